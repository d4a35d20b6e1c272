/*
 * Traces one message through StatusReportManager, from receive to status report, in Redis through
 * a pool this class hands over. It checks the report text format, that reports are appended per
 * infoCode, deletion, an unmatched report, and that a failing write returns its connection.
 */
package com.calrito.multichannel.statusreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.calrito.multichannel.redis.OperationsRedis;
import com.calrito.multichannel.redis.UidpWebRedisCallBack;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

import redis.clients.jedis.JedisPool;
import redis.clients.jedis.JedisPoolConfig;
import redis.clients.jedis.exceptions.JedisDataException;

/**
 * Receive, submit, channel answer and status report, stored in Redis through a caller's pool
 * (failsafe runs each IT class in its own JVM), whose connections can be counted.
 */
public class StatusReportManagerIT {
	private static JedisPool callerPool;

	@BeforeClass
	public static void givePool() {
		// Given before any test, so OperationsRedis uses this pool and its active count can be
		// checked.
		callerPool = new JedisPool(new JedisPoolConfig(), "localhost", 6379);
		OperationsRedis.initializeRedisPool(new UidpWebRedisCallBack() {
			public JedisPool getJedisPool() {
				return callerPool;
			}
		});
	}

	/**
	 * Each save links one step to the next: infoCode to user, infoCode to seqId, seqId to msgId,
	 * and msgId to status. The report is found only when all four links exist.
	 */
	private static void deliver(String infoCode, String userId, String seqId, String msgId, String status) {
		StatusReportManager.saveReciveMsg(infoCode, userId);
		StatusReportManager.saveSubmitMsg(infoCode, seqId);
		StatusReportManager.saveRespMsg(seqId, msgId);
		StatusReportManager.saveStatusReportMsg(msgId, status);
	}

	@Test
	public void reportsAreTrackedFromReceiveToReport() {
		String user = "it-user-" + System.nanoTime();
		String infoCode = "info-" + System.nanoTime();
		deliver(infoCode, user, "seq1", "msg-" + infoCode, "DELIVRD");
		// A report reads "infoCode,status,seqId".
		assertEquals(Arrays.asList(infoCode + ",DELIVRD,seq1"), StatusReportManager.getStatusReports(user, 10));

		deliver(infoCode, user, "seq2", "msg2-" + infoCode, "UNDELIV");
		// A second report for the same infoCode is appended to the same entry after "|", not added
		// as a second entry.
		assertEquals(Arrays.asList(infoCode + ",DELIVRD,seq1|UNDELIV,seq2"), StatusReportManager.getStatusReports(user, 10));
		// A count of 0 returns an empty list.
		assertTrue(StatusReportManager.getStatusReports(user, 0).isEmpty());

		StatusReportManager.delStatusReports(infoCode);
		assertTrue(StatusReportManager.getStatusReports(user, 10).isEmpty());
	}

	@Test
	public void unknownMessageWritesNothing() {
		String user = "it-user-" + System.nanoTime();
		StatusReportManager.saveReciveMsg("info-x", user);
		// A msgId that was never linked to a submit leaves the user with no reports.
		StatusReportManager.saveStatusReportMsg("never-sent-" + System.nanoTime(), "DELIVRD");
		assertTrue(StatusReportManager.getStatusReports(user, 10).isEmpty());
	}

	@Test
	public void aFailedReportGivesItsConnectionBack() {
		try {
			StatusReportManager.saveStatusReportMsg(null, "DELIVRD");
			fail("Redis takes no null field");
		} catch (JedisDataException expected) {
		}
		// Zero active connections after the exception shows that the failing call returned its
		// connection to the pool.
		assertEquals(0, callerPool.getNumActive());
	}
}
