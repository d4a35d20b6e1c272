package com.calrito.multichannel.cluster.lock;

/**
 * Set by ClusterLock on each lock() call; LockExecutor acts on it.
 */
public enum LockStatus {
    //稳定
    stable,
    //不稳定 因为刷新远程过期时间失败
    unstable,
    //本地已过期，远程未过期
    localTimeOut,
    //本地与远程均已过期，锁已移除
    remoteTimeOut,
    //未获得锁
    none;

}
