/*
 * Logging contract with debug, info, warn and error levels, where warn and error also accept a
 * Throwable.
 */
package com.ixroren.antenna.common.logging;

public interface NamedLogger {
	
	public void debug(String message);
	
	public void info(String message);
	
	public void error(String message);
	
	public void error(String message, Throwable e);
	
	public void warn(String message);
	
	public void warn(String message, Throwable e);
}
