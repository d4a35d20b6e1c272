/*
 * Stand-in for the platform's interface server (it can't be had here). It starts the three
 * endpoints the client SDK talks to on 127.0.0.1, all answering from one PlatformStore:
 * HTTP (the comma lines HttpResponseHandler decodes), a Netty 3 object socket (the packs
 * SocketClientHandler dispatches on) and the IWSServerHandler web service (CXF).
 */
package com.calrito.stubs;

import com.calrito.multichannel.userinterface.pack.HttpPack;
import com.calrito.multichannel.userinterface.pack.HttpPackVerify;
import com.calrito.multichannel.userinterface.pack.Message;
import com.calrito.multichannel.userinterface.pack.MoSmsQuery;
import com.calrito.multichannel.userinterface.pack.QueryStatusReportBatchPack;
import com.calrito.multichannel.userinterface.pack.QueryStatusReportOnePack;
import com.calrito.multichannel.userinterface.pack.RespPack;
import com.calrito.multichannel.userinterface.pack.SocketPack;
import com.calrito.multichannel.userinterface.pack.SocketPackVerify;
import com.calrito.multichannel.userinterface.pack.StatusReport;
import com.calrito.multichannel.userinterface.pack.TimeMsgCancelPack;
import com.calrito.multichannel.userinterface.pack.TimeMsgCancelRespPack;
import com.calrito.multichannel.userinterface.pack.TimeMsgQueryPack;
import com.calrito.multichannel.userinterface.pack.TimeMsgQueryRespPack;
import com.calrito.multichannel.userinterface.ws.IWSServerHandler;
import com.calrito.util.UrlUtil;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import org.apache.cxf.Bus;
import org.apache.cxf.BusFactory;
import org.apache.cxf.jaxws.JaxWsServerFactoryBean;
import org.jboss.netty.bootstrap.ServerBootstrap;
import org.jboss.netty.buffer.ChannelBuffers;
import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelFutureListener;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.ChannelPipeline;
import org.jboss.netty.channel.ChannelPipelineFactory;
import org.jboss.netty.channel.Channels;
import org.jboss.netty.channel.ExceptionEvent;
import org.jboss.netty.channel.MessageEvent;
import org.jboss.netty.channel.SimpleChannelUpstreamHandler;
import org.jboss.netty.channel.socket.nio.NioServerSocketChannelFactory;
import org.jboss.netty.handler.codec.http.DefaultHttpResponse;
import org.jboss.netty.handler.codec.http.HttpChunkAggregator;
import org.jboss.netty.handler.codec.http.HttpHeaders;
import org.jboss.netty.handler.codec.http.HttpMethod;
import org.jboss.netty.handler.codec.http.HttpRequest;
import org.jboss.netty.handler.codec.http.HttpRequestDecoder;
import org.jboss.netty.handler.codec.http.HttpResponse;
import org.jboss.netty.handler.codec.http.HttpResponseEncoder;
import org.jboss.netty.handler.codec.http.HttpResponseStatus;
import org.jboss.netty.handler.codec.http.HttpVersion;
import org.jboss.netty.handler.codec.http.QueryStringDecoder;
import org.jboss.netty.handler.codec.serialization.ClassResolvers;
import org.jboss.netty.handler.codec.serialization.ObjectDecoder;
import org.jboss.netty.handler.codec.serialization.ObjectEncoder;

public class PlatformStandIn {
	private final PlatformStore store = new PlatformStore();
	/** Builds the answer packs that the socket and the web service share. */
	private final PlatformWsHandler packs = new PlatformWsHandler(store);
	private ServerBootstrap httpBootstrap;
	private ServerBootstrap socketBootstrap;
	private Channel httpChannel;
	private Channel socketChannel;
	private Bus bus;
	private int wsPort;

	public PlatformStore getStore() {
		return store;
	}

	/** Starts the three endpoints; a port of 0 picks a free one. */
	public void start(int httpPort, int socketPort, int wsPort) throws IOException {
		httpBootstrap = new ServerBootstrap(new NioServerSocketChannelFactory(
				Executors.newCachedThreadPool(), Executors.newCachedThreadPool()));
		httpBootstrap.setPipelineFactory(new ChannelPipelineFactory() {
			public ChannelPipeline getPipeline() {
				return Channels.pipeline(new HttpRequestDecoder(), new HttpChunkAggregator(1048576),
						new HttpResponseEncoder(), new HttpHandler());
			}
		});
		httpChannel = httpBootstrap.bind(new InetSocketAddress("127.0.0.1", httpPort));

		socketBootstrap = new ServerBootstrap(new NioServerSocketChannelFactory(
				Executors.newCachedThreadPool(), Executors.newCachedThreadPool()));
		socketBootstrap.setPipelineFactory(new ChannelPipelineFactory() {
			public ChannelPipeline getPipeline() {
				return Channels.pipeline(new ObjectEncoder(),
						new ObjectDecoder(ClassResolvers.cacheDisabled(getClass().getClassLoader())),
						new SocketHandler());
			}
		});
		socketChannel = socketBootstrap.bind(new InetSocketAddress("127.0.0.1", socketPort));

		if (wsPort == 0) {
			try (ServerSocket free = new ServerSocket(0)) {
				wsPort = free.getLocalPort();
			}
		}
		this.wsPort = wsPort;
		bus = BusFactory.newInstance().createBus();
		JaxWsServerFactoryBean factory = new JaxWsServerFactoryBean();
		factory.setBus(bus);
		factory.setServiceClass(IWSServerHandler.class);
		factory.setServiceBean(packs);
		factory.setAddress(getWsUrl() + "/" + IWSServerHandler.class.getSimpleName());
		factory.create();
	}

