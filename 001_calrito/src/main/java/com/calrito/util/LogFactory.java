/*
 * Builds a log4j logger for a class in code, writing to two files under logs/ whose names include
 * startNodeId. One is a size-rolled file for INFO and above, and the other a daily-rolled file for
 * ERROR and above.
 */
package com.calrito.util;

import org.apache.log4j.DailyRollingFileAppender;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.Priority;
import org.apache.log4j.RollingFileAppender;

public class LogFactory{
	/**
	 * Must be set before the first getLoggerByName call; a null value ends up as the text null in
	 * both file names.
	 */
	public static String startNodeId;
	/**
	 * 以代码方式为指定类创建日志记录器
	 * @param clazz
	 * @return
	 */
	public static Logger getLoggerByName(Class<?> clazz) {
		Logger logger = Logger.getLogger(clazz);
		/**
		 * 移除已有的appender
		 */
		logger.removeAllAppenders();
		logger.setAdditivity(false);
		/**
		 * 创建infoAppender
		 */
		RollingFileAppender infoAppender = new RollingFileAppender();
		//按天建立日志文件
		DailyRollingFileAppender errorAppender = new DailyRollingFileAppender();
		/**
		 * 创建滚动布局
		 */
		PatternLayout layout = new PatternLayout();
		layout.setConversionPattern("%-d{yyyy-MM-dd HH:mm:ss} %5p - %m%n");
		/**
		 * 指定infoAppender
		 */
		infoAppender.setMaxFileSize("50MB");
		infoAppender.setMaxBackupIndex(100);
		infoAppender.setLayout(layout);
		infoAppender.setFile("logs/info_"+startNodeId+".log");
		infoAppender.setEncoding("UTF-8");
		infoAppender.setAppend(true);
		infoAppender.setThreshold(Priority.INFO);
		infoAppender.activateOptions();
		/**
		 * 指定errorAppender
		 */
		errorAppender.setLayout(layout);
		errorAppender.setDatePattern("'_'yyyy-MM-dd'.log'");
		errorAppender.setFile("logs/error_"+startNodeId+".log");
		errorAppender.setEncoding("UTF-8");
		errorAppender.setAppend(true);
		errorAppender.setThreshold(Priority.ERROR);
		errorAppender.activateOptions();
		/**
		 * 绑定appender
		 */
		logger.addAppender(infoAppender);
		logger.addAppender(errorAppender);
		return logger;
	}
}
