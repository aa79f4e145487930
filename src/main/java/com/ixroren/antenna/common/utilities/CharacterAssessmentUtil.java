/*
 * Single-character tests for spaces, tabs and the characters treated as ending a sentence.
 */
package com.ixroren.antenna.common.utilities;

public class CharacterAssessmentUtil {

	
	public static boolean isWhiteSpace(char characterToAssess){
		
		// '.', '\r' and '\n' also count here, while other whitespace such as form feed or a
		// non-breaking space returns false.
		if(isSpace(characterToAssess) || isTab(characterToAssess) || isEndOfSentenceCharacter(characterToAssess)){
			return true;
		}
		
		return false;
	}
	
	public static boolean isEndOfSentenceCharacter(char characterToAssess){
		
		if(characterToAssess == '.' || characterToAssess == '\r' || characterToAssess == '\n'){
			return true;
		}
		
		return false;
	}
	
	public static boolean isSpace(char characterToAssess){
		
		if(characterToAssess == ' '){
			return true;
		}
		
		return false;
	}
	
	public static boolean isTab(char characterToAssess){
		
		if(characterToAssess == '\t'){
			return true;
		}
		
		return false;
	}
}
