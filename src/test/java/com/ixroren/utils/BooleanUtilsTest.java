/*
 * Checks that makeBooleanCombos for two positions yields every true/false list of length two
 * except the blocked [true, true].
 */
package com.ixroren.utils;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

public class BooleanUtilsTest {

	@Test
	public void allCombinationsLessTheBlockedOnes() {
		List<Boolean> blocked = Arrays.asList(true, true);
		Collection<List<Boolean>> combos = BooleanUtils.makeBooleanCombos(2, Collections.singleton(blocked));
		assertEquals(new HashSet<List<Boolean>>(Arrays.asList(Arrays.asList(false, false), Arrays.asList(true, false), Arrays.asList(false, true))),
				new HashSet<List<Boolean>>(combos));
		// The size check also proves that no combination appears twice, which the set comparison
		// alone would hide.
		assertEquals(3, combos.size());
	}
}
