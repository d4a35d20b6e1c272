/*
 * Netty 3 upstream handler that passes each decoded inbound object to the SocketClient callback
 * matching its runtime type. Unknown types are logged and dropped. On a channel exception it
 * closes the channel, hands the cause to the client and logs it.
 */
package com.calrito.multichannel.stocket;

import com.calrito.multichannel.userinterface.pack.MoSmsQueryResp;
import com.calrito.multichannel.userinterface.pack.QueryStatusReportBatchRespPack;
import com.calrito.multichannel.userinterface.pack.QueryStatusReportOneRespPack;
import com.calrito.multichannel.userinterface.pack.RespPack;
import com.calrito.multichannel.userinterface.pack.TimeMsgCancelRespPack;
import com.calrito.multichannel.userinterface.pack.TimeMsgQueryRespPack;

import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.ExceptionEvent;
import org.jboss.netty.channel.MessageEvent;
import org.jboss.netty.channel.SimpleChannelUpstreamHandler;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SocketClientHandler extends SimpleChannelUpstreamHandler {

	/**
	 * The client whose callbacks receive every reply; it is set once in the constructor.
	 */
	SocketClient socketClient;

	final static Logger LOGGER = LoggerFactory
			.getLogger(SocketClientHandler.class);

	public SocketClientHandler(SocketClient socketClient) {
		this.socketClient = socketClient;
	}

	@Override
	public void messageReceived(ChannelHandlerContext ctx, MessageEvent e) {
		// The message here is already decoded by handlers earlier in the pipeline, so it arrives
		// as a pack object.
		Object msg = e.getMessage();
		if (msg instanceof RespPack) {
			socketClient.respMessageHandle((RespPack)msg);
		} else if (msg instanceof TimeMsgQueryRespPack) {
			socketClient.queryTimeMsgStatusRespHandle((TimeMsgQueryRespPack)msg);
		} else if (msg instanceof TimeMsgCancelRespPack) {
			socketClient.cancelTimeMsgRespHandle((TimeMsgCancelRespPack)msg);
		} else if (msg instanceof QueryStatusReportOneRespPack) {
			socketClient.queryStatusReportOneRespHandle((QueryStatusReportOneRespPack)msg);
		} else if (msg instanceof QueryStatusReportBatchRespPack) {
			socketClient.queryStatusReportBatchRespHandle((QueryStatusReportBatchRespPack)msg);
		} else if (msg instanceof MoSmsQueryResp) {
			socketClient.queryMoSmsHandle((MoSmsQueryResp)msg);
		} else {
			// An unrecognised message goes to no callback, so the sender waits for a reply that
			// never comes.
			LOGGER.error("无法识别的消息类型. ");
		}
	}

	@Override
	public void exceptionCaught(ChannelHandlerContext ctx, ExceptionEvent e) {
		// Closing the channel marks it disconnected, so SocketClient.writeMsg reconnects on the
		// next request.
		e.getChannel().close();
		socketClient.exceptionCaught(e.getCause());
		LOGGER.error("Socket客户端出现异常...", e.getCause());
	}
}
