/*
 * Lets a LockExecutorCallback run on its own thread while other threads poll how it ended. run()
 * calls execute(), records any Throwable as an execution error and sets complete in finally, so
 * complete turns true even on failure. stop() first tells the callback whether it had finished,
 * then interrupts the thread given through setExecutionThread if that thread is still alive.
 */
package com.calrito.multichannel.cluster;

public class AsyncExecutionRunnable implements Runnable {
    private LockExecutorCallback callback;
    private Thread executionThread;
    private volatile boolean complete;
    private volatile boolean executionError;

    public AsyncExecutionRunnable(LockExecutorCallback callback) {
        this.callback = callback;
        this.complete = false;
        this.executionError = false;
    }

    public void setExecutionThread(Thread executionThread) {
        this.executionThread = executionThread;
    }

    public void run() {
        try {
            callback.execute();
        } catch (Throwable t) {
            this.executionError = true;
        } finally {
            this.complete = true;
        }
    }

    public boolean isComplete() {
        return complete;
    }

    public boolean isExecutionError() {
        return executionError;
    }

    public void stop() {
        try {
            callback.stop(complete);
            if (executionThread != null && executionThread.isAlive()) {
                executionThread.interrupt();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
