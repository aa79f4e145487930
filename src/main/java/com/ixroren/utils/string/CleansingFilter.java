package com.ixroren.utils.string;

import com.ixroren.utils.ObjectFilter;

/**
 * Provides a filter that cleanses a String, stripping out
 * anything after the first comma, anything in brackets and
 * some company qualifier words.
 *
 */
public class CleansingFilter implements ObjectFilter<String> {

	/**
	 * The match is lazy, so "(a) X (b)" removes each bracketed pair separately instead of
	 * everything between the first '(' and the last ')'.
	 */
	private static final String stripBracketedRegex = "\\((.*?)\\)";
	// Removes everything from a comma onwards and common company qualifiers.
	private static final String stripGenericCrapRegex = 
		"(?i),(.*)|(\\b(gesmbh|gesellschaft|g m b h|gmbh|mbh|m b h|ltd|latda|plc|limited)\\b)";
	
	@Override
	public String filter(String toFilter) {
		int comIndex = toFilter.indexOf(",");
		// A comma at index 0 is not cut here, but the ",(.*)" branch below still removes it and
		// everything after it.
		if (comIndex > 0) {
			toFilter = toFilter.substring(0, comIndex);
		}
		
		toFilter = toFilter.replaceAll(stripBracketedRegex, "");
		toFilter = toFilter.replaceAll(stripGenericCrapRegex, "");
		// Runs last to collapse the double spaces left behind by the removals.
		toFilter = StringUtils.stripWasteSpace(toFilter);
		
		return toFilter;
	}

}
