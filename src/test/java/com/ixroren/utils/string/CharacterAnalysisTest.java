/*
 * Pins down CharacterAnalysis's character classes and its end-of-sentence test.
 */
package com.ixroren.utils.string;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CharacterAnalysisTest {

	@Test
	public void characterClasses() {
		// In this class '!' counts as white space and '?' ends a segment, while a non-breaking
		// space is not white space.
		assertTrue(CharacterAnalysis.isWhiteSpace('!'));
		assertTrue(CharacterAnalysis.isEndOfSegmentCharacter('?'));
		assertFalse(CharacterAnalysis.isWhiteSpace('\u00a0'));
		assertTrue(CharacterAnalysis.isFullStop('.'));
		assertFalse(CharacterAnalysis.isFullStop('!'));
		assertTrue(CharacterAnalysis.isVowel('E'));
		// An accented e counts as a consonant, and a digit does not.
		assertTrue(CharacterAnalysis.isConsonant('\u00e9'));
		assertFalse(CharacterAnalysis.isConsonant('3'));
		assertTrue(CharacterAnalysis.isOpeningBracket('['));
		assertTrue(CharacterAnalysis.isClosingBracket(')'));
		assertFalse(CharacterAnalysis.isClosingBracket('('));
		// The non-breaking hyphen U+2011 counts as a dash.
		assertTrue(CharacterAnalysis.isDash('\u2011'));
		assertTrue(CharacterAnalysis.isUpperCase('Q'));
	}

	@Test
	public void endOfSentenceRefusesInitialsAndLowerCaseForwardText() {
		// There is no sentence end after initials such as " DG.", nor when the next character is
		// lower case. Text ending in digits and followed by a capital does end a sentence.
		assertFalse(CharacterAnalysis.isEndOfSentence(" DG.", ' '));
		assertFalse(CharacterAnalysis.isEndOfSentence("the end", 'x'));
		assertTrue(CharacterAnalysis.isEndOfSentence("the end", ' '));
		assertTrue(CharacterAnalysis.isEndOfSentence("We drank 1664", 'T'));
	}
}
