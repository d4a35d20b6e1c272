package com.calrito.multichannel.userinterface.redis;

import static org.junit.Assert.assertEquals;

import com.calrito.multichannel.redis.OperationsRedis;
import com.calrito.multichannel.redis.UidpWebRedisCallBack;
import com.calrito.multichannel.userinterface.entity.CustomerCodeOpenIdEntity;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

import redis.clients.jedis.JedisPool;
import redis.clients.jedis.JedisPoolConfig;

/**
 * The RedisService calls of RedisServiceIT through a caller's pool given to initializeRedisPool
 * (failsafe runs each IT class in its own JVM, so this pool is the first one OperationsRedis sees).
 */
public class RedisServiceCallerPoolIT extends RedisServiceIT {
	private static JedisPool callerPool;

	@BeforeClass
	public static void givePool() {
		JedisPoolConfig config = new JedisPoolConfig();
		// A 1 s wait makes a connection that was never returned fail a borrow quickly instead of
		// blocking.
		config.setMaxWaitMillis(1000);
		callerPool = new JedisPool(config, "localhost", 6379);
		OperationsRedis.initializeRedisPool(new UidpWebRedisCallBack() {
			public JedisPool getJedisPool() {
				return callerPool;
			}
		});
	}

	@Test
	public void connectionsGoBackToTheCallersPool() {
		// Three times the pool size in writes (24 with the default of 8) runs the pool dry if any
		// call keeps its connection. The last value written is the count minus 1.
		for (int i = 0; i < 3 * JedisPoolConfig.DEFAULT_MAX_TOTAL; i++) {
			redis.set(key, String.valueOf(i));
		}
		assertEquals(String.valueOf(3 * JedisPoolConfig.DEFAULT_MAX_TOTAL - 1), redis.get(key));
		assertEquals(0, callerPool.getNumActive());

		// A successful pipelined hash write keeps its healthy connection in the pool.
		int idle = callerPool.getNumIdle();
		CustomerCodeOpenIdEntity openId = new CustomerCodeOpenIdEntity();
		openId.setCode("c1");
		openId.setOpenId("open-1");
		assertEquals(0, redis.hsetCustomerCodeToOpenId(Arrays.asList(openId), key + ":open"));
		// An unchanged idle count means the connection was returned rather than destroyed.
		assertEquals(idle, callerPool.getNumIdle());
	}
}
