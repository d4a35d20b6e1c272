/*
 * Stores and retrieves the messaging program's entities in Redis through Jedis connections taken
 * from OperationsRedis. The injected Serial* serializers turn each entity into a byte[] and back,
 * and SerializeUtil does the same for arbitrary objects in setValue and getValue. Queues are first
 * in, first out: producers LPUSH at the head, and consumers RPOP from the tail one at a time, in a
 * non-atomic loop, or in a MULTI/EXEC batch built by execTransactionRpop. Every Redis call borrows
 * a connection for its own duration and hands it back to OperationsRedis. Several catch blocks
 * instead mark the connection broken, log the error and return an empty result or a status code.
 * The serializer fields, filled by the setters before use, are the only state kept between calls.
 */
package com.calrito.multichannel.userinterface.redis;

import com.calrito.multichannel.redis.OperationsRedis;
import com.calrito.multichannel.userinterface.entity.AutoBlackListEntity;
import com.calrito.multichannel.userinterface.entity.AutoWhiteListEntity;
import com.calrito.multichannel.userinterface.entity.CustIdToMobileEntity;
import com.calrito.multichannel.userinterface.entity.CustomerCodeOpenIdEntity;
import com.calrito.multichannel.userinterface.entity.MoCallInfoEntity;
import com.calrito.multichannel.userinterface.entity.RedisHashData;
import com.calrito.multichannel.userinterface.entity.dispense.LoadBalanceLog;
import com.calrito.multichannel.userinterface.entity.send.RespStream;
import com.calrito.multichannel.userinterface.entity.send.StatusReport;
import com.calrito.multichannel.userinterface.entity.send.Upgoing;
import com.calrito.multichannel.userinterface.pack.entity.EJPackInfo;
import com.calrito.multichannel.userinterface.pack.entity.PackInfo;
import com.calrito.multichannel.userinterface.pack.entity.SmsPackInfo;
import com.calrito.multichannel.userinterface.serial.SerialBlackList;
import com.calrito.multichannel.userinterface.serial.SerialEJPackInfo;
import com.calrito.multichannel.userinterface.serial.SerialLoadBalanceLog;
import com.calrito.multichannel.userinterface.serial.SerialMoCallInfo;
import com.calrito.multichannel.userinterface.serial.SerialPackInfo;
import com.calrito.multichannel.userinterface.serial.SerialRespStream;
import com.calrito.multichannel.userinterface.serial.SerialSmsPackInfo;
import com.calrito.multichannel.userinterface.serial.SerialStatusReport;
import com.calrito.multichannel.userinterface.serial.SerialUpgoing;
import com.calrito.multichannel.userinterface.serial.SerialWhiteList;
import com.calrito.util.ExceptionUtil;
import com.calrito.util.SerializeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.Pipeline;
import redis.clients.jedis.Transaction;

/**
* @Description: redis服务层 实现各实体队列的接口
*/
public class RedisService {
    /**
     * Shared logger. Many catch blocks log the full stack trace through ExceptionUtil and do not
     * rethrow, so a caller sees those failures only as an empty list, null or a -1 status.
     */
    static final Logger LOGGER = LoggerFactory.getLogger(RedisService.class);

    /**
     * Each serializer converts one entity type to the byte[] stored in Redis and back. Each one
     * must be injected through its setter before the matching push or pop runs, or the first use
     * throws NullPointerException.
     */
    private SerialEJPackInfo serialEJPackInfo;
    private SerialPackInfo serialPackInfo;
    private SerialSmsPackInfo serialSmsPackInfo;
    private SerialRespStream serialRespStream;
    private SerialUpgoing serialUpgoing;
    private SerialStatusReport serialStatusReport;
    private SerialLoadBalanceLog serialLoadBalanceLog;
    private SerialMoCallInfo serialMoCallInfo;
    private SerialBlackList serialBlackList;
    private SerialWhiteList serialWhiteList;

    public void setSerialWhiteList(SerialWhiteList serialWhiteList) {
        this.serialWhiteList = serialWhiteList;
    }

    public void setSerialBlackList(SerialBlackList serialBlackList) {
        this.serialBlackList = serialBlackList;
    }

    public void setSerialMoCallInfo(SerialMoCallInfo serialMoCallInfo) {
        this.serialMoCallInfo = serialMoCallInfo;
    }

    public void setSerialEJPackInfo(SerialEJPackInfo serialEJPackInfo) {
        this.serialEJPackInfo = serialEJPackInfo;
    }

    public void setSerialPackInfo(SerialPackInfo serialPackInfo) {
        this.serialPackInfo = serialPackInfo;
    }

    public void setSerialSmsPackInfo(SerialSmsPackInfo serialSmsPackInfo) {
        this.serialSmsPackInfo = serialSmsPackInfo;
    }

    public void setSerialRespStream(SerialRespStream serialRespStream) {
        this.serialRespStream = serialRespStream;
    }

    public void setSerialUpgoing(SerialUpgoing serialUpgoing) {
        this.serialUpgoing = serialUpgoing;
    }

    public void setSerialStatusReport(SerialStatusReport serialStatusReport) {
        this.serialStatusReport = serialStatusReport;
    }

    public void setSerialLoadBalanceLog(SerialLoadBalanceLog serialLoadBalanceLog) {
        this.serialLoadBalanceLog = serialLoadBalanceLog;
    }

    /**
     * KEYS matches a glob-style pattern such as "Rec*" against the whole keyspace in one command
     * and returns every matching name.
     */
    public Set<String> getKeys(String pattern) {
        Jedis jedis = OperationsRedis.getjedis();
        Set<String> keys = jedis.keys(pattern);
        OperationsRedis.returnResource(jedis);
        return keys;
    }

    public Set<String> hkeys(String key) {
        Jedis jedis = OperationsRedis.getjedis();
        Set<String> fields = jedis.hkeys(key);// hash数所选key对应的所有域
        OperationsRedis.returnResource(jedis);
        return fields;
    }

    /**
     * LPUSH inserts at the head of the list, and the consumers here take from the tail with RPOP,
     * so the list behaves as a first-in, first-out queue. The reply is the list length after the
     * push, for example 4 when three items were already queued.
     */
    public long pushPackInfo(PackInfo packInfo, String key) {
        Jedis jedis = OperationsRedis.getjedis();
        Long reply = jedis.lpush(key.getBytes(), serialPackInfo.serial(packInfo));
        OperationsRedis.returnResource(jedis);
        return reply;
    }

    /**
     * Same head insert as pushPackInfo, using the EJPackInfo serializer. The returned length
     * counts every element under the key, not only the ones this caller pushed.
     */
    public long pushEJPackInfo(EJPackInfo ejPackInfo, String key) {
        Jedis jedis = OperationsRedis.getjedis();
        Long reply = jedis.lpush(key.getBytes(), serialEJPackInfo.serial(ejPackInfo));
        OperationsRedis.returnResource(jedis);
        return reply;
    }

    /**
     * 批量压入EJPackInfo队列
     * 
     * @param ejPackInfos
     * @param key
     */
    public void pushEJPackInfoByKey(List<EJPackInfo> ejPackInfos, String key) {
        // Null or empty input returns before a connection is borrowed, so no round trip is made.
        if (ejPackInfos == null || ejPackInfos.size() == 0) {
            return;
        }
        Jedis jedis = null;
        // key.getBytes() runs outside the try, so a null key throws NullPointerException to the
        // caller instead of being logged.
        byte[] keyBytes = key.getBytes();
        try {
            jedis = OperationsRedis.getjedis();
            // All LPUSH commands are queued on the pipeline, and sync() sends them and reads every
            // reply in one round trip. Because each element goes to the head, the first list
            // element ends up nearest the tail and is popped first. For example, [a, b, c] is
            // stored head to tail as c, b, a, and RPOP returns a.
            Pipeline pipeline = jedis.pipelined();
            for (EJPackInfo packInfo : ejPackInfos) {
                pipeline.lpush(keyBytes, serialEJPackInfo.serial(packInfo));
            }
            pipeline.sync();
        } catch (Exception e) {
            LOGGER.error("压入redis键为:" + key + " 的数据异常，异常原因：" + ExceptionUtil.getStackTrace(e));
            OperationsRedis.returnBrokenResource(jedis);
            jedis = null;
        } finally {
            if (jedis != null) {
                OperationsRedis.returnResource(jedis);
            }
        }
    }

