/*
 * Sends SMS and query requests as form-encoded HTTP POST bodies to one configured URI, using a
 * Netty client bootstrap. Each public request method checks its pack and encodes it with an lx
 * code from 1 to 5 that marks the request kind. It then calls doHttpPost, which opens a fresh
 * connection, writes the request once the connect completes and blocks until the channel closes.
 * Every opened channel is kept in a group, so close() can shut them all before releasing the
 * bootstrap's thread pools. The response methods are empty hooks, and doHttpPost passes this
 * client to the HttpResponseHandler it installs.
 */
package com.calrito.multichannel.http;

import com.calrito.multichannel.constant.StatusConstant;
import com.calrito.multichannel.userinterface.pack.HttpPack;
import com.calrito.multichannel.userinterface.pack.Message;
import com.calrito.multichannel.userinterface.pack.QueryStatusReportBatchPack;
import com.calrito.multichannel.userinterface.pack.QueryStatusReportBatchRespPack;
import com.calrito.multichannel.userinterface.pack.QueryStatusReportOnePack;
import com.calrito.multichannel.userinterface.pack.QueryStatusReportOneRespPack;
import com.calrito.multichannel.userinterface.pack.RespPack;
import com.calrito.multichannel.userinterface.pack.TimeMsgCancelPack;
import com.calrito.multichannel.userinterface.pack.TimeMsgCancelRespPack;
import com.calrito.multichannel.userinterface.pack.TimeMsgQueryPack;
import com.calrito.multichannel.userinterface.pack.TimeMsgQueryRespPack;
import com.calrito.util.MD5;
import com.calrito.util.UrlUtil;

import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.concurrent.Executors;

