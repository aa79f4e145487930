/*
 * Checked exception for a property value that is present but unusable, with messages built by
 * String.format.
 */
package com.ixroren.antenna.common.exceptions;

public class InvalidPropertyException extends Exception {
	
	private static final long serialVersionUID = -7822851399259738727L;

	public InvalidPropertyException(String message, Object... messageArguments) {
		super(String.format(message, messageArguments));
	}	
	
	public InvalidPropertyException(Throwable cause, String message, Object... messageArguments) {
		super(String.format(message, messageArguments), cause);
	}
	
	/**
	 * Uses "%s" as the pattern so any % in the name, file or reason prints literally instead of
	 * acting as a format specifier.
	 */
	public static InvalidPropertyException generateInvalidPropertyException(String missingProperty, String propertiesFile, String reason) {
		return new InvalidPropertyException("%s", "Property value found is invalid. Missing \"" + missingProperty + "\" from property file \"" + propertiesFile + "\". Reason: " + reason);
	}	
}
