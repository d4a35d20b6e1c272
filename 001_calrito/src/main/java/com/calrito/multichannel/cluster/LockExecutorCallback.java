/*
 * Work run under a cluster lock; stop is told whether execute had finished.
 */
package com.calrito.multichannel.cluster;

public abstract class LockExecutorCallback {
    public abstract void execute() throws Exception;

    public abstract void stop(boolean complete);

    public boolean shouldExecute() {
        return true;
    }
}
