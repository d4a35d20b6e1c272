/*
 * Tests the cache log through the package's LoggerFactory, which hands out LogHelper instances.
 */
package com.calrito.multichannel.cachelog;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

public class CacheLogTest {

	/**
	 * A missing file reads as an empty string, so the polling loop can run before the first flush
	 * has created the file.
	 */
	private static String read(File file) throws Exception {
		return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
	}

	@Test
	public void linesReachTheFileThroughLogThread() throws Exception {
		File file = new File("logs/cachelog-test.log");
		file.delete();
		LogHelper log = LoggerFactory.getLogger("cachelog-test.log");
		// The factory returns the same LogHelper whatever name is asked for.
		assertSame(log, LoggerFactory.getLogger("other.log"));
		// nanoTime keeps the line unique across runs. Being only letters, a space and digits, it
		// needs no regex quoting.
		String line = "line " + System.nanoTime();
		log.info(line);
		// Nothing here calls saveToDisk, so the line has to be written in the background. The loop
		// waits at most 100 × 50 ms = 5 s.
		for (int i = 0; i < 100 && !read(file).contains(line); i++) {
			Thread.sleep(50);
		}
		// The file must hold exactly one line: the timestamp, INFO, the message, and one line
		// terminator.
		assertTrue(read(file).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d INFO " + line + "\\R"));
	}

	@Test
	public void linesCachedAtExitAreWritten() throws Exception {
		File dir = Files.createTempDirectory("cachelog").toFile();
		// A child JVM runs the factory's main method with the temp directory as its working
		// directory, so the relative logs path resolves inside that directory. Its output goes to
		// out.txt.
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), LoggerFactory.class.getName())
				.directory(dir).redirectErrorStream(true).redirectOutput(new File(dir, "out.txt")).start();
		assertTrue(p.waitFor() == 0);
		// The test expects lines still cached when the child exits to be written out.
		assertTrue(read(new File(dir, "logs/receive.log")).contains("INFO test log"));
	}
}
