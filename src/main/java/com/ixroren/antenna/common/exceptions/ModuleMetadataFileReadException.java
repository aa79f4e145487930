/*
 * Recoverable exception whose message comes from String.format over a pattern and arguments; the
 * second constructor also keeps the underlying cause.
 */
package com.ixroren.antenna.common.exceptions;

public class ModuleMetadataFileReadException extends RecoverableException {
	
	private static final long serialVersionUID = -5021089849280139679L;

	public ModuleMetadataFileReadException(String message, Object... messageArguments) {
		super(String.format(message, messageArguments));
	}
	
	public ModuleMetadataFileReadException(Throwable cause, String message, Object... messageArguments) {
		super(String.format(message, messageArguments), cause);
	}
}
