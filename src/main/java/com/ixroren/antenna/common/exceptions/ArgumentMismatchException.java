/*
 * Recoverable exception whose message is built by String.format from a pattern and its arguments,
 * optionally keeping the underlying cause.
 */
package com.ixroren.antenna.common.exceptions;

public class ArgumentMismatchException extends RecoverableException {

	private static final long serialVersionUID = -1690692604201103361L;

	public ArgumentMismatchException(String message, Object... messageArguments) {
		super(String.format(message, messageArguments));
	}
	
	public ArgumentMismatchException(Throwable cause, String message, Object... messageArguments) {
		super(String.format(message, messageArguments), cause);
	}
}