    /**
     * SmsPackInfo counterpart of pushPackInfo. It returns the list length after the head insert.
     */
    public long pushSmsPackInfo(SmsPackInfo smsPackInfo, String key) {
        Jedis jedis = OperationsRedis.getjedis();
        Long reply = jedis.lpush(key.getBytes(), serialSmsPackInfo.serial(smsPackInfo));
        OperationsRedis.returnResource(jedis);
        return reply;
    }

    /**
     * RespStream counterpart of pushPackInfo. getRespStreams later removes these items from the
     * tail in batches.
     */
    public long pushRespStream(RespStream respStream, String key) {
        Jedis jedis = OperationsRedis.getjedis();
        Long reply = jedis.lpush(key.getBytes(), serialRespStream.serial(respStream));
        OperationsRedis.returnResource(jedis);
        return reply;
    }

    /**
     * Stores one StatusReport as a plain string value with SET, replacing any earlier value under
     * that key, and getStatusReport reads it back. A key written here holds a string, so list
     * commands such as pushStatusReport on the same key get a WRONGTYPE error from Redis.
     */
    public String setStatusReport(StatusReport statusReport, String key) {
        Jedis jedis = OperationsRedis.getjedis();
        String reply = jedis.set(key.getBytes(), serialStatusReport.serial(statusReport));
        OperationsRedis.returnResource(jedis);
        return reply;
    }

    /**
     * A missing key and a stored zero-length value both give null. If unserial throws, the
     * connection is still returned.
     */
    public StatusReport getStatusReport(String key) {
        Jedis jedis = OperationsRedis.getjedis();
        try {
            byte[] bytes = jedis.get(key.getBytes());
            if (bytes == null || bytes.length == 0) {
                return null;
            } else {
                return serialStatusReport.unserial(bytes);
            }
        } finally {
            OperationsRedis.returnResource(jedis);
        }
    }

    /**
     * 压入redis LoadBalanceLog队列
     * 
     * @param loadBalanceLog
     * @param key
     * @return
     */
    public long pushLoadBalanceLog(LoadBalanceLog loadBalanceLog, String key) {
        // Head insert for load-balance log entries. popLoadBalanceLog and getLoadBalanceLogs
        // consume them from the tail, oldest first.
        Jedis jedis = OperationsRedis.getjedis();
        Long reply = jedis.lpush(key.getBytes(), serialLoadBalanceLog.serial(loadBalanceLog));
        OperationsRedis.returnResource(jedis);
        return reply;
    }

    /**
     * 弹出redis LoadBalanceLog队列
     * 
     * @param key
     * @return
     */
    public LoadBalanceLog popLoadBalanceLog(String key) {
        LoadBalanceLog loadBalanceLog = null;
        Jedis jedis = null;
        // There is no catch block. An exception from getjedis, RPOP or unserial reaches the
        // caller, and finally returns the connection if one was obtained. A missing or empty list
        // gives null.
        try {
            jedis = OperationsRedis.getjedis();
            byte[] bytes = jedis.rpop(key.getBytes());
            if (bytes == null) {
                return null;
            }
            loadBalanceLog = this.serialLoadBalanceLog.unserial(bytes);
        } finally {
            if (jedis != null) {
                OperationsRedis.returnResource(jedis);
            }
        }
        return loadBalanceLog;
    }

    /**
     * 压接Upgoing队列
     * 
     * @param upgoing
     * @param key
     * @return
     */
    public long pushUpgoing(Upgoing upgoing, String key) {
        // Head insert of one Upgoing. getUpgoing and getUpgoings take these from the tail.
        Jedis jedis = OperationsRedis.getjedis();
        Long reply = jedis.lpush(key.getBytes(), serialUpgoing.serial(upgoing));
        OperationsRedis.returnResource(jedis);
        return reply;
    }

    /**
     * 压入接口回呼队列
     * 
     * @param moCall
     * @param key
     * @return
     */
    public int pushMoCall(MoCallInfoEntity moCall, String key) {
        Jedis jedis = OperationsRedis.getjedis();
        // getjedis and pipelined() run before the try, so their exceptions propagate instead of
        // becoming -1. Inside the try, a pipeline holding a single LPUSH is flushed by sync().
        // Success returns 1, not the list length, and a failure marks the connection broken and
        // returns -1.
        Pipeline pipeline = jedis.pipelined();
        try {
            pipeline.lpush(key.getBytes(), serialMoCallInfo.serial(moCall));
            pipeline.sync();
        } catch (Exception e) {
            LOGGER.error("线程" + Thread.currentThread().getName() + "运行异常：" + ExceptionUtil.getStackTrace(e));
            OperationsRedis.returnBrokenResource(jedis);
            jedis = null;
            return -1;
        } finally {
            if (jedis != null) {
                OperationsRedis.returnResource(jedis);
            }
        }
        return 1;
    }

    /**
     * 压入StatusReport队列
     * 
     * @param statusReport
     * @param key
     * @return
     */
    public long pushStatusReport(StatusReport statusReport, String key) {
        // List form of status-report storage, unlike setStatusReport, which keeps one report under
        // a key. getStatusReports drains these in batches from the tail.
        Jedis jedis = OperationsRedis.getjedis();
        Long reply = jedis.lpush(key.getBytes(), serialStatusReport.serial(statusReport));
        OperationsRedis.returnResource(jedis);
        return reply;
    }

    /**
     * 将发送数据压入对应队列
     * 
     * @param packInfos
     * @param keyPre
     *            keyPre + sendLevel + ifUserId
     */
    public void pushPackInfos(List<PackInfo> packInfos, String keyPre) {
        // Each element goes to its own list, keyed by plain string concatenation. For example, a
        // keyPre of "Rec" with sendLevel 1 and ifUserId 25 gives "Rec125". Every LPUSH is its own
        // round trip, with no pipeline. A null list throws NullPointerException from the loop, and
        // finally still returns the connection.
        Jedis jedis = OperationsRedis.getjedis();
        try {
            for (PackInfo packInfo : packInfos) {
                jedis.lpush((keyPre + packInfo.sendLevel + packInfo.ifUserId).getBytes(),
                        serialPackInfo.serial(packInfo));
            }
        } finally {
            OperationsRedis.returnResource(jedis);
        }
    }

    /**
     * 压入待发送包队列
     * 
     * @param packInfos
     * @param key
     */
    public void pushPackInfosByKey(List<PackInfo> packInfos, String key) {
        // Null or empty input returns without borrowing a connection.
        if (packInfos == null || packInfos.size() == 0) {
            return;
        }
        Jedis jedis = null;
        byte[] keyBytes = key.getBytes();
        try {
            jedis = OperationsRedis.getjedis();
            // One pipelined batch to a single key. The ordering matches pushEJPackInfoByKey: the
            // first list element is the first one popped.
            Pipeline pipeline = jedis.pipelined();
            for (PackInfo packInfo : packInfos) {
                pipeline.lpush(keyBytes, serialPackInfo.serial(packInfo));
            }
            pipeline.sync();
        } catch (Exception e) {
            // The failure is logged with the key and swallowed, and the connection is marked
            // broken. The caller cannot tell whether any element reached Redis.
            LOGGER.error("压入redis键为:" + key + " 的数据异常，异常原因：" + ExceptionUtil.getStackTrace(e));
            OperationsRedis.returnBrokenResource(jedis);
            jedis = null;
        } finally {
            if (jedis != null) {
                OperationsRedis.returnResource(jedis);
            }
        }
    }

    public void pushPackInfoByKey(PackInfo pk, String key) {
        // A null pk is a no-op. Errors from getjedis or LPUSH are logged rather than thrown, and
        // the connection is marked broken.
        if (pk == null) {
            return;
        }
        Jedis jedis = null;
        byte[] keyBytes = key.getBytes();
        try {
            jedis = OperationsRedis.getjedis();
            jedis.lpush(keyBytes, serialPackInfo.serial(pk));
        } catch (Exception e) {
            LOGGER.error("压入redis键为:" + key + " 的数据异常，异常原因：" + ExceptionUtil.getStackTrace(e));
            OperationsRedis.returnBrokenResource(jedis);
            jedis = null;
        } finally {
            if (jedis != null) {
                OperationsRedis.returnResource(jedis);
            }
        }
    }