import org.jboss.netty.bootstrap.ClientBootstrap;
import org.jboss.netty.buffer.ChannelBuffer;
import org.jboss.netty.buffer.ChannelBuffers;
import org.jboss.netty.channel.ChannelFuture;
import org.jboss.netty.channel.ChannelFutureListener;
import org.jboss.netty.channel.ChannelPipeline;
import org.jboss.netty.channel.group.ChannelGroup;
import org.jboss.netty.channel.group.DefaultChannelGroup;
import org.jboss.netty.channel.socket.nio.NioClientSocketChannelFactory;
import org.jboss.netty.handler.codec.http.DefaultHttpRequest;
import org.jboss.netty.handler.codec.http.HttpHeaders;
import org.jboss.netty.handler.codec.http.HttpMethod;
import org.jboss.netty.handler.codec.http.HttpRequest;
import org.jboss.netty.handler.codec.http.HttpVersion;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HttpClient{
	
	static Logger log = LoggerFactory.getLogger(HttpClient.class);
	private ClientBootstrap bootstrap = null;
	/**
	 * Holds every channel that doHttpPost opens, so close() can close them together.
	 */
	private ChannelGroup allChannels = null;
	private URI uri;

	/**
	 * Each client gets its own NIO factory backed by two cached thread pools, which only close()
	 * frees. A malformed uri is logged and leaves the uri field null, after which doHttpPost fails
	 * inside its catch and every request returns failure.
	 */
	public HttpClient(String uri){
		bootstrap = new ClientBootstrap(new NioClientSocketChannelFactory(
				Executors.newCachedThreadPool(), Executors.newCachedThreadPool()));
		bootstrap.setPipelineFactory(new HttpClientPipelineFactory());
        allChannels = new DefaultChannelGroup();
		try {
			this.uri = new URI(uri);
		} catch (URISyntaxException e) {
			log.error("",e);
		}
	}
	
	/**
	 * Passes a Netty bootstrap option straight through, and it affects only connections opened
	 * after the call.
	 */
	public void setOption(String key,Object value){
		bootstrap.setOption(key, value);
	}

	/**
	 * Returns LENGTH_PATTERN_ERROR for a missing pack or message and MOBILE_NUM_OVERSIZE when too
	 * many numbers are listed. Otherwise it returns 0 when the connection succeeded and 2 when it
	 * did not.
	 */
	public short send(HttpPack httpPack) {
		if(httpPack == null || httpPack.getPackInfo() == null){
			return StatusConstant.LENGTH_PATTERN_ERROR;
		}
		
		String mobiles = httpPack.getPackInfo().mobile;
		if(mobiles!=null){
			// Numbers are comma-separated, so "a,b,c" counts as 3 and "a,b," as 2 because split
			// drops trailing empties. A null mobile skips the limit check.
			if(mobiles.split(",").length>StatusConstant.RECEIVE_MAX_MOBILE_NUM){
				return StatusConstant.MOBILE_NUM_OVERSIZE;
			}
		}
		String content = encodeHttpPack(httpPack);
		if(doHttpPost(content)){
			return 0;
		}else{
			return 2;
		}
		
	}

	/**
	 * Returns 1 for a null pack, a null or empty user name or password, or a failed connection. It
	 * returns 0 once the lx=2 request has been sent.
	 */
	public int queryTimeMsgStatus(TimeMsgQueryPack queryPack) {
		if(queryPack==null){
			return 1;//查询消息结构体为空
		}
		if(queryPack.userName==null||queryPack.passWd==null){
			return 1;//查询消息结构体中的用户名或密码为空
		}else if(queryPack.userName.equals("")||queryPack.passWd.equals("")){
			return 1;//查询消息结构体中的用户名或密码为空
		}
		
		String content = encodeTimeMsgQueryPack(queryPack);
		if(doHttpPost(content)){
			return 0;
		}else{
			return 1;
		}
	}

	/**
	 * Uses the same checks and codes as queryTimeMsgStatus and sends an lx=3 cancel request.
	 */
	public int cancelTimeMsg(TimeMsgCancelPack cancelPack) {
		if(cancelPack==null){
			return 1;//取消定时消息结构体为空
		}
		if(cancelPack.userName==null||cancelPack.passWd==null){
			return 1;//取消定时消息结构体中的用户名或密码为空
		}else if(cancelPack.userName.equals("")||cancelPack.passWd.equals("")){
			return 1;//取消定时消息结构体中的用户名或密码为空
		}
		
		String content = encodeTimeMsgCancelPack(cancelPack);
		if(doHttpPost(content)){
			return 0;
		}else{
			return 1;
		}
	}

	/**
	 * Uses the same checks and codes as queryTimeMsgStatus and sends an lx=4 request. The result
	 * variable only ever holds the failure code 1.
	 */
	public int queryStatusReportOne(QueryStatusReportOnePack queryPack) {
		int result =1;
		if(queryPack==null){
			return result;//消息状态查询结构体为空
		}
		if(queryPack.userName==null||queryPack.passWd==null){
			return result;//消息状态查询结构体中的用户名或密码为空
		}else if(queryPack.userName.equals("")||queryPack.passWd.equals("")){
			return result;//消息状态查询结构体中的用户名或密码为空
		}
		
		String content = encodeQueryStatusReportOnePack(queryPack);
		if(doHttpPost(content)){
			return 0;
		}else{
			return 1;
		}
	}

	/**
	 * Works like queryStatusReportOne but sends an lx=5 batch request.
	 */
	public int queryStatusReportBatch(QueryStatusReportBatchPack queryPack) {
		int result=1;
		if(queryPack==null){
			return result;//消息状态查询结构体为空
		}
		if(queryPack.userName==null||queryPack.passWd==null){
			return result;//消息状态查询结构体中的用户名或密码为空
		}else if(queryPack.userName.equals("")||queryPack.passWd.equals("")){
			return result;//消息状态查询结构体中的用户名或密码为空
		}
		
		String content = encodeQueryStatusReportBatchPack(queryPack);
		if(doHttpPost(content)){
			return 0;
		}else{
			return 1;
		}
	}
	
	//返回事件处理函数
	public void sendRespMessageReceived(RespPack msg) {
	
	}

	public void timeMsgQueryRespMessageReceived(TimeMsgQueryRespPack msg) {
		
	}

	public void timeMsgCancelRespMessageReceived(TimeMsgCancelRespPack msg) {
				
	}

	public void queryStatusReportOneRespHandle(QueryStatusReportOneRespPack msg) {
		
	}

	public void queryStatusReportBatchRespHandle(QueryStatusReportBatchRespPack msg) {
		
	}

	/**
	 * Closes every channel in the group and waits for that to finish, then releases the thread
	 * pools. The client cannot send afterwards.
	 */
	public void close(){
		allChannels.close().awaitUninterruptibly();  
	    bootstrap.releaseExternalResources(); 	
	}

	public void exceptionCaught(Throwable t) {
		
	}
	
	/**
	 * Returns true only when the TCP connect succeeded, so the server's response does not affect
	 * the result.
	 */
	private boolean doHttpPost(String content){
		
		boolean result = false;
		try {
			
			// A uri without a scheme counts as http, and one without a host counts as localhost.
			// Any other scheme, such as https, is refused with false.
			String scheme = uri.getScheme() == null ? "http" : uri.getScheme();
			String host = uri.getHost() == null ? "localhost" : uri.getHost();
			if (!scheme.equals("http")) {
				log.error("just support http protocol");
				return false;
			}
			// The request line carries the whole URI text, scheme and host included, rather than
			// only its path.
			HttpRequest request=new DefaultHttpRequest(HttpVersion.HTTP_1_1, HttpMethod.POST, uri.toASCIIString());
			request.setHeader(HttpHeaders.Names.HOST, host);
			request.setHeader(HttpHeaders.Names.CONNECTION,HttpHeaders.Values.KEEP_ALIVE);
			ChannelBuffer buffer = null;
			try {
				buffer = ChannelBuffers.copiedBuffer(content.getBytes("UTF-8"));
			} catch (UnsupportedEncodingException e) {
				log.error("",e);
			}
			request.setContent(buffer);
			// Content-Length counts UTF-8 bytes, not characters: a body of 10 ASCII letters and
			// one Chinese character gives 13.
			request.addHeader(HttpHeaders.Names.CONTENT_LENGTH, String.valueOf(buffer.readableBytes()));
			
			// With no port in the uri, 80 is used. The address comes from the Host header set
			// above, so it equals the uri host.
			int port = uri.getPort() == -1 ? 80 : uri.getPort();
			ChannelFuture future = bootstrap.connect(new InetSocketAddress(request.getHeader("Host"), port));
			allChannels.add(future.getChannel());
			
			// The handler is added to this channel's pipeline after connect() starts, and the
			// listener writes the request only when the connection completes.
			ChannelPipeline pipeline = future.getChannel().getPipeline();  
			pipeline.addLast("handler", new HttpResponseHandler(this));  
			future.addListener(new ConnectListener(request));
			// Blocks the caller until the channel closes, which makes each post synchronous. The
			// CLOSE listener is added to an already finished close future, so it runs at once.
			future.getChannel().getCloseFuture().awaitUninterruptibly().addListener(ChannelFutureListener.CLOSE); 
			// A failed connection sent nothing.
			result = future.isSuccess();
		
		} catch (Exception e) {
			log.error("",e);
		}
		return result;
	}
	
	/**
	 * 按照协议将pack包转化成为字符串
	 * @param httpPack
	 * @return
	 */
	public  String encodeHttpPack(HttpPack httpPack){
		// Builds the lx=1 send body field by field. Content, wapURL, infoTitle and detailUrl go
		// through UrlUtil.replaceCode, the password is replaced by MD5.md5s of it, and other
		// values are appended as they are.
		StringBuffer buffer = new StringBuffer();
		Message packInfo = httpPack.getPackInfo();
		if(packInfo==null){
			return null;
		}
		buffer.append("lx=1");
		buffer.append("&sequenceID=").append(httpPack.sequenceID);
		buffer.append("&userName=").append(packInfo.userName);
		buffer.append("&passWd=").append(MD5.md5s(packInfo.passWd));
		buffer.append("&mobile=").append(packInfo.mobile);
		buffer.append("&content=").append(UrlUtil.replaceCode(packInfo.content));
		buffer.append("&channelId=").append(packInfo.channelId);
		buffer.append("&mobileChannelId=").append(packInfo.mobileChannelId);
		buffer.append("&unicomChannelId=").append(packInfo.unicomChannelId);
		buffer.append("&telcomChannelId=").append(packInfo.telcomChannelId);
		buffer.append("&interFaceSendTime=").append(packInfo.interFaceSendTime);
		buffer.append("&creatorId=").append(packInfo.creatorId);
		buffer.append("&organId=").append(packInfo.organId);
		buffer.append("&userId=").append(packInfo.userId);
		buffer.append("&infoType=").append(packInfo.infoType);
		buffer.append("&infoType1=").append(packInfo.infoType1);
		buffer.append("&infoType2=").append(packInfo.infoType2);
		buffer.append("&reserved1=").append(packInfo.reserved1);
		buffer.append("&reserved2=").append(packInfo.reserved2);
		buffer.append("&reserved3=").append(packInfo.reserved3);
		buffer.append("&isWAP=").append(packInfo.isWAP);
		buffer.append("&wapURL=").append(UrlUtil.replaceCode(packInfo.wapURL));
		buffer.append("&sendLevel=").append(packInfo.sendLevel);
		buffer.append("&tryTimes=").append(packInfo.tryTimes);
		buffer.append("&receiveTime=").append(packInfo.receiveTime);
		buffer.append("&clientIP=").append(packInfo.clientIP);
		buffer.append("&mobileNum=").append(packInfo.mobileNum);
		// controlFlag is mapped from null to empty here, and the final replace does the same for
		// the other fields.
		buffer.append("&controlFlag=").append(packInfo.controlFlag==null?"":packInfo.controlFlag);
		buffer.append("&custId=").append(packInfo.custId);
		buffer.append("&tunnelFlowId=").append(packInfo.tunnelFlowId);
		buffer.append("&tunnelChannelType=").append(packInfo.tunnelChannelType);
		buffer.append("&infoTitle=").append(UrlUtil.replaceCode(packInfo.infoTitle));
		buffer.append("&infomationId=").append(packInfo.infomationId);
		buffer.append("&infomationType=").append(packInfo.infomationType);
		buffer.append("&sysid=").append(packInfo.sysid);
		buffer.append("&accessToken=").append(packInfo.accessToken);
		buffer.append("&templateId=").append(packInfo.templateId);
		buffer.append("&openId=").append(packInfo.openId);
		buffer.append("&detailUrl=").append(UrlUtil.replaceCode(packInfo.detailUrl));
		// Empties any value printed as "null": for example, a null reserved2 turns
		// "&reserved2=null" into "&reserved2=".
		return buffer.toString().replace("=null", "=");
	}

/**
 * 将定时消息查询结构体转成字符串
 * @param queryPack
 * @return
 */
	 private String encodeTimeMsgQueryPack(TimeMsgQueryPack queryPack){
		 StringBuffer buffer = new StringBuffer();
		 if(queryPack==null){
			 return null;
		 }
		// lx=2 marks a time-message query, carrying the info code, the user name and MD5.md5s of
		// the password.
		buffer.append("lx=2");
		buffer.append("&infoCode=").append(queryPack.infoCode);
		buffer.append("&userName=").append(queryPack.userName);
		buffer.append("&passWd=").append(MD5.md5s(queryPack.passWd));
		return buffer.toString().replace("=null", "=");
	 }
	 /**
	  * 将定时消息取消结构体转为字符串
	  * @param cancelPack
	  * @return
	  */
	 private String encodeTimeMsgCancelPack(TimeMsgCancelPack cancelPack){
		 StringBuffer buffer = new StringBuffer();
		 if(cancelPack==null){
			 return null;
		 }
		// lx=3 marks a time-message cancel request, with the same three fields as the lx=2 query.
		buffer.append("lx=3");
		buffer.append("&infoCode=").append(cancelPack.infoCode);
		buffer.append("&userName=").append(cancelPack.userName);
		buffer.append("&passWd=").append(MD5.md5s(cancelPack.passWd));
		return buffer.toString().replace("=null", "=");
	 }
	 /**
	  * 将单条消息状态查询结构体转为字符串
	  * @param queryPack
	  * @return
	  */
	 private String encodeQueryStatusReportOnePack(QueryStatusReportOnePack queryPack){
		 StringBuffer buffer = new StringBuffer();
		 if(queryPack==null){
			 return null;
		 }
		// lx=4 sends the mobile along with the info code and the credentials.
		buffer.append("lx=4");
		buffer.append("&infoCode=").append(queryPack.infoCode);
		buffer.append("&mobile=").append(queryPack.mobile);
		buffer.append("&userName=").append(queryPack.userName);
		buffer.append("&passWd=").append(MD5.md5s(queryPack.passWd));
		return buffer.toString().replace("=null", "=");
	 }
	 /**
	  * 将批量消息状态查询结构体转为字符串
	  * @param queryPack
	  * @return
	  */
	 private String encodeQueryStatusReportBatchPack(QueryStatusReportBatchPack queryPack){
		 StringBuffer buffer = new StringBuffer();
		 if(queryPack==null){
			 return null;
		 }
		// lx=5 sends the batch number and research flag in place of an info code.
		buffer.append("lx=5");
		buffer.append("&queryBatchNo=").append(queryPack.queryBatchNo);
		buffer.append("&research=").append(queryPack.research);
		buffer.append("&userName=").append(queryPack.userName);
		buffer.append("&passWd=").append(MD5.md5s(queryPack.passWd));
		return buffer.toString().replace("=null", "=");
		
	 }
}
