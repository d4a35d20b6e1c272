/*
 * Returns the textual address that the local host name resolves to. When the name cannot be
 * resolved, the exception is logged and the loopback literal is returned instead of failing.
 */
package com.calrito.util;

import java.net.InetAddress;
import java.net.UnknownHostException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 本机IP工具
 */
public class IPUtil {
	static Logger logger = LoggerFactory.getLogger(IPUtil.class);

	/**
	 * 本机地址，取不到时返回 127.0.0.1
	 */
	public static String getLocalIP() {
		try {
			return InetAddress.getLocalHost().getHostAddress();
		} catch (UnknownHostException e) {
			logger.error("", e);
			return "127.0.0.1";
		}
	}
}