    /**
     * 批量压入短信队列
     * 
     * @param packInfos
     * @param key
     */
    public void pushSmsPackInfosByKey(List<SmsPackInfo> packInfos, String key) {
        // One synchronous round trip per element, not pipelined. A failure partway leaves the
        // earlier pushes applied, and the exception propagates after the connection is returned.
        // The same applies to the list pushes that follow.
        Jedis jedis = OperationsRedis.getjedis();
        try {
            for (SmsPackInfo entity : packInfos) {
                jedis.lpush(key.getBytes(), serialSmsPackInfo.serial(entity));
            }
        } finally {
            OperationsRedis.returnResource(jedis);
        }
    }

    /**
     * 批量压入 RespStream队列
     * 
     * @param respStreams
     * @param key
     */
    public void pushRespStreamsByKey(List<RespStream> respStreams, String key) {
        Jedis jedis = OperationsRedis.getjedis();
        try {
            for (RespStream entity : respStreams) {
                jedis.lpush(key.getBytes(), serialRespStream.serial(entity));
            }
        } finally {
            OperationsRedis.returnResource(jedis);
        }
    }

    /**
     * 批量压入 StatusReport队列
     * 
     * @param statusReports
     * @param key
     */
    public void pushStatusReportsByKey(List<StatusReport> statusReports, String key) {
        Jedis jedis = OperationsRedis.getjedis();
        try {
            for (StatusReport entity : statusReports) {
                jedis.lpush(key.getBytes(), serialStatusReport.serial(entity));
            }
        } finally {
            OperationsRedis.returnResource(jedis);
        }
    }

    /**
     * 批量压入 Upgoing队列
     * 
     * @param upgoings
     * @param key
     */
    public void pushUpgoingsByKey(List<Upgoing> upgoings, String key) {
        Jedis jedis = OperationsRedis.getjedis();
        try {
            for (Upgoing entity : upgoings) {
                jedis.lpush(key.getBytes(), serialUpgoing.serial(entity));
            }
        } finally {
            OperationsRedis.returnResource(jedis);
        }
    }

    /**
     * 批量压入 MoCallInfoEntity队列
     * 
     * @param moCall
     * @param key
     */
    public void pushMoCallInfosByKey(List<MoCallInfoEntity> moCall, String key) {
        Jedis jedis = OperationsRedis.getjedis();
        try {
            for (MoCallInfoEntity entity : moCall) {
                jedis.lpush(key.getBytes(), serialMoCallInfo.serial(entity));
            }
        } finally {
            OperationsRedis.returnResource(jedis);
        }
    }

    /**
     * 同时弹出 指定key的 PackInfo队列
     * 
     * @param key
     * @param count
     * @return
     */
    public List<PackInfo> getPackInfos(String key, int count) {
        // Pops up to count items in one MULTI/EXEC via execTransactionRpop, oldest first, then
        // deserializes each one. If unserial throws on one element, the exception propagates, and
        // the items popped in that batch are already gone from Redis.
        List<PackInfo> entitys = new ArrayList<PackInfo>();
        List<byte[]> bytesList = execTransactionRpop(key, count);
        for (byte[] bytes : bytesList) {
            entitys.add(serialPackInfo.unserial(bytes));
        }
        return entitys;
    }

    /**
     * 同时弹出 指定key的 "EJPackInfo"队列
     * 
     * @param key
     * @param count
     * @return
     */
    public List<EJPackInfo> getEJPackInfos(String key, int count) {
        // EJPackInfo form of getPackInfos. A missing key, an empty list or a Redis error all give
        // an empty list, because execTransactionRpop logs and returns what it has collected.
        List<EJPackInfo> entitys = new ArrayList<EJPackInfo>();
        List<byte[]> bytesList = execTransactionRpop(key, count);
        for (byte[] bytes : bytesList) {
            entitys.add(serialEJPackInfo.unserial(bytes));
        }
        return entitys;
    }

    /**
     * On an exception the popped element is gone from Redis and null is returned. The connection
     * is marked broken.
     */
    public PackInfo popPackInfo(String key) {
        PackInfo packInfo = null;
        Jedis jedis = null;
        try {
            jedis = OperationsRedis.getjedis();
            byte[] bytes = jedis.rpop(key.getBytes());
            if (bytes == null) {
                return null;
            }
            packInfo = this.serialPackInfo.unserial(bytes);
        } catch (Exception e) {
            LOGGER.error("线程" + Thread.currentThread().getName() + "运行异常：" + ExceptionUtil.getStackTrace(e));
            OperationsRedis.returnBrokenResource(jedis);
            jedis = null;
        } finally {
            if (jedis != null) {
                OperationsRedis.returnResource(jedis);
            }
        }
        return packInfo;
    }

    public List<SmsPackInfo> getSmsPackInfos(String key, int count) {
        // SmsPackInfo batch pop, with the same sizing and ordering as getPackInfos.
        List<SmsPackInfo> entitys = new ArrayList<SmsPackInfo>();
        List<byte[]> bytesList = execTransactionRpop(key, count);
        for (byte[] bytes : bytesList) {
            entitys.add(serialSmsPackInfo.unserial(bytes));
        }
        return entitys;
    }

    public List<RespStream> getRespStreams(String key, int count) {
        // RespStream batch pop through execTransactionRpop, oldest first.
        List<RespStream> entitys = new ArrayList<RespStream>();
        List<byte[]> bytesList = execTransactionRpop(key, count);
        for (byte[] bytes : bytesList) {
            entitys.add(serialRespStream.unserial(bytes));
        }
        return entitys;
    }

    public List<StatusReport> getStatusReports(String key, int count) {
        // Drains the list written by pushStatusReport or pushStatusReportsByKey, not the string
        // written by setStatusReport.
        List<StatusReport> entitys = new ArrayList<StatusReport>();
        List<byte[]> bytesList = execTransactionRpop(key, count);
        for (byte[] bytes : bytesList) {
            entitys.add(serialStatusReport.unserial(bytes));
        }
        return entitys;
    }

    public List<AutoBlackListEntity> getAutoBlackList(String key, int count) {
        // Pops entries that pushBlackListByKey and pushAutoBlackListByKey put at the head,
        // returning them oldest first.
        List<AutoBlackListEntity> entitys = new ArrayList<AutoBlackListEntity>();
        List<byte[]> bytesList = execTransactionRpop(key, count);
        for (byte[] bytes : bytesList) {
            entitys.add(serialBlackList.unserial(bytes));
        }
        return entitys;
    }

    public List<AutoWhiteListEntity> getAutoWhiteList(String key, int count) {
        // Pops entries queued by pushAutoWhiteListByKey, returning them oldest first.
        List<AutoWhiteListEntity> entitys = new ArrayList<AutoWhiteListEntity>();
        List<byte[]> bytesList = execTransactionRpop(key, count);
        for (byte[] bytes : bytesList) {
            entitys.add(serialWhiteList.unserial(bytes));
        }
        return entitys;
    }

    public List<Upgoing> getUpgoings(String key, int count) {
        // Unlike execTransactionRpop, this issues LLEN and then one RPOP per element as separate
        // commands, so other clients' commands can interleave. For example, LLEN 10 with count 4
        // gives four pops. If another consumer empties the list first, the loop stops at the first
        // null. A count of 0 or less means no pops.
        Jedis jedis = OperationsRedis.getjedis();
        List<Upgoing> entitys = new ArrayList<Upgoing>();
        try {
            int len = jedis.llen(key).intValue();
            if (len >= count) {
                len = count;
            }
            for (int i = 0; i < len; i++) {
                byte[] bytes = jedis.rpop(key.getBytes());
                if (bytes == null) {
                    return entitys;
                }
                entitys.add(serialUpgoing.unserial(bytes));
            }
        } catch (Exception e) {
            LOGGER.error("弹出redis键为:" + key + "的Upgoing异常，异常原因：" + e.getMessage());
            // On failure the elements already popped stay in the returned list, and the connection
            // is marked broken.
            OperationsRedis.returnBrokenResource(jedis);
            jedis = null;
        } finally {
            OperationsRedis.returnResource(jedis);
        }
        return entitys;
    }

    public List<MoCallInfoEntity> getMoCalls(String key, int count) {
        // Same non-transactional LLEN-then-RPOP loop as getUpgoings, for MoCallInfoEntity.
        // Elements popped before an error are still returned.
        Jedis jedis = OperationsRedis.getjedis();
        List<MoCallInfoEntity> entitys = new ArrayList<MoCallInfoEntity>();
        try {
            int len = jedis.llen(key).intValue();
            if (len >= count) {
                len = count;
            }
            for (int i = 0; i < len; i++) {
                byte[] bytes = jedis.rpop(key.getBytes());
                if (bytes == null) {
                    return entitys;
                }
                entitys.add(serialMoCallInfo.unserial(bytes));
            }
        } catch (Exception e) {
            LOGGER.error("弹出redis键为:" + key + "的MoCallInfoEntity异常，异常原因：" + e.getMessage());
            OperationsRedis.returnBrokenResource(jedis);
            jedis = null;
        } finally {
            OperationsRedis.returnResource(jedis);
        }
        return entitys;
    }

