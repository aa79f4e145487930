/*
 * Applies each regex-to-replacement entry to a string, replacing every match or only the first.
 */
package com.ixroren.utils.string;

import com.ixroren.utils.ObjectFilter;

import java.util.Map;

public class RegexReplacementFilter implements ObjectFilter<String> {

	private final Map<String, String> subs;
	private final boolean all;
	
	RegexReplacementFilter(Map<String, String> subs, boolean all) {
		this.subs = subs;
		this.all = all;
	}

	@Override
	public String filter(String toFilter) {
		// Each entry sees the previous entry's output, so map iteration order can change the
		// result.
		for (Map.Entry<String, String> sub : subs.entrySet()) {
			if (all) {
				toFilter = toFilter.replaceAll(sub.getKey(), sub.getValue());
			} else {
				toFilter = toFilter.replaceFirst(sub.getKey(), sub.getValue());
			}
		}
		return toFilter;
	}

}