	public int getHttpPort() {
		return ((InetSocketAddress) httpChannel.getLocalAddress()).getPort();
	}

	public int getSocketPort() {
		return ((InetSocketAddress) socketChannel.getLocalAddress()).getPort();
	}

	/** The HTTP address HttpClient posts to. */
	public String getHttpUrl() {
		return "http://127.0.0.1:" + getHttpPort() + "/sms";
	}

	/** The base address WsClient is given; the service is at this plus "/IWSServerHandler". */
	public String getWsUrl() {
		return "http://127.0.0.1:" + wsPort + "/ws";
	}

	public void stop() {
		httpChannel.close().awaitUninterruptibly();
		socketChannel.close().awaitUninterruptibly();
		httpBootstrap.releaseExternalResources();
		socketBootstrap.releaseExternalResources();
		bus.shutdown(true);
	}

	/** Answers an HTTP request's fields (lx=1..5) with the comma line of its kind. */
	String answerHttp(Map<String, String> f) {
		String lx = f.get("lx");
		String userName = f.get("userName");
		if ("1".equals(lx)) {
			HttpPack pack = new HttpPack();
			pack.sequenceID = number(f, "sequenceID");
			pack.setPackInfo(toMessage(f));
			RespPack resp = store.send(new HttpPackVerify(), pack);
			return "lx1," + pack.sequenceID + "," + resp.statusCode + "," + resp.infoCode;
		}
		long infoCode = number(f, "infoCode");
		if ("2".equals(lx)) {
			return "lx2," + infoCode + "," + store.queryTimeMsg(userName, infoCode);
		}
		if ("3".equals(lx)) {
			return "lx3," + infoCode + "," + store.cancelTimeMsg(userName, infoCode);
		}
		if ("4".equals(lx)) {
			return "lx4,0," + join(store.queryOne(userName, infoCode, f.get("mobile")));
		}
		if ("5".equals(lx)) {
			return "lx5,0," + join(store.queryBatch(userName, (int) number(f, "research")));
		}
		throw new IllegalArgumentException("unsupported lx: " + lx);
	}

	private static String join(List<StatusReport> list) {
		StringBuilder sb = new StringBuilder();
		for (StatusReport sr : list) {
			if (sb.length() > 0) {
				sb.append(';');
			}
			sb.append(sr.getInfoCode()).append('|').append(sr.getMobile()).append('|').append(sr.getStatusReport());
		}
		return sb.toString();
	}

	private static long number(Map<String, String> f, String key) {
		String value = f.get(key);
		return value == null || value.isEmpty() ? 0 : Long.parseLong(value.trim());
	}

	private static Message toMessage(Map<String, String> f) {
		Message m = new Message();
		m.userName = f.get("userName");
		m.passWd = f.get("passWd");
		m.mobile = f.get("mobile");
		m.content = UrlUtil.restoreCode(f.get("content"));
		m.channelId = number(f, "channelId");
		m.mobileChannelId = number(f, "mobileChannelId");
		m.unicomChannelId = number(f, "unicomChannelId");
		m.telcomChannelId = number(f, "telcomChannelId");
		m.interFaceSendTime = f.get("interFaceSendTime");
		m.creatorId = f.get("creatorId");
		m.organId = f.get("organId");
		m.userId = f.get("userId");
		m.infoType = (int) number(f, "infoType");
		m.infoType1 = (int) number(f, "infoType1");
		m.infoType2 = (int) number(f, "infoType2");
		m.reserved1 = (int) number(f, "reserved1");
		m.reserved2 = f.get("reserved2");
		m.reserved3 = f.get("reserved3");
		m.isWAP = (int) number(f, "isWAP");
		m.wapURL = UrlUtil.restoreCode(f.get("wapURL"));
		m.sendLevel = (int) number(f, "sendLevel");
		m.tryTimes = (int) number(f, "tryTimes");
		m.receiveTime = f.get("receiveTime");
		m.clientIP = f.get("clientIP");
		m.mobileNum = (int) number(f, "mobileNum");
		m.controlFlag = f.get("controlFlag");
		m.custId = f.get("custId");
		m.tunnelFlowId = (int) number(f, "tunnelFlowId");
		m.tunnelChannelType = f.get("tunnelChannelType");
		m.infoTitle = UrlUtil.restoreCode(f.get("infoTitle"));
		m.infomationId = f.get("infomationId");
		m.infomationType = f.get("infomationType");
		m.sysid = f.get("sysid");
		m.accessToken = f.get("accessToken");
		m.templateId = f.get("templateId");
		m.openId = f.get("openId");
		m.detailUrl = UrlUtil.restoreCode(f.get("detailUrl"));
		return m;
	}

