/*
 * Runs a callback on a new thread only while this node holds a named cluster lock, and keeps one
 * ExecutionStatus per lock name. Each executeAsync call first takes or renews the lock through
 * ClusterLock. It then returns the running task's status, returns null when the lock could not be
 * taken, stops a task whose lock timed out, or starts a fresh thread when no task is running.
 * Repeated calls with the same name are what keep the lock renewed.
 */
package com.calrito.multichannel.cluster;

import com.calrito.multichannel.cluster.lock.ClusterLock;
import com.calrito.multichannel.cluster.lock.LockEntry;
import com.calrito.multichannel.cluster.lock.LockStatus;
import com.calrito.multichannel.cluster.lock.remote.RedisRemoteLock;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LockExecutor {
    private static Logger LOGGER = LoggerFactory.getLogger(LockExecutor.class);
    private ClusterLock clusterLock;
    /**
     * Keyed by lock name; entries are only replaced, never removed here, so finished or stopped
     * statuses stay until a new task starts.
     */
    private Map<String, ExecutionStatus> lockExecutionStatus;


    /**
     * The -1 margin makes ClusterLock use its 300-second default.
     */
    public LockExecutor() {
        this(new ClusterLock(-1, new RedisRemoteLock()));
    }

    public LockExecutor(ClusterLock clusterLock) {
        this.clusterLock = clusterLock;
        this.lockExecutionStatus = new ConcurrentHashMap<String, ExecutionStatus>();
    }

    /**
     * The lock is taken or refreshed on every call before the running check, so a task still in
     * progress keeps renewing its lock, and is stopped once the lock has timed out.
     */
    public ExecutionStatus executeAsync(String lock, LockExecutorCallback callback, int liveSeconds) {
        ExecutionStatus executionStatus = lockExecutionStatus.get(lock);
        LockEntry lockEntry = clusterLock.lock(lock, liveSeconds, callback);
        // Any status other than a timeout, none included, returns the running task, so the none
        // check below only matters when no task is running.
        if (executionStatus != null && executionStatus.isComplete() == false && !isTimeOut(lockEntry))
            return executionStatus;
        // none means the remote doLock failed; nothing starts and no map entry is made.
        if (lockEntry.getLockStatus() == LockStatus.none)
            return null;

        // A task still running after its lock timed out is stopped here.
        if (isTimeOut(lockEntry)) {
            if (executionStatus != null) {
                // The stopped status stays in the map and is returned; it reads as complete once
                // its run() finishes.
                executionStatus.stop();
            }
        } else if (lockEntry.getLockStatus() == LockStatus.unstable ||
                lockEntry.getLockStatus() == LockStatus.stable) {
            // A finished task is replaced by a new run, unless shouldExecute declines it, in which
            // case the old status or null comes back.
            if (executionStatus == null || executionStatus.isComplete()) {
                if (callback.shouldExecute()) {
                    AsyncExecutionRunnable asyncExecutionRunnable = new AsyncExecutionRunnable(callback);
                    Thread executionThread = new Thread(asyncExecutionRunnable);
                    asyncExecutionRunnable.setExecutionThread(executionThread);
                    executionStatus = new ExecutionStatus(asyncExecutionRunnable);
                    executionThread.start();
                    // Stored only after start(), replacing any finished entry under this name.
                    lockExecutionStatus.put(lock, executionStatus);
                }
            }
        }
        return executionStatus;
    }

    /**
     * Same flow as the other overload, except the new thread is created with threadName.
     */
    public ExecutionStatus executeAsync(String lock, LockExecutorCallback callback, int liveSeconds, String threadName) {
        ExecutionStatus executionStatus = lockExecutionStatus.get(lock);
        LockEntry lockEntry = clusterLock.lock(lock, liveSeconds, callback);
        if (executionStatus != null && executionStatus.isComplete() == false && !isTimeOut(lockEntry))
            return executionStatus;
        if (lockEntry.getLockStatus() == LockStatus.none)
            return null;

        if (isTimeOut(lockEntry)) {
            if (executionStatus != null) {
                executionStatus.stop();
            }
        } else if (lockEntry.getLockStatus() == LockStatus.unstable ||
                lockEntry.getLockStatus() == LockStatus.stable) {
            if (executionStatus == null || executionStatus.isComplete()) {
                if (callback.shouldExecute()) {
                    AsyncExecutionRunnable asyncExecutionRunnable = new AsyncExecutionRunnable(callback);
                    Thread executionThread = new Thread(asyncExecutionRunnable, threadName);
                    asyncExecutionRunnable.setExecutionThread(executionThread);
                    executionStatus = new ExecutionStatus(asyncExecutionRunnable);
                    executionThread.start();
                    lockExecutionStatus.put(lock, executionStatus);
                }
            }
        }
        return executionStatus;
    }

    /**
     * localTimeOut still has its remote lock and map entry; remoteTimeOut has had its entry
     * dropped.
     */
    private static boolean isTimeOut(LockEntry lockEntry) {
        return lockEntry.getLockStatus() == LockStatus.localTimeOut ||
                lockEntry.getLockStatus() == LockStatus.remoteTimeOut;
    }
}
