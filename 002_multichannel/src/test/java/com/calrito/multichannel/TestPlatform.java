package com.calrito.multichannel;

import com.calrito.multichannel.userinterface.pack.Message;
import com.calrito.stubs.PlatformStandIn;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * One platform stand-in for the whole test run (WsClient keeps the first address it is given),
 * and the messages the tests send.
 */
public class TestPlatform {
	private static PlatformStandIn standIn;

	public static synchronized PlatformStandIn standIn() throws Exception {
		if (standIn == null) {
			standIn = new PlatformStandIn();
			standIn.start(0, 0, 0);
		}
		return standIn;
	}

	/** A message that passes validation, to two mobiles; sendAt null sends now. */
	public static Message message(String userName, String content, Date sendAt) {
		Message m = new Message();
		m.userName = userName;
		m.passWd = "secret";
		m.mobile = "13800000001,13800000002";
		m.mobileNum = 2;
		m.content = content;
		m.interFaceSendTime = sendAt == null ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(sendAt);
		return m;
	}

	public static Date inOneHour() {
		return new Date(System.currentTimeMillis() + 3600 * 1000L);
	}
}
