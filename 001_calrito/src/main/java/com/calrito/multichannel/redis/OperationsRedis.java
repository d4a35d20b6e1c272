/*
 * Hands out Jedis connections from one of two class-wide pools, each built lazily: a sentinel pool
 * when sentinelMaster is set, and otherwise a standalone pool. The standalone pool is read from
 * the configuration file or supplied through initializeRedisPool. getjedis picks the pool, builds
 * it on first use under the class lock, and retries a failed borrow up to three times. Callers
 * give the connection back through returnResource or returnBrokenResource, which pick the pool by
 * the same sentinelMaster test. isConnRedisSuccess is the only code here that sets sentinelMaster,
 * so it must run first for the sentinel path to be taken.
 */
package com.calrito.multichannel.redis;

import com.calrito.multichannel.config.ReadConfigFile;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;
import redis.clients.jedis.JedisPoolConfig;
import redis.clients.jedis.JedisSentinelPool;

/**
 * redis操作类
 */
public class OperationsRedis {

	private static Logger logger = LoggerFactory
			.getLogger(OperationsRedis.class);

	/**
	 * sentinelMaster being set chooses the sentinel path in getjedis, returnResource and
	 * returnBrokenResource; otherwise the standalone pool is used.
	 */
	private static String host;
	private static String sentinelMaster;
	private static int port;
	private static Set<String> sentinels = new HashSet<String>();
	/**
	 * Volatile so that the double-checked null tests in getRedisPool and getSentinelPool see a
	 * pool that another thread has fully built.
	 */
	private static volatile JedisPool pool;

	private static volatile JedisSentinelPool sentinelPool;

	/**连接池尚未创建时，使用回调提供的连接池**/
	public static void initializeRedisPool(UidpWebRedisCallBack callBack){
		if (callBack == null) {
			throw new RuntimeException("The [callBack] argument is null!");
		}
		// A pool that is already present is kept and the callback is not asked, whether that pool
		// was read from config or set by an earlier call.
		if (pool == null) {
			synchronized (OperationsRedis.class) {
				pool = callBack.getJedisPool();
			}
		}
	}
	
	/** 获得sentinel连接池对象 */
	private static JedisSentinelPool getSentinelPool() {
		if (sentinelPool == null) {
			synchronized (OperationsRedis.class) {
				if (sentinelPool == null) {
					try {
						ReadConfigFile readConfigFile = new ReadConfigFile();
						Map<String, String> configParams = readConfigFile
								.getConfig();
						// Jedis配置信息
						for (String key : configParams.keySet()) {
							// Accepts any key whose text, minus its last two characters, is
							// redis_sentinel_url, so redis_sentinel_url01 and redis_sentinel_url02
							// each add an address; values are trimmed and the set drops
							// duplicates.
							if (key != null
									&& "redis_sentinel_url"
											.equals(key.substring(0,
													key.length() - 2))
									&& configParams.get(key) != null) {
								sentinels.add(configParams.get(key).trim());
							}
						}
						// A missing key becomes the text "null" and parseInt throws; the catch
						// below logs it and the pool stays null.
						int maxactive = Integer.parseInt(String
								.valueOf(configParams.get("redis_maxactive")));
						int maxidle = Integer.parseInt(String
								.valueOf(configParams.get("redis_maxidle")));
						int maxwait = Integer.parseInt(String
								.valueOf(configParams.get("redis_maxwait")));
						int timeout = Integer.parseInt(String
								.valueOf(configParams.get("redis_timeout")));
						String password = configParams.get("redis_password");
						if (password == null)
							password = "";
						else
							password = password.trim();

						// A zero read from config falls back to a default: maxactive 0 becomes
						// 100, maxidle 0 becomes 20 and timeout 0 becomes 2000, while maxwait
						// keeps whatever was read.
						maxactive = maxactive == 0 ? 100 : maxactive;
						maxidle = maxidle == 0 ? 20 : maxidle;
						timeout = timeout == 0 ? 2000 : timeout;

						JedisPoolConfig config = new JedisPoolConfig();
						config.setMaxTotal(maxactive);
						config.setMaxIdle(maxidle);
						config.setMaxWaitMillis(maxwait);
						config.setTestOnBorrow(true); // 在borrow一个jedis实例时，是否提前进行validate操作
						if (password.equals("")) { // 未设置密码
							sentinelPool = new JedisSentinelPool(
									configParams.get("redis_sentinel_name"),
									sentinels, config, timeout);
						} else { // 设置密码
							sentinelPool = new JedisSentinelPool(
									configParams.get("redis_sentinel_name"),
									sentinels, config, timeout, password);
						}
					} catch (Exception e) {
						// On any failure the pool field stays null, so getResource in getjedis
						// throws on the null pool and that counts as a failed attempt.
						logger.error(
								"初始化redis连接管理类失败,请检查redis连接参数配置文件是否正确!", e);
					}
				}
			}
		}

		return sentinelPool;
	}