    public Upgoing getUpgoing(String key) {
        Upgoing upgoing = null;
        // A single tail pop. It gives null for an empty list, and also when RPOP or unserial
        // fails, after the connection is marked broken.
        Jedis jedis = OperationsRedis.getjedis();
        try {
            byte[] bytes = jedis.rpop(key.getBytes());
            if (bytes == null) {
                return null;
            }
            upgoing = serialUpgoing.unserial(bytes);
        } catch (Exception e) {
            LOGGER.error("弹出redis键为:" + key + "的Upgoing异常，异常原因：" + e.getMessage());
            OperationsRedis.returnBrokenResource(jedis);
            jedis = null;
        } finally {
            OperationsRedis.returnResource(jedis);
        }
        return upgoing;
    }

    /**
     * 从指定的key的 LoadBalanceLog队列中同时弹出多个
     * 
     * @param key
     * @param count
     * @return
     */
    public List<LoadBalanceLog> getLoadBalanceLogs(String key, int count) {
        // Same LLEN-then-RPOP loop as getUpgoings, for load-balance logs. It pops at most count
        // entries, each in its own round trip.
        Jedis jedis = OperationsRedis.getjedis();
        List<LoadBalanceLog> entitys = new ArrayList<LoadBalanceLog>();
        try {
            int len = jedis.llen(key).intValue();
            if (len >= count) {
                len = count;
            }
            for (int i = 0; i < len; i++) {
                byte[] bytes = jedis.rpop(key.getBytes());
                if (bytes == null) {
                    return entitys;
                }
                entitys.add(serialLoadBalanceLog.unserial(bytes));
            }
        } catch (Exception e) {
            LOGGER.error("弹出redis键为:" + key + "的LoadBalanceLog异常，异常原因：" + e.getMessage());
            OperationsRedis.returnBrokenResource(jedis);
            jedis = null;
        } finally {
            OperationsRedis.returnResource(jedis);
        }

        return entitys;
    }

    public SmsPackInfo getSmsPackInfo(String key) {
        // The RPOP reply goes to unserial with no null check, so an empty list hands null to
        // SerialSmsPackInfo. What comes back in that case depends on that serializer.
        Jedis jedis = OperationsRedis.getjedis();
        SmsPackInfo smsPackInfo = serialSmsPackInfo.unserial(jedis.rpop(key.getBytes()));
        OperationsRedis.returnResource(jedis);
        return smsPackInfo;
    }

    public List<PackInfo> popAndBackPackInfos(String srcKey, String dstKey, int count) {
        // RPOPLPUSH moves each element from the tail of srcKey to the head of dstKey in one atomic
        // command and also returns it, so a copy stays in dstKey while the caller processes it. It
        // moves at most min(LLEN, count) elements; for example, 3 queued items and a count of 5
        // move 3. When srcKey equals dstKey, the list just rotates.
        Jedis jedis = OperationsRedis.getjedis();
        List<PackInfo> packInfos = new ArrayList<PackInfo>();
        try {
            int len = jedis.llen(srcKey).intValue();
            if (len >= count) {
                len = count;
            }
            for (int i = 0; i < len; i++) {
                byte[] bytes = jedis.rpoplpush(srcKey.getBytes(), dstKey.getBytes());
                if (bytes == null) {
                    return packInfos;
                }
                packInfos.add(serialPackInfo.unserial(bytes));
            }
        } catch (Exception e) {
            LOGGER.error("弹出redis键为:" + srcKey + "并同时压入键为:" + dstKey + "的PackInfo异常，异常原因：" + e.getMessage());
            OperationsRedis.returnBrokenResource(jedis);
            jedis = null;
        } finally {
            OperationsRedis.returnResource(jedis);
        }
        return packInfos;
    }

    public long pushPackInfo(String key, PackInfo packInfo) {
        // Same head insert as pushPackInfo(PackInfo, String), with the parameters in the other
        // order.
        Jedis jedis = OperationsRedis.getjedis();
        Long reply = jedis.lpush(key.getBytes(), serialPackInfo.serial(packInfo));
        OperationsRedis.returnResource(jedis);
        return reply;
    }

    /**
     * 压入待发送队列
     * 
     * @param keyPre
     *            1.Rec + sendLevel + ifUserId 2.Cha + sendLevel + channelId 3.其他直接作为键
     * @param packInfos
     */
    public void pushPackInfos(String keyPre, List<PackInfo> packInfos) {
        // Null or empty input returns before any connection is borrowed.
        if (packInfos == null || packInfos.size() == 0) {
            return;
        }
        Jedis jedis = null;
        // key keeps the most recently computed key. The error log therefore names the key of the
        // element being handled when the failure happened, or the last one queued if sync()
        // failed.
        String key = "";
        try {
            jedis = OperationsRedis.getjedis();
            Pipeline pipeline = jedis.pipelined();
            for (PackInfo packInfo : packInfos) {
                // Rec_sendLevel_ifUserId
                if (keyPre.equals("Rec")) {
                    key = keyPre + packInfo.sendLevel + packInfo.ifUserId;
                } else if (keyPre.equals("Cha")) {
                    key = keyPre + packInfo.sendLevel + packInfo.channelId;
                } else {
                    key = keyPre;
                }

                pipeline.lpush(key.getBytes(), serialPackInfo.serial(packInfo));
            }
            pipeline.sync();
        } catch (Exception e) {
            LOGGER.error("压入redis键为:" + key + " 的数据异常，异常原因：" + ExceptionUtil.getStackTrace(e));
            OperationsRedis.returnBrokenResource(jedis);
            jedis = null;
        } finally {
            if (jedis != null) {
                OperationsRedis.returnResource(jedis);
            }
        }
    }

    /**
     * 按照 keyPre + sendLevel + ifUserId/channelId 来批量插入到队列尾部
     * 
     * @param keyPre
     * @param packInfos
     */
    public void rpushPackInfos(String keyPre, List<PackInfo> packInfos) {
        // Same key derivation as pushPackInfos(String, List), but RPUSH adds at the tail, where
        // consumers pop, so these items are taken before anything already queued. With n1 queued
        // and the batch [a, b], pops return b, then a, then n1.
        if (packInfos == null || packInfos.size() == 0) {
            return;
        }
        Jedis jedis = null;
        String key = "";
        try {
            jedis = OperationsRedis.getjedis();
            Pipeline pipeline = jedis.pipelined();
            for (PackInfo packInfo : packInfos) {
                // Rec_sendLevel_ifUserId
                if (keyPre.equals("Rec")) {
                    key = keyPre + packInfo.sendLevel + packInfo.ifUserId;
                } else if (keyPre.equals("Cha")) {
                    key = keyPre + packInfo.sendLevel + packInfo.channelId;
                } else {
                    key = keyPre;
                }
                pipeline.rpush(key.getBytes(), serialPackInfo.serial(packInfo));
            }
            pipeline.sync();
        } catch (Exception e) {
            LOGGER.error("压入redis键为:" + key + " 的数据异常，异常原因：" + ExceptionUtil.getStackTrace(e));
            OperationsRedis.returnBrokenResource(jedis);
            jedis = null;
        } finally {
            if (jedis != null) {
                OperationsRedis.returnResource(jedis);
            }
        }
    }

    /**
     * 短信批量压入队列头部
     * 
     * @param keyPre
     *            键为 keyPre + channelId
     * @param smsPackInfos
     */
    public void pushSmsPackInfos(String keyPre, List<SmsPackInfo> smsPackInfos) {
        // Null or empty input is ignored.
        if (smsPackInfos == null || smsPackInfos.size() == 0) {
            return;
        }
        Jedis jedis = null;
        String key = "";
        try {
            jedis = OperationsRedis.getjedis();
            Pipeline pipeline = jedis.pipelined();
            for (SmsPackInfo smsPackInfo : smsPackInfos) {
                // Each item's list is keyPre plus its channelId, so a batch with channelIds 3 and
                // 4 fills two lists. The key in the error log is the last one computed.
                key = keyPre + smsPackInfo.channelId;
                pipeline.lpush(key.getBytes(), serialSmsPackInfo.serial(smsPackInfo));
            }
            pipeline.sync();
        } catch (Exception e) {
            LOGGER.error("压入redis键为:" + key + " 的数据异常，异常原因：" + ExceptionUtil.getStackTrace(e));
            OperationsRedis.returnBrokenResource(jedis);
            jedis = null;
        } finally {
            if (jedis != null) {
                OperationsRedis.returnResource(jedis);
            }
        }
    }

