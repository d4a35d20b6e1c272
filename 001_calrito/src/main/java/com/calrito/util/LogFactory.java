package com.calrito.util;

import org.apache.log4j.DailyRollingFileAppender;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.Priority;
import org.apache.log4j.RollingFileAppender;

public class LogFactory{
	public static String startNodeId;
	/**
	 * 以代码方式为指定类创建日志记录器
	 * @param clazz
	 * @return
	 */
	public static Logger getLoggerByName(Class<?> clazz) {
		// Clears existing appenders and turns off additivity, so repeated calls do not write
		// duplicate lines and nothing goes to the root logger.
		Logger logger = Logger.getLogger(clazz);
		/**
		 * 移除已有的appender
		 */
		logger.removeAllAppenders();
		logger.setAdditivity(false);
		/**
		 * 创建appender1
		 */
		RollingFileAppender appender1 = new RollingFileAppender();
		//按天建立日志文件
	    DailyRollingFileAppender  appender2 =new  DailyRollingFileAppender (); 
		/**
		 * 创建滚动布局
		 */
		PatternLayout layout = new PatternLayout();
		layout.setConversionPattern("%-d{yyyy-MM-dd HH:mm:ss} %5p - %m%n");
		/**
		 * 指定appender1
		 */
		appender1.setMaxFileSize("50MB");
		appender1.setMaxBackupIndex(100);
		appender1.setLayout(layout);
		// The file names include startNodeId, which must be set before the first call, otherwise
		// the file name contains "null".
		appender1.setFile("logs/info_"+startNodeId+".log");
		appender1.setEncoding("UTF-8");
		appender1.setAppend(true);
		// INFO and above goes to a size-rolled file of at most 50MB with 100 backups.
		appender1.setThreshold(Priority.INFO);
		appender1.activateOptions();
		/**
		 * 指定appender2
		 */
		appender2.setLayout(layout);
		appender2.setDatePattern("'_'yyyy-MM-dd'.log'");
		appender2.setFile("logs/error_"+startNodeId+".log");
		appender2.setEncoding("UTF-8");
		appender2.setAppend(true);
		// ERROR and above also goes to a separate file that rolls daily.
		appender2.setThreshold(Priority.ERROR);
		appender2.activateOptions();
		/**
		 * 绑定appender
		 */
		logger.addAppender(appender1);
		logger.addAppender(appender2);
		return logger;
	}
}
