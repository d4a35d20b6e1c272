/*
 * Handle that LockExecutor returns to its callers, passing completion, error and stop requests to
 * the AsyncExecutionRunnable it wraps, so a caller can watch or cancel a task without holding its
 * thread.
 */
package com.calrito.multichannel.cluster;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExecutionStatus {
    static Logger LOGGER = LoggerFactory.getLogger(ExecutionStatus.class);
    private AsyncExecutionRunnable asyncExecutionRunnable;

    public ExecutionStatus(AsyncExecutionRunnable asyncExecutionRunnable) {
        this.asyncExecutionRunnable = asyncExecutionRunnable;

    }

    public boolean isComplete() {
        return asyncExecutionRunnable.isComplete();
    }

    public boolean isExecutionError() {
        return asyncExecutionRunnable.isExecutionError();
    }

    public void stop() {
        asyncExecutionRunnable.stop();
    }


}
