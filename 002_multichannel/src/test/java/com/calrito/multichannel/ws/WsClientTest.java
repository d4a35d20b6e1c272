/*
 * Drives WsClient against the web service at TestPlatform.standIn(): one test sends messages, then
 * queries and cancels a scheduled one and reads status reports, and the other adds inbound
 * messages to the store and reads their second page. The expected values follow from what earlier
 * steps left in the shared store.
 */
package com.calrito.multichannel.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calrito.multichannel.TestPlatform;
import com.calrito.multichannel.userinterface.pack.MoSmsQuery;
import com.calrito.multichannel.userinterface.pack.MoSmsQueryResp;
import com.calrito.multichannel.userinterface.pack.QueryStatusReportBatchPack;
import com.calrito.multichannel.userinterface.pack.QueryStatusReportOnePack;
import com.calrito.multichannel.userinterface.pack.QueryStatusReportOneRespPack;
import com.calrito.multichannel.userinterface.pack.RespPack;
import com.calrito.multichannel.userinterface.pack.TimeMsgCancelPack;
import com.calrito.multichannel.userinterface.pack.TimeMsgQueryPack;
import com.calrito.multichannel.userinterface.pack.WSPack;
import com.calrito.stubs.PlatformStore;

import org.junit.Before;
import org.junit.Test;

public class WsClientTest {
	private WsClient client;

	@Before
	public void setUp() throws Exception {
		client = new WsClient(TestPlatform.standIn().getWsUrl());
	}

	/**
	 * The tests pass null for messages sent at once and a time an hour ahead for the scheduled
	 * one.
	 */
	private RespPack send(String content, java.util.Date sendAt) {
		WSPack pack = new WSPack();
		pack.setPackInfo(TestPlatform.message("ws-user", content, sendAt));
		return client.send(pack);
	}

	@Test
	public void sendQueryCancelAndReport() {
		RespPack ok = send("hello over soap", null);
		assertEquals(1000, ok.statusCode);
		assertTrue(ok.infoCode > 0);
		// An empty content is expected to fail with 2011, and a null pack with 2007, the code
		// PlatformStore.send gives a pack without a message.
		assertEquals(2011, send("", null).statusCode);
		assertEquals(2007, client.send(null).statusCode);

		long infoCode = send("later", TestPlatform.inOneHour()).infoCode;
		TimeMsgQueryPack query = new TimeMsgQueryPack();
		query.userName = "ws-user";
		query.infoCode = infoCode;
		// Status 0 means the scheduled message still waits, which is why the cancel succeeds; once
		// cancelled it no longer waits, so the same query then gives 1.
		assertEquals(0, client.queryTimeMsgStatus(query));
		TimeMsgCancelPack cancel = new TimeMsgCancelPack();
		cancel.userName = "ws-user";
		cancel.infoCode = infoCode;
		assertEquals(0, client.cancelTimeMsg(cancel));
		assertEquals(1, client.queryTimeMsgStatus(query));

		QueryStatusReportOnePack one = new QueryStatusReportOnePack();
		one.userName = "ws-user";
		one.infoCode = ok.infoCode;
		one.mobile = "13800000001";
		QueryStatusReportOneRespPack report = client.querySmsStatusReportOne(one);
		assertEquals(1, report.statusReportList.size());
		assertEquals("0", report.statusReportList.get(0).getStatusReport());

		QueryStatusReportBatchPack batch = new QueryStatusReportBatchPack();
		batch.userName = "ws-user";
		// The count covers ws-user's reports not fetched before, so it shifts if sends for ws-user
		// are added above.
		assertEquals(4, client.querySmsStatusReportBatch(batch).statusReportList.size());
	}

	@Test
	public void inboundMessagesComeAPageAtATime() throws Exception {
		for (int i = 0; i < PlatformStore.MO_PAGE_SIZE + 2; i++) {
			TestPlatform.standIn().getStore().addMo("13700000007", "10690002", "mo " + i);
		}
		MoSmsQuery query = new MoSmsQuery();
		query.upgoingNum = "10690002";
		query.pageIndex = 2;
		MoSmsQueryResp resp = client.queryMoSms(query);
		// With MO_PAGE_SIZE + 2 = 12 matching messages, totalPage is (12 + 9) / 10 = 2, and page 2
		// starts at index 10, so it holds two, the first being "mo 10".
		assertEquals(Integer.valueOf(2), resp.totalPage);
		assertEquals(2, resp.moSmsList.size());
		assertEquals("mo " + PlatformStore.MO_PAGE_SIZE, resp.moSmsList.get(0).content);
		assertEquals("13700000007", resp.moSmsList.get(0).mobile);
	}
}
