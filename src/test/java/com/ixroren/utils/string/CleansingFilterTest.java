/*
 * Checks that the filter cuts the text from the first comma or bracket onwards and drops a
 * trailing ltd qualifier in either case, leaving no trailing space.
 */
package com.ixroren.utils.string;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CleansingFilterTest {

	@Test
	public void dropsTextAfterCommaBracketsAndQualifiers() {
		assertEquals("ABC Widgets", new CleansingFilter().filter("ABC Widgets ltd (UK), London"));
		assertEquals("ABC Widgets", new CleansingFilter().filter("ABC Widgets Ltd"));
	}
}
