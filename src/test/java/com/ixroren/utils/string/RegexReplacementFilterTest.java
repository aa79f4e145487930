/*
 * Checks that the map-driven filter replaces only the first match of each key when its flag is
 * false and every match when it is true, and that the removal filter deletes each match of each
 * pattern.
 */
package com.ixroren.utils.string;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class RegexReplacementFilterTest {

	@Test
	public void replacesFirstOrAllMatches() {
		assertEquals("x-b-a", new RegexReplacementFilter(Collections.singletonMap("a", "x"), false).filter("a-b-a"));
		assertEquals("x-b-x", new RegexReplacementFilter(Collections.singletonMap("a", "x"), true).filter("a-b-a"));
	}

	@Test
	public void removalFilterBlanksEveryMatch() {
		// "a-?" removes both "a-" and the final a, and "\\d" removes the 1, so "a-b-a1" becomes
		// "b-".
		assertEquals("b-", new RegexRemovalFilter(Arrays.asList("a-?", "\\d")).filter("a-b-a1"));
	}
}
