package com.calrito.multichannel.statusreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** Receive, submit, channel answer and status report, stored in Redis. */
public class StatusReportManagerIT {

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
		assertEquals(Arrays.asList(infoCode + ",DELIVRD,seq1"), StatusReportManager.getStatusReports(user, 10));

		deliver(infoCode, user, "seq2", "msg2-" + infoCode, "UNDELIV");
		assertEquals(Arrays.asList(infoCode + ",DELIVRD,seq1|UNDELIV,seq2"), StatusReportManager.getStatusReports(user, 10));
		assertTrue(StatusReportManager.getStatusReports(user, 0).isEmpty());

		StatusReportManager.delStatusReports(infoCode);
		assertTrue(StatusReportManager.getStatusReports(user, 10).isEmpty());
	}

	@Test
	public void unknownMessageWritesNothing() {
		String user = "it-user-" + System.nanoTime();
		StatusReportManager.saveReciveMsg("info-x", user);
		StatusReportManager.saveStatusReportMsg("never-sent-" + System.nanoTime(), "DELIVRD");
		assertTrue(StatusReportManager.getStatusReports(user, 10).isEmpty());
	}
}
