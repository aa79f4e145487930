package com.ixroren.utils.string;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * This is a utility class, containing functions to analyse
 * arbitrary characters, as opposed to StringUtils which is
 * dedicated to the String class.
 * This class contains functions to assess characters that 
 * surround/qualify other text, Similar to brackets, spaces,
 * tabs and any other qualifying characters that modify how to 
 * interpret the format of the text. 
 * 
 * @see StringUtils
 *
 */
public class CharacterAnalysis {
	
	// The full stop must stay first, isFullStop relies on it.
			
	private static final Character[] endOfSegmentChars = { 
		'.', '\r', '\n', '?', '!' 
	};

	private static Set<Character> endOfSegmentSet = 
		Collections.unmodifiableSet(new HashSet<Character>(
			Arrays.asList(endOfSegmentChars))
		);


	private static final Character[] vowelChars = new Character[] {
		'a', 'e', 'i', 'o', 'u',
		'A', 'E', 'I', 'O', 'U'
	};
	
	private static Set<Character> vowelSet = 
		Collections.unmodifiableSet(new HashSet<Character>(
				Arrays.asList(vowelChars))
		);
	
	
	private static final Character[] openingBrackets =
		new Character[] { '{', '[', '(' };
	
	private static Set<Character> openingBracketSet = 
		Collections.unmodifiableSet(new HashSet<Character>(
				Arrays.asList(openingBrackets))
		);
	
	private static final Character[] closingBrackets = 
		new Character[] { '}', ']', ')' };
	
	private static Set<Character> closingBracketSet = 
		Collections.unmodifiableSet(new HashSet<Character>(
				Arrays.asList(closingBrackets))
		);
	
	private static final Character[] dashChars = 
			new Character[] { '-', '‐', '‑', '‒', '﹣', '－'};
	
	private static final Set<Character> dashCharSet = 
		Collections.unmodifiableSet(new HashSet<Character>(
				Arrays.asList(dashChars))
		);
	
	/**
	 * Reports true if the character is a space, a tab or an end of
	 * segment character.
	 * @param characterToAssess - The character to make the assessment on.
	 * @return <code>true</code> if the character is a space, tab or end of segment character.
	 */
	public static boolean isWhiteSpace(char characterToAssess) {
		// End-of-segment characters count as white space here, so '.', '?', '!' and line breaks
		// all pass.
		return isSpace(characterToAssess) || 
				isTab(characterToAssess) ||
				isEndOfSegmentCharacter(characterToAssess);
	}
	
	/**
	 * Ascertains whether the specified character represents the end of a segment.
	 * e.g. end of a sentence.
	 * @param characterToAssess
	 * @return <code>true</code> if the character is a full stop, carriage return,
	 * 	line feed, question mark or exclamation mark.
	 */
	public static boolean isEndOfSegmentCharacter(char characterToAssess) {
		// The character is boxed only to look it up in the set.
		return endOfSegmentSet.contains(new Character(characterToAssess));
	}
	
	/**
	 * Ascertains whether the given character represents
	 * the generic concept of "space", Numberically this is
	 * 32.
	 * @param characterToAssess
	 * @return <code>true</code> if the character is a space.
	 */
	public static boolean isSpace(char characterToAssess) {
		// Only the ASCII space (32) matches. Non-breaking and other Unicode spaces do not.
		return characterToAssess == 32;
	}

	/**
	 * Ascertains whether the given character represents a tab
	 * @param characterToAssess
	 * @return <code>true</code> if the character is a tab.
	 */
	public static boolean isTab(char characterToAssess) {
		return characterToAssess == '\t';
	}
	
	/**
	 * Ascertains whether the character is a full stop.
	 * @param characterToAssess
	 * @return <code>true</code> if the character is the first
	 * 	entry of the endOfSegmentChars array, the full stop.
	 */
	public static boolean isFullStop(char characterToAssess) {
		// Depends on the full stop being at index 0 of endOfSegmentChars.
		return characterToAssess == endOfSegmentChars[0];
	}
	
	/**
	 * Ascertains whether the given character is a vowel
	 * or not.
	 * @param characterToAssess
	 * @return <code>true</code> if the character is a vowel, 
	 * 	e.g. a, e, i, o, u.
	 */
	public static boolean isVowel(char characterToAssess) {
		// Only the ten ASCII vowels are in the set, so accented vowels are not vowels here.
		return vowelSet.contains(new Character(characterToAssess));
	}
	
	public static boolean isConsonant(char character) {
		// Any letter outside the ASCII vowel set counts as a consonant, including accented vowels
		// such as 'é'.
		return !isVowel(character) && Character.isLetter(character);
	}

	/**
	 * Ascertains whether the character is an opening bracket 
	 * @param characterToAssess
	 * @return <code>true</code> if the character is an opening 
	 * 	bracket.
	 */
	public static boolean isOpeningBracket(char characterToAssess) {
		return openingBracketSet.contains(new Character(characterToAssess));
	}
	
