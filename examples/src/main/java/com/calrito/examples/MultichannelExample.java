/*
 * Runs the send-and-report cycle over three transports against a PlatformStandIn started in this
 * process: each sends one message to one mobile, takes the infoCode from the answer and asks for
 * that mobile's status report. The HTTP and socket clients answer through overridden callbacks
 * that feed one shared queue, which main drains in order; the web-service client returns its
 * answers directly.
 */
package com.calrito.examples;

import com.calrito.multichannel.http.HttpClient;
import com.calrito.multichannel.stocket.SocketClient;
import com.calrito.multichannel.userinterface.pack.HttpPack;
import com.calrito.multichannel.userinterface.pack.Message;
import com.calrito.multichannel.userinterface.pack.QueryStatusReportOnePack;
import com.calrito.multichannel.userinterface.pack.QueryStatusReportOneRespPack;
import com.calrito.multichannel.userinterface.pack.RespPack;
import com.calrito.multichannel.userinterface.pack.SocketPack;
import com.calrito.multichannel.userinterface.pack.StatusReport;
import com.calrito.multichannel.userinterface.pack.WSPack;
import com.calrito.multichannel.ws.WsClient;
import com.calrito.stubs.PlatformStandIn;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * 002_multichannel: starts the platform stand-in from stubs/, sends one message with each of
 * HttpClient, SocketClient and WsClient, and prints each answer and the message's status report.
 */
public class MultichannelExample {
	/**
	 * Filled by the client callbacks and read only by main; each request is followed by one poll,
	 * so each answer is taken by the step that asked for it.
	 */
	private static final BlockingQueue<Object> answers = new LinkedBlockingQueue<Object>();

	private static Message message(String content) {
		Message m = new Message();
		m.userName = "example";
		m.passWd = "secret";
		m.mobile = "13800000001";
		m.mobileNum = 1;
		m.content = content;
		return m;
	}

	private static QueryStatusReportOnePack reportQuery(long infoCode) {
		QueryStatusReportOnePack query = new QueryStatusReportOnePack();
		query.userName = "example";
		query.passWd = "secret";
		query.infoCode = infoCode;
		query.mobile = "13800000001";
		return query;
	}

	/**
	 * Renders reports as infoCode|mobile|status separated by spaces; trim drops the trailing
	 * space, and an empty list prints as an empty string.
	 */
	private static String text(List<StatusReport> reports) {
		StringBuilder sb = new StringBuilder();
		for (StatusReport r : reports) {
			sb.append(r.getInfoCode()).append('|').append(r.getMobile()).append('|').append(r.getStatusReport()).append(' ');
		}
		return sb.toString().trim();
	}

	private static void print(String transport, RespPack resp, List<StatusReport> reports) {
		System.out.println(transport + ": statusCode " + resp.statusCode + ", infoCode " + resp.infoCode
				+ ", status report " + text(reports));
	}

	public static void main(String[] args) throws Exception {
		PlatformStandIn standIn = new PlatformStandIn();
		// Ports of 0 let the endpoints pick free ones, which the clients below read back through
		// getHttpUrl, getSocketPort and getWsUrl.
		standIn.start(0, 0, 0);

		HttpClient http = new HttpClient(standIn.getHttpUrl()) {
			public void sendRespMessageReceived(RespPack msg) { answers.add(msg); }
			public void queryStatusReportOneRespHandle(QueryStatusReportOneRespPack msg) { answers.add(msg); }
		};
		HttpPack httpPack = new HttpPack();
		httpPack.setPackInfo(message("hello over HTTP"));
		http.send(httpPack);
		// poll waits up to 10 seconds and gives null if no answer came, and reading infoCode from
		// null then throws NullPointerException.
		RespPack httpResp = (RespPack) answers.poll(10, TimeUnit.SECONDS);
		http.queryStatusReportOne(reportQuery(httpResp.infoCode));
		print("HTTP", httpResp, ((QueryStatusReportOneRespPack) answers.poll(10, TimeUnit.SECONDS)).statusReportList);
		http.close();

		SocketClient socket = new SocketClient() {
			public void respMessageHandle(RespPack msg) { answers.add(msg); }
			public void queryStatusReportOneRespHandle(QueryStatusReportOneRespPack msg) { answers.add(msg); }
		};
		socket.setHostIP("127.0.0.1");
		socket.setPort(standIn.getSocketPort());
		socket.setTimeOut(5000);
		socket.connect();
		SocketPack socketPack = new SocketPack();
		// PlatformStandIn copies this sequenceID into the RespPack it answers with.
		socketPack.sequenceID = 1;
		socketPack.setPackInfo(message("hello over the socket"));
		socket.send(socketPack);
		RespPack socketResp = (RespPack) answers.poll(10, TimeUnit.SECONDS);
		socket.queryStatusReportOne(reportQuery(socketResp.infoCode));
		print("socket", socketResp, ((QueryStatusReportOneRespPack) answers.poll(10, TimeUnit.SECONDS)).statusReportList);
		socket.close();

		WsClient ws = new WsClient(standIn.getWsUrl());
		WSPack wsPack = new WSPack();
		wsPack.setPackInfo(message("hello over the web service"));
		// WsClient calls block and return the answer, so the queue is not used for this transport.
		RespPack wsResp = ws.send(wsPack);
		print("web service", wsResp, ws.querySmsStatusReportOne(reportQuery(wsResp.infoCode)).statusReportList);

		standIn.stop();
		// System.exit ends the JVM even if client or server threads are still running after close
		// and stop.
		System.exit(0);
	}
}
