/*
 * Covers StringManipulationUtil's helpers for joining, splitting and cleaning strings.
 */
package com.ixroren.utils.string;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Queue;

import org.junit.Test;

public class StringManipulationUtilTest {

	@Test
	public void concatenateFormsJoinWithTheDelimiter() {
		assertEquals("a,b", StringManipulationUtil.concatenateListWithDelimeter(Arrays.asList("a", "b"), ","));
		assertEquals("", StringManipulationUtil.concatenateListWithDelimeter(Collections.<String>emptyList(), ","));
		// The varargs form skips empty and null parts, so no doubled separator appears.
		assertEquals("1 High St, Leeds", StringManipulationUtil.concatenateListWithDelimeter(", ", "1 High St", "", null, "Leeds"));
		Queue<String> queue = new ArrayDeque<String>(Arrays.asList("a", "b"));
		// Given a Queue, the join consumes it and leaves it empty afterwards.
		assertEquals("a|b", StringManipulationUtil.concatenateListWithDelimeter(queue, "|"));
		assertTrue(queue.isEmpty());
		assertEquals("a;b", StringManipulationUtil.concatenateListWithDelimeter(new String[] { "a", "b" }, ";"));
		assertEquals("x-y", StringManipulationUtil.concatenateListWithDelimeter(new LinkedHashSet<String>(Arrays.asList("x", "y")), "-"));
		// The set form writes a null element as the text null instead of skipping it.
		assertEquals("1-null", StringManipulationUtil.concatenateSetWithDelimeter(new LinkedHashSet<Object>(Arrays.asList(1, null)), "-"));
	}

	@Test
	public void splittingAndSmallConversions() {
		assertEquals(Arrays.asList("a", "b"), StringManipulationUtil.extractListFromDelimetedString("a|b", "\\|"));
		// An empty input gives an empty list, not a list holding one empty element.
		assertTrue(StringManipulationUtil.extractListFromDelimetedString("", ",").isEmpty());
		assertEquals("c", StringManipulationUtil.getLastPart("a.b.c", "\\."));
		// When the separator is absent, getLastPart returns null rather than the whole string.
		assertNull(StringManipulationUtil.getLastPart("abc", "\\."));
		assertEquals("1", StringManipulationUtil.getIntStringFromBoolean(true));
		assertEquals("0", StringManipulationUtil.getIntStringFromBoolean(false));
	}

	@Test
	public void stripBadCharactersDoublesQuotesAndCaps() {
		// Each double quote is replaced by two single quotes.
		assertEquals("say ''hi''", StringManipulationUtil.stripBadCharacters("say \"hi\""));
		// A null input comes back as an empty string.
		assertEquals("", StringManipulationUtil.stripBadCharacters(null));
		char[] longText = new char[31001];
		Arrays.fill(longText, 'a');
		// A 31001-character input is cut to 31000 characters.
		assertEquals(31000, StringManipulationUtil.stripBadCharacters(new String(longText)).length());
	}
}
