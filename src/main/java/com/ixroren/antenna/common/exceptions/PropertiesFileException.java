/*
 * Checked exception extending Exception directly, whose message is formatted with String.format
 * and which can carry a cause.
 */
package com.ixroren.antenna.common.exceptions;

public class PropertiesFileException extends Exception {

	private static final long serialVersionUID = -2320291557097809800L;

	public PropertiesFileException(String message, Object... messageArguments) {
		super(String.format(message, messageArguments));
	}
	
	public PropertiesFileException(Throwable cause, String message, Object... messageArguments) {
		super(String.format(message, messageArguments), cause);
	}	
}
