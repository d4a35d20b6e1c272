/*
 * Holds one lock's timestamps and status. expire() stamps now as the last entry, sets local expiry
 * to now plus the given seconds and remote expiry to local plus the fixed margin; the constructor
 * calls it once and copies that stamp as the first entry. Example: 60 seconds with a 300-second
 * margin gives local now+60000 ms and remote now+360000 ms.
 */
package com.calrito.multichannel.cluster.lock;

public class LockEntry {
    private String lock;
    private LockStatus lockStatus;
    //首次进入锁状态的时间
    private long firstEntryMillis;
    //最后一次进入锁区域的时间
    private long lastEntryMillis;
    //本地过期时间
    private long localExpireMillis;
    //远程过期时间
    private long remoteExpireMillis;
    //远程过期时间相对本地过期时间的延长量
    private long remoteExpireOverMillis;

    /**
     * ClusterLock passes through whatever lock() received, the callback when called from
     * LockExecutor, and null for a failed attempt.
     */
    private Object object;

    public LockEntry(String lock, int liveSeconds, int remoteExpireOver, Object object) {
        this.lock = lock;
        this.object = object;

        this.remoteExpireOverMillis = remoteExpireOver * 1000;

        expire(liveSeconds);
        this.firstEntryMillis = lastEntryMillis;
    }

    public void expire(int seconds) {
        lastEntryMillis = System.currentTimeMillis();
        localExpireMillis = lastEntryMillis + (seconds * 1000);
        remoteExpireMillis = localExpireMillis + remoteExpireOverMillis;
    }

    public boolean isLocalExpired() {
        // Only a time strictly after the deadline counts, so a check at the exact expiry
        // millisecond still sees the lock as live.
        return System.currentTimeMillis() > localExpireMillis;
    }

    public boolean isRemoteExpired() {
        return System.currentTimeMillis() > remoteExpireMillis;
    }

    public String getLock() {
        return lock;
    }

    public LockStatus getLockStatus() {
        return lockStatus;
    }

    public void setLockStatus(LockStatus lockStatus) {
        this.lockStatus = lockStatus;
    }

    public long getFirstEntryMillis() {
        return firstEntryMillis;
    }

    public long getLastEntryMillis() {
        return lastEntryMillis;
    }

    public long getLocalExpireMillis() {
        return localExpireMillis;
    }

    public long getRemoteExpireMillis() {
        return remoteExpireMillis;
    }

    public Object getObject() {
        return object;
    }

    public long getRemoteExpireOverMillis() {
        return remoteExpireOverMillis;
    }
}
