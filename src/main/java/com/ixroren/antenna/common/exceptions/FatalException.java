package com.ixroren.antenna.common.exceptions;

/**
 * Unchecked, for failures the caller cannot recover from. The message is taken literally.
 */
public class FatalException extends RuntimeException {

	private static final long serialVersionUID = 4418370861394520631L;

	public FatalException(String message) {
		super(message);
	}
}
