/*
 * Checks that a LogFactory logger writes INFO and higher to an info file and only ERROR to an
 * error file, both under logs/ and named after LogFactory.startNodeId. The test sets that id, logs
 * one line per level and reads both files back. It then asks for the same logger again and expects
 * a new line to appear only once.
 */
package com.calrito.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.apache.log4j.Logger;
import org.junit.Test;

public class LogFactoryTest {

	@Test
	public void infoAndErrorGoToTheirFiles() throws Exception {
		// A fresh id for each run gives new, empty log files, so the contains checks see only this
		// run's lines.
		LogFactory.startNodeId = "test" + System.nanoTime();
		Logger logger = LogFactory.getLoggerByName(LogFactoryTest.class);
		logger.debug("a debug line");
		logger.info("an info line");
		logger.error("an error line");
		String info = new String(Files.readAllBytes(new File("logs/info_" + LogFactory.startNodeId + ".log").toPath()), StandardCharsets.UTF_8);
		String error = new String(Files.readAllBytes(new File("logs/error_" + LogFactory.startNodeId + ".log").toPath()), StandardCharsets.UTF_8);
		assertTrue(info.contains(" INFO - an info line"));
		assertTrue(info.contains("ERROR - an error line"));
		assertFalse(info.contains("a debug line"));
		assertTrue(error.contains("ERROR - an error line"));
		assertFalse(error.contains("an info line"));

		// A second lookup for the same class must not attach the appenders again; with doubled
		// appenders the line would be written twice.
		LogFactory.getLoggerByName(LogFactoryTest.class).info("once");
		info = new String(Files.readAllBytes(new File("logs/info_" + LogFactory.startNodeId + ".log").toPath()), StandardCharsets.UTF_8);
		assertTrue(info.indexOf("once") == info.lastIndexOf("once"));
	}
}
