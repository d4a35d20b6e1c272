/*
 * Tracks locks this node holds in a local map and pairs each with a remote lock that lives the
 * local lifetime plus a fixed margin. lock() takes the remote lock for a new name, or for a held
 * name checks expiry and renews the remote lock, reporting the outcome as the returned entry's
 * LockStatus. A failed first attempt returns an unstored entry with status none.
 */
package com.calrito.multichannel.cluster.lock;

import com.calrito.multichannel.cluster.lock.remote.RedisRemoteLock;
import com.calrito.multichannel.cluster.lock.remote.RemoteLock;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ClusterLock {
    private static final int DEFAULT_REMOTE_EXPIRE_OVER = 300;
    private int remoteExpireOver;
    private RemoteLock remoteLock;
    private Map<String, LockEntry> lockEntries;

    public ClusterLock(int remoteExpireOver) {
        this(remoteExpireOver, new RedisRemoteLock());
    }

    public ClusterLock(int remoteExpireOver, RemoteLock remoteLock) {
        // A negative margin falls back to 300 seconds; zero is kept, so remote and local expiry
        // then coincide.
        this.remoteExpireOver = remoteExpireOver < 0 ? DEFAULT_REMOTE_EXPIRE_OVER : remoteExpireOver;
        this.lockEntries = new ConcurrentHashMap<String, LockEntry>();
        this.remoteLock = remoteLock;
    }

    public Map<String, LockEntry> getLockEntries() {
        return lockEntries;
    }

    public int getRemoteExpireOver() {
        return remoteExpireOver;
    }

    /**
     * object is stored only when a new entry is created; re-entering keeps the object from the
     * first acquisition.
     */
    public LockEntry lock(String lock, int liveSeconds, Object object) {
        LockEntry lockEntry = lockEntries.get(lock);
        if (lockEntry != null) {
            return reEnterLock(lock, liveSeconds, lockEntry);
        } else {
            return enterLock(lock, liveSeconds, object);
        }
    }

    // 返回值：是否成功加锁/设置过期时间（成功为true，否则false）
    public boolean doLock(String lock, int liveSeconds) {
        return remoteLock.doLock(lock, liveSeconds);
    }

    public boolean doExpire(String lock, int liveSeconds) {
        return remoteLock.doExpire(lock, liveSeconds);
    }

    /**
     * 方法功能：获取锁信息
     */
    private LockEntry enterLock(String lock, int liveSeconds, Object object) {
        // 加锁成功，返回锁信息
        if (doLock(lock, liveSeconds + remoteExpireOver)) {
            // Example: liveSeconds 60 with the default margin asks the remote lock for 360
            // seconds, while the entry expires locally after 60.
            LockEntry lockEntry = new LockEntry(lock, liveSeconds, remoteExpireOver, object);
            lockEntry.setLockStatus(LockStatus.stable);
            lockEntries.put(lock, lockEntry);
            return lockEntry;
        }

        LockEntry lockEntry = new LockEntry(lock, 0, 0, null);
        lockEntry.setLockStatus(LockStatus.none);
        return lockEntry;
    }

    /**
     * 方法功能：再次进入已持有的锁，根据过期情况设置锁状态
     */
    private LockEntry reEnterLock(String lock, int liveSeconds, LockEntry lockEntry) {
        // 如果本地程序检验锁过期
        if (lockEntry.isLocalExpired()) {
            // 如果远程也过期，那么移除锁
            if (lockEntry.isRemoteExpired()) {
                // Removing the entry sends the next lock() call through enterLock, which tries
                // doLock again.
                lockEntry.setLockStatus(LockStatus.remoteTimeOut);
                lockEntries.remove(lock);
            } else {
                // 如果本地过期，远程没过期
                lockEntry.setLockStatus(LockStatus.localTimeOut);
            }
            // Timed-out entries are not renewed; a localTimeOut entry stays in the map and reports
            // localTimeOut until its remote expiry passes.
            return lockEntry;
        }
        // 如果刷新远程锁过期时间成功
        if (doExpire(lock, liveSeconds + remoteExpireOver)) {
            // Local expiry moves only when the remote renewal succeeds, so repeated unstable
            // results end in a timeout.
            lockEntry.expire(liveSeconds);
            lockEntry.setLockStatus(LockStatus.stable);
            return lockEntry;
        } else {
            // 如果刷新失败，设置锁状态为不稳定
            lockEntry.setLockStatus(LockStatus.unstable);
            return lockEntry;
        }

    }
}
