package com.ixroren.utils.string;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.junit.Test;

public class ExtractorTest {

	@Test
	public void capitalisedTermsWithSmallWordsBetweenComeBackLowerCased() {
		assertEquals(Collections.singleton("mr smith and mr jones"),
				new Extractor().findEntities("An article about Mr. Smith and Mr Jones".toCharArray()));
	}

	@Test
	public void longLowerCaseStretchEndsTheTermAtItsLastCapital() {
		assertEquals(Collections.singleton("the bank of america"),
				new Extractor().findEntities("The Bank of America said so".toCharArray()));
	}
}
