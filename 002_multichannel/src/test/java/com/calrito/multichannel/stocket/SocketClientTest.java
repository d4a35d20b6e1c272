package com.calrito.multichannel.stocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calrito.multichannel.TestPlatform;
import com.calrito.multichannel.userinterface.pack.MoSmsQuery;
import com.calrito.multichannel.userinterface.pack.MoSmsQueryResp;
import com.calrito.multichannel.userinterface.pack.QueryStatusReportBatchPack;
import com.calrito.multichannel.userinterface.pack.QueryStatusReportBatchRespPack;
import com.calrito.multichannel.userinterface.pack.QueryStatusReportOnePack;
import com.calrito.multichannel.userinterface.pack.QueryStatusReportOneRespPack;
import com.calrito.multichannel.userinterface.pack.RespPack;
import com.calrito.multichannel.userinterface.pack.SocketPack;
import com.calrito.multichannel.userinterface.pack.TimeMsgCancelPack;
import com.calrito.multichannel.userinterface.pack.TimeMsgCancelRespPack;
import com.calrito.multichannel.userinterface.pack.TimeMsgQueryPack;
import com.calrito.multichannel.userinterface.pack.TimeMsgQueryRespPack;
import com.calrito.stubs.PlatformStandIn;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SocketClientTest {
	private final BlockingQueue<Object> answers = new LinkedBlockingQueue<Object>();
	private SocketClient client;

	@Before
	public void setUp() throws Exception {
		PlatformStandIn standIn = TestPlatform.standIn();
		// Every callback only queues its answer; setUp fails at once if connect returns false.
		client = new SocketClient() {
			public void respMessageHandle(RespPack msg) { answers.add(msg); }
			public void queryTimeMsgStatusRespHandle(TimeMsgQueryRespPack msg) { answers.add(msg); }
			public void cancelTimeMsgRespHandle(TimeMsgCancelRespPack msg) { answers.add(msg); }
			public void queryStatusReportOneRespHandle(QueryStatusReportOneRespPack msg) { answers.add(msg); }
			public void queryStatusReportBatchRespHandle(QueryStatusReportBatchRespPack msg) { answers.add(msg); }
			public void queryMoSmsHandle(MoSmsQueryResp msg) { answers.add(msg); }
		};
		client.setHostIP("127.0.0.1");
		client.setPort(standIn.getSocketPort());
		client.setTimeOut(5000);
		assertTrue(client.connect());
	}

	@After
	public void tearDown() {
		client.close();
	}

	private <T> T answer(Class<T> type) throws InterruptedException {
		return TestPlatform.answer(answers, type);
	}

	/**
	 * Sequence ID 501 must come back in the answer, which ties the answer to this pack.
	 */
	private RespPack send(String userName, String content, java.util.Date sendAt) throws InterruptedException {
		SocketPack pack = new SocketPack();
		pack.sequenceID = 501;
		pack.setPackInfo(TestPlatform.message(userName, content, sendAt));
		assertEquals(1000, client.send(pack));
		RespPack resp = answer(RespPack.class);
		assertEquals(501, resp.sequenceID);
		return resp;
	}

	@Test
	public void sendAnswersThroughTheHandler() throws Exception {
		RespPack ok = send("socket-user", "hello", null);
		assertEquals(1000, ok.statusCode);
		assertTrue(ok.infoCode > 0);
		// The platform answers null content with 2011; send itself refuses a SocketPack with no
		// message inside with 2007.
		assertEquals(2011, send("socket-user", null, null).statusCode);
		assertEquals(2007, client.send(new SocketPack()));
	}

	@Test
	public void scheduledMessageIsQueriedCancelledAndReported() throws Exception {
		long infoCode = send("socket-sched", "later", TestPlatform.inOneHour()).infoCode;

		TimeMsgQueryPack query = new TimeMsgQueryPack();
		query.userName = "socket-sched";
		query.passWd = "secret";
		query.infoCode = infoCode;
		assertEquals(0, client.queryTimeMsgStatus(query));
		assertEquals(0, answer(TimeMsgQueryRespPack.class).status);

		TimeMsgCancelPack cancel = new TimeMsgCancelPack();
		cancel.userName = "socket-sched";
		cancel.passWd = "secret";
		cancel.infoCode = infoCode;
		assertEquals(0, client.cancelTimeMsg(cancel));
		// Cancel result 0 while the message is still waiting.
		assertEquals(0, answer(TimeMsgCancelRespPack.class).result);

		QueryStatusReportOnePack one = new QueryStatusReportOnePack();
		one.userName = "socket-sched";
		one.passWd = "secret";
		one.infoCode = infoCode;
		one.mobile = "13800000001";
		assertEquals(0, client.queryStatusReportOne(one));
		// After the cancel, the report for 13800000001 has status 2.
		assertEquals("2", answer(QueryStatusReportOneRespPack.class).statusReportList.get(0).getStatusReport());

		QueryStatusReportBatchPack batch = new QueryStatusReportBatchPack();
		batch.userName = "socket-sched";
		batch.passWd = "secret";
		assertEquals(0, client.queryStatusReportBatch(batch));
		// The first batch query returns both mobiles and a repeat returns none; with research set
		// to 1, both come back again.
		assertEquals(2, answer(QueryStatusReportBatchRespPack.class).statusReportList.size());
		client.queryStatusReportBatch(batch);
		assertEquals(0, answer(QueryStatusReportBatchRespPack.class).statusReportList.size());
		batch.research = 1;
		client.queryStatusReportBatch(batch);
		assertEquals(2, answer(QueryStatusReportBatchRespPack.class).statusReportList.size());
	}

	@Test
	public void aFailedSendIsReportedAndTheSamePackGoesOutAgain() throws Exception {
		// A separate client aimed at a port nothing listens on, so the shared connected client is
		// not disturbed.
		SocketClient unreachable = new SocketClient();
		unreachable.setHostIP("127.0.0.1");
		unreachable.setPort(TestPlatform.freePort());
		unreachable.setTimeOut(5000);
		SocketPack pack = new SocketPack();
		pack.sequenceID = 502;
		pack.setPackInfo(TestPlatform.message("socket-retry", "again", null));
		try {
			// 2 for a send that cannot connect, 1 for a query.
			assertEquals(2, unreachable.send(pack));
			assertEquals(1, unreachable.queryTimeMsgStatus(TestPlatform.timeMsgQuery("socket-retry")));
		} finally {
			unreachable.close();
		}
		// The password field must be unchanged both before and after a real send, so the same pack
		// can go out again and still pass the platform's check.
		assertEquals("secret", pack.getPackInfo().passWd);
		assertEquals(1000, client.send(pack));
		assertEquals(1000, answer(RespPack.class).statusCode);
		assertEquals("secret", pack.getPackInfo().passWd);
	}

	@Test
	public void reconnectsReuseTheClientsThreads() throws Exception {
		send("socket-reconnect", "first", null);
		// The thread count after the first connection, before any reconnect.
		int threads = Thread.activeCount();
		for (int i = 0; i < 3; i++) {
			// Closing the channel under the client forces the next send to connect again.
			client.channelFuture.getChannel().close().awaitUninterruptibly();
			send("socket-reconnect", "after reconnect " + i, null);
		}
		// At most one extra thread is allowed, so three reconnects that each started new threads
		// would push the count past the limit.
		assertTrue(Thread.activeCount() + " threads, " + threads + " before", Thread.activeCount() <= threads + 1);
	}

	@Test
	public void inboundMessagesAreQueried() throws Exception {
		TestPlatform.standIn().getStore().addMo("13900000009", "10690001", "reply from socket");
		MoSmsQuery query = new MoSmsQuery();
		query.userName = "socket-user";
		query.password = "secret";
		query.mobile = "13900000009";
		assertEquals(0, client.querySmsMoRespPack(query));
		MoSmsQueryResp resp = answer(MoSmsQueryResp.class);
		assertEquals(1, resp.moSmsList.size());
		assertEquals("reply from socket", resp.moSmsList.get(0).content);

		// An empty password makes querySmsMoRespPack return 1.
		query.password = "";
		assertEquals(1, client.querySmsMoRespPack(query));
	}
}
