/*
 * Checks that UnnestList splits each entry on the delimiter and flattens the parts, keeping their
 * order.
 */
package com.ixroren.utils;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class ListUtilsTest {

	@Test
	public void unnestListSplitsEveryEntry() {
		assertEquals(Arrays.asList("a", "b", "c"), ListUtils.UnnestList(Arrays.asList("a;b", "c"), ";"));
	}
}
