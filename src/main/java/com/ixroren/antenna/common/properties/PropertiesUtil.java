/*
 * Reads typed settings out of a java.util.Properties object. Each getter looks the key up,
 * requires InputValidationUtil.hasValue to accept the raw text, and otherwise throws
 * MissingPropertyException naming the key and the caller's reference string; text that cannot be
 * parsed, or names a missing file or directory, throws InvalidPropertyException. Two scanners walk
 * every entry to build maps from keys matching a regular expression, and main runs both against a
 * file on disk.
 */
package com.ixroren.antenna.common.properties;

import com.ixroren.antenna.common.exceptions.InvalidPropertyException;
import com.ixroren.antenna.common.exceptions.MissingPropertyException;
import com.ixroren.utils.InputValidationUtil;
import com.ixroren.utils.string.StringManipulationUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PropertiesUtil {
	
	/**
	 * Matches keys containing ".<digit>.class" and captures the digit in group 1; find() is
	 * unanchored, so "module.3.classes" also gives 3, while "module.12.class" does not match,
	 * limiting order numbers to 0 to 9.
	 */
	private static final Pattern processorModuleClasspathPattern = 
		      Pattern.compile(".*\\.(\\d)\\.(class)");
	
	/**
	 * A relative value is resolved by File against the working directory; an absent or empty value
	 * raises MissingPropertyException, a path failing InputValidationUtil.exists raises
	 * InvalidPropertyException.
	 */
	public static File getFileProperty(String propertyName, Properties properties, String propertiesReference) throws MissingPropertyException, InvalidPropertyException {
		String propertyValue = properties.getProperty(propertyName);
		if (InputValidationUtil.hasValue(propertyValue)) {
			File file = new File(propertyValue);
			if (InputValidationUtil.exists(file)) {
				return file;
			} else {
				throw InvalidPropertyException.generateInvalidPropertyException(propertyName, propertiesReference, "File specified does not exist. File specified = " + propertyValue);
			}
		} else {
			throw MissingPropertyException.generateMissingPropertyException(propertyName, propertiesReference);
		}
	}
	
	/**
	 * Same flow as getFileProperty, but the path must pass InputValidationUtil.existsDirectory, so
	 * an existing plain file is reported as invalid.
	 */
	public static File getDirectoryProperty(String propertyName, Properties properties, String propertiesReference) throws MissingPropertyException, InvalidPropertyException {
		String propertyValue = properties.getProperty(propertyName);
		if (InputValidationUtil.hasValue(propertyValue)) {
			File file = new File(propertyValue);
			if (InputValidationUtil.existsDirectory(file)) {
				return file;
			} else {
				throw InvalidPropertyException.generateInvalidPropertyException(propertyName, propertiesReference, "Directory specified does not exist, or is not a valid directory. Directory specified = " + propertyValue);
			}			
		} else {
			throw MissingPropertyException.generateMissingPropertyException(propertyName, propertiesReference);
		}
	}
	
	/**
	 * Returns the raw text unparsed and untrimmed; the list and set getters start from this
	 * method.
	 */
	public static String getStringProperty(String propertyName, Properties properties, String propertiesReference) throws MissingPropertyException {
		String propertyValue = properties.getProperty(propertyName);
		if (InputValidationUtil.hasValue(propertyValue)) {
			return propertyValue;
		} else {
			throw MissingPropertyException.generateMissingPropertyException(propertyName, propertiesReference);
		}
	}

	/**
	 * Copying into a HashSet collapses repeated entries and loses their order; the emptiness check
	 * happens on the list first.
	 */
	public static Set<String> getStringSetProperty(String propertyName, Properties properties, String propertiesReference, String delimeter) throws MissingPropertyException {
		return new HashSet<String>(getStringListProperty(propertyName, properties, propertiesReference, delimeter));
	}	
	
	/**
	 * Splits the text from getStringProperty on the delimiter, then throws
	 * MissingPropertyException again if hasValue rejects the resulting list, so present text can
	 * still be reported as missing.
	 */
	public static List<String> getStringListProperty(String propertyName, Properties properties, String propertiesReference, String delimeter) throws MissingPropertyException {
		List<String> listOfTableColumnsToWrite = StringManipulationUtil.extractListFromDelimetedString(getStringProperty(propertyName, properties, propertiesReference), delimeter);
		if (InputValidationUtil.hasValue(listOfTableColumnsToWrite)) {
			return listOfTableColumnsToWrite;
		} else {
			throw MissingPropertyException.generateMissingPropertyException(propertyName, propertiesReference);
		}
	}
	
	/**
	 * Integer.parseInt accepts only an optional sign and decimal digits, so trailing spaces, "5.0"
	 * or 3000000000 raise InvalidPropertyException, without attaching the NumberFormatException.
	 */
	public static Integer getIntegerProperty(String propertyName, Properties properties, String propertiesReference) throws MissingPropertyException, InvalidPropertyException {
		String propertyValue = properties.getProperty(propertyName);
		if (InputValidationUtil.hasValue(propertyValue)) {
			try {
				return Integer.parseInt(propertyValue);
			} catch (NumberFormatException e) {
				throw InvalidPropertyException.generateInvalidPropertyException(propertyName, propertiesReference, "Value is not a valid Integer");
			}
		} else {			
			throw MissingPropertyException.generateMissingPropertyException(propertyName, propertiesReference);
		}
	}
	
	/**
	 * Double.parseDouble trims whitespace and accepts forms like "1e3", "NaN" and "Infinity"; huge
	 * magnitudes become infinity rather than failing.
	 */
	public static Double getDoubleProperty(String propertyName, Properties properties, String propertiesReference) throws MissingPropertyException, InvalidPropertyException {
		String propertyValue = properties.getProperty(propertyName);
		if (InputValidationUtil.hasValue(propertyValue)) {
			try {
				return Double.parseDouble(propertyValue);
			} catch (NumberFormatException e) {
				throw InvalidPropertyException.generateInvalidPropertyException(propertyName, propertiesReference, "Value is not a valid Double");
			}
		} else {			
			throw MissingPropertyException.generateMissingPropertyException(propertyName, propertiesReference);
		}
	}
	
	/**
	 * Same rules as the Integer getter at 64 bits, so 3000000000 is accepted here.
	 */
	public static Long getLongProperty(String propertyName, Properties properties, String propertiesReference) throws MissingPropertyException, InvalidPropertyException {
		String propertyValue = properties.getProperty(propertyName);
		if (InputValidationUtil.hasValue(propertyValue)) {
			try {
				return Long.parseLong(propertyValue);
			} catch (NumberFormatException e) {
				throw InvalidPropertyException.generateInvalidPropertyException(propertyName, propertiesReference, "Value is not a valid Long");
			}
		} else {			
			throw MissingPropertyException.generateMissingPropertyException(propertyName, propertiesReference);
		}
	}	
	
	/**
	 * Float.parseFloat follows the Double rules at single precision; "1e40" overflows to infinity
	 * without any error.
	 */
	public static Float getFloatProperty(String propertyName, Properties properties, String propertiesReference) throws MissingPropertyException, InvalidPropertyException {
		String propertyValue = properties.getProperty(propertyName);
		if (InputValidationUtil.hasValue(propertyValue)) {
			try {
				return Float.parseFloat(propertyValue);
			} catch (NumberFormatException e) {
				throw InvalidPropertyException.generateInvalidPropertyException(propertyName, propertiesReference, "Value is not a valid Float");
			}
		} else {			
			throw MissingPropertyException.generateMissingPropertyException(propertyName, propertiesReference);
		}
	}	
	
	public static boolean getBooleanProperty(String propertyName, Properties properties, String propertiesReference) throws MissingPropertyException, InvalidPropertyException {
		String propertyValue = properties.getProperty(propertyName);
		if (InputValidationUtil.hasValue(propertyValue)) {
			return convertPropertyStringValueToBoolean(propertyValue, propertyName, propertiesReference);
		} else {
			throw MissingPropertyException.generateMissingPropertyException(propertyName, propertiesReference);
		}
	}
	
	/**
	 * Turns the null returned for unrecognised text into InvalidPropertyException, so the boolean
	 * getter only ever yields true or false.
	 */
	private static boolean convertPropertyStringValueToBoolean(String stringToConvert, String propertyName, String propertiesReference) throws InvalidPropertyException {
		Boolean booleanValue = convertStringValueToBoolean(stringToConvert);
		if (InputValidationUtil.hasValue(booleanValue)) {
			return booleanValue;
		} else {
			throw InvalidPropertyException.generateInvalidPropertyException(propertyName, propertiesReference, "Value can not be converted to a boolean. Value = " + stringToConvert + ".");
		}
	}
	
	/**
	 * Case-insensitive match against two fixed word sets: "True", "1", "T", "y" give true;
	 * "FALSE", "0", "f", "N" give false; anything else, such as "yes" or " true", gives null. A
	 * null argument throws NullPointerException.
	 */
	public static Boolean convertStringValueToBoolean(String stringToConvert) {
		if (stringToConvert.equalsIgnoreCase("true") || stringToConvert.equalsIgnoreCase("1") || stringToConvert.equalsIgnoreCase("t") || stringToConvert.equalsIgnoreCase("y")) {
			return true;
		} else if (stringToConvert.equalsIgnoreCase("false") || stringToConvert.equalsIgnoreCase("0") || stringToConvert.equalsIgnoreCase("f") || stringToConvert.equalsIgnoreCase("n")) {
			return false;
		} else {
			return null;
		}
	}
	
	/**
	 * The "^.*?" and ".*?$" wrapping lets String.matches, which needs a full match, accept keys
	 * containing regexkey anywhere. Stripping removes every match, so "\\.class" turns
	 * "module.0.class" into "module.0"; keys stripping to the same text overwrite each other in
	 * unspecified order.
	 */
	public static Map<String, String> getStringToPropertyValueMap(Properties props, String regexkey, boolean stripMatchedText) {  
		
		Map<String, String> map = new HashMap<>();		
	
		for (Map.Entry<?,?> keyValuePair : props.entrySet()) {
			if (keyValuePair.getKey().toString().matches("^.*?" + regexkey + ".*?$")) {
			    map.put(stripMatchedText ? keyValuePair.getKey().toString().replaceAll(regexkey, "") : keyValuePair.getKey().toString(), keyValuePair.getValue().toString());
			}
		}
		
	    return map;
	}
	
	/**
	 * Only entries whose key and value are both Strings are considered. Keys sharing a digit, such
	 * as "a.1.class" and "b.1.class", overwrite each other in unspecified order, and the HashMap
	 * leaves sorting by order number to the caller.
	 */
	public static Map<Integer, String> getPrioritisedProcessorModuleDetailsMap(Properties props) {  		
		
		Map<Integer, String> prioritisedProcessorModuleDetailsMap = new HashMap<>();		
	
		for (Map.Entry<?,?> moduleClasspathProperty : props.entrySet()) {
			if ((moduleClasspathProperty.getKey() instanceof String) && (moduleClasspathProperty.getValue() instanceof String)) {
				Matcher processorModuleClasspathMatcher = processorModuleClasspathPattern.matcher((String)moduleClasspathProperty.getKey());
			    if (processorModuleClasspathMatcher.find()) {
			    	try {
			    		// Group 1 is a single ASCII digit, so "module.2.class" yields 2.
			    		Integer processorModuleOrderId = Integer.parseInt(processorModuleClasspathMatcher.group(1));
			    		String processorModuleClasspath = (String)moduleClasspathProperty.getValue();
			    		// Entries failing InputValidationUtil.hasValue are skipped without any
			    		// error.
			    		if (InputValidationUtil.hasValue(processorModuleOrderId) && InputValidationUtil.hasValue(processorModuleClasspath)) {
			    			prioritisedProcessorModuleDetailsMap.put(processorModuleOrderId, processorModuleClasspath);
			    		}
			    	} catch (NumberFormatException e) {
			    		
			    	}
			    }
			}
		}
		
	    return prioritisedProcessorModuleDetailsMap;
	}
	
	/**
	 * Manual trial run: prints a sample key's regex groups, loads a properties file from a fixed
	 * absolute path, then prints both maps; a missing file ends it with FileNotFoundException.
	 */
	public static void main(String[] args) throws FileNotFoundException, IOException {
		
		String testString = "module.0.class";
		// The nested group makes groupCount 3, and the loop stops below it, so "module.0.class"
		// prints groups 0 to 2 ("module.0.class", "0", "class") and not group 3.
		Pattern testPattern = Pattern.compile(".*\\.(\\d)\\.((class))");
		
		Matcher matcher = testPattern.matcher(testString);
	    if (matcher.find()) {
	    	for (int i = 0; i < matcher.groupCount(); i++) {
	    		System.out.println("Group " + i + " = " + matcher.group(i));
	    	}	        
	    } 		
		
		Properties propertiesFile = new Properties();
		// FileReader decodes with the platform default charset before Properties.load parses the
		// text.
		propertiesFile.load(new FileReader("F:/users/exampleuser/eclipse-workspace/Watchlist/AntennaExport/Resources/properties/ProcessorPipeline.properties"));
		
		for (Map.Entry<Integer, String> prioritisedProcessorModuleDetail : getPrioritisedProcessorModuleDetailsMap(propertiesFile).entrySet()) {
			System.out.println("Order Id = " + prioritisedProcessorModuleDetail.getKey() + ", Classpath = " + prioritisedProcessorModuleDetail.getValue());
		}	
		
		System.out.println("");
		
		// Removes ".class" from each matching key, so "module.0.class" is listed as "module.0".
		Map<String, String> mapModuleIdsToClasspath = getStringToPropertyValueMap(propertiesFile, "\\.class", true);
		
		for (Map.Entry<String, String> prioritisedProcessorModuleDetail : mapModuleIdsToClasspath.entrySet()) {
			System.out.println("Unknown part = " + prioritisedProcessorModuleDetail.getKey() + ", Classpath = " + prioritisedProcessorModuleDetail.getValue());
		}
		
	}
}
