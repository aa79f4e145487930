/*
 * Generic one-method contract that turns a value of type E into a T.
 */
package com.ixroren.utils;

public interface Converter<T, E> {

	public T convert(E itemToConvert);
}
