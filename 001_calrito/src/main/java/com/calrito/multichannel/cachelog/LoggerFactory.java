/*
 * Hands out one shared LogHelper, created on the first getLogger call; later calls return that
 * instance whatever fileName they pass.
 */
package com.calrito.multichannel.cachelog;

public class LoggerFactory {
    private static LogHelper logger = null;

    public static synchronized LogHelper getLogger(String fileName) {
        if (logger == null) {
            logger = new LogHelper(fileName);
        }
        return logger;
    }

    public static void main(String[] args) {
        LogHelper log = LoggerFactory.getLogger("receive.log");
        log.info("test log");

    }
}
