package com.ixroren.antenna.common.exceptions;

/**
 * Checked base of the exceptions a caller can recover from. The message is taken literally.
 */
public class RecoverableException extends Exception {

	private static final long serialVersionUID = -3104985541120687359L;

	public RecoverableException(String message) {
		super(message);
	}

	public RecoverableException(String message, Throwable cause) {
		super(message, cause);
	}

	public RecoverableException(Throwable cause) {
		super(cause);
	}
}
