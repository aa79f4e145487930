/*
 * Contract for filtering one object into another of the same type.
 */
package com.ixroren.utils;

public interface ObjectFilter<T> {

	public T filter(T obj);
}
