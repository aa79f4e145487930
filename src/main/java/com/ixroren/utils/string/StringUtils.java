package com.ixroren.utils.string;

import com.ixroren.utils.Converter;
import com.ixroren.utils.FileUtils;
import com.ixroren.utils.InputValidationUtil;

import java.io.BufferedReader;
import java.text.MessageFormat;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

	public static String interleaveValues(Collection<String> values, String separator, boolean includeAll) {

		boolean first = true;
		StringBuilder output = new StringBuilder();

		for (String s : values) {
			if (includeAll || InputValidationUtil.hasValue(s)) {
				// Only reached with includeAll set. A null entry is then written as an empty
				// string.
				if (s == null) {
					s = "";
				}
				
				if (first) {
					first = false;
				} else {
					output.append(separator);
				}
				
				output.append(s);
			}
		}

		return output.toString();
	}

	public static List<String> splitStringToList(String string, char separator, char encapsulator) {
		List<String> strings = null;

		// The separator is quoted, so it is always taken literally. Trailing empty fields are
		// dropped by split.
		String[] stringArray = string.split(Pattern.quote(String.valueOf(separator)));
		
		if (encapsulator != '\0') {
			for (int i = 0; i < stringArray.length; i++) {
				String s = stringArray[i];
				char[] chars = s.toCharArray();
				// Needs more than two characters, so a bare pair of encapsulators is left as it
				// is. A '\0' encapsulator turns stripping off.
				if (chars.length > 2 && chars[0] == encapsulator && chars[chars.length -1] == encapsulator) {
					stringArray[i] = s.substring(1, s.length() - 1);
				}
			}
		} 

		// The returned list is fixed-size and writes through to the array.
		strings = Arrays.asList(stringArray);

		return strings;
	}

	public static Comparator<String> makeStringComparator(final boolean ascending) {

		Comparator<String> comparator = new Comparator<String>() {

			@Override
			public int compare (String string1, String string2) {

				// Descending order swaps the operands instead of negating the result. Null strings
				// throw.
				int comparison = ascending ? string1.compareTo(string2) :
					string2.compareTo(string1);

				return comparison;

			}

		};

		return comparator;

	}

	public static String getResourceString(Class targetClass, String key, Object...subs) {
		// The bundle base name is the class name with dots turned into slashes.
		ResourceBundle bundle = ResourceBundle.getBundle(targetClass.getName().replace('.', '/'));
		String pattern = bundle.getString(key);
		return MessageFormat.format(pattern, subs);
	}

	public static String getSubstring(char[] string, int startIndex, int endIndex) {

		StringBuilder toReturn = new StringBuilder();

		// endIndex is inclusive, e.g. (chars of "abcd", 1, 2) gives "bc".
		for (int i = startIndex; i <= endIndex; i++) {
			toReturn.append(string[i]);
		}

		return toReturn.toString();
	}

	/**
	 * ASCII only, unlike Character.isLetterOrDigit, so accented letters end an Extractor term.
	 */
	static boolean isLetterOrDigit(char c) {
		return (c >= '0' && c <= '9') || (c >= 'A' && c <= 'Z')
				|| (c >= 'a' && c <= 'z');
	}

	public static String toTitleCase(String input) {

		return toTitleCase(input.split(" "));

	}

	public static String toTitleCase(String[] words) {

		List<String> output = new ArrayList<String>();

		for (String word : words) {

			int wordLength = word.length();

			// Consecutive spaces give empty words, and those are skipped.
			if (wordLength > 0) {

				char[] letters = word.toCharArray();
				char[] capitalized = new char[wordLength];

				capitalized[0] = Character.toUpperCase(letters[0]);

				for (int i = 1; i < wordLength; i++) {
					capitalized[i] = Character.toLowerCase(letters[i]);
				}

				output.add(new String(capitalized));

			}
		}

		return interleaveValues(output, " ", false);

	}

	public static String stripWasteSpace(String toCleanse) {

		// This method re-instantiates the Pattern with every call,
		// Perhaps make this a static array and do it once to increase
		// performance
		String pattern = "(\\s\\s)|(\\r)|(\\r?\\n)|(\\t)";
		Pattern multiSpacePattern = Pattern.compile(pattern);
		Matcher m = multiSpacePattern.matcher(toCleanse);

		while (m.find()) {

			// Each pass turns every whitespace pair, CR or tab into one space, and the text is
			// matched again until none is left. Example: "a    b" becomes "a  b", then "a b".
			toCleanse = toCleanse.replaceAll(pattern, " ");
			m = multiSpacePattern.matcher(toCleanse);

		}

		return toCleanse.trim();

	}

	/**
	 * Replaces all non alpha numeric characters in the string with spaces,
	 * after removing diacritics.
	 * This would make Björk equal to Bjork.
	 *
	 * @param str
	 */
	public static String cleanseText(String str) {
		// Normalize the string to a decomposed form
		String nfdNormalizedString = Normalizer.normalize(str, Normalizer.Form.NFD); 
		// Remove the diacritical marks, e.g. "é" becomes "e".
		Pattern diacriticalMarksPattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
		// This runs after NFD decomposition, so the accents stand apart from their base letters
		// and can be removed.
		nfdNormalizedString = diacriticalMarksPattern.matcher(nfdNormalizedString).replaceAll(""); 
		// Replace all non-alphanumeric characters (except space) with spaces.
		Pattern nonAlphanumericPattern = Pattern.compile("[^a-zA-Z0-9 ]");
		// Any character left outside ASCII letters, digits and space becomes a space.
		nfdNormalizedString = nonAlphanumericPattern.matcher(nfdNormalizedString).replaceAll(" "); 
		return stripWasteSpace(nfdNormalizedString);
	}
	
	/**
	 * Striped out, cleansed business entity names for 
	 * matching purposes. (e.g. to match on 
	 * "ABC Limited", "ABC PLC" and "ABC" but not 
	 * "ABC Oranges")
	 */
	public static Converter<String, String> makeBusinessCleanser() {
		String file = "/utils/string/businessQualifier.txt";
		BufferedReader reader = FileUtils.makeBufferedReader(
				StringUtils.class.getResourceAsStream(file), null);
		List<String> termsToCleanse = FileUtils.getFileLines(
				reader, file, null, false);
		String patternString = makeOrdRegex(termsToCleanse);
		final Pattern pattern = Pattern.compile(patternString, Pattern.CASE_INSENSITIVE);
		Converter<String, String> converter = new Converter<String, String>() {

			@Override
			public String convert(String toConvert) {
				Matcher matcher = pattern.matcher(toConvert);
				// Qualifiers are removed before cleanseText, while their dots are still there for
				// the optional "\\." in the pattern to match.
				toConvert = matcher.replaceAll("");
				// Just remove all non-alphanumeric - that's what we want here to make matching easier 
				toConvert = cleanseText(toConvert);
				return toConvert.toLowerCase();
			}
			
		};
		return converter;
	}
	
	/**
	 * Each term is quoted with \Q...\E. Terms that fail hasValue are dropped. Every term but the
	 * last also allows one trailing dot.
	 */
	public static String makeOrdRegex(Collection<String> terms) {
		StringBuilder patternString = new StringBuilder();
	
		// Example: [ltd, plc] gives (\b|\s|^)\Qltd\E\.?(\b|\s|$)|(\b|\s|^)\Qplc\E(\b|\$|\s).
		patternString.append("(\\b|\\s|^)\\Q");
		patternString.append(interleaveValues(terms, 
				"\\E\\.?(\\b|\\s|$)|(\\b|\\s|^)\\Q", false));
		patternString.append("\\E(\\b|\\$|\\s)");
		
		return patternString.toString();
	}

	/**
	 * Strategy: do combinations of initials by counting down in binary
	 * from 2^n and representing each number with the initial for each 0
	 * in the binary number and the whole word for each 1. For people,
	 * only combinations keeping the surname bit set are used.
	 * 
	 * @param names
	 * @param person
	 */
	public static Collection<String> makeTermInitialCombos(String[] names, boolean person) {
		
		List<String> combos = new ArrayList<>();
		int numNames = names.length;
		
		if (numNames > 1) {
			
			// Bit n sits above every name bit, so the first mask, 1 << n, turns every name into
			// its initial.
			int mask = 1 << numNames;
			int surnameBlock = mask >> 1;
			int initialsMask = mask;	
			
			List<String> output = new ArrayList<>(numNames);
			
			// Example: {"John","Smith"} gives "JS", "John Smith", "J Smith", "John S". For a
			// person, only masks with the surname bit set are kept, leaving "John Smith" and "J
			// Smith".
			for (; mask > 0; mask--) {
				
				if (!person || (mask & surnameBlock) != 0) {
					
					// This for loop compares each bit in the mask number with 
					// the equivalent number of bits (beginning with 1 [the right
					// hand-most digit]) from the binary representation and adds
					// the initial if the bit is 0, adds the whole
					// word if the binary representation is a 1 at the current place
					// in the loop.
					for(int i = 0; i < numNames; i++) {

						int binary = 1 << i;
						
						if ((binary & mask) > 0) {
							output.add(names[i]);
						} else {
							// Each name must be non-empty, or reading its first character throws.
							output.add(Character.toString(names[i].toCharArray()[0]));
						}
					}
			
					if (mask == initialsMask) {
						// All of the names have been changed to initials, so 
						// join them without spaces.
						combos.add(interleaveValues(output, "", false));
					} else {
						combos.add(interleaveValues(output, " ", false));
					}
					output.clear();
				}
			}
		}
		
		// Special case for the first name + last name/surname
		// combinations for people.
		if (numNames > 2 && person) {
			combos.add(names[0] + " " + names[numNames - 1]);
		}
		
		return combos;
	}
	
}
