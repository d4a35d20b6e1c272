/*
 * Tests SocketService's answer pack, which must copy the request header, turn command 6002 into
 * 8002 and carry the given status, and the wrap of its sequence counter.
 */
package com.calrito.multichannel.stocket;

import static org.junit.Assert.assertEquals;

import com.calrito.multichannel.userinterface.pack.SocketPack;

import org.junit.Test;

public class SocketServiceTest {

	@Test
	public void answerPackEchoesTheRequestHeader() {
		SocketPack request = new SocketPack();
		request.version = 10;
		request.encoding = 1;
		request.sequenceID = 42;
		request.commandID = 6002;
		SocketPack answer = new SocketService().getSpResp(request, 2011);
		assertEquals(10, answer.version);
		assertEquals(1, answer.encoding);
		assertEquals(42, answer.sequenceID);
		assertEquals(8002, answer.commandID);
		assertEquals(2011, answer.statusCode);
	}

	@Test
	public void sequenceIdWrapsToOne() {
		SocketService service = new SocketService();
		// The counter is static, so this setting outlives the test; from MAX_VALUE - 2 it must
		// skip MAX_VALUE and restart at 1.
		SocketService.sequenceID = Integer.MAX_VALUE - 2;
		assertEquals(Integer.MAX_VALUE - 1, service.getSequenceID());
		assertEquals(1, service.getSequenceID());
		assertEquals(2, service.getSequenceID());
	}
}
