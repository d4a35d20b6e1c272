/*
 * A Netty 3 upstream handler that reads HTTP responses whose body is UTF-8 text of comma-separated
 * fields. The first field is a type code, lx1 to lx5, which picks the decoder; the decoded pack
 * goes to the matching callback on the HttpClient passed to the constructor. Parse errors in
 * messageReceived and channel exceptions both reach httpClient.exceptionCaught. Channel exceptions
 * also close the channel first.
 */
package com.calrito.multichannel.http;

import com.calrito.multichannel.constant.StatusConstant;
import com.calrito.multichannel.userinterface.pack.QueryStatusReportBatchRespPack;
import com.calrito.multichannel.userinterface.pack.QueryStatusReportOneRespPack;
import com.calrito.multichannel.userinterface.pack.RespPack;
import com.calrito.multichannel.userinterface.pack.StatusReport;
import com.calrito.multichannel.userinterface.pack.TimeMsgCancelRespPack;
import com.calrito.multichannel.userinterface.pack.TimeMsgQueryRespPack;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.jboss.netty.buffer.ChannelBuffer;
import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.ExceptionEvent;
import org.jboss.netty.channel.MessageEvent;
import org.jboss.netty.channel.SimpleChannelUpstreamHandler;
import org.jboss.netty.handler.codec.http.HttpResponse;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 处理 HTTP 应答并分发给 HttpClient
 */
public class HttpResponseHandler extends SimpleChannelUpstreamHandler {

	/**
	 * These codes are compared with the first comma-separated field of each response body.
	 */
	protected final static String LX_SENDSMS_RESP = "lx1";// 发送短信应答
	protected final static String LX_QUERY_TIMEMSG_RESP = "lx2";// 定时短信查询应答
	protected final static String LX_CANCEL_TIMEMSG_RESP = "lx3";// 取消定时短信应答
	protected final static String LX_QUERY_SMS_STATUSREPORT_ONE_RESP = "lx4";// 单条状态报告查询
	protected final static String LX_QUERY_SMS_STATUSREPORT_BATCH_RESP = "lx5";// 批量状态报告查询

	private static Logger log = LoggerFactory
			.getLogger(HttpResponseHandler.class);

	/**
	 * Receives every decoded pack and every exception; it is set once in the constructor.
	 */
	private HttpClient httpClient;

	public HttpResponseHandler(HttpClient httpClient) {
		this.httpClient = httpClient;
	}

	@Override
	public void exceptionCaught(ChannelHandlerContext ctx, ExceptionEvent e) {
		// The channel is closed before the client is notified, so the callback sees a closed
		// connection.
		log.error(e.getCause().getMessage());
		Channel ch = e.getChannel();
		ch.close();
		httpClient.exceptionCaught(e.getCause());
	}

	@Override
	public void messageReceived(ChannelHandlerContext ctx, MessageEvent e) {
		try {
			HttpResponse response = (HttpResponse) e.getMessage();
			ChannelBuffer content = response.getContent();
			// An empty body is dropped without any callback.
			if (content.readable()) {
				byte[] resultBytes = new byte[content.readableBytes()];
				// getBytes with an explicit index leaves the buffer's reader index where it is.
				content.getBytes(content.readerIndex(), resultBytes);
				String result = "";
				try {
					// UTF-8 is a charset every Java platform must support, so the catch below is
					// not reached in practice.
					result = new String(resultBytes, "UTF-8");
				} catch (UnsupportedEncodingException e1) {
					log.error(e1.getMessage());
				}
				log.debug(result);
				// For example, "lx1,12,1000,345" gives lx = "lx1" and routes to decodeRespPack.
				String[] resp = result.split(",");
				String lx = resp[0];
				if (lx.equals(LX_SENDSMS_RESP)) {
					httpClient.sendRespMessageReceived(decodeRespPack(result));
				} else if (lx.equals(LX_QUERY_TIMEMSG_RESP)) {
					httpClient
							.timeMsgQueryRespMessageReceived(decodeTimeMsgQueryRespPack(result));
				} else if (lx.equals(LX_CANCEL_TIMEMSG_RESP)) {
					httpClient
							.timeMsgCancelRespMessageReceived(decodeTimeMsgCancelRespPack(result));
				} else if (lx.equals(LX_QUERY_SMS_STATUSREPORT_ONE_RESP)) {
					QueryStatusReportOneRespPack msg = decodeQueryStatusReportOneRespPack(result);
					if (msg != null) {
						httpClient.queryStatusReportOneRespHandle(msg);
					}
				} else if (lx.equals(LX_QUERY_SMS_STATUSREPORT_BATCH_RESP)) {
					QueryStatusReportBatchRespPack msg = decodeQueryStatusReportBatchRespPack(result);
					if (msg != null) {
						httpClient.queryStatusReportBatchRespHandle(msg);
					}
				} else {
					log.error("URL错误： 不支持的应答类型, " + result);
				}
			}
		} catch (Exception ex) {
			// Malformed fields (NumberFormatException, ArrayIndexOutOfBoundsException from the
			// decoders) end up here and are passed on to the client.
			httpClient.exceptionCaught(ex);
			log.error("", ex);
		}
	}