	/**
	 * Ascertains whether the character is an closing bracket 
	 * @param characterToAssess
	 * @return <code>true</code> if the character is an closing 
	 * 	bracket.
	 */
	public static boolean isClosingBracket(char characterToAssess) {
		return closingBracketSet.contains(new Character(characterToAssess));
	}
	
	/**
	 * Ascertains whether the character is a capital letter.
	 * @param characterToAssess
	 * @return <code>true</code> if the character is a capital
	 * letter
	 */
	public static boolean isUpperCase(char characterToAssess) {
		return Character.isUpperCase(characterToAssess);
	}
	
	/**
	 * Codifying the assumption of no sentence end because 
	 * the forward text starts on a character that is neither
	 * a capital nor a space.
	 * 
	 * @param forwardChar
	 */
	public static boolean nonSentenceEndingForwardText(char forwardChar) {
		// A lower-case letter, a digit or punctuation straight after the candidate break means it
		// is not a sentence end.
		return !isSpace(forwardChar) && !isUpperCase(forwardChar);
	}
	
	/**
	 * Assesses the quality of the trailingText
	 * and forwardChar to eliminate bad results. Just
	 * calls sub-functions, each containing detailed 
	 * descriptions of the exclusion criteria.
	 * 
	 * @param trailingText
	 * @param forwardChar
	 */
	public static boolean isEndOfSentence(String trailingText, char forwardChar) {
		// The trailing text is checked first. Both tests must pass before a break is accepted.
		if (nonSentenceEndingTrailingText(trailingText)) {
			return false;
		} else if (nonSentenceEndingForwardText(forwardChar)) {
			return false;
		}
		
		return true;
	}

	/**
	 * Determine whether the character provided
	 * is a type of dash.
	 * @param c
	 */
	public static boolean isDash(char c) {
		// The set covers the ASCII hyphen-minus and several Unicode hyphen and dash forms.
		return dashCharSet.contains(new Character(c));
	}
	
	// TODO: This is not comprehensive.
	// Assumptions: Digits are names (e.g. 3D), multi letter names are initials (e.g. BBC)
	/**
	 * Determine whether the trailing text has the pattern we
	 * don't want to split sentence breaks on. e.g. Any dotted 
	 * initals.
	 * 
	 * @param trailingText
	 */
	public static boolean nonSentenceEndingTrailingText(String trailingText) {
		// The trailing text must not be empty, because its last character is read at once and an
		// empty array throws.
		char[] characters = trailingText.toCharArray();
		
		// We will allow any case that ends on a digit so code
		// that works correctly on names like 3M, 1664 and 2D 
		// will work.
		if (Character.isDigit(characters[characters.length-1])) {
			return false;
		} else if (characters.length >= 4) {
			int consonantCount = 0;
			int vowelCount = 0;
			int miscellaneous = 0;
			boolean spaceInFirstPosition = isSpace(characters[0]);
			boolean spaceInSecondPosition = isSpace(characters[1]);

			for (int characterIndex = 0, charsLength = characters.length; characterIndex < charsLength; characterIndex++) {
				if (Character.isLetter(characters[characterIndex])) {
					if (isVowel(characters[characterIndex])) {
						vowelCount++;
					} else {
						consonantCount++;
					}
				} else if (!isSpace(characters[characterIndex])) {
					miscellaneous++;
				}
			}
			
			// In a text of at least four characters, fewer than four non-space characters means it
			// holds at least one space. Tabs and punctuation count as miscellaneous, not as
			// spaces. Example: " DG." has two consonants and one miscellaneous, total 3. Neither
			// branch below applies, so it returns true.
			if ((consonantCount + vowelCount + miscellaneous) < 4) {
				// With a leading space and three letters, indices 1 to 3 are the letters that
				// follow the space.
				if (spaceInFirstPosition && (consonantCount + vowelCount) == 3) {
					// Typically this case will contain someone else's initals (first initial
					// is the space, e.g. " DG.")
					if ((consonantCount == 1 && isConsonant(characters[2])) 
							|| (consonantCount == 2 && 
									isConsonant(characters[1]) && isConsonant(characters[3]))) {
						return false;
					} else {
						return true;
					}
				} else if ((consonantCount + vowelCount) == 3 && spaceInSecondPosition) {
					// Space next to vowel and two consonants or one vowel and a space next
					// to three consonants likely left behind on "cba." first part of something 
					// 				like "ABC DG"
					if ( (isConsonant(characters[2]) && !isConsonant(characters[3])) 
							|| (!isConsonant(characters[2]) && isConsonant(characters[3]))) {
						return false;
					} else {
						return true;
					}
				}
				
				return true; // meaning, this is not a sentence break.
			}
		}
		
		return false;
	}
}
