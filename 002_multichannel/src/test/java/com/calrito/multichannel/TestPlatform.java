package com.calrito.multichannel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.calrito.multichannel.userinterface.pack.Message;
import com.calrito.multichannel.userinterface.pack.TimeMsgQueryPack;
import com.calrito.stubs.PlatformStandIn;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * One platform stand-in for the whole test run (WsClient keeps the first address it is given),
 * and the messages the tests send.
 */
public class TestPlatform {
	private static PlatformStandIn standIn;

	/**
	 * Started once and never stopped. synchronized so concurrent callers share one instance.
	 */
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
		// mobileNum must equal the count of numbers in mobile.
		m.mobile = "13800000001,13800000002";
		m.mobileNum = 2;
		m.content = content;
		// An empty time means send now. Otherwise the time is given as "yyyy-MM-dd HH:mm:ss".
		m.interFaceSendTime = sendAt == null ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(sendAt);
		return m;
	}

	/** The next answer a client's handler collected, of the given type. */
	@SuppressWarnings("unchecked")
	public static <T> T answer(BlockingQueue<Object> answers, Class<T> type) throws InterruptedException {
		// Waits up to ten seconds. Null means nothing arrived, and the assertion fails with "no
		// answer".
		Object answer = answers.poll(10, TimeUnit.SECONDS);
		assertNotNull("no answer", answer);
		// The exact class is required, not a subclass.
		assertEquals(type, answer.getClass());
		return (T) answer;
	}

	public static TimeMsgQueryPack timeMsgQuery(String userName) {
		TimeMsgQueryPack query = new TimeMsgQueryPack();
		query.userName = userName;
		query.passWd = "secret";
		return query;
	}

	/** A port on this machine that nothing listens on. */
	public static int freePort() throws IOException {
		// Loopback only. The port is free again once the socket closes on return, though another
		// process could take it first.
		try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			return socket.getLocalPort();
		}
	}

	public static Date inOneHour() {
		// An hour ahead makes the message scheduled rather than sent now.
		return new Date(System.currentTimeMillis() + 3600 * 1000L);
	}
}
