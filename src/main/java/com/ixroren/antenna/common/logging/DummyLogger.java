/*
 * Console implementation of NamedLogger: debug and info print to standard output, warn and error
 * to standard error, each line prefixed by the name and a space through LogUtil. The Throwable
 * variants append the exception's message after a period, then print its stack trace, so no
 * logging framework is involved.
 */
package com.ixroren.antenna.common.logging;

public class DummyLogger implements NamedLogger {
	
	private final String name;
	
	public DummyLogger(String name) {
		this.name = name;
	}
	
	@Override
	public void debug(String message) {
		System.out.println(LogUtil.wrapMessageInSourceMarker(name, message));		
	}

	@Override
	public void info(String message) {
		System.out.println(LogUtil.wrapMessageInSourceMarker(name, message));
	}

	@Override
	public void error(String message) {
		System.err.println(LogUtil.wrapMessageInSourceMarker(name, message));
	}
	
	@Override
	public void error(String message, Throwable e) {
		System.err.println(LogUtil.wrapMessageInSourceMarker(name, message) + ". " + e.getMessage());
		e.printStackTrace();
	}

	@Override
	public void warn(String message) {
		System.err.println(LogUtil.wrapMessageInSourceMarker(name, message));
	}
	
	@Override
	public void warn(String message, Throwable e) {
		System.err.println(LogUtil.wrapMessageInSourceMarker(name, message) + ". " + e.getMessage());
		e.printStackTrace();
	}
}
