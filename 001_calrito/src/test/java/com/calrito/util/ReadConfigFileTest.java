package com.calrito.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calrito.multichannel.config.ReadConfigFile;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.junit.Test;

/**
 * In com.calrito.util, not ReadConfigFile's package: getConfig() finds its place through
 * getResource(""), which a test-classes folder holding that package would answer first.
 */
public class ReadConfigFileTest {

	@Test
	public void configurationIsReadFromTheConfigFolderBesideTarget() {
		// The config folder is resolved beside target, so it sits in the directory the build runs
		// from.
		assertEquals(new File("config").getAbsolutePath() + File.separator, BasePath.getConfigPath());
		Map<String, String> config = new ReadConfigFile().getConfiguration();
		assertEquals("localhost", config.get("redis_host"));
		assertEquals("org.mariadb.jdbc.Driver", config.get("db_driverName"));
	}

	@Test
	public void missingFileGivesAnEmptyMap() throws Exception {
		// The library's classes copied to <tmp>/target/classes: BasePath then points at <tmp>/config/.
		Path classes = new File("target/classes").toPath();
		// A temporary folder that has no config folder beside its target.
		Path copy = Files.createTempDirectory("noconfig").resolve("target/classes");
		try (Stream<Path> files = Files.walk(classes)) {
			for (Path p : (Iterable<Path>) files::iterator) {
				Path to = copy.resolve(classes.relativize(p).toString());
				if (Files.isDirectory(p)) {
					Files.createDirectories(to);
				} else {
					Files.copy(p, to);
				}
			}
		}
		// The copy comes first and the real classes folder is left out, so ReadConfigFile and
		// BasePath load from the copy and look for config where none exists.
		List<URL> urls = new ArrayList<URL>();
		urls.add(copy.toUri().toURL());
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
			if (!Paths.get(entry).toAbsolutePath().equals(classes.toAbsolutePath())) {
				urls.add(Paths.get(entry).toUri().toURL());
			}
		}
		// The parent is the platform loader rather than the application loader, so no class can be
		// delegated back to the real classes folder.
		try (URLClassLoader loader = new URLClassLoader(urls.toArray(new URL[0]), ClassLoader.getPlatformClassLoader())) {
			Object reader = loader.loadClass(ReadConfigFile.class.getName()).getConstructor().newInstance();
			Map<?, ?> config = (Map<?, ?>) reader.getClass().getMethod("getConfiguration").invoke(reader);
			assertTrue(config.isEmpty());
		}
		// getConfig() finds config.yaml only from a jar's place; from a classes folder it is empty.
		assertTrue(new ReadConfigFile(null).getConfig().isEmpty());
	}
}
