/*
 * Deletes every match of each regex by mapping each one to an empty replacement and running the
 * parent filter in replace-all mode.
 */
package com.ixroren.utils.string;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RegexRemovalFilter extends RegexReplacementFilter {

	// TODO: This doesn't use compiled regexes.
	RegexRemovalFilter(List<String> subs) {
		super(makeBlankingMap(subs), true);
	}

	private static Map<String, String> makeBlankingMap(List<String> regexes) {
		Map<String, String> subMap = new HashMap<String, String>();
		for (String regex : regexes) {
			subMap.put(regex, "");
		}
		return subMap;
	}

}
