/*
 * Pulls capitalised multi-word terms out of text, e.g. names. findEntities starts a scan at each
 * upper-case letter and lets short lower-case words and some punctuation join the term, while
 * tracking where the last capitalised word ended. It then hands the span to extract, which trims
 * trailing punctuation and adds the cleansed lower-case text to a set. The scan state lives in
 * instance fields that are reset whenever a new term starts.
 */
package com.ixroren.utils.string;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class Extractor {
	
	private static final Character[] allowable = new Character[] {
		'.', '&', '(', ')', ',', '-', '\'', ' '
	};
	
	/**
	 * Marks that may sit inside a term; extract also trims them off its end.
	 */
	private static final Set<Character> allowableMidTerm = 
			Collections.unmodifiableSet(new HashSet<Character>(
					Arrays.asList(allowable))
			);
	
	private static final int SMALL_GROUP_LIMIT = 2;
	private static final int SMALL_GROUP_SIZE = 2;
	private static final int SMALL_WORD_SIZE = 3;

	int startMarker = 0, endMarker = 0, smallMark = 0,
		smallCount = 0, smallGroupCount = 0;
	boolean encapsulated = false;
	
	private final int smallWordLimit;
	boolean inCapsTerm = false;

	public Extractor() {
		smallWordLimit = 6;
	}
	
	public Set<String> findEntities(char[] searchText) {
		
		Set<String> searchTerms = new HashSet<String>();
		char currentChar;
		boolean keepGoing;
		int j, searchLength = searchText.length;
		
		for (int i = 0; i < searchLength;i++) {
			currentChar = searchText[i];
			if (Character.isUpperCase(currentChar)) {
				keepGoing = true;
				inCapsTerm = true;
				j = startMarker = i;
				endMarker = smallMark = j;
				smallCount = 0;
				smallGroupCount = 0;
				encapsulated = true;
				
				while (keepGoing) {
					if (j < searchLength) {
						currentChar = searchText[j];
						// Letters and ASCII digits always continue. An allowed mark continues
						// inside a capitalised word, or after lower-case text only if the word
						// since the last space is at most three letters (j - endMarker < 6), the
						// run of such words is shorter than two, and no more than two runs came
						// before.
						keepGoing = StringUtils.isLetterOrDigit(currentChar) ||
								allowableMidTerm.contains(currentChar) &&
								(inCapsTerm || ((j - endMarker) < smallWordLimit && 
												smallCount < SMALL_GROUP_SIZE && 
												smallGroupCount <= SMALL_GROUP_LIMIT));
						
						if (Character.isSpaceChar(currentChar) && keepGoing) {
							if (inCapsTerm) {
								inCapsTerm = false;
								smallMark = j - 1;
							} else {
								smallCount++;
								encapsulated = false;
							}
							endMarker = j - 1;
						} else if (Character.isUpperCase(currentChar)) {
							inCapsTerm = true;
							encapsulated = true;
							if (smallCount > 0) {
								smallGroupCount ++;
							}
							smallCount = 0;
						}

					} else {
						keepGoing = false;
					}
					// The end of the text stops a term like any stopping character. A term that
					// stops inside a capitalised word ends at the character before the stop.
					if (!keepGoing) extract(searchText, 
							inCapsTerm ? j - 1 : endMarker, smallMark, startMarker, encapsulated, searchTerms);
					j++;
				}
				
				// Resume scanning where the term scan stopped.
				i = j - 1;
			}
		}
		
		return searchTerms;
	}
	
	private static void extract(char[] searchText, int endMarker, int smallMark, int startMarker, 
			boolean encapsulated, Set<String> searchTerms) {
		int end;
		while (allowableMidTerm.contains(searchText[endMarker]) && endMarker != 0) {
			endMarker --;
		}
		while (allowableMidTerm.contains(searchText[smallMark]) && smallMark!= 0) {
			smallMark--;
		}
		// If a lower-case word ended the term, the span falls back to the last capitalised word.
		end = encapsulated ? endMarker : smallMark;
		// Keeps only spans of at least three characters.
		if (end - startMarker > 1) {
			String word = StringUtils.getSubstring(searchText, 
					startMarker, end).toLowerCase();
			searchTerms.add(StringUtils.cleanseText(word).toLowerCase());
		}
	}
	

	/**
	 * Stores only "mr smith and mr jones"; "An" stops before "article", which is too long to join,
	 * and is too short to keep.
	 */
	public static void main(String[] args) {
		String testText = "An article about Mr. Smith and Mr Jones";
		Extractor e = new Extractor();
		Set<String> extracted = e.findEntities(testText.toCharArray());
		for (String s: extracted) {
			System.out.println(s);
		}
		
	}

}
