/*
 * Lets callers sleep without a checked exception. An interrupt ends the sleep early and keeps the
 * interrupted status set for the caller to check.
 */
package com.calrito.util;

/**
 * 线程工具
 */
public class ThreadUtil {

	/**
	 * 休眠指定毫秒，被中断时恢复中断标记后返回
	 */
	public static void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
