package com.ixroren.utils.string;

import com.ixroren.utils.InputValidationUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.Set;

public class StringManipulationUtil {

	/**
	 * Each item is followed by the delimiter, and the last one is then cut off. Example: ["a","b"]
	 * with "," gives "a,b," and then "a,b".
	 */
	public static String concatenateListWithDelimeter(List<String> list, final String delimeter) {
		
		if (list.isEmpty()) {
			return "";
		}

		StringBuffer listBuf = new StringBuffer();

		for (String string : list) {
			listBuf.append(string).append(delimeter);
		}

		return listBuf.substring(0, listBuf.length() - delimeter.length());
	}

	public static String concatenateListWithDelimeter(String delimeter, String... addressParts) {
		String addressString = "";
		boolean firstItem = true;
		if (InputValidationUtil.hasValue(addressParts)) {
			for (String addressPart : addressParts) {
				// Parts that fail hasValue are skipped without leaving a doubled delimiter.
				if (InputValidationUtil.hasValue(addressPart)) {
					if (!firstItem) {
						addressString += delimeter;
					} else {
						firstItem = false;
					}
					addressString += addressPart;
				}
			}
		}
		return addressString;
	}

	public static String concatenateListWithDelimeter(Queue<String> entityStringQueue, String delimeter) {
		String concatenatedString = "";

		boolean firstRun = true;
		String nextItem = null;

		// The queue is drained, so it is empty afterwards. Polling stops at the first null.
		while ((nextItem = entityStringQueue.poll()) != null) {
			if (!firstRun) {
				concatenatedString += delimeter;
			} else {
				firstRun = false;
			}
			concatenatedString += nextItem;
		}
		return concatenatedString;
	}

	public static String concatenateListWithDelimeter(String[] list, String delimeter) {
		String concatenatedString = "";

		for (int index = 0; index < list.length; index++) {
			concatenatedString += list[index];
			if (index != list.length - 1) {
				concatenatedString += delimeter;
			}
		}
		return concatenatedString;
	}

	public static String concatenateListWithDelimeter(Set<String> set, String delimeter) {
		String concatenatedString = "";

		// The order follows the set's iterator, which is not fixed for a HashSet.
		for (Iterator<String> setIterator = set.iterator(); setIterator.hasNext();) {
			String word = setIterator.next();

			if (setIterator.hasNext()) {
				concatenatedString += word + delimeter;
			} else {
				concatenatedString += word;
			}
		}

		return concatenatedString;
	}

	public static String concatenateSetWithDelimeter(Set<?> set, String delimeter) {
		String concatenatedString = "";

		if (InputValidationUtil.hasValue(set)) {

			for (Iterator<?> setIterator = set.iterator(); setIterator.hasNext();) {
				Object word = setIterator.next();

				if (setIterator.hasNext()) {
					// Elements are joined through string conversion, so a null element appears as
					// "null".
					concatenatedString += word + delimeter;
				} else {
					concatenatedString += word;
				}
			}
		}

		return concatenatedString;
	}

	/**
	 * Returns a list from a delimeted string. If the string is null, empty or there are no delimeters present in the string
	 * it will return an empty list or a list with the single value retrieved from the original string.
	 * 
	 * @param stringToSplit
	 * @param delimeter
	 */
	public static List<String> extractListFromDelimetedString(String stringToSplit, String delimeter) {

		if (!InputValidationUtil.hasValue(stringToSplit)) {
			return new ArrayList<String>();
		}

		// The delimiter is a regex, so characters such as '.' or '|' must be escaped. Trailing
		// empty parts are dropped by split.
		String[] splitList = stringToSplit.split(delimeter);

		if (InputValidationUtil.hasValue(splitList)) {
			// Arrays.asList gives a fixed-size list, unlike the empty list returned above.
			return Arrays.asList(splitList);
		} else {
			List<String> extractedList = new ArrayList<String>();
			extractedList.add(stringToSplit);
			return extractedList;
		}

	}

	public static String getIntStringFromBoolean(boolean booleanValue) {
		if (booleanValue) {
			return "1";
		} else {
			return "0";
		}
	}

	/**
	 * Splits a string on the delimeter (regexDelimeter) and then returns the last part of that split, unless of course
	 * there are no delimeters or the split results in a null object or zero length array.
	 * 
	 * @param originalString
	 *            the original string (not null)
	 * @param regexDelimeter
	 *            the delimeter we are using to break up the original string
	 * @return the last part of the string after the split or null.
	 * @throws exception
	 *             by whatever String.split throws.
	 */
	public static String getLastPart(String originalString, String regexDelimeter) {

		if (InputValidationUtil.hasValue(originalString)) {
			String[] brokenDownString = originalString.split(regexDelimeter);
			// Returns null when the delimiter does not split the string. Example: "a.b.c" with
			// "\\." gives "c", while "abc" gives null.
			if (InputValidationUtil.hasValue(brokenDownString) && brokenDownString.length > 1) {
				return brokenDownString[brokenDownString.length - 1];
			} else {
				return null;
			}
		} else {
			return null;
		}
	}

	public static String stripBadCharacters(String textToStrip) {

		if (InputValidationUtil.hasValue(textToStrip)) {
			// Each double quote becomes two single quotes before the length cap, so the cap
			// applies to the longer text and can cut a pair in half.
			String processedString = textToStrip.replaceAll("[\"]", "''");
			if (processedString.length() < 31000) {
				return processedString;
			} else {
				return processedString.substring(0, 31000);
			}
		}

		return "";

	}
}
