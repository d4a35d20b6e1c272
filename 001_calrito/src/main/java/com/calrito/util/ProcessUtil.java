/*
 * Looks up the process id of a running JVM by running jps -ml and scanning its output for a main
 * class or jar name. It returns an empty string when no line matches or the command fails.
 */
package com.calrito.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProcessUtil {

	final static Logger LOGGER = LoggerFactory.getLogger(ProcessUtil.class);

	public static String getpid(String name) {
		String pid = "";
		BufferedReader br = null;
		try {
			java.lang.Process p = Runtime.getRuntime().exec("jps -ml");
			InputStream in = p.getInputStream();
			InputStreamReader reader = new InputStreamReader(in, "UTF-8");
			br = new BufferedReader(reader);
			String s = null;
			while ((s = br.readLine()) != null) {
				LOGGER.debug(s);
				// Each jps line holds the pid, a space, and then the main class or jar path; field
				// 1 is the one compared.
				String[] fields = s.split(" ");
				if (fields.length > 1) {
					// Jar names match by suffix because jps shows the jar's path; class names must
					// match exactly.
					if (name.endsWith(".jar")) {
						if (fields[1].endsWith(name)) {
							pid = fields[0];
							break;
						}
					} else if (fields[1].equals(name)) {
						pid = fields[0];
						break;
					}
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
			LOGGER.error(e.getMessage());
		} finally {
			if (br != null) {
				try {
					br.close();
				} catch (IOException e) {
					e.printStackTrace();
					LOGGER.error(e.getMessage());
				}
			}
		}
		return pid;
	}
}
