/*
 * Flattens delimited strings into one list of their pieces, keeping input order.
 */
package com.ixroren.utils;

import java.util.ArrayList;
import java.util.List;

public class ListUtils {

	public static List<String> UnnestList(List<String> inputList, String subSeparator){
		
		List<String> outputList = new ArrayList<String>();
		
		for(String compundString : inputList){
			
			// split takes a regular expression and drops trailing empty pieces: "a,b,," split on
			// "," gives "a" and "b".
			String[] components = compundString.split(subSeparator);
			for(String component : components){
				outputList.add(component);
			}
		}
		return outputList;
	}
}
