/*
 * Captures printStackTrace output, including causes and suppressed exceptions, in an in-memory
 * writer, so the trace can be logged or stored as text.
 */
package com.calrito.util;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 异常工具
 */
public class ExceptionUtil {

	/**
	 * 异常堆栈转为字符串
	 */
	public static String getStackTrace(Throwable t) {
		StringWriter sw = new StringWriter();
		t.printStackTrace(new PrintWriter(sw));
		return sw.toString();
	}
}
