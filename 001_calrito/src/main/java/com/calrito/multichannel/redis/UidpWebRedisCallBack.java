/*
 * Lets a caller supply a ready JedisPool, which initializeRedisPool uses when no pool exists yet.
 */
package com.calrito.multichannel.redis;

import redis.clients.jedis.JedisPool;

public interface UidpWebRedisCallBack {
	/**获取Jedispool**/
	public JedisPool getJedisPool();
}
