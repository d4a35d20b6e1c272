/*
 * A Netty 3 TCP client that writes request pack objects to a gateway; its pipeline is built by
 * SocketClientPipelineFactory, which receives this client. Replies come back through
 * SocketClientHandler into the empty, overridable *Handle methods. Call setHostIP, setPort and
 * setTimeOut, then connect. writeMsg reconnects by itself when there is no channel or the channel
 * has dropped, and close must run before shutdown to free the thread pools. Request methods report
 * success once the write completes, not once the server answers.
 */
package com.calrito.multichannel.stocket;

import com.calrito.multichannel.constant.StatusConstant;
import com.calrito.multichannel.constant.StockConstant;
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
import com.calrito.util.MD5;

import java.net.InetSocketAddress;
import java.text.SimpleDateFormat;
import java.util.concurrent.Executors;

import org.jboss.netty.bootstrap.ClientBootstrap;
import org.jboss.netty.channel.ChannelFuture;
import org.jboss.netty.channel.socket.nio.NioClientSocketChannelFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * SOCKET 客户端访问类<br>
 * 客户端需要获取到短信发送结果以及对应的响应,请继承该类重写其方法<br>
 */
public class SocketClient {

	// 服务器地址
	String hostIP;
	// 服务器端口号
	int port;
	// 超时时间设定
	int timeOut;
	// 发送桥接器
	ClientBootstrap bootstrap;
	// 发送通道
	ChannelFuture channelFuture;
	// 格式化日期
	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	/**
	 * Shared by all instances; used only to log write failures.
	 */
	final static Logger LOGGER = LoggerFactory
			.getLogger(SocketClient.class);

	/**
	 * 服务器 IP 地址<br>
	 * 
	 * @param hostIP
	 */
	public void setHostIP(String hostIP) {
		this.hostIP = hostIP;
	}

	/**
	 * 服务器监听端口<br>
	 * 
	 * @param ipPort
	 */
	public void setPort(int ipPort) {
		this.port = ipPort;
	}

	/**
	 * 连接超时时间,单位毫秒<br>
	 * 小于等于0时使用默认值40000<br>
	 * 
	 */
	public void setTimeOut(int timeOut) {
		// setTimeOut(0) stores 40000 and setTimeOut(5000) stores 5000; without this call the field
		// stays 0.
		if (timeOut <= 0)
			this.timeOut = 40 * 1000;
		else
			this.timeOut = timeOut;
	}

	/**
	 * Returns true only if the connection finishes within timeOut milliseconds. channelFuture is
	 * replaced on every call, even when the wait runs out.
	 */
	public boolean connect() {
		// Configure the client once; a reconnect reuses it until close().
		if (bootstrap == null) {
			// Netty's two cached pools (boss and worker threads) are freed only by close().
			bootstrap = new ClientBootstrap(new NioClientSocketChannelFactory(
					Executors.newCachedThreadPool(),
					Executors.newCachedThreadPool()));
			// Configure the pipeline factory.
			bootstrap.setPipelineFactory(new SocketClientPipelineFactory(this));
			bootstrap.setOption("tcpNoDelay", true);
			bootstrap.setOption("keepAlive", true);
		}
		// Start the connection attempt.
		channelFuture = bootstrap.connect(new InetSocketAddress(hostIP, port));
		// Wait until the connection is made successfully.
		channelFuture.awaitUninterruptibly(timeOut);
		// A timed-out attempt also reports false here, though it may still finish later on the
		// same future.
		if (channelFuture.isSuccess()) {
			return true;
		}
		return false;
	}

	/**
	 * 在程序关闭前必须执行此方法
	 */
	public void close() {
		// Requires an earlier connect; with channelFuture still null this throws
		// NullPointerException.
		channelFuture.getChannel().close();
		channelFuture.getChannel().getCloseFuture().awaitUninterruptibly();
		bootstrap.getFactory().releaseExternalResources();
		// Clearing the bootstrap makes the next connect build a fresh factory and thread pools.
		bootstrap = null;
	}

	/**
	 * 发送短信<br>
	 * 
	 * @param socketPack
	 * @return 2:失败<br>
	 *         1000:成功<br>
	 *         2029 : 超出最大允许提交号码数 <br>
	 *         2007: socketPack为 null或 socketPack.getPackInfo()为 null
	 */
	public short send(SocketPack socketPack) {
		// Returns LENGTH_PATTERN_ERROR (2007 per the method doc) without any I/O.
		if (socketPack == null || socketPack.getPackInfo() == null) {
			return StatusConstant.LENGTH_PATTERN_ERROR;
		}

		String mobiles = socketPack.getPackInfo().mobile;

		// The recipients are counted by commas: "a,b,c" counts as 3, which is compared with
		// RECEIVE_MAX_MOBILE_NUM.
		if (mobiles != null && (mobiles.split(",").length) > StatusConstant.RECEIVE_MAX_MOBILE_NUM) {
			return StatusConstant.MOBILE_NUM_OVERSIZE;
		}

		// These header values are written into the caller's pack and stay there after the call.
		socketPack.commandID = StockConstant.SUBMIT;
		socketPack.version = 10;
		socketPack.getPackInfo().joinType = 0;
		// The pack goes out with the hash; the caller's pack keeps its password for a resend.
		String passWd = socketPack.getPackInfo().passWd;
		socketPack.getPackInfo().passWd = MD5
				.md5s(socketPack.getPackInfo().passWd);
		boolean written = writeMsg(socketPack);
		socketPack.getPackInfo().passWd = passWd;
		// Returns 2 when the write fails or throws.
		if (written)
			return StatusConstant.SUCCESS;
		else
			return 2;
	}

