/*
 * Buffers timestamped log lines per file in memory and appends them to files under the relative
 * logs directory only when saveToDisk drains every registered helper. Each constructor adds itself
 * to the shared helpers list and makes sure the single LogThread runner is started once, on a
 * daemon thread, with a shutdown hook that calls its close. info never touches the disk.
 * saveToDisk flushes the helpers one after another, each under its own lock.
 */
package com.calrito.multichannel.cachelog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

import org.slf4j.Logger;

/**
 * 缓存日志: info 只把带时间的一行放入内存缓存, saveToDisk 把所有缓存行追加到 logs/ 下各自的文件并清空缓存.
 * 第一个 LogHelper 启动 LogThread(守护线程), 并在进程退出时关闭它, 退出时缓存的行也会写入.
 */
public class LogHelper {
    static Logger logger = org.slf4j.LoggerFactory.getLogger(LogHelper.class);

    /**
     * Copy-on-write, so saveToDisk can iterate while another thread's constructor is adding a
     * helper, without a ConcurrentModificationException.
     */
    private static final List<LogHelper> helpers = new CopyOnWriteArrayList<LogHelper>();
    private static LogThread logThread = null;

    private final File file;
    private final Queue<String> cache = new ConcurrentLinkedQueue<String>();

    public LogHelper(String fileName) {
        this.file = new File("logs", fileName);
        helpers.add(this);
        startLogThread();
    }

    private static synchronized void startLogThread() {
        if (logThread != null) {
            return;
        }
        final LogThread thread = new LogThread();
        logThread = thread;
        Thread t = new Thread(thread, "LogThread");
        t.setDaemon(true);
        t.start();
        Runtime.getRuntime().addShutdownHook(new Thread(new Runnable() {
            public void run() {
                thread.close();
            }
        }, "LogThread-close"));
    }

    public void info(String msg) {
        // SimpleDateFormat is not thread-safe, so a new one is made for each call. A message "msg"
        // is stored as "<yyyy-MM-dd HH:mm:ss> INFO msg".
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        cache.add(time + " INFO " + msg);
    }

    public static void saveToDisk() {
        for (LogHelper helper : helpers) {
            helper.flush();
        }
    }

    /**
     * Synchronized per helper, so two concurrent saveToDisk calls can't interleave writes into the
     * same file.
     */
    private synchronized void flush() {
        // With nothing cached, no directory or file is created.
        if (cache.isEmpty()) {
            return;
        }
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8)) {
            String line;
            // poll drains lines added while writing, too. If an IOException is thrown, the lines
            // still queued stay for the next flush.
            while ((line = cache.poll()) != null) {
                writer.write(line);
                writer.write(System.lineSeparator());
            }
        } catch (IOException e) {
            logger.error("写入日志文件 " + file + " 失败", e);
        }
    }
}
