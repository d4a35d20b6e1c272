/*
 * With getJarPath giving /opt/app/lib, getConfigPath returns /opt/app/config plus a trailing
 * separator.
 */
package com.calrito.util;

import java.io.File;

/**
 * 配置文件目录
 */
public class BasePath {

	/**
	 * 与存放本jar包(或classes目录)的目录同级的 config 目录，以分隔符结尾
	 */
	public static String getConfigPath() {
		File dir = new File(new JarUtil(BasePath.class).getJarPath());
		return new File(dir.getParentFile(), "config").getPath() + File.separator;
	}
}
