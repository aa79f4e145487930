/*
 * Null and emptiness checks. Each returns false for null. The collection, map, array and string
 * forms also return false when empty, and the two file forms require an existing regular file or
 * an existing directory.
 */
package com.ixroren.utils;

import java.io.File;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class InputValidationUtil {

    public static boolean hasValue(List list) {
		
		if (list == null || list.size() <= 0) {
			return false;
		} else {
			return true;
		}
		
	}

    /**
     * Whitespace-only text such as " " counts as a value; only null and "" fail.
     */
    public static boolean hasValue(String text){
        
        if(text == null || text.length()<=0){
            return false;
        }
        else{
            return true;
        }
    }

    public static boolean isNotNull(String text){

        if(text==null){
            return false;
        }
        else{
            return true;
        }
    }

    /**
     * Like hasValue(String), but a string made of a single double-quote character also fails.
     */
    public static boolean hasCsvStringValue(String text){

        if(text == null || text.length()<=0 || text.equals("\"")){
            return false;
        }
        else{
            return true;
        }
    }



    public static boolean hasValue(Object[] list){

        if(list == null || list.length<=0){
            return false;
        }
        else{
            return true;
        }
    }

    /**
     * The overload is picked by compile-time type, so an empty String or List held in an Object
     * variable lands here and still counts as a value.
     */
    public static boolean hasValue(Object item){

        if(item == null){
            return false;
        }
        else{
            return true;
        }
    }

    public static boolean hasValue(Collection item){

        if(item == null || item.size() <=0){
            return false;
        }
        else{
            return true;
        }
    }
    
    public static boolean hasValue(Map item){

        if(item == null || item.size() <=0){
            return false;
        }
        else{
            return true;
        }
    }

    public static boolean exists(File file){
    	
    	// True only for a regular file, so a directory at the path gives false.
    	if(file != null && file.exists() && file.isFile()){
    		return true;
    	}
    	else{
    		return false;
    	}
    }
    
    public static boolean existsDirectory(File file){
    	
    	if(file != null && file.exists() && file.isDirectory()){
    		return true;
    	}
    	else{
    		return false;
    	}
    }
    
}
