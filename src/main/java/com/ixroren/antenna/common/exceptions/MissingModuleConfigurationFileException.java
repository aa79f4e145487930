/*
 * Recoverable exception whose message is produced by String.format, so a stray % with no matching
 * argument makes the constructor itself throw.
 */
package com.ixroren.antenna.common.exceptions;

public class MissingModuleConfigurationFileException extends RecoverableException {
	private static final long serialVersionUID = -2087922217135695383L;

	public MissingModuleConfigurationFileException(String message, Object... messageArguments) {
		super(String.format(message, messageArguments));
	}
	
	public MissingModuleConfigurationFileException(Throwable cause, String message, Object... messageArguments) {
		super(String.format(message, messageArguments), cause);
	}
}
