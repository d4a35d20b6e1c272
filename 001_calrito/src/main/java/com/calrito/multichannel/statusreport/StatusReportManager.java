/*
 * Tracks message status in Redis through three lookup hashes, filled as a message is received,
 * submitted and answered: infoCode to userid, seqid to infoCode, and msgid to seqid. A status
 * report follows msgid back to infoCode and userid and appends the status to a per-user hash keyed
 * by infoCode. It then removes the three lookup entries. Callers read and delete those per-user
 * entries later. Each Redis method borrows a pooled connection and returns it in finally.
 */
package com.calrito.multichannel.statusreport;

import com.calrito.multichannel.redis.OperationsRedis;
import com.calrito.multichannel.userinterface.redis.RedisService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import redis.clients.jedis.Jedis;

public class StatusReportManager {
	final static Logger LOGGER = LoggerFactory
			.getLogger(StatusReportManager.class);
	private static final String KEY_RECIVE = "KEY_RECIVE";
	private static final String KEY_SEND_SUBMIT = "KEY_SEND_SUBMIT";
	private static final String KEY_SEND_RESP = "KEY_SEND_RESP";
	private static final String KEY_SEND_STATUS = "KEY_SEND_STATUS_";
	private static final String SPLIT = ",";

	public static void saveReciveMsg(String infoCode, String userid) {
		new RedisService().hset(KEY_RECIVE, infoCode, userid);
	}

	/**
	 * The arguments come as (infoCode, seqid), but the hash field is seqid, so lookups run from
	 * seqid to infoCode.
	 */
	public static void saveSubmitMsg(String infoCode, String seqid) {
		new RedisService().hset(KEY_SEND_SUBMIT, seqid, infoCode);
	}

	public static void saveRespMsg(String seqid, String msgid) {
		new RedisService().hset(KEY_SEND_RESP, msgid, seqid);
	}

	public static void saveStatusReportMsg(String msgid, String statuscode) {
		Jedis jedis = OperationsRedis.getjedis();
		try {
			String seqid = jedis.hget(KEY_SEND_RESP, msgid);
			// Unknown or already handled msgid, or a seqid with no submit entry: nothing is written.
			if (seqid == null) {
				return;
			}
			String infoCode = jedis.hget(KEY_SEND_SUBMIT, seqid);
			if (infoCode == null) {
				return;
			}
			String userid = jedis.hget(KEY_RECIVE, infoCode);
			String key = KEY_SEND_STATUS + userid;
			// Entries have the form "status,seqid", and a later report for the same infoCode is
			// joined with |. For example, old "0,5" plus status 1 with seqid 7 gives "0,5|1,7".
			String value = statuscode + SPLIT + seqid;
			String oldStatusCode = jedis.hget(key, infoCode);
			if (oldStatusCode != null && !oldStatusCode.equals("nil"))
				value = oldStatusCode + "|" + value;
			jedis.hset(key, infoCode, value);
			// With the lookups deleted, a repeated report for this msgid stops at the seqid check.
			jedis.hdel(KEY_SEND_RESP, msgid);
			jedis.hdel(KEY_SEND_SUBMIT, seqid);
			jedis.hdel(KEY_RECIVE, infoCode);
		} finally {
			OperationsRedis.returnResource(jedis);
		}
	}

	public static List<String> getStatusReports(String userid, int maxCount) {
		List<String> result = new ArrayList<String>();
		int i = 0;
		// Returns an empty list without borrowing a connection. Otherwise it returns at most
		// maxCount "infoCode,status" strings, in the map's iteration order.
		if (maxCount <= 0)
			return result;
		Jedis jedis = OperationsRedis.getjedis();
		try {
			String key = KEY_SEND_STATUS + userid;
			Map<String, String> m = jedis.hgetAll(key);
			Iterator<String> it = m.keySet().iterator();
			while (it.hasNext()) {
				String infoCode = it.next();
				String status = m.get(infoCode);
				result.add(infoCode + SPLIT + status);
				i++;
				if (i == maxCount)
					break;
			}
		} finally {
			OperationsRedis.returnResource(jedis);
		}
		return result;
	}

	public static void delStatusReports(String infoCode) {
		Jedis jedis = OperationsRedis.getjedis();
		try {
			// Scans every per-user status hash, because the owning user is not known here.
			Set<String> keys = jedis.keys(KEY_SEND_STATUS + "*");
			Iterator<String> it = keys.iterator();
			while (it.hasNext()) {
				String statusKey = it.next();
				jedis.hdel(statusKey, infoCode);
				LOGGER.info("jedis.hdel(it.next(), infoCode): " + statusKey + ", "
						+ infoCode);
			}
		} finally {
			OperationsRedis.returnResource(jedis);
		}
	}

	public static void clearExpireData() {
	}

}
