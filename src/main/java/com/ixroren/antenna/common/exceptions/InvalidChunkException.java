/*
 * Recoverable exception taking message with cause, message alone, or cause alone; unlike its
 * siblings it passes messages through without String.format.
 */
package com.ixroren.antenna.common.exceptions;

public class InvalidChunkException extends RecoverableException {
	
	private static final long serialVersionUID = 1L;

	public InvalidChunkException(String message, Throwable cause) {
		super(message, cause);
	}

	public InvalidChunkException(String message) {
		super(message);
	}

	public InvalidChunkException(Throwable cause) {
		super(cause);
	}

}
