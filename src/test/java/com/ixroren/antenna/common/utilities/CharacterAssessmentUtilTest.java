/*
 * Checks that space, tab and newline count as white space while a letter does not, and that a full
 * stop ends a sentence but a question mark does not.
 */
package com.ixroren.antenna.common.utilities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CharacterAssessmentUtilTest {

	@Test
	public void whiteSpaceIsSpaceTabOrEndOfSentence() {
		assertTrue(CharacterAssessmentUtil.isWhiteSpace(' '));
		assertTrue(CharacterAssessmentUtil.isWhiteSpace('\t'));
		assertTrue(CharacterAssessmentUtil.isWhiteSpace('\n'));
		assertTrue(CharacterAssessmentUtil.isEndOfSentenceCharacter('.'));
		assertFalse(CharacterAssessmentUtil.isEndOfSentenceCharacter('?'));
		assertFalse(CharacterAssessmentUtil.isWhiteSpace('a'));
	}
}
