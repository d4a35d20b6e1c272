/*
 * Tests the pack verifiers, where 0 means a pass and any other value is the first failed rule's
 * code. Every case starts from a minimal valid Message, and code() applies one change before
 * checking it through HttpPackVerify. The other transports are checked on the valid message, and
 * the socket verifier also on its header fields.
 */
package com.calrito.multichannel.userinterface.pack;

import static org.junit.Assert.assertEquals;

import com.calrito.util.MatcheServer;

import java.util.function.Consumer;

import org.junit.Test;

public class PackVerifyTest {

	/**
	 * Each verifier needs a MatcheServer set before check is called.
	 */
	private static <V extends CommPackVerify> V verifier(V verifier) {
		verifier.setMatcheServer(new MatcheServer());
		return verifier;
	}

	private static Message valid() {
		Message m = new Message();
		m.userName = "u";
		m.mobile = "13800000001";
		m.mobileNum = 1;
		m.content = "hello";
		return m;
	}

	/**
	 * Version 10 with command 6002 is a header that passes the socket checks.
	 */
	private static SocketPack socketPack(Message m) {
		SocketPack sp = new SocketPack();
		sp.version = 10;
		sp.commandID = 6002;
		sp.setPackInfo(m);
		return sp;
	}

	private static short code(Consumer<Message> change) {
		Message m = valid();
		change.accept(m);
		HttpPack pack = new HttpPack();
		pack.setPackInfo(m);
		return verifier(new HttpPackVerify()).check(pack);
	}

	@Test
	public void validPackPassesEveryTransport() {
		HttpPack http = new HttpPack();
		http.setPackInfo(valid());
		WSPack ws = new WSPack();
		ws.setPackInfo(valid());
		DBPack db = new DBPack();
		db.setPackInfo(valid());
		assertEquals(0, verifier(new HttpPackVerify()).check(http));
		assertEquals(0, verifier(new WSPackVerify()).check(ws));
		assertEquals(0, verifier(new DBPackVerify()).check(db));
		assertEquals(0, verifier(new SocketPackVerify()).check(socketPack(valid())));
	}

	@Test
	public void eachRuleGivesItsCode() {
		assertEquals(2011, code(m -> m.content = ""));
		// A 1001-character content is rejected with the same code as an empty one.
		assertEquals(2011, code(m -> m.content = new String(new char[1001]).replace('\0', 'x')));
		assertEquals(2012, code(m -> m.isWAP = 2));
		assertEquals(2010, code(m -> m.mobile = " "));
		// A null or empty mobile still passes when a custId or an openId gives the recipient
		// instead.
		assertEquals(0, code(m -> { m.mobile = null; m.custId = "c1"; }));
		assertEquals(0, code(m -> { m.mobile = ""; m.openId = "o1"; }));
		assertEquals(4003, code(m -> m.mobileNum = 0));
		assertEquals(2022, code(m -> m.sendLevel = 6));
		assertEquals(2022, code(m -> m.sendLevel = -1));
		// The time must use dashes. A slash-separated time gives 2024.
		assertEquals(2024, code(m -> m.receiveTime = "2026/12/01 10:00:00"));
		assertEquals(0, code(m -> m.receiveTime = "2026-12-01 10:00:00"));
		assertEquals(2023, code(m -> m.tryTimes = 10));
		assertEquals(2025, code(m -> m.channelId = -1));
		assertEquals(2031, code(m -> m.tunnelFlowId = 10));
		StringBuilder many = new StringBuilder("1");
		// Builds 10001 comma-separated numbers. The count check returns 2029, even though
		// mobileNum still says 1.
		for (int i = 0; i < 10000; i++) {
			many.append(",1");
		}
		assertEquals(2029, code(m -> m.mobile = many.toString()));
	}

	@Test
	public void sendTimeMustBeARealDate() {
		// A blank send time is accepted, and seconds are optional.
		assertEquals(0, code(m -> m.interFaceSendTime = "2026-12-31 10:00:00"));
		assertEquals(0, code(m -> m.interFaceSendTime = "2026-12-31 10:00"));
		assertEquals(0, code(m -> m.interFaceSendTime = "  "));
		// The date must exist. A day past the month's end, the 29th of February in a non-leap
		// year, and hour 24 all give 2032. A leap-year 29th of February passes.
		assertEquals(2032, code(m -> m.interFaceSendTime = "2026-11-31 10:00:00"));
		assertEquals(2032, code(m -> m.interFaceSendTime = "2026-11-31 10:00"));
		assertEquals(2032, code(m -> m.interFaceSendTime = "2023-02-29 10:00:00"));
		assertEquals(0, code(m -> m.interFaceSendTime = "2024-02-29 10:00:00"));
		assertEquals(2032, code(m -> m.interFaceSendTime = "2026-12-01 24:00:00"));
	}

	@Test
	public void firstFailingRuleWins() {
		// Rules run in order: content before isWAP and sendLevel, isWAP before mobile, and
		// sendLevel before tryTimes and channelId.
		assertEquals(2011, code(m -> { m.content = null; m.isWAP = 3; m.sendLevel = 9; }));
		assertEquals(2012, code(m -> { m.isWAP = 3; m.mobile = null; }));
		assertEquals(2022, code(m -> { m.sendLevel = 9; m.tryTimes = 10; m.channelId = -1; }));
	}

	@Test
	public void socketHeaderIsCheckedBeforeTheMessage() {
		SocketPackVerify verify = verifier(new SocketPackVerify());
		Message empty = valid();
		empty.content = "";
		SocketPack sp = socketPack(empty);
		sp.version = 9;
		// Header checks come first: version (2002), then encoding (2027), then command (2005).
		// Command 8004 passes the header, so the empty content then gives 2011.
		assertEquals(2002, verify.check(sp));
		sp.version = 10;
		sp.encoding = 2;
		assertEquals(2027, verify.check(sp));
		sp.encoding = 1;
		sp.commandID = 7000;
		assertEquals(2005, verify.check(sp));
		sp.commandID = 8004;
		assertEquals(2011, verify.check(sp));
	}
}
