/*
 * Builds every true/false list of a given length, except the ones listed as blocked.
 */
package com.ixroren.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BooleanUtils {

	public static Collection<List<Boolean>> makeBooleanCombos(int dimensionality, Collection<List<Boolean>> masksToBlock) {
		int mask = 1 << dimensionality;
		List<List<Boolean>> combinations = new ArrayList<List<Boolean>>();

		// mask runs from 2^d down to 1, and bit j of it sets element j, so d=2 yields [F,F] (mask
		// 4 has no bit in range), then [T,T], [F,T] and [T,F].
		for (int i = mask - 1; i >= 0; i--, mask--) {
			List<Boolean> combination = new ArrayList<Boolean>(dimensionality);
			for (int j = 0; j < dimensionality; j++) {
				int binary = 1 << j;
				Boolean value = (binary & mask) > 0;
				combination.add(value);
			}

			// Blocked lists are compared with List.equals, so element order must match.
			if (!masksToBlock.contains(combination)) {
				combinations.add(combination);
			}
		}
		
		return combinations;
	}
}