	/**
	 * Expects type,sequenceID,statusCode,infoCode: "lx1,12,1000,345" gives sequenceID 12,
	 * statusCode 1000 and infoCode 345. Fewer than four fields throws, and the exception is
	 * handled by messageReceived.
	 */
	private RespPack decodeRespPack(String respContent) {
		RespPack respPack = new RespPack();
		String[] resp = respContent.split(",");
		// These defaults are what a body without a comma after the first character gets back.
		respPack.sequenceID = 0L;
		respPack.statusCode = StatusConstant.OTHER_ERROR;
		if (respContent == null || respContent.indexOf(",") <= 0
				|| resp[0] == null) {
			return respPack;
		}
		respPack.sequenceID = Long.parseLong(resp[1]);
		respPack.statusCode = Integer.parseInt(resp[2]);
		respPack.infoCode = Long.parseLong(resp[3]);
		return respPack;
	}

	/**
	 * Expects type,infoCode,flag: "lx2,345,7" gives infoCode 345 and status 1, because any flag
	 * other than 0 is collapsed to 1.
	 */
	private TimeMsgQueryRespPack decodeTimeMsgQueryRespPack(String respContent) {
		TimeMsgQueryRespPack msg = new TimeMsgQueryRespPack();
		String[] resp = respContent.split(",");
		msg.infoCode = Long.parseLong(resp[1]);
		int r = Integer.parseInt(resp[2]);
		if (r == 0) {
			msg.status = 0;
		} else {
			msg.status = 1;
		}
		return msg;
	}

	/**
	 * Same layout as the time-message query answer; "lx3,345,0" gives result 0, and any other flag
	 * gives 1.
	 */
	private TimeMsgCancelRespPack decodeTimeMsgCancelRespPack(String respContent) {
		TimeMsgCancelRespPack msg = new TimeMsgCancelRespPack();
		String[] resp = respContent.split(",");
		msg.infoCode = Long.parseLong(resp[1]);
		int r = Integer.parseInt(resp[2]);
		if (r == 0) {// 0.取消成功；1.取消失败；
			msg.result = 0;
		} else {
			msg.result = 1;
		}
		return msg;
	}

	/**
	 * Expects type,status,entries, with entries separated by ';' and each written
	 * infoCode|mobile|report. "lx4,0,7|m1|r1;8|m2|r2" yields two reports. Entries without exactly
	 * three parts are skipped.
	 */
	private QueryStatusReportOneRespPack decodeQueryStatusReportOneRespPack(
			String respContent) {
		QueryStatusReportOneRespPack msg = new QueryStatusReportOneRespPack();
		String[] resp = respContent.split(",");
		msg.status = resp[1];
		log.info("respContent: " + respContent);
		List<StatusReport> srList = new ArrayList<StatusReport>();
		// split drops trailing empty strings, so "lx4,0," has length 2 and falls to the else
		// branch with an empty list.
		if (resp.length == 3) {// lx,status,infoCode|mobile|statusReport;...
			String s = resp[2];
			if (s == null || s.equals("")) {
				msg.statusReportList = srList;
				return msg;
			}
			if (s.indexOf("|") > 0) {
				String[] t = s.split(";");
				for (int i = 0; i < t.length; i++) {
					String[] t2 = t[i].split("\\|");
					if (t2.length == 3) {
						StatusReport sr = new StatusReport();
						sr.setInfoCode(Long.parseLong(t2[0]));
						sr.setMobile(t2[1]);
						sr.setStatusReport(t2[2]);
						srList.add(sr);
					}
				}
				msg.statusReportList = srList;
			}
		} else {
			msg.statusReportList = srList;
		}
		return msg;
	}

	/**
	 * Parses exactly like the single-report decoder, with the same layout and skipping rules, and
	 * only fills a batch pack instead.
	 */
	private QueryStatusReportBatchRespPack decodeQueryStatusReportBatchRespPack(
			String respContent) {
		QueryStatusReportBatchRespPack msg = new QueryStatusReportBatchRespPack();
		String[] resp = respContent.split(",");
		msg.status = resp[1];
		log.info("respContent: " + respContent);
		List<StatusReport> srList = new ArrayList<StatusReport>();
		if (resp.length == 3) {// lx,status,infoCode|mobile|statusReport;...
			String s = resp[2];
			if (s == null || s.equals("")) {
				msg.statusReportList = srList;
				return msg;
			}
			if (s.indexOf("|") > 0) {
				String[] t = s.split(";");
				for (int i = 0; i < t.length; i++) {
					String[] t2 = t[i].split("\\|");
					if (t2.length == 3) {
						StatusReport sr = new StatusReport();
						sr.setInfoCode(Long.parseLong(t2[0]));
						sr.setMobile(t2[1]);
						sr.setStatusReport(t2[2]);
						srList.add(sr);
					}
				}
				msg.statusReportList = srList;
			}
		} else {
			msg.statusReportList = srList;
		}
		return msg;
	}
}
