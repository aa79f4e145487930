/*
 * Pins down Extractor.findEntities over char arrays. Runs of capitalised words, with short
 * lower-case words such as and, of and in allowed between them, come back lower-cased with full
 * stops dropped. The results form a set, so each entity appears once.
 */
package com.ixroren.utils.string;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import org.junit.Test;

public class ExtractorTest {

	@Test
	public void capitalisedTermsWithSmallWordsBetweenComeBackLowerCased() {
		assertEquals(Collections.singleton("mr smith and mr jones"),
				new Extractor().findEntities("An article about Mr. Smith and Mr Jones".toCharArray()));
	}

	@Test
	public void longLowerCaseStretchEndsTheTermAtItsLastCapital() {
		// The run ends at America, because "said so" is lower case and no capital follows it.
		assertEquals(Collections.singleton("the bank of america"),
				new Extractor().findEntities("The Bank of America said so".toCharArray()));
	}

	@Test
	public void aTermStopsAtAStopCharacterOrTheEndOfTheTextAndIsExtractedOnce() {
		Extractor e = new Extractor();
		assertEquals(Collections.singleton("hello world"), e.findEntities("Hello World!".toCharArray()));
		assertEquals(Collections.singleton("john smith"), e.findEntities("John Smith; then we left".toCharArray()));
		assertEquals(Collections.singleton("ask john smith"), e.findEntities("Ask John Smith today".toCharArray()));
		// "visited" splits Tim Cook from the next run, while "in" is carried inside "apple park in
		// cupertino".
		assertEquals(new HashSet<String>(Arrays.asList("apple park in cupertino", "tim cook")),
				e.findEntities("Tim Cook visited Apple Park in Cupertino today".toCharArray()));
	}
}
