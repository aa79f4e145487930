/*
 * Contract for rendering an object as display text from a given prefix.
 */
package com.ixroren.antenna.common.utilities;

public interface PrefixedDisplayObject {
	public String getDisplayString(String prefix);
}
