/*
 * Static helpers that prefix a message with a source marker and forward it to the matching level
 * of a log4j Logger; the Throwable overloads pass the exception on to log4j. NamedLoggerImpl
 * routes every call through here, while DummyLogger reuses only the prefixing.
 */
package com.ixroren.antenna.common.logging;

import org.apache.log4j.Logger;

public class LogUtil {

	public static void logDebug(Logger log, String messageToWrapAroundLog, String message) {
		log.debug(wrapMessageInSourceMarker(messageToWrapAroundLog, message));
	}

	public static void logInformation(Logger log, String messageToWrapAroundLog, String message) {
		log.info(wrapMessageInSourceMarker(messageToWrapAroundLog, message));
	}

	public static void logError(Logger log, String messageToWrapAroundLog, String message) {
		log.error(wrapMessageInSourceMarker(messageToWrapAroundLog, message));
	}
	
	public static void logError(Logger log, String messageToWrapAroundLog, String message, Throwable e) {
		log.error(wrapMessageInSourceMarker(messageToWrapAroundLog, message), e);
	}

	public static void logWarn(Logger log, String messageToWrapAroundLog, String message) {
		log.warn(wrapMessageInSourceMarker(messageToWrapAroundLog, message));
	}
	
	public static void logWarn(Logger log, String messageToWrapAroundLog, String message, Throwable e) {
		log.warn(wrapMessageInSourceMarker(messageToWrapAroundLog, message), e);
	}	

	/**
	 * Inserts one space between marker and message, so NamedLoggerImpl's stored name "Loader "
	 * yields "Loader  started" with two spaces.
	 */
	public static String wrapMessageInSourceMarker(String messageToWrapAroundLog, String message) {
		return messageToWrapAroundLog + " " + message;
	}
}
