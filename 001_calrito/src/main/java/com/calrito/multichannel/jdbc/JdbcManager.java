/*
 * Builds one process-wide DBCP connection pool lazily on first request and hands out connections
 * from it. Pool sizing, validation and eviction settings come from ReadConfigFile keys prefixed
 * pool_. The driver, URL and credentials come from the caller, from the public static fields
 * (getConnect), or from db_ keys in the same config (no-argument getConnection). Only the values
 * passed on the first successful build take effect; later calls with other values still receive
 * the existing pool.
 */
package com.calrito.multichannel.jdbc;

import com.calrito.multichannel.config.ReadConfigFile;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Map;
import java.util.Properties;

import javax.sql.DataSource;

import org.apache.commons.dbcp.BasicDataSourceFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 类说明：数据库 连接
 *
 */
public class JdbcManager {

	/**
	 * In this class only getConnect reads these four fields, so they must be assigned before it is
	 * first called.
	 */
	public static String driver;
	public static String url;
	public static String userName;
	public static String password;
	
	/**
	 * Declared volatile so the unlocked null check in getConnection sees a pool published by
	 * createDataSource on another thread.
	 */
	private static volatile DataSource ds = null;
	
	/**
     * 构造方法
     */
	private JdbcManager() {

	}
	
	static final Logger LOGGER = LoggerFactory.getLogger(JdbcManager.class);

	private static synchronized void createDataSource(String driver, String url, String username, String password) {
		// Another thread may have built the pool while this one waited.
		if (ds != null) {
			return;
		}
		try {
			ReadConfigFile readConfigFile = new ReadConfigFile();
			Map<String,String> config = readConfigFile.getConfig();
			Properties ps = new Properties();
			// Loads the JDBC driver class; a ClassNotFoundException is caught below and leaves ds
			// null.
			Class.forName(driver);
			// Properties rejects null values, so a null url, username or password throws
			// NullPointerException here; it is caught by the general catch and the pool is not
			// built. Each pool_ value below goes through String.valueOf, so a key absent from the
			// config reaches DBCP as the text "null".
			ps.setProperty("url", url);
			ps.setProperty("username", username);
			ps.setProperty("password", password);
			// dbcp初始化连接数
			ps.setProperty("initialSize", String.valueOf(config.get("pool_initialSize")));
			// dbcp的最大并发数
			ps.setProperty("maxActive", String.valueOf(config.get("pool_maxActive")));
			// dbcp的最大空闲数
			ps.setProperty("maxIdle", String.valueOf(config.get("pool_maxIdle")));
			// dbcp的最小空闲数
			ps.setProperty("minIdle", String.valueOf(config.get("pool_minIdle")));
			// dbcp的最大等待时间
			ps.setProperty("maxWait", String.valueOf(config.get("pool_maxWait")));
			// 连接属性
			ps.setProperty("connectionProperties",String.valueOf(config.get("pool_connectionProperties")));
			// 是否回收被废弃的连接
			ps.setProperty("removeAbandoned", String.valueOf(config.get("pool_removeAbandoned")));
			// 连接被视为废弃的超时时间
			ps.setProperty("removeAbandonedTimeout", String.valueOf(config.get("pool_removeAbandonedTimeout")));
			// 设定在进行后台对象清理时，是否进行连接的测试
			ps.setProperty("testWhileIdle", String.valueOf(config.get("pool_testWhileIdle")));
			// 设定在获取连接时是否进行特定的验证
			ps.setProperty("testOnBorrow", String.valueOf(config.get("pool_testOnBorrow")));
			// 在连接归还时，是否进行测试
			ps.setProperty("testOnReturn", String.valueOf(config.get("pool_testOnReturn")));
			// 验证用SQL语句
			if ("oracle.jdbc.driver.OracleDriver".equals(driver)) {
				// The validation query is chosen by exact driver class name: only
				// oracle.jdbc.driver.OracleDriver gets the form with dual.
				ps.setProperty("validationQuery", "select 1 from dual");
			} else {
				ps.setProperty("validationQuery", "select 1");
			}
			// 进行后台对象清理的时间
			ps.setProperty("timeBetweenEvictionRunsMillis", String.valueOf(config.get("pool_timeBetweenEvictionRunsMillis")));
			// 进行后台对象清理的时候需要测试的对象数量
			ps.setProperty("numTestsPerEvictionRun", String.valueOf(config.get("pool_numTestsPerEvictionRun")));
			// 连接可被清理前的最小空闲时间
			ps.setProperty("minEvictableIdleTimeMillis", String.valueOf(config.get("pool_minEvictableIdleTimeMillis")));
			// ds is assigned only after every property is set, so other threads never see a partly
			// configured pool.
			ds = BasicDataSourceFactory.createDataSource(ps);
		} catch (ClassNotFoundException e) {
			LOGGER.error(e.getMessage(),e);
		} catch (Exception e) {
			// Failures are only logged; ds stays null, so the next getConnection call tries to
			// build the pool again.
			LOGGER.error(e.getMessage(),e);
		}
	}

	/**
	 * 获取连接
	 * 
	 * @return Connection
	 */
	public static Connection getConnection(String driver, String url, String username, String password) {
		// Fast path without locking; createDataSource checks again under the class lock.
		if (ds == null) {
			createDataSource(driver, url, username, password);
		}
		Connection conn = null;
		try {
			// The caller owns the returned connection and must close it to give it back to the
			// pool; a SQLException is logged and null is returned.
			conn = ds.getConnection();
		} catch (SQLException e) {
			LOGGER.error(e.getMessage(),e);
		}
		return conn;
	}
	
	public static Connection getConnect(){
		return getConnection(driver, url, userName, password);
	}

	/**
	 * 获取连接 配置信息改为读取配置文件
	 * 
	 * @return Connection
	 */
	public static Connection getConnection() {
		// Reads the config file on every call, although the values matter only while the pool has
		// not yet been built.
		ReadConfigFile readConfigFile = new ReadConfigFile();
		Map<String,String> configMap = readConfigFile.getConfig();
		String driver = configMap.get("db_driverName");
		String url = configMap.get("db_url");
		String userName = configMap.get("db_username");
		// String.valueOf turns a missing password into the text "null", while a missing driver,
		// URL or user name stays null.
		String password = String.valueOf(configMap.get("db_password"));
		return getConnection(driver, url, userName, password);
	}
}
