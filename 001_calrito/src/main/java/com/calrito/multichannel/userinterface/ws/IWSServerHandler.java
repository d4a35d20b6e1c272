/*
 * Declares the contract published through javax.jws @WebService. One call submits a WSPack and
 * answers with a RespPack, and two take timed-message packs and return a bare int. The remaining
 * three query status reports (one or a batch) and MoSmsQuery data, each returning its own response
 * pack type. All behaviour lives in the implementing class.
 */
package com.calrito.multichannel.userinterface.ws;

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

import javax.jws.WebService;

@WebService  
public interface IWSServerHandler { 
  
	public RespPack sendPack(WSPack pack);
	
	public int queryTimeMsgStatus(TimeMsgQueryPack pack);
	
	public int cancelTimeMsg(TimeMsgCancelPack pack);
	
	public QueryStatusReportOneRespPack querySmsStatusReportOne(QueryStatusReportOnePack pack);
	
	public QueryStatusReportBatchRespPack querySmsStatusReportBatch(QueryStatusReportBatchPack pack);
	
	public MoSmsQueryResp queryMoSms(MoSmsQuery pack);
	
}
