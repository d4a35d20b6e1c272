/*
 * Runs DbSendSMS against a real database. Each test takes a connection from JdbcManager, sends a
 * message to the two mobiles TestPlatform uses and reads the status reports back. A new userId for
 * each test, built from System.nanoTime, keeps its reports apart from rows that earlier runs left
 * behind.
 */
package com.calrito.multichannel.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.calrito.multichannel.TestPlatform;
import com.calrito.multichannel.jdbc.JdbcManager;
import com.calrito.multichannel.userinterface.pack.Message;
import com.calrito.multichannel.userinterface.pack.StatusReport;

import java.sql.Connection;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Against MariaDB with the procedures of stubs/db, through config.yaml's connection. */
public class DbSendSMSTest {
	private final DbSendSMS db = new DbSendSMS();
	private Connection conn;

	@Before
	public void setUp() {
		// A null connection means the database or config.yaml could not be reached, so the test
		// stops here and not inside the calls below.
		conn = JdbcManager.getConnection();
		assertNotNull(conn);
	}

	@After
	public void tearDown() throws Exception {
		conn.close();
	}

	private Message message(String userId, String content, java.util.Date sendAt) {
		Message m = TestPlatform.message("db-user", content, sendAt);
		m.userId = userId;
		return m;
	}

	@Test
	public void sentMessageIsReported() {
		String userId = "db-" + System.nanoTime();
		// 1 means the message was accepted.
		assertEquals(1, db.execDbSendSMS(message(userId, "hello from the database", null), conn));

		// Gives one report per mobile, the first for 13800000001. A second query with the last
		// argument 0 finds none, since reports already fetched are not returned again; with 1 they
		// come back once more.
		List<StatusReport> batch = db.querySmsStatusReportBatch(userId, "secret", 0, 0, conn);
		assertEquals(2, batch.size());
		assertEquals("13800000001", batch.get(0).getMobile());
		assertEquals("0", batch.get(0).getStatusReport());
		assertEquals(0, db.querySmsStatusReportBatch(userId, "secret", 0, 0, conn).size());
		assertEquals(2, db.querySmsStatusReportBatch(userId, "secret", 0, 1, conn).size());

		long infoCode = batch.get(1).getInfoCode();
		// The info code taken from the batch finds that mobile's single report.
		List<StatusReport> one = db.querySmsStatusReportOne("13800000002", infoCode, conn);
		assertEquals(1, one.size());
		assertEquals(infoCode, one.get(0).getInfoCode());
	}

	@Test
	public void scheduledMessageReportsAsWaiting() {
		String userId = "db-" + System.nanoTime();
		assertEquals(1, db.execDbSendSMS(message(userId, "later", TestPlatform.inOneHour()), conn));
		List<StatusReport> batch = db.querySmsStatusReportBatch(userId, "secret", 0, 0, conn);
		// A message due in an hour has not been sent yet, and its report has status 14.
		assertEquals("14", batch.get(0).getStatusReport());
	}

	@Test
	public void refusedMessagesGiveTheirCodes() {
		String userId = "db-" + System.nanoTime();
		// -4 for empty content and -10 for a mobile with a letter in it; neither leaves a report
		// behind.
		assertEquals(-4, db.execDbSendSMS(message(userId, "", null), conn));
		Message badNumber = message(userId, "hello", null);
		badNumber.mobile = "1380000000x";
		assertEquals(-10, db.execDbSendSMS(badNumber, conn));
		assertEquals(0, db.querySmsStatusReportBatch(userId, "secret", 0, 1, conn).size());
	}
}
