/*
 * Wraps a remote SOAP service that sends multichannel message packs and answers status-report,
 * scheduled-message and MO queries, through a CXF proxy. Each public method first gets the single
 * proxy shared by all instances from getWsServerHandler, then forwards its argument to the
 * matching IWSServerHandler call. When no proxy can be built, send returns a RespPack with
 * CONNECT_ERROR, the int methods return -1, and the query methods return a newly constructed
 * response. Only send checks its input and catches exceptions; the other methods let remote
 * exceptions propagate.
 */
package com.calrito.multichannel.ws;

import com.calrito.multichannel.constant.StatusConstant;
import com.calrito.multichannel.userinterface.pack.MoSmsQuery;
import com.calrito.multichannel.userinterface.pack.MoSmsQueryResp;
import com.calrito.multichannel.userinterface.pack.QueryStatusReportBatchPack;
import com.calrito.multichannel.userinterface.pack.QueryStatusReportBatchRespPack;
import com.calrito.multichannel.userinterface.pack.QueryStatusReportOnePack;
import com.calrito.multichannel.userinterface.pack.QueryStatusReportOneRespPack;
import com.calrito.multichannel.userinterface.pack.RespPack;
import com.calrito.multichannel.userinterface.pack.TimeMsgCancelPack;
import com.calrito.multichannel.userinterface.pack.TimeMsgQueryPack;
import com.calrito.multichannel.userinterface.pack.WSPack;
import com.calrito.multichannel.userinterface.ws.IWSServerHandler;
import com.calrito.util.IPUtil;

import org.apache.cxf.jaxws.JaxWsProxyFactoryBean;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WsClient {
	static Logger logger =  LoggerFactory.getLogger(WsClient.class);
	
	private String url;
	public WsClient(String url) {
		this.url = url;
	}
	
	/**
	 * Static, so the proxy built from whichever instance's url gets there first serves every
	 * WsClient; volatile lets the double-checked locking below publish a fully built proxy to
	 * other threads.
	 */
	private static volatile  IWSServerHandler handler = null;
	private IWSServerHandler getWsServerHandler(){
		if( handler == null ){
			synchronized (WsClient.class) {
				if( handler == null ){
					try {
						JaxWsProxyFactoryBean factory = new JaxWsProxyFactoryBean();  
						factory.setServiceClass(IWSServerHandler.class);  
						// The endpoint is the base url joined by a slash to the simple interface
						// name IWSServerHandler.
						factory.setAddress(url+ "/" + IWSServerHandler.class.getSimpleName());
						handler = (IWSServerHandler)factory.create();  
					} catch (Exception e) {
						// A creation failure is only logged; handler stays null, so this call
						// returns null and a later call tries again.
						logger.error("",e);
					}
				}
			}
		}
		return handler;
	}
	
	/**
	 * 发送多通道消息
	 * @param pack 短信协议包
	 * @return 服务器端回应，失败时为带错误码的RespPack
	 */
	public RespPack send(WSPack pack) {
		try {
			RespPack resp = new RespPack();
			if( pack == null || pack.getPackInfo() == null ){
				resp.statusCode = StatusConstant.LENGTH_PATTERN_ERROR;
				return resp;
			}
			String mobiles = pack.getPackInfo().mobile;
			// Counts comma-separated entries: "a,b,c" counts 3, while String.split drops trailing
			// empty strings, so "a,b," counts 2. A null mobile field skips this check.
			if( mobiles != null && mobiles.split(",").length > StatusConstant.RECEIVE_MAX_MOBILE_NUM ){
				resp.statusCode = StatusConstant.MOBILE_NUM_OVERSIZE;
				return resp;
			}
			IWSServerHandler serverHandler = getWsServerHandler();
			if( serverHandler == null ){
				resp.statusCode = StatusConstant.CONNECT_ERROR;
				return resp;
			}
			// Writes the local address into the caller's own pack object just before the remote
			// call.
			pack.getPackInfo().clientIP = IPUtil.getLocalIP();
			return serverHandler.sendPack(pack);
		} catch (Exception e) {
			logger.error(StatusConstant.getCaption(StatusConstant.CONNECT_TIMEOUT_ERROR), e);
			RespPack resp = new RespPack();
			resp.statusCode = StatusConstant.CONNECT_TIMEOUT_ERROR;
			return resp;
		}
	}
	
	
	/**
	 * 查询定时短信的状态
	 * @param queryPack
	 * @return 服务器端返回的状态码，-1 错误
	 */
	public int queryTimeMsgStatus(TimeMsgQueryPack queryPack) {
		IWSServerHandler serverHandler = getWsServerHandler();
		if( serverHandler == null ){
			return -1;
		}
		return serverHandler.queryTimeMsgStatus(queryPack);
	}
	
	/**
	 * 取消定时短信
	 * @param cancelPack
	 * @return 服务器端返回的结果码，-1 错误
	 */
	public int cancelTimeMsg(TimeMsgCancelPack cancelPack) {
		IWSServerHandler serverHandler = getWsServerHandler();
		if( serverHandler == null ){
			return -1;
		}
		return serverHandler.cancelTimeMsg(cancelPack);
	}
	
	
	/**
	 * 查询 发送短信的状态报告
	 * @param queryPack
	 * @return  QueryStatusReportOneRespPack
	 */
	public QueryStatusReportOneRespPack querySmsStatusReportOne(QueryStatusReportOnePack queryPack) {
		// Returned unfilled when no proxy exists, so callers get an object with default field
		// values rather than null.
		QueryStatusReportOneRespPack result = new QueryStatusReportOneRespPack();
		IWSServerHandler serverHandler = getWsServerHandler();
		if( serverHandler == null ){
			return result;
		}
		return serverHandler.querySmsStatusReportOne(queryPack);
	}
	
	
	/**
	 * 查询 发送短信的状态报告
	 * @param queryPack
	 * @return  QueryStatusReportBatchRespPack
	 */
	public QueryStatusReportBatchRespPack querySmsStatusReportBatch(QueryStatusReportBatchPack queryPack) {
		// Same fallback as the single-report query: a newly constructed, unfilled response.
		QueryStatusReportBatchRespPack result = new QueryStatusReportBatchRespPack();
		IWSServerHandler serverHandler = getWsServerHandler();
		if( serverHandler == null ){
			return result;
		}
		return serverHandler.querySmsStatusReportBatch(queryPack);
	}
	
	
	/**
	 * 查询MO短信
	 */
	public MoSmsQueryResp queryMoSms(MoSmsQuery moSmsQuery) {
		// Same fallback: an unfilled response when the proxy could not be built.
		MoSmsQueryResp resp = new MoSmsQueryResp();
		IWSServerHandler serverHandler = getWsServerHandler();
		if( serverHandler == null ){
			return resp;
		}
		return serverHandler.queryMoSms(moSmsQuery);
	}
}
