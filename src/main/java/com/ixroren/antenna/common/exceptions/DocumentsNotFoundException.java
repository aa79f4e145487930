/*
 * Fatal exception carrying a plain message, handed to the superclass as is with no formatting.
 */
package com.ixroren.antenna.common.exceptions;

public class DocumentsNotFoundException extends FatalException {

	private static final long serialVersionUID = 5627161049995370457L;

	public DocumentsNotFoundException(String message) {
		super(message);
	}
}