	/** 获得连接池对象 */
	private static JedisPool getRedisPool() {
		if (pool == null) {
			synchronized (OperationsRedis.class) {
				if (pool == null) {
					try {
						ReadConfigFile readConfigFile = new ReadConfigFile();
						Map<String, String> configParams = readConfigFile
								.getConfig();
						// Jedis配置信息
						host = configParams.get("redis_host");
						port = Integer.parseInt(String.valueOf(configParams
								.get("redis_port")));
						int maxactive = Integer.parseInt(String
								.valueOf(configParams.get("redis_maxactive")));
						int maxidle = Integer.parseInt(String
								.valueOf(configParams.get("redis_maxidle")));
						int maxwait = Integer.parseInt(String
								.valueOf(configParams.get("redis_maxwait")));
						int timeout = Integer.parseInt(String
								.valueOf(configParams.get("redis_timeout")));
						String password = configParams.get("redis_password");
						if (password == null)
							password = "";
						else
							password = password.trim();
						if (host != null)
							host = host.trim();
						maxactive = maxactive == 0 ? 100 : maxactive;
						maxidle = maxidle == 0 ? 20 : maxidle;
						timeout = timeout == 0 ? 2000 : timeout;

						JedisPoolConfig config = new JedisPoolConfig();
						config.setMaxTotal(maxactive);
						config.setMaxIdle(maxidle);
						config.setMaxWaitMillis(maxwait);
						config.setTestOnBorrow(true); // 在borrow一个jedis实例时，是否提前进行validate操作
						if (password.equals(""))
						{ // 未设置密码
							pool = new JedisPool(config, host, port, timeout);
						}
						else
						{ // 设置密码
							pool = new JedisPool(config, host, port, timeout,
									password);
						}
					} catch (Exception e) {
						logger.error(
								"初始化redis连接管理类失败,请检查redis连接参数配置文件是否正确!", e);
					}
				}
			}
		}

		return pool;
	}
	/**尝试获得redis连接判断连接是否成功*/
	public static boolean isConnRedisSuccess(){
		// Reads the mode from config only while neither value is known yet; a non-null
		// redis_sentinel_name switches later getjedis, returnResource and returnBrokenResource
		// calls to the sentinel pool.
		if (host == null&&sentinelMaster == null) {
			ReadConfigFile readConfigFile = new ReadConfigFile();
			Map<String, String> configParams = readConfigFile.getConfig();
			host = configParams.get("redis_host");
			sentinelMaster=configParams.get("redis_sentinel_name");
		}
		Jedis j = getjedis();
		if (j == null) {
			return false;
		} else {
			// The test connection goes straight back to the pool, so the probe does not keep one.
			returnResource(j);
			return true;
		}
	}

	/** 获取Jedis对象 */
	public static Jedis getjedis() {
		int maxTryTimes = 3;
		Jedis jedis = null;
		boolean isGetConnection = false;
		int tryTimes = 1;
		// Stops at the first successful borrow; after three failures jedis stays null and null is
		// returned.
		while (tryTimes <= maxTryTimes && !isGetConnection) {
			try {
				if(sentinelMaster!=null){
					jedis = getSentinelPool().getResource();
				}else{
					jedis = getRedisPool().getResource();
				}
				isGetConnection = true;
			} catch (Exception e) {
				// For example, after the first failure tryTimes is 1, so the log names attempt 2
				// in 4 seconds; the third failure logs the exception instead and does not sleep.
				if (tryTimes < maxTryTimes) {
					logger.error("获取reids连接失败, 将在" + (tryTimes + 3) + "秒钟后进行第"
							+ (tryTimes + 1) + "次连接！");
					// Only getSentinelPool fills the sentinel address set, so the standalone path
					// logs nothing extra here.
					if (sentinels.size() > 0) {
						StringBuffer stbu = new StringBuffer();
						stbu.append("reids连接参数:");
						for (String key : sentinels) {
							stbu.append(key + ",");
						}
						logger.error(stbu.toString());
					}

					try {
						Thread.sleep(1000 * (tryTimes + 3)); // 等待4秒做第一次重试，5秒做第二次重试
					} catch (InterruptedException e1) {
						// Restores the interrupt flag and stops retrying, so getjedis returns
						// null.
						Thread.currentThread().interrupt();
						break;
					}
				} else {
					logger.error("连续" + maxTryTimes + "次获取reids连接失败, 将停止获取连接！",
							e);
				}
			}
			tryTimes++;
		}
		return jedis;
	}

	/** 归还连接到连接池 */
	public static void returnResource(Jedis jedis) {
		if (jedis != null) {
			// Returned to the pool getjedis took it from, chosen by sentinelMaster alone, so a
			// caller's pool given to initializeRedisPool gets its connections back too.
			if(sentinelMaster == null && pool != null){  // 单应用，单机，
				pool.returnResource(jedis);
			} 
			if(sentinelMaster != null && sentinelPool != null){  // 集群
				sentinelPool.returnResource(jedis);
			} 
		}
	}

	/** 释放损坏的redis连接资源 */
	public static void returnBrokenResource(Jedis jedis) {
		// Nothing happens when the pool for the current mode has not been built.
		if(sentinelMaster == null && pool != null){  // 单应用，单机，
			pool.returnBrokenResource(jedis);
		} 
		if(sentinelMaster != null && sentinelPool != null){  // 集群
			sentinelPool.returnBrokenResource(jedis);
		} 
	}
}