	/**
	 * The fields of a request: a GET's query or a form body, URL-decoded, or HttpClient's raw body
	 * (not URL-encoded: its "&" inside values travel as UrlUtil's placeholder).
	 */
	static Map<String, String> fields(HttpRequest request) {
		Map<String, String> f = new HashMap<String, String>();
		String contentType = request.getHeader(HttpHeaders.Names.CONTENT_TYPE);
		String body = request.getContent().toString(StandardCharsets.UTF_8);
		if (request.getMethod().equals(HttpMethod.GET)
				|| (contentType != null && contentType.contains("x-www-form-urlencoded"))) {
			String query = request.getMethod().equals(HttpMethod.GET) ? request.getUri() : "?" + body;
			for (Map.Entry<String, List<String>> e : new QueryStringDecoder(query).getParameters().entrySet()) {
				f.put(e.getKey(), e.getValue().get(0));
			}
			return f;
		}
		for (String pair : body.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				f.put(pair.substring(0, eq), pair.substring(eq + 1));
			}
		}
		return f;
	}

	private class HttpHandler extends SimpleChannelUpstreamHandler {
		@Override
		public void messageReceived(ChannelHandlerContext ctx, MessageEvent e) {
			HttpResponse response;
			try {
				String answer = answerHttp(fields((HttpRequest) e.getMessage()));
				response = new DefaultHttpResponse(HttpVersion.HTTP_1_1, HttpResponseStatus.OK);
				response.setContent(ChannelBuffers.copiedBuffer(answer, StandardCharsets.UTF_8));
			} catch (IllegalArgumentException ex) {
				response = new DefaultHttpResponse(HttpVersion.HTTP_1_1, HttpResponseStatus.BAD_REQUEST);
				response.setContent(ChannelBuffers.copiedBuffer(String.valueOf(ex.getMessage()), StandardCharsets.UTF_8));
			}
			response.setHeader(HttpHeaders.Names.CONTENT_TYPE, "text/plain; charset=UTF-8");
			response.setHeader(HttpHeaders.Names.CONTENT_LENGTH, response.getContent().readableBytes());
			response.setHeader(HttpHeaders.Names.CONNECTION, HttpHeaders.Values.CLOSE);
			e.getChannel().write(response).addListener(ChannelFutureListener.CLOSE);
		}

		@Override
		public void exceptionCaught(ChannelHandlerContext ctx, ExceptionEvent e) {
			e.getChannel().close();
		}
	}

	private class SocketHandler extends SimpleChannelUpstreamHandler {
		@Override
		public void messageReceived(ChannelHandlerContext ctx, MessageEvent e) {
			Object msg = e.getMessage();
			Object answer;
			if (msg instanceof SocketPack) {
				SocketPack pack = (SocketPack) msg;
				RespPack resp = store.send(new SocketPackVerify(), pack);
				resp.sequenceID = pack.sequenceID;
				answer = resp;
			} else if (msg instanceof TimeMsgQueryPack) {
				TimeMsgQueryPack pack = (TimeMsgQueryPack) msg;
				TimeMsgQueryRespPack resp = new TimeMsgQueryRespPack();
				resp.infoCode = pack.infoCode;
				resp.status = store.queryTimeMsg(pack.userName, pack.infoCode);
				answer = resp;
			} else if (msg instanceof TimeMsgCancelPack) {
				TimeMsgCancelPack pack = (TimeMsgCancelPack) msg;
				TimeMsgCancelRespPack resp = new TimeMsgCancelRespPack();
				resp.infoCode = pack.infoCode;
				resp.result = store.cancelTimeMsg(pack.userName, pack.infoCode);
				answer = resp;
			} else if (msg instanceof QueryStatusReportOnePack) {
				answer = packs.querySmsStatusReportOne((QueryStatusReportOnePack) msg);
			} else if (msg instanceof QueryStatusReportBatchPack) {
				answer = packs.querySmsStatusReportBatch((QueryStatusReportBatchPack) msg);
			} else if (msg instanceof MoSmsQuery) {
				answer = packs.queryMoSms((MoSmsQuery) msg);
			} else {
				return;
			}
			e.getChannel().write(answer);
		}

		@Override
		public void exceptionCaught(ChannelHandlerContext ctx, ExceptionEvent e) {
			e.getChannel().close();
		}
	}

	/** Runs the stand-in alone: args are the HTTP, socket and web-service ports (default 8180-8182). */
	public static void main(String[] args) throws IOException {
		PlatformStandIn standIn = new PlatformStandIn();
		standIn.start(args.length > 0 ? Integer.parseInt(args[0]) : 8180,
				args.length > 1 ? Integer.parseInt(args[1]) : 8181,
				args.length > 2 ? Integer.parseInt(args[2]) : 8182);
		System.out.println("HTTP " + standIn.getHttpUrl() + ", socket 127.0.0.1:" + standIn.getSocketPort()
				+ ", web service " + standIn.getWsUrl());
	}
}
