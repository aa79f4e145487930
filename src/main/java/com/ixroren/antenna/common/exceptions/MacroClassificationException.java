/*
 * Checked exception extending Exception directly, not the recoverable or fatal bases, whose
 * message comes from String.format and may wrap a cause.
 */
package com.ixroren.antenna.common.exceptions;

public class MacroClassificationException extends Exception {
	
	private static final long serialVersionUID = -5754737067725501325L;

	public MacroClassificationException(String message, Object... messageArguments) {
		super(String.format(message, messageArguments));
	}
	
	public MacroClassificationException(Throwable cause, String message, Object... messageArguments) {
		super(String.format(message, messageArguments), cause);
	}	
}
