/*
 * Waits one second, then calls LogHelper.saveToDisk every 10 ms until close() is called. close()
 * sets the stop flag, spins until run() leaves its loop, then saves once more, so that last save
 * never overlaps one made by this thread.
 */
package com.calrito.multichannel.cachelog;

import com.calrito.util.ThreadUtil;

import org.slf4j.Logger;

public class LogThread implements Runnable {
    static Logger logger = org.slf4j.LoggerFactory.getLogger(LogThread.class);

    private volatile boolean isClose = false;
    private volatile boolean isCloseFinish = false;

    public void run() {
        try {
            // 等待一秒钟
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            logger.error("线程 LogThread 运行异常：", e);
        }
        while (this.isClose == false) {
            // A failing save is logged and the loop goes on, so one error never stops later saves.
            try {
                LogHelper.saveToDisk();
                ThreadUtil.sleep(10);
            } catch (Throwable ignore) {
                logger.error("线程 LogThread 运行异常：", ignore);
            }
        }
        this.isCloseFinish = true;
    }

    public void close() {
        this.isClose = true;
        while (true) {
            if (this.isCloseFinish) {
                break;
            }
        }
        // 线程终结之后再把剩余缓存写入一次
        LogHelper.saveToDisk();
    }
}
