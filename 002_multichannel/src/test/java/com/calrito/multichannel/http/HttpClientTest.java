package com.calrito.multichannel.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calrito.multichannel.TestPlatform;
import com.calrito.multichannel.userinterface.pack.HttpPack;
import com.calrito.multichannel.userinterface.pack.QueryStatusReportBatchPack;
import com.calrito.multichannel.userinterface.pack.QueryStatusReportBatchRespPack;
import com.calrito.multichannel.userinterface.pack.QueryStatusReportOnePack;
import com.calrito.multichannel.userinterface.pack.QueryStatusReportOneRespPack;
import com.calrito.multichannel.userinterface.pack.RespPack;
import com.calrito.multichannel.userinterface.pack.StatusReport;
import com.calrito.multichannel.userinterface.pack.TimeMsgCancelPack;
import com.calrito.multichannel.userinterface.pack.TimeMsgCancelRespPack;
import com.calrito.multichannel.userinterface.pack.TimeMsgQueryPack;
import com.calrito.multichannel.userinterface.pack.TimeMsgQueryRespPack;
import com.calrito.util.UrlUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class HttpClientTest {
	private final BlockingQueue<Object> answers = new LinkedBlockingQueue<Object>();
	private HttpClient client;

	@Before
	public void setUp() throws Exception {
		// Each callback only queues the answer, so the test thread can wait for it and see answers
		// in the order they arrive.
		client = new HttpClient(TestPlatform.standIn().getHttpUrl()) {
			public void sendRespMessageReceived(RespPack msg) { answers.add(msg); }
			public void timeMsgQueryRespMessageReceived(TimeMsgQueryRespPack msg) { answers.add(msg); }
			public void timeMsgCancelRespMessageReceived(TimeMsgCancelRespPack msg) { answers.add(msg); }
			public void queryStatusReportOneRespHandle(QueryStatusReportOneRespPack msg) { answers.add(msg); }
			public void queryStatusReportBatchRespHandle(QueryStatusReportBatchRespPack msg) { answers.add(msg); }
		};
	}

	@After
	public void tearDown() {
		// Each test gets its own client, closed here even when the test fails.
		client.close();
	}

	private <T> T answer(Class<T> type) throws InterruptedException {
		return TestPlatform.answer(answers, type);
	}

	/**
	 * Sends one message and waits for its answer: send returns 0 once the request is out, and the
	 * answer must carry back sequence ID 77.
	 */
	private RespPack send(String userName, String content, java.util.Date sendAt) throws InterruptedException {
		HttpPack pack = new HttpPack();
		pack.sequenceID = 77;
		pack.setPackInfo(TestPlatform.message(userName, content, sendAt));
		assertEquals(0, client.send(pack));
		RespPack resp = answer(RespPack.class);
		assertEquals(77, resp.sequenceID);
		return resp;
	}

	@Test
	public void sendAnswersWithInfoCodeAndValidationCode() throws Exception {
		RespPack ok = send("http-user", "hello & welcome", null);
		assertEquals(1000, ok.statusCode);
		assertTrue(ok.infoCode > 0);

		// The platform answers empty content with 2011, while send itself refuses a null pack with
		// 2007.
		assertEquals(2011, send("http-user", "", null).statusCode);
		assertEquals(2007, client.send(null));
	}

	@Test
	public void scheduledMessageIsQueriedCancelledAndReported() throws Exception {
		// The message is due in an hour, so it is still waiting when queried and can still be
		// cancelled.
		long infoCode = send("http-sched", "later", TestPlatform.inOneHour()).infoCode;

		TimeMsgQueryPack query = new TimeMsgQueryPack();
		query.userName = "http-sched";
		query.passWd = "secret";
		query.infoCode = infoCode;
		assertEquals(0, client.queryTimeMsgStatus(query));
		// Status 0 means the timed message is still pending.
		assertEquals(0, answer(TimeMsgQueryRespPack.class).status);

		QueryStatusReportOnePack one = new QueryStatusReportOnePack();
		one.userName = "http-sched";
		one.passWd = "secret";
		one.infoCode = infoCode;
		one.mobile = "13800000002";
		assertEquals(0, client.queryStatusReportOne(one));
		StatusReport waiting = answer(QueryStatusReportOneRespPack.class).statusReportList.get(0);
		assertEquals(infoCode, waiting.getInfoCode());
		assertEquals("13800000002", waiting.getMobile());
		// Status report 14 marks the mobile as waiting for the scheduled time.
		assertEquals("14", waiting.getStatusReport());

		TimeMsgCancelPack cancel = new TimeMsgCancelPack();
		cancel.userName = "http-sched";
		cancel.passWd = "secret";
		cancel.infoCode = infoCode;
		assertEquals(0, client.cancelTimeMsg(cancel));
		TimeMsgCancelRespPack cancelled = answer(TimeMsgCancelRespPack.class);
		assertEquals(infoCode, cancelled.infoCode);
		// The first cancel gives result 0; cancelling again gives 1, and the status query then
		// reports 1 as well.
		assertEquals(0, cancelled.result);
		client.cancelTimeMsg(cancel);
		assertEquals(1, answer(TimeMsgCancelRespPack.class).result);
		client.queryTimeMsgStatus(query);
		assertEquals(1, answer(TimeMsgQueryRespPack.class).status);

		QueryStatusReportBatchPack batch = new QueryStatusReportBatchPack();
		batch.userName = "http-sched";
		batch.passWd = "secret";
		assertEquals(0, client.queryStatusReportBatch(batch));
		QueryStatusReportBatchRespPack reports = answer(QueryStatusReportBatchRespPack.class);
		assertEquals(2, reports.statusReportList.size());
		// The batch holds both mobiles, and the first now has status 2.
		assertEquals("2", reports.statusReportList.get(0).getStatusReport());
	}

	/** The answer handler must be in place before the request goes out, or a quick answer is lost. */
	@Test
	public void everyAnswerOfBackToBackQueriesArrives() throws Exception {
		TimeMsgQueryPack query = new TimeMsgQueryPack();
		query.userName = "http-burst";
		query.passWd = "secret";
		// 300 queries go out without waiting, so answers come back while later requests are still
		// being sent; each answer must still reach the queue.
		for (int i = 0; i < 300; i++) {
			client.queryTimeMsgStatus(query);
		}
		for (int i = 0; i < 300; i++) {
			answer(TimeMsgQueryRespPack.class);
		}
	}

	/** A form field's own "&" stays in the field. */
	@Test
	public void wapLinksKeepTheirOwnQuery() throws Exception {
		HttpPack pack = new HttpPack();
		pack.setPackInfo(TestPlatform.message("http-wap", "news", null));
		pack.getPackInfo().wapURL = "http://wap.example.com/news?id=7&page=2";
		Map<String, String> fields = new HashMap<String, String>();
		// The encoded form is split on & as a server would split it. The wapURL's own & was coded
		// by replaceCode, so it does not start a field named page.
		for (String pair : client.encodeHttpPack(pack).split("&")) {
			fields.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
		}
		// restoreCode gives back the original link.
		assertEquals(pack.getPackInfo().wapURL, UrlUtil.restoreCode(fields.get("wapURL")));
		assertFalse(fields.containsKey("page"));
	}

	@Test
	public void anUnreachableServerIsAFailure() throws Exception {
		// freePort gives a loopback port that nothing listens on, so the connection is refused.
		HttpClient unreachable = new HttpClient("http://127.0.0.1:" + TestPlatform.freePort() + "/sms");
		try {
			HttpPack pack = new HttpPack();
			pack.setPackInfo(TestPlatform.message("http-down", "hello", null));
			// send gives 2 when it cannot reach the server, while the query methods give 1.
			assertEquals(2, unreachable.send(pack));
			assertEquals(1, unreachable.queryTimeMsgStatus(TestPlatform.timeMsgQuery("http-down")));
		} finally {
			unreachable.close();
		}
	}

	@Test
	public void queriesWithoutUserAreRefusedBeforeSending() {
		TimeMsgQueryPack query = new TimeMsgQueryPack();
		query.passWd = "secret";
		// A missing or empty userName, or a null pack, makes the call return 1, and no answer is
		// queued.
		assertEquals(1, client.queryTimeMsgStatus(query));
		TimeMsgCancelPack cancel = new TimeMsgCancelPack();
		cancel.userName = "";
		cancel.passWd = "secret";
		assertEquals(1, client.cancelTimeMsg(cancel));
		assertEquals(1, client.queryStatusReportOne(null));
		assertTrue(answers.isEmpty());
	}
}
