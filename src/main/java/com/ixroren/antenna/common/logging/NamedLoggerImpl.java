/*
 * NamedLogger backed by a log4j Logger: each call is forwarded to the matching LogUtil helper,
 * with the stored name as the marker before every message.
 */
package com.ixroren.antenna.common.logging;

import org.apache.log4j.Logger;

public class NamedLoggerImpl implements NamedLogger {
	
	private final Logger log;
	
	private final String name;
	
	public NamedLoggerImpl(String name, Logger log) {
		// A space is appended here and LogUtil adds another, so messages appear two spaces after
		// the name.
		this.name = name + " ";
		this.log = log;
	}
	
	@Override
	public void debug(String message) {
		LogUtil.logDebug(log, name, message);	
	}

	@Override
	public void info(String message) {
		LogUtil.logInformation(log, name, message);
	}

	@Override
	public void error(String message) {
		LogUtil.logError(log, name, message);
	}
	
	@Override
	public void error(String message, Throwable e) {
		LogUtil.logError(log, name, message, e);		
	}

	@Override
	public void warn(String message) {
		LogUtil.logWarn(log, name, message);
	}	

	@Override
	public void warn(String message, Throwable e) {
		LogUtil.logWarn(log, name, message, e);
		
	}	
}
