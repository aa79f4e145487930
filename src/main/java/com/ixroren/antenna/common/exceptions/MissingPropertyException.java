/*
 * Checked exception for a required property that is absent or empty; messages go through
 * String.format, and two factories build the standard wording, with or without a cause.
 */
package com.ixroren.antenna.common.exceptions;

public class MissingPropertyException extends Exception {
	
	private static final long serialVersionUID = -1503037033727347423L;

	public MissingPropertyException(String message, Object... messageArguments) {
		super(String.format(message, messageArguments));
	}	
	
	public MissingPropertyException(Throwable cause, String message, Object... messageArguments) {
		super(String.format(message, messageArguments), cause);
	}
	
	/**
	 * The text is passed as the argument to "%s" so a % in the property name or file reference
	 * cannot break formatting.
	 */
	public static MissingPropertyException generateMissingPropertyException(String missingProperty, String propertiesFile) {
		return new MissingPropertyException("%s", "Missing property found. Missing \"" + missingProperty + "\" from property file \"" + propertiesFile + "\"");
	}
	
	public static MissingPropertyException generateMissingPropertyException(String missingProperty, String propertiesFile, Throwable e) {
		return new MissingPropertyException(e, "%s", "Missing property found. Missing \"" + missingProperty + "\" from property file \"" + propertiesFile + "\"");
	}	
}
