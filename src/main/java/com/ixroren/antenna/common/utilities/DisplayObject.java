/*
 * Contract for objects that render themselves as one display string.
 */
package com.ixroren.antenna.common.utilities;

public interface DisplayObject {
	public String getDisplayString();
}