    /**
     * 短信批量插入，根据 keyPre + channelId 对队列进行尾部插入
     * 
     * @param keyPre
     * @param smsPackInfos
     */
    public void rpushSmsPackInfos(String keyPre, List<SmsPackInfo> smsPackInfos) {
        // Tail-insert form of pushSmsPackInfos. Items pushed here jump ahead of the existing
        // queue, and the last batch element is popped first.
        if (smsPackInfos == null || smsPackInfos.size() == 0) {
            return;
        }
        Jedis jedis = null;
        String key = "";
        try {
            jedis = OperationsRedis.getjedis();
            Pipeline pipeline = jedis.pipelined();
            for (SmsPackInfo smsPackInfo : smsPackInfos) {
                key = keyPre + smsPackInfo.channelId;
                pipeline.rpush(key.getBytes(), serialSmsPackInfo.serial(smsPackInfo));
            }
            pipeline.sync();
        } catch (Exception e) {
            LOGGER.error("压入redis键为:" + key + " 的数据异常，异常原因：" + ExceptionUtil.getStackTrace(e));
            OperationsRedis.returnBrokenResource(jedis);
            jedis = null;
        } finally {
            if (jedis != null) {
                OperationsRedis.returnResource(jedis);
            }
        }
    }

    public String set(String key, String value) {
        // Plain string SET that overwrites any earlier value. The reply is Redis's status string,
        // "OK" on success.
        Jedis jedis = OperationsRedis.getjedis();
        String reply = jedis.set(key, value);
        OperationsRedis.returnResource(jedis);
        return reply;
    }

    /**
     * 存入Redis value为对象
     *
     * @param key
     * @param value
     */
    public String setValue(String key, Object value) {
        // A null or empty key returns null without contacting Redis. The value is encoded by
        // SerializeUtil and stored under the key's bytes, and getValue reverses this. Errors are
        // printed and logged, the reply stays null, and the connection is returned normally rather
        // than marked broken.
        String reply = null;
        if (null == key || "".equals(key)) {
            return reply;
        }
        Jedis jedis = null;
        try {
            jedis = OperationsRedis.getjedis();
            reply = jedis.set(key.getBytes(), SerializeUtil.serialize(value));
        } catch (Exception e) {
            e.printStackTrace();
            LOGGER.error("<== redis添加元素，异常", e);
        } finally {
            if (jedis != null) {
                OperationsRedis.returnResource(jedis);
            }
        }
        return reply;
    }

    public String get(String key) {
        // Returns null when getjedis gives no connection, when the key is absent, or on an error,
        // in which case the connection is marked broken.
        String result = null;
        Jedis jedis = null;
        try {
            jedis = OperationsRedis.getjedis();
            if (jedis == null) {
                return result;
            }
            result = jedis.get(key);// 若没有该key，则返回null
        } catch (Exception e) {
            OperationsRedis.returnBrokenResource(jedis);
            jedis = null;
            LOGGER.error("异常", e);
        } finally {
            if (jedis != null) {
                OperationsRedis.returnResource(jedis);
            }
        }
        return result;
    }

    public Object getValue(String key) {
        // The connection is borrowed before the key is checked, so a null or empty key still costs
        // a borrow and a return. The stored bytes are decoded by SerializeUtil into whatever
        // object setValue stored, which the caller must cast. A decoding failure is caught like a
        // Redis error and yields null.
        Object result = null;
        Jedis jedis = null;
        try {
            jedis = OperationsRedis.getjedis();
            if (jedis == null) {
                return result;
            }
            if (null != key && !"".equals(key)) {
                byte[] value = jedis.get(key.getBytes());// 若没有该key，则返回null
                if (null != value) {
                    result = SerializeUtil.unserialize(value);
                }
            }
        } catch (Exception e) {
            OperationsRedis.returnBrokenResource(jedis);
            jedis = null;
            LOGGER.error("异常", e);
        } finally {
            if (jedis != null) {
                OperationsRedis.returnResource(jedis);
            }
        }
        return result;
    }

