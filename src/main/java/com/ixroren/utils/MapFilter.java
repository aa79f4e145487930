/*
 * Contract for making a filtered map from an input map with the same key and value types.
 */
package com.ixroren.utils;

import java.util.Map;

public interface MapFilter<E, T> {

	public Map<E, T> getFilteredOutput(Map<E, T> valueMap);
}
