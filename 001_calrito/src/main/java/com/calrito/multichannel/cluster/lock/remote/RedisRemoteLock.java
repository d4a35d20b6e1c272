/*
 * Implements RemoteLock on Redis. Each call borrows a Jedis connection from OperationsRedis and
 * hands it back in finally, even when the command throws.
 */
package com.calrito.multichannel.cluster.lock.remote;

import com.calrito.multichannel.redis.OperationsRedis;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import redis.clients.jedis.Jedis;

public class RedisRemoteLock implements RemoteLock {
	private static Logger LOGGER = LoggerFactory.getLogger(RedisRemoteLock.class);

	@Override
	public boolean doLock(String lock, int liveSeconds) {
		String result = null;
		try{			
			Jedis jedis = OperationsRedis.getjedis();
			try{
				// SET with NX and EX creates the key only if it is absent, with a TTL of
				// liveSeconds. If the key already exists, Jedis gets null, so a lock that is
				// already held gives false.
				result = jedis.set(lock,"lock","NX","EX",liveSeconds);
			}finally{
				OperationsRedis.returnResource(jedis);
			}
		}catch(Exception e){
			LOGGER.error("redis操作失败!", e);
		}
		// A Redis error is only logged, so doLock returns false, just as it does for a lock that
		// is held.
		return result != null;
	}

	@Override
	public boolean doExpire(String lock, int liveSeconds) {
		Long result = 0L;
		try{			
			Jedis jedis = OperationsRedis.getjedis();
			try{
				result = jedis.expire(lock, liveSeconds);
			}finally{
				OperationsRedis.returnResource(jedis);
			}
		}catch(Exception e){
			LOGGER.error("redis操作失败!", e);
		}
		// EXPIRE replies 1 only when the key still exists. A lock that has already expired, or an
		// error, gives false.
		return result.equals(1L);
	}

}
