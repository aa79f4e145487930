/*
 * Checks two logger wrappers. DummyLogger runs with stdout and stderr swapped for byte buffers, so
 * the test can assert that debug and info lines go to stdout and warn and error lines to stderr,
 * each prefixed with the logger name. NamedLoggerImpl gets a log4j logger whose only appender
 * collects events, so the test can read back each event's level, message and throwable.
 */
package com.ixroren.antenna.common.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.Test;

public class LoggingTest {

	@Test
	public void dummyLoggerWritesNameAndMessageToStdoutOrStderr() {
		PrintStream out = System.out;
		PrintStream err = System.err;
		ByteArrayOutputStream outBytes = new ByteArrayOutputStream();
		ByteArrayOutputStream errBytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(outBytes, true));
		System.setErr(new PrintStream(errBytes, true));
		try {
			DummyLogger logger = new DummyLogger("Reader");
			logger.debug("one");
			logger.info("two");
			logger.warn("three");
			logger.error("four", new IllegalStateException("boom"));
		} finally {
			// Restoring the real streams in finally keeps later tests from writing into these
			// buffers if a logger call throws.
			System.setOut(out);
			System.setErr(err);
		}
		String sep = System.lineSeparator();
		assertEquals("Reader one" + sep + "Reader two" + sep, outBytes.toString());
		// Only the start of stderr is compared, so anything printed after the cause's message goes
		// unchecked. The expected error line joins the message and the cause's message with a full
		// stop and a space.
		assertTrue(errBytes.toString().startsWith("Reader three" + sep + "Reader four. boom" + sep));
	}

	@Test
	public void namedLoggerImplHandsPrefixedMessagesToLog4j() {
		final List<LoggingEvent> events = new ArrayList<LoggingEvent>();
		Logger log = Logger.getLogger("LoggingTest");
		// With additivity off, events do not reach the root logger's appenders, so the collecting
		// appender is the only one that sees them.
		log.setAdditivity(false);
		log.addAppender(new AppenderSkeleton() {
			@Override
			protected void append(LoggingEvent event) {
				events.add(event);
			}

			@Override
			public boolean requiresLayout() {
				return false;
			}

			@Override
			public void close() {
			}
		});
		NamedLoggerImpl logger = new NamedLoggerImpl("Reader", log);
		Exception cause = new Exception("cause");
		logger.debug("started");
		logger.info("reading");
		logger.warn("slow", cause);
		logger.error("failed", cause);

		assertEquals(4, events.size());
		assertEquals("Reader  started", events.get(0).getMessage());
		assertEquals(Level.DEBUG, events.get(0).getLevel());
		assertEquals(Level.INFO, events.get(1).getLevel());
		assertEquals("Reader  slow", events.get(2).getMessage());
		assertEquals(Level.WARN, events.get(2).getLevel());
		assertSame(cause, events.get(2).getThrowableInformation().getThrowable());
		assertEquals(Level.ERROR, events.get(3).getLevel());
		assertSame(cause, events.get(3).getThrowableInformation().getThrowable());
	}
}
