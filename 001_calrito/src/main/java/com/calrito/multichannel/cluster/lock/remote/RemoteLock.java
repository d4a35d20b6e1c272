package com.calrito.multichannel.cluster.lock.remote;

/**
 * Cluster-wide lock, identified by a name, with a lifetime in seconds.
 */
public interface RemoteLock {
	/**
	 * 
	 * 功能描述： 加锁.该方法需要保证同时只有一个进程加锁成功
	 *
	 * @param lock 锁名称
	 * @param liveSeconds 锁生存时长(秒)
	 * @return 操作结果：true-加锁成功,false-加锁失败
	 */
	public boolean doLock(String lock, int liveSeconds);

	/**
	 * 
	 * 功能描述：设置缓存生存时间
	 */
	public boolean doExpire(String lock, int liveSeconds);

}