    /**
     * 判断key值是否存在
     * 
     * @param key
     * @return 存在下返回true，不存在返回false
     *
     */
    public boolean exists(String key) {
        // A null or empty key returns false without touching Redis. Unlike get, a failure here is
        // rethrown after the connection is marked broken.
        boolean flag = false;
        if (null == key || "".equals(key)) {
            return flag;
        }
        Jedis jedis = null;
        try {
            jedis = OperationsRedis.getjedis();
            flag = jedis.exists(key.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
            LOGGER.error("redis连接异常", e);
            OperationsRedis.returnBrokenResource(jedis);
            jedis = null;
            throw e;
        } finally {
            if (jedis != null) {
                OperationsRedis.returnResource(jedis);
            }
        }
        return flag;
    }

    public Long del(String key) {
        // DEL reply: the number of keys removed, 1 when the key existed and 0 when it did not.
        Jedis jedis = OperationsRedis.getjedis();
        Long reply = jedis.del(key);
        OperationsRedis.returnResource(jedis);
        return reply;
    }

    public Long del(byte[] key) {
        Jedis jedis = OperationsRedis.getjedis();
        Long reply = jedis.del(key);
        OperationsRedis.returnResource(jedis);
        return reply;
    }

    public Long expire(String key, int expireTime) {
        // expireTime is in seconds. The reply is 1 when the timeout was set and 0 when the key
        // does not exist.
        Jedis jedis = OperationsRedis.getjedis();
        Long reply = jedis.expire(key, expireTime);
        OperationsRedis.returnResource(jedis);
        return reply;
    }

    public Long sadd(String key, String member) {
        // The reply is 1 when member was added and 0 when it was already in the set. srem below
        // mirrors this for removal.
        Jedis jedis = OperationsRedis.getjedis();
        Long reply = jedis.sadd(key, member);
        OperationsRedis.returnResource(jedis);
        return reply;
    }

    public Long srem(String key, String member) {
        Jedis jedis = OperationsRedis.getjedis();
        Long reply = jedis.srem(key, member);
        OperationsRedis.returnResource(jedis);
        return reply;
    }

    public Set<String> smembers(String key) {
        // A missing key yields an empty set.
        Jedis jedis = OperationsRedis.getjedis();
        Set<String> members = jedis.smembers(key);
        OperationsRedis.returnResource(jedis);
        return members;
    }

    public Long scard(String key) {
        Jedis jedis = OperationsRedis.getjedis();
        Long reply = jedis.scard(key);
        OperationsRedis.returnResource(jedis);
        return reply;
    }

    public Long incr(String key) {
        // A missing key counts as 0, so the first incr returns 1 and the first decr returns -1. A
        // stored value that is not an integer makes Redis reply with an error.
        Jedis jedis = OperationsRedis.getjedis();
        Long reply = jedis.incr(key);
        OperationsRedis.returnResource(jedis);
        return reply;
    }

    public Long decr(String key) {
        Jedis jedis = OperationsRedis.getjedis();
        Long reply = jedis.decr(key);
        OperationsRedis.returnResource(jedis);
        return reply;
    }

    public Long incrBy(String key, int num) {
        // The int step is widened to long for INCRBY; decrBy below already takes a long.
        Jedis jedis = OperationsRedis.getjedis();
        Long reply = jedis.incrBy(key, num);
        OperationsRedis.returnResource(jedis);
        return reply;
    }

    public Long decrBy(String key, long num) {
        Jedis jedis = OperationsRedis.getjedis();
        Long reply = jedis.decrBy(key, num);
        OperationsRedis.returnResource(jedis);
        return reply;
    }

    // SETNX命令（SET if Not eXists）
    // SETNX key val:
    // 当且仅当key不存在时，set一个key为val的字符串，返回1；若key存在，则什么都不做，返回0。
    public Long setnx(String key, String value) {
        Jedis jedis = OperationsRedis.getjedis();
        Long reply = jedis.setnx(key, value);
        OperationsRedis.returnResource(jedis);
        return reply;
    }

    // 返回旧值，设置新值 GETSET key val:
    // 将key对应的value替换为val，并返回替换前的值。
    // 如果key存在，但对应的value不是字符串，就返回错误
    public String getSet(String key, String value) {
        Jedis jedis = OperationsRedis.getjedis();
        String reply = jedis.getSet(key, value);
        OperationsRedis.returnResource(jedis);
        return reply;
    }

    public Long hset(String key, String field, String value) {
        // HSET reply: 1 when the field is new, 0 when an existing value was overwritten.
        Jedis jedis = OperationsRedis.getjedis();
        Long reply = jedis.hset(key, field, value);
        OperationsRedis.returnResource(jedis);
        return reply;
    }

    /**
     * hash数据结构 key->map
     * 
     * @param key
     * @param field
     * @param value
     */
    public Long hset(String key, String field, byte[] value) {
        // Key and field are encoded with the platform default charset via getBytes, matching
        // hgetByteArray. Exceptions are printed and rethrown, and finally returns the connection
        // normally.
        Jedis jedis = null;
        Long reply = 0L;
        try {
            jedis = OperationsRedis.getjedis();
            reply = jedis.hset(key.getBytes(), field.getBytes(), value);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            if (jedis != null) {
                OperationsRedis.returnResource(jedis);
            }
        }
        return reply;
    }

    /**
     * 管道批量设置hash数据结构 key->map
     * 
     * @param datas
     * @return 成功返回0，异常返回-1
     */
    public int hset(List<RedisHashData> datas) {
        // Each RedisHashData entry can target its own key. All HSETs go in one pipelined batch,
        // with 0 for success and -1 after an error marks the connection broken. Commands run in
        // list order, so a repeated key and field pair keeps the later value.
        Jedis jedis = null;
        try {
            jedis = OperationsRedis.getjedis();
            Pipeline pipeline = jedis.pipelined();
            for (RedisHashData data : datas) {
                pipeline.hset(data.key, data.field, data.value);
            }
            pipeline.sync();
            return 0;
        } catch (Exception e) {
            LOGGER.error("管道批量设置hash数据异常：" + ExceptionUtil.getStackTrace(e));
            OperationsRedis.returnBrokenResource(jedis);
            jedis = null;
            return -1;
        } finally {
            if (jedis != null) {
                OperationsRedis.returnResource(jedis);
            }
        }
    }

    /**
     * 存入hash
     * 
     * @param set
     * @param key
     * @return 成功返回0，异常返回-1
     */
    public int hset(Set<String> set, String key) {
        // Every string in the set becomes a field with value "0", so {"a", "b"} stores a→0 and
        // b→0. Fields that already exist are reset to "0".
        Jedis jedis = null;
        try {
            jedis = OperationsRedis.getjedis();
            Pipeline pipeline = jedis.pipelined();
            for (String string : set) {
                pipeline.hset(key, string, "0");
            }
            pipeline.sync();
            return 0;
        } catch (Exception e) {
            LOGGER.error("管道批量设置hash数据异常：" + ExceptionUtil.getStackTrace(e));
            OperationsRedis.returnBrokenResource(jedis);
            jedis = null;
            return -1;
        } finally {
            if (jedis != null) {
                OperationsRedis.returnResource(jedis);
            }
        }
    }

    /**
     * 管道批量设置hash数据 key field value
     * 
     * @param datas
     * @param key
     * @return 成功返回0，异常返回-1
     */
    public int hsetOrgaMobile(List<CustIdToMobileEntity> datas, String key) {
        // Maps each mobile to its orgaCode in one hash. If two entries share a mobile, the later
        // orgaCode wins.
        Jedis jedis = null;
        try {
            jedis = OperationsRedis.getjedis();
            Pipeline pipeline = jedis.pipelined();
            for (CustIdToMobileEntity data : datas) {
                pipeline.hset(key, data.mobile, data.orgaCode);
            }
            pipeline.sync();
            return 0;
        } catch (Exception e) {
            LOGGER.error("管道批量设置hash数据异常：" + ExceptionUtil.getStackTrace(e));
            OperationsRedis.returnBrokenResource(jedis);
            jedis = null;
            return -1;
        } finally {
            if (jedis != null) {
                OperationsRedis.returnResource(jedis);
            }
        }
    }

    /**
     * 存入
     */
    public int hsetOrgaCust(List<CustIdToMobileEntity> datas, String key) {
        // Maps each custCode to its orgaCode. Same pipelined batch, 0 or -1 return, and
        // last-write-wins rule as hsetOrgaMobile.
        Jedis jedis = null;
        try {
            jedis = OperationsRedis.getjedis();
            Pipeline pipeline = jedis.pipelined();
            for (CustIdToMobileEntity data : datas) {
                pipeline.hset(key, data.custCode, data.orgaCode);
            }
            pipeline.sync();
            return 0;
        } catch (Exception e) {
            LOGGER.error("管道批量设置hash数据异常：" + ExceptionUtil.getStackTrace(e));
            OperationsRedis.returnBrokenResource(jedis);
            jedis = null;
            return -1;
        } finally {
            if (jedis != null) {
                OperationsRedis.returnResource(jedis);
            }
        }
    }

    /**
     * 设置customercode-mobile
     * 
     * @param datas
     * @param key
     * @return 成功返回0，异常返回-1
     */
    public int hset(List<CustIdToMobileEntity> datas, String key) {
        // Maps custCode to mobile in one direction only. hsetMobileToCust writes the reverse map
        // under whatever key its caller passes.
        Jedis jedis = null;
        try {
            jedis = OperationsRedis.getjedis();
            Pipeline pipeline = jedis.pipelined();
            for (CustIdToMobileEntity data : datas) {
                pipeline.hset(key, data.custCode, data.mobile);
            }
            pipeline.sync();
            return 0;
        } catch (Exception e) {
            LOGGER.error("管道批量设置hash数据异常：" + ExceptionUtil.getStackTrace(e));
            OperationsRedis.returnBrokenResource(jedis);
            jedis = null;
            return -1;
        } finally {
            if (jedis != null) {
                OperationsRedis.returnResource(jedis);
            }
        }
    }

    /**
     * 设置customercode和对应的openId
     * 
     * @param customerCodeOpenIdEntityList
     * @param key
     * @return
     */
    public int hsetCustomerCodeToOpenId(List<CustomerCodeOpenIdEntity> customerCodeOpenIdEntityList, String key) {
        // Maps each entity's code to its openId. The entities are read through getters, unlike the
        // field access in the other hash loaders.
        Jedis jedis = null;
        try {
            jedis = OperationsRedis.getjedis();
            Pipeline pipeline = jedis.pipelined();
            for (CustomerCodeOpenIdEntity customerCodeOpenIdEntity : customerCodeOpenIdEntityList) {

                pipeline.hset(key, customerCodeOpenIdEntity.getCode(), customerCodeOpenIdEntity.getOpenId());
            }
            pipeline.sync();
            return 0;
        } catch (Exception e) {
            LOGGER.error("管道批量设置hash数据异常：" + ExceptionUtil.getStackTrace(e));
            OperationsRedis.returnBrokenResource(jedis);
            jedis = null;
            return -1;
        } finally {
            if (jedis != null) {
                OperationsRedis.returnResource(jedis);
            }
        }
    }

    /**
     * 设置mobile-customercode
     * 
     * @param datas
     * @param key
     * @return 成功返回0，异常返回-1
     */
    public int hsetMobileToCust(List<CustIdToMobileEntity> datas, String key) {
        // Maps mobile to custCode. With duplicate mobiles, the custCode of the later entry is
        // kept.
        Jedis jedis = null;
        try {
            jedis = OperationsRedis.getjedis();
            Pipeline pipeline = jedis.pipelined();
            for (CustIdToMobileEntity data : datas) {
                pipeline.hset(key, data.mobile, data.custCode);
            }
            pipeline.sync();
            return 0;
        } catch (Exception e) {
            LOGGER.error("管道批量设置hash数据异常：" + ExceptionUtil.getStackTrace(e));
            OperationsRedis.returnBrokenResource(jedis);
            jedis = null;
            return -1;
        } finally {
            if (jedis != null) {
                OperationsRedis.returnResource(jedis);
            }
        }
    }

    public Long hdel(String key, String field) {
        // The reply is the number of fields removed, 0 or 1 here.
        Jedis jedis = OperationsRedis.getjedis();
        Long reply = jedis.hdel(key, field);
        OperationsRedis.returnResource(jedis);
        return reply;
    }

    public String hget(String key, String field) {
        // Null when the key or the field is absent.
        Jedis jedis = OperationsRedis.getjedis();
        String value = jedis.hget(key, field);
        OperationsRedis.returnResource(jedis);
        return value;
    }

    public byte[] hgetByteArray(String key, String field) {
        // Raw-bytes read pairing with hset(String, String, byte[]). Both encode key and field with
        // the platform default charset. Errors are printed and rethrown.
        Jedis jedis = null;
        byte[] byteArray = null;
        try {
            jedis = OperationsRedis.getjedis();
            byteArray = jedis.hget(key.getBytes(), field.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            if (jedis != null) {
                OperationsRedis.returnResource(jedis);
            }
        }
        return byteArray;
    }

    public Boolean hexists(String key, String field) {
        Jedis jedis = OperationsRedis.getjedis();
        boolean value = jedis.hexists(key, field);
        OperationsRedis.returnResource(jedis);
        return value;
    }

    public Long hincrBy(String key, String field, int value) {
        // A missing field starts at 0, so adding 5 to an absent field returns 5.
        Jedis jedis = OperationsRedis.getjedis();
        Long reply = jedis.hincrBy(key, field, value);
        OperationsRedis.returnResource(jedis);
        return reply;
    }

    public Map<String, String> hgetAll(String key) {
        // A missing key gives an empty map.
        Jedis jedis = OperationsRedis.getjedis();
        Map<String, String> value = jedis.hgetAll(key);
        OperationsRedis.returnResource(jedis);
        return value;
    }

    /**
     * 获取并 立即删除 指定hash中的全部数据，hash为空时删除该key
     * 
     * @param key
     * @return
     */
    public List<PackInfo> hgetAllTimePk(String key) {
        // A single HGETALL snapshots the whole hash. Fields are then deleted one HDEL at a time,
        // so a hash of N fields costs 1 + N commands. A field added by another client after the
        // snapshot stays in Redis. There is no catch: exceptions reach the caller after the
        // connection is returned.
        byte[] bytekey = key.getBytes();
        List<PackInfo> entitys = new ArrayList<PackInfo>();
        Jedis jedis = null;
        jedis = OperationsRedis.getjedis();
        try {
            Map<byte[], byte[]> value = jedis.hgetAll(bytekey);
            if (value.size() > 0) {
                // 获取并 立即删除
                for (Map.Entry<byte[], byte[]> entry : value.entrySet()) {
                    entitys.add(serialPackInfo.unserial(entry.getValue()));
                    // Fields are removed only after their value has been deserialized, so an
                    // exception while deserializing leaves that field and every later one in the
                    // hash.
                    jedis.hdel(bytekey, entry.getKey());
                }
            } else {
                jedis.del(bytekey);
            }
        } finally {
            OperationsRedis.returnResource(jedis);
        }
        return entitys;
    }

    public Long hincrBy(String key, String field, long value) {
        // Long-step overload of hincrBy. A missing field is treated as 0 before the add.
        Jedis jedis = OperationsRedis.getjedis();
        Long reply = jedis.hincrBy(key, field, value);
        OperationsRedis.returnResource(jedis);
        return reply;
    }

    public Long llen(String key) {
        // A missing key reports length 0.
        Jedis jedis = OperationsRedis.getjedis();
        Long reply = jedis.llen(key);
        OperationsRedis.returnResource(jedis);
        return reply;
    }

    /**
     * 获取filed的数量
     * 
     * @param key
     * @return
     */
    public Long hlen(String key) {
        Jedis jedis = OperationsRedis.getjedis();
        // The number of fields in the hash, 0 for a missing key.
        Long reply = jedis.hlen(key);
        OperationsRedis.returnResource(jedis);
        return reply;
    }

    // 获取当前系统状态
    public String info() {
        Jedis jedis = OperationsRedis.getjedis();
        // The INFO reply as one text block of "name:value" lines grouped in sections.
        String reply = jedis.info();
        OperationsRedis.returnResource(jedis);
        return reply;
    }

    public String popCommand(String key) {
        // A null connection gives null. GET and DEL are two separate commands, not one atomic
        // step, and DEL runs only when a value was found.
        Jedis jedis = OperationsRedis.getjedis();
        if (jedis == null) {
            return null;
        }
        String value = jedis.get(key);
        if (value != null) {
            jedis.del(key);
        }
        OperationsRedis.returnResource(jedis);
        return value;
    }

    @SuppressWarnings("unchecked")
    private List<byte[]> execTransactionRpop(String key, int count) {
        Jedis jedis = null;
        List<byte[]> bytesList = new ArrayList<byte[]>();
        byte[] keyBytes = key.getBytes();
        try {
            jedis = OperationsRedis.getjedis();
            // LLEN sizes the batch at min(length, count). A length of 7 with count 5 gives 5 pops,
            // and a length of 3 with count 5 gives 3. An empty or missing list returns at once
            // without MULTI. A count of 0 or less queues no RPOP, so EXEC runs an empty
            // transaction.
            int len = jedis.llen(key).intValue();
            if (len == 0) {
                return bytesList;
            } else if (len >= count) {
                len = count;
            }
            // 开启事务
            Transaction tx = jedis.multi();
            // MULTI queues the RPOPs, and EXEC runs them back to back with no other client's
            // command in between, so the batch is consecutive tail elements in oldest-first order.
            // Another consumer can still shrink the list between LLEN and MULTI, in which case the
            // extra RPOPs reply null.
            while (len > 0) {
                tx.rpop(keyBytes);
                len--;
            }
            // 事务结束
            List<Object> objList = tx.exec();
            // Only byte[] replies are kept, and null replies from a list emptied by then are
            // dropped. The result can therefore be shorter than count.
            for (Object obj : objList) {
                if (obj == null) {
                    continue;
                }
                if (obj instanceof byte[]) {
                    byte[] bytes = (byte[]) obj;
                    bytesList.add(bytes);
                }
            }
        } catch (Exception e) {
            LOGGER.error("弹出redis键为:" + key + " 的数据异常，异常原因：" + ExceptionUtil.getStackTrace(e));
            // Marked broken and cleared, so the finally block does not hand it back again.
            OperationsRedis.returnBrokenResource(jedis);
            jedis = null;
        } finally {
            if (jedis != null) {
                OperationsRedis.returnResource(jedis);
            }
        }
        return bytesList;
    }

    /**
     * 根据key批量设置list数据
     * 
     * @param values
     * @param key
     */
    public void pushStringByKey(List<String> values, String key) {
        Jedis jedis = OperationsRedis.getjedis();
        // One LPUSH round trip per value, with Jedis encoding the strings. A null list throws from
        // the loop after the connection is borrowed, and finally returns it.
        try {
            for (String value : values) {
                jedis.lpush(key, value);
            }
        } finally {
            OperationsRedis.returnResource(jedis);
        }
    }

    /**
     * 根据key批量设置list数据
     * 
     * @param values
     * @param key
     */
    public void pushListStringByKey(List<String> values, String key) {
        Jedis jedis = OperationsRedis.getjedis();
        // Key and values are encoded with the platform default charset. popListStringByKey decodes
        // with new String(bytes), using the same default, so a round trip matches on one JVM
        // configuration.
        try {
            for (String value : values) {
                jedis.lpush(key.getBytes(), value.getBytes());
            }
        } finally {
            OperationsRedis.returnResource(jedis);
        }
    }

    /**
     * 同时弹出 指定key的string数据
     * 
     * @param key
     * @param count
     * @return
     */
    public List<String> popListStringByKey(String key, int count) {
        List<String> entitys = new ArrayList<String>();
        // Batch pop through execTransactionRpop, oldest first, decoded with the platform default
        // charset.
        List<byte[]> bytesList = execTransactionRpop(key, count);
        for (byte[] bytes : bytesList) {
            entitys.add(new String(bytes));
        }
        return entitys;
    }

    /**
     * 根据key压入单条AutoBlackList数据
     * 
     * @param blackData
     * @param key
     */
    public void pushBlackListByKey(AutoBlackListEntity blackData, String key) {

        // A single head insert. getAutoBlackList later takes entries from the tail in batches.
        Jedis jedis = OperationsRedis.getjedis();
        jedis.lpush(key.getBytes(), serialBlackList.serial(blackData));

        OperationsRedis.returnResource(jedis);
    }

    /**
     * 根据key批量设置AutoBlackList数据
     * 
     * @param autoBlackList
     * @param key
     */
    public void pushAutoBlackListByKey(List<AutoBlackListEntity> autoBlackList, String key) {
        Jedis jedis = OperationsRedis.getjedis();
        // One LPUSH round trip per entry. An exception stops the loop with the earlier entries
        // already queued, and finally returns the connection.
        try {
            for (AutoBlackListEntity entity : autoBlackList) {
                jedis.lpush(key.getBytes(), serialBlackList.serial(entity));
            }
        } finally {
            OperationsRedis.returnResource(jedis);
        }
    }

    /**
     * 根据key批量设置AutoWiteList数据
     * 
     * @param autoWhiteList
     * @param key
     */
    public void pushAutoWhiteListByKey(List<AutoWhiteListEntity> autoWhiteList, String key) {
        Jedis jedis = OperationsRedis.getjedis();
        // Whitelist counterpart of pushAutoBlackListByKey, drained by getAutoWhiteList.
        try {
            for (AutoWhiteListEntity entity : autoWhiteList) {
                jedis.lpush(key.getBytes(), serialWhiteList.serial(entity));
            }
        } finally {
            OperationsRedis.returnResource(jedis);
        }
    }

    /**
     * 返回名称为key的list中start至end之间的元素（下标从0开始，下同）。
     * 
     * @param key
     * @param start
     * @param end
     * @return
     */
    public List<String> rangeStringByKey(String key, long start, long end) {
        Jedis jedis = OperationsRedis.getjedis();
        // LRANGE includes both ends, and negative indexes count from the tail, so 0 to -1 is the
        // whole list. Since pushes go to the head, index 0 is the newest element. Nothing is
        // removed.
        List<String> values = jedis.lrange(key, start, end);
        OperationsRedis.returnResource(jedis);
        return values;
    }

    /**
     * 返回指定key下的所有hash数据
     * 
     * @param key
     * @return
     */
    public List<String> hvals(String key) {
        Jedis jedis = OperationsRedis.getjedis();
        // All field values of the hash, without field names. A missing key gives an empty list.
        List<String> values = jedis.hvals(key);
        OperationsRedis.returnResource(jedis);
        return values;
    }

    /**
     * 
     * @param key
     * @return
     */
    public long zcount(String key, String min, String max) {
        Jedis jedis = OperationsRedis.getjedis();
        // min and max accept Redis score syntax: "-inf" and "+inf" for open ends, and a leading
        // "(" for an exclusive bound. For example, "(1" to "5" counts scores above 1 and up to 5.
        long values = jedis.zcount(key, min, max);
        OperationsRedis.returnResource(jedis);
        return values;
    }

    /**
     * 
     * @param key
     * @return
     */
    public long zcard(String key) {
        Jedis jedis = OperationsRedis.getjedis();
        // The member count of the sorted set, 0 for a missing key.
        long values = jedis.zcard(key);
        OperationsRedis.returnResource(jedis);
        return values;
    }

    /**
     * 
     * @param key
     * @param start
     * @param end
     * @return
     */
    public Set<String> zrange(String key, long start, long end) {
        Jedis jedis = OperationsRedis.getjedis();
        // Members in ascending score order for the inclusive rank range start to end. Negative
        // ranks count from the highest score.
        Set<String> values = jedis.zrange(key, start, end);
        OperationsRedis.returnResource(jedis);
        return values;
    }

    /**
     * 为有序集key的成员member的score值加上增量 增加有序集合成员
     * 
     * @param key
     * @param score
     * @param member
     */
    public void zincrby(String key, double score, String member) {
        Jedis jedis = OperationsRedis.getjedis();
        // Adds score to the member's current score, creating the member with that score if it is
        // absent. The new score that Redis returns is discarded.
        jedis.zincrby(key, score, member);
        OperationsRedis.returnResource(jedis);
    }

    /**
     * 左进队列
     *
     */
    public void lpush(String redisKey, byte[] dataByteArray) {
        Jedis jedis = null;
        try {
            // Errors are printed and rethrown, and finally returns the connection normally, not as
            // broken.
            jedis = OperationsRedis.getjedis();
            jedis.lpush(redisKey.getBytes(), dataByteArray);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            if (null != jedis) {
                OperationsRedis.returnResource(jedis);
            }
        }
    }

    /**
     * 入队列批量.
     * 
     * @param redisKey
     * @param dataList
     *            数据集合
     */
    public void lpush(String redisKey, List<byte[]> dataList) {
        Jedis jedis = null;
        Pipeline pipeline = null;
        int num = 0;
        try {
            jedis = OperationsRedis.getjedis();
            // Commands are flushed in chunks so the pipeline never holds more than 101 unsent
            // LPUSHes.
            pipeline = jedis.pipelined();

            for (byte[] byteData : dataList) {
                num++;
                pipeline.lpush(redisKey.getBytes(), byteData);

                // num is incremented before each push, so sync runs after the 101st command. For
                // 250 items, syncs follow items 101 and 202, and the final sync after the loop
                // sends the remaining 48. An empty list reaches only that final sync, with nothing
                // queued.
                if (num > 100) {
                    pipeline.sync();
                    num = 0;
                }

            }
            pipeline.sync();

        } catch (Exception e) {
            LOGGER.error("<== 数据压入redis队列中，异常：", e);
            e.printStackTrace();
            throw e;
        } finally {
            if (null != jedis) {
                OperationsRedis.returnResource(jedis);
            }
        }
    }

    /**
     * 右弹出队列
     */
    public List<byte[]> rpop(String key, int count) {
        List<byte[]> dataList = null;
        try {
            // execTransactionRpop logs and swallows Redis errors itself. This catch therefore
            // mostly sees exceptions raised before its try, such as the NullPointerException from
            // a null key.
            dataList = execTransactionRpop(key, count);
        } catch (Exception e) {
            LOGGER.error("<== 数据弹出redis队列，异常：", e);
            e.printStackTrace();
            throw e;
        }
        return dataList;
    }

    /**
     * 存入set
     * 
     * @param redisKey
     * @param field
     * @return 新增成功返回true
     */
    public boolean pushSadd(String redisKey, String field) {
        boolean flag = false;
        // A null or empty key, or a null field, returns false without contacting Redis. An empty
        // field string is still added.
        if (null == redisKey || "".equals(redisKey) || null == field) {
            return flag;
        }
        Jedis jedis = OperationsRedis.getjedis();
        try {
            // 开启事务
            Transaction tx = jedis.multi();
            // MULTI/EXEC wraps a single SADD. The first EXEC reply is SADD's count, 1 for a new
            // member and 0 for one already present, which maps to true or false. Exceptions are
            // only printed, and the method returns false.
            tx.sadd(redisKey.getBytes(), field.getBytes());
            // 事务结束
            List<Object> result = tx.exec();
            if (null != result && result.size() > 0) {
                Object obj = result.get(0);
                if (obj instanceof Long) {
                    long re = (Long) obj;
                    flag = re > 0;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            OperationsRedis.returnResource(jedis);
        }
        return flag;
    }

    /**
     * 删除 Srem 命令中的 member 参数。
     * 
     * @param redisKey
     * @param field
     * @return 删除成功返回true
     */
    public boolean delSrem(String redisKey, String field) {
        boolean flag = false;
        if (null == redisKey || "".equals(redisKey) || null == field) {
            return flag;
        }
        Jedis jedis = OperationsRedis.getjedis();
        try {
            // 开启事务
            Transaction tx = jedis.multi();
            // Same pattern with SREM: true only when a member was actually removed. Errors print
            // and leave false.
            tx.srem(redisKey.getBytes(), field.getBytes());
            // 事务结束
            List<Object> result = tx.exec();
            if (null != result && result.size() > 0) {
                Object obj = result.get(0);
                if (obj instanceof Long) {
                    long re = (Long) obj;
                    flag = re > 0;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            OperationsRedis.returnResource(jedis);
        }
        return flag;
    }

    /**
     * 判断field是否在set中
     * 
     * @param redisKey
     * @param field
     * @return 存在返回true
     */
    public boolean existSismember(String redisKey, String field) {
        boolean flag = false;
        if (null == redisKey || "".equals(redisKey) || null == field) {
            return flag;
        }
        Jedis jedis = OperationsRedis.getjedis();
        try {
            // SISMEMBER answers directly. A missing key gives false, and so does any exception,
            // which is printed.
            flag = jedis.sismember(redisKey.getBytes(), field.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            OperationsRedis.returnResource(jedis);
        }
        return flag;
    }
}
