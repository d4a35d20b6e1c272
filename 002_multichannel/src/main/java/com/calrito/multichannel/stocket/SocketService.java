/*
 * Builds the submit-response pack for a request, copying version, encoding and sequenceID and
 * setting SUBMIT_RESP and the given status. It also hands out sequence numbers from a counter
 * shared across instances.
 */
package com.calrito.multichannel.stocket;

import com.calrito.multichannel.constant.StockConstant;
import com.calrito.multichannel.userinterface.pack.SocketPack;

/***
 * 短信网关发送接口服务<br>
 * 
 */
public class SocketService {

	/**
	 * Static, so every SocketService instance draws from the same counter.
	 */
	static int sequenceID = 0;

	/**
	 * 根据请求包生成应答包
	 * 
	 * @param socketPack
	 * @param result
	 *            应答状态码
	 */
	public SocketPack getSpResp(SocketPack socketPack, int result) {
		SocketPack sp = new SocketPack();
		sp.version = socketPack.version;
		sp.encoding = socketPack.encoding;
		sp.sequenceID = socketPack.sequenceID;
		sp.commandID = StockConstant.SUBMIT_RESP;
		sp.statusCode = result;
		return sp;
	}

	public int getSequenceID() {
		sequenceID++;
		// Trace: at MAX_VALUE - 1 the increment gives MAX_VALUE, which is reset, so 1 is returned;
		// MAX_VALUE itself is never handed out.
		if (sequenceID == Integer.MAX_VALUE) {
			sequenceID = 1;
		}
		return sequenceID;
	}
}