	/**
	 * 定时短信查询
	 * 
	 * @param queryPack
	 */
	public int queryTimeMsgStatus(TimeMsgQueryPack queryPack) {
		// 1 means rejected or not written, 0 means written. A null pack, or a null or empty user
		// name or password, is rejected without I/O; the other query methods follow the same rule.
		int result = 1;
		if (queryPack == null) {
			return result;
		}
		if (queryPack.userName == null || queryPack.passWd == null) {
			return result;
		}
		if (queryPack.userName.equals("") || queryPack.passWd.equals("")) {
			return result;
		}
		if (writeMsg(queryPack)) {
			result = 0;
		}
		return result;
	}

	/**
	 * 取消定时短信
	 * 
	 * @param cancelPack
	 */
	public int cancelTimeMsg(TimeMsgCancelPack cancelPack) {
		int result = 1;
		if (cancelPack == null) {
			return result;
		}
		if (cancelPack.userName == null || cancelPack.passWd == null) {
			return result;
		}
		if (cancelPack.userName.equals("") || cancelPack.passWd.equals("")) {
			return result;
		}
		if (writeMsg(cancelPack)) {
			result = 0;
		}
		return result;
	}

	/**
	 * 单条短信状态报告查询
	 * 
	 * @param queryPack
	 */
	public int queryStatusReportOne(QueryStatusReportOnePack queryPack) {
		int result = 1;
		if (queryPack == null) {
			return result;
		}
		if (queryPack.userName == null || queryPack.passWd == null) {
			return result;
		}
		if (queryPack.userName.equals("") || queryPack.passWd.equals("")) {
			return result;
		}
		if (writeMsg(queryPack)) {
			result = 0;
		}
		return result;
	}

	/**
	 * 批量短信状态报告查询
	 * 
	 * @param queryPack
	 */
	public int queryStatusReportBatch(QueryStatusReportBatchPack queryPack) {
		int result = 1;
		if (queryPack == null) {
			return result;
		}
		if (queryPack.userName == null || queryPack.passWd == null) {
			return result;
		}
		if (queryPack.userName.equals("") || queryPack.passWd.equals("")) {
			return result;
		}
		if (writeMsg(queryPack)) {
			result = 0;
		}
		return result;
	}

	/**
	 * 上行短信查询
	 * 
	 * @param queryPack
	 */
	public int querySmsMoRespPack(MoSmsQuery queryPack) {
		// This pack type names its password field "password" rather than passWd.
		int result = 1;
		if (queryPack == null) {
			return result;
		}
		if (queryPack.userName == null || queryPack.password == null) {
			return result;
		}
		if (queryPack.userName.equals("") || queryPack.password.equals("")) {
			return result;
		}
		if (writeMsg(queryPack)) {
			result = 0;
		}
		return result;
	}

	// 对应的处理方法，有需要请重写
	public void respMessageHandle(RespPack msg) {
	}

	/**
	 * Callbacks like this one run on a Netty I/O thread through SocketClientHandler, so long work
	 * here delays later replies.
	 */
	public void queryTimeMsgStatusRespHandle(TimeMsgQueryRespPack msg) {
	}

	public void cancelTimeMsgRespHandle(TimeMsgCancelRespPack msg) {
	}

	public void queryStatusReportOneRespHandle(QueryStatusReportOneRespPack msg) {
	}

	public void queryStatusReportBatchRespHandle(
			QueryStatusReportBatchRespPack msg) {
	}

	public void queryMoSmsHandle(MoSmsQueryResp msg) {
	}

	/**
	 * Called after the handler has closed the channel; the next writeMsg sees it disconnected and
	 * reconnects.
	 */
	public void exceptionCaught(Throwable t) {
	}

	/**
	 * Reconnects once when needed and ignores connect's result; any exception, such as a null
	 * channelFuture, is logged and turns into false.
	 */
	private boolean writeMsg(Object msg) {
		boolean result = false;
		try {
			if (channelFuture == null
					|| !channelFuture.getChannel().isConnected()) {
				connect();
			}

			// The write waits for a connection still being made, and fails with it.
			result = channelFuture.getChannel().write(msg).awaitUninterruptibly().isSuccess();
		} catch (Exception e) {
			LOGGER.error("", e);
		}
		return result;
	}
}
