/*
 * Covers StringUtils: the business-name cleanser, text cleansing, whitespace collapsing, joining,
 * quote-aware splitting, comparators, resource strings, substrings, title case, the alternation
 * regex built from terms, and the initial combinations of names.
 */
package com.ixroren.utils.string;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixroren.utils.Converter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import org.junit.Test;

public class StringUtilsTest {

	@Test
	public void businessCleanserStripsQualifiers() {
		Converter<String, String> cleanser = StringUtils.makeBusinessCleanser();
		// The cleanser lower-cases the text and drops limited, plc, ltd with or without a dot, and
		// the ampersand, while ordinary words such as oranges stay.
		assertEquals("abc", cleanser.convert("ABC Limited"));
		assertEquals("abc", cleanser.convert("ABC PLC"));
		assertEquals("abc", cleanser.convert("ABC Ltd."));
		assertEquals("abc oranges", cleanser.convert("ABC Oranges"));
		assertEquals("abc sons", cleanser.convert("ABC & Sons Ltd"));
	}

	@Test
	public void cleanseTextRemovesDiacriticsAndPunctuation() {
		// The diacritic is reduced to its base letter, and the ampersand and full stop are
		// removed, leaving single spaces.
		assertEquals("Bjork Co", StringUtils.cleanseText("Björk & Co."));
	}

	@Test
	public void stripWasteSpaceCollapsesEveryRun() {
		assertEquals("a b", StringUtils.stripWasteSpace("a   b"));
		assertEquals("a b c", StringUtils.stripWasteSpace(" a\r\nb\tc "));
	}

	@Test
	public void stringHelpers() {
		// With false, empty entries are skipped; with true, a null still takes its slot and leaves
		// an empty field between separators.
		assertEquals("a, c", StringUtils.interleaveValues(Arrays.asList("a", "", "c"), ", ", false));
		assertEquals("a,,c", StringUtils.interleaveValues(Arrays.asList("a", null, "c"), ",", true));
		// Quotes around a field are removed, but an empty quoted field stays as two quote
		// characters.
		assertEquals(Arrays.asList("a", "b", "\"\"", "c"), StringUtils.splitStringToList("\"a\",b,\"\",c", ',', '"'));
		List<String> sorted = new ArrayList<String>(Arrays.asList("b", "a", "c"));
		// false sorts descending and true sorts ascending.
		Collections.sort(sorted, StringUtils.makeStringComparator(false));
		assertEquals(Arrays.asList("c", "b", "a"), sorted);
		Collections.sort(sorted, StringUtils.makeStringComparator(true));
		assertEquals(Arrays.asList("a", "b", "c"), sorted);
		assertEquals("Hello Ann, you have 3 messages", StringUtils.getResourceString(StringUtilsTest.class, "greeting", "Ann", 3));
		assertEquals("bc", StringUtils.getSubstring("abcd".toCharArray(), 1, 2));
		assertEquals("Hello World", StringUtils.toTitleCase("hELLO  wORLD"));
	}

	@Test
	public void ordRegexMatchesAnyTermWithOptionalDot() {
		Pattern pattern = Pattern.compile(StringUtils.makeOrdRegex(Arrays.asList("ltd", "plc")));
		// A term is matched together with the spaces around it and an optional dot, so " ltd. " is
		// cut from "abc ltd. x". Inside a word, as in abcltd, the term is not matched.
		assertEquals("abcx", pattern.matcher("abc ltd. x").replaceAll(""));
		assertTrue(pattern.matcher("abc plc").find());
		assertEquals("abcltd", pattern.matcher("abcltd").replaceAll(""));
	}

	@Test
	public void termInitialCombosForPeopleKeepTheSurname() {
		String[] names = { "John", "Smith" };
		// With false, the list holds the initials, the full name, the initial plus surname and the
		// first name plus initial. With true, only the forms that keep the whole surname remain.
		assertEquals(Arrays.asList("JS", "John Smith", "J Smith", "John S"), StringUtils.makeTermInitialCombos(names, false));
		assertEquals(Arrays.asList("John Smith", "J Smith"), StringUtils.makeTermInitialCombos(names, true));
		// With three names, the fifth entry is the first and last name without the middle one.
		assertEquals("John Smith", new ArrayList<String>(StringUtils.makeTermInitialCombos(new String[] { "John", "Paul", "Smith" }, true)).get(4));
	}
}
