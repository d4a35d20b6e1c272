/*
 * Finds where the given class was loaded from, and records the jar file name, if any, and the
 * directory that holds it.
 */
package com.calrito.util;

import java.io.File;
import java.net.URLDecoder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JarUtil {
	static Logger logger =LoggerFactory.getLogger(JarUtil.class);
	
	private String jarName;
	private String jarPath;

	public JarUtil(Class<?> object) {
		if (object != null) {
			try {
				String path = object.getProtectionDomain()
						.getCodeSource().getLocation().getFile();
				// Undoes URL escapes such as %20 so the File path matches the one on disk.
				path = URLDecoder.decode(path, "UTF-8");
				File file = new File(path);

				// When the class comes from a classes directory rather than a jar, jarName is
				// empty and jarPath is that directory's parent.
				if (path.endsWith(".jar")) {
					this.jarName = file.getName();
				} else {
					this.jarName = "";
				}

				File parent = file.getParentFile();

				if (parent != null) {
					this.jarPath = parent.getAbsolutePath();
				}
			} catch (Exception e) {
				// On failure the fields stay null, and the getters then return null.
				logger.error("",e);
			}

		} else {
			this.jarName = "";
			this.jarPath = "";
		}
	}

	public String getJarName() {
		// Already decoded in the constructor.
		return jarName;
	}

	public String getJarPath() {
		return jarPath;
	}

}
