/*
 * Stand-in for the platform's interface server (it can't be had here): its SOAP web service, which
 * WsClient calls. See PlatformStandIn.
 */
package com.calrito.stubs;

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
import com.calrito.multichannel.userinterface.pack.WSPackVerify;
import com.calrito.multichannel.userinterface.ws.IWSServerHandler;

import javax.jws.WebService;

@WebService(endpointInterface = "com.calrito.multichannel.userinterface.ws.IWSServerHandler")
public class PlatformWsHandler implements IWSServerHandler {
	private final PlatformStore store;

	public PlatformWsHandler(PlatformStore store) {
		this.store = store;
	}

	public RespPack sendPack(WSPack pack) {
		return store.send(new WSPackVerify(), pack);
	}

	public int queryTimeMsgStatus(TimeMsgQueryPack pack) {
		return store.queryTimeMsg(pack.userName, pack.infoCode);
	}

	public int cancelTimeMsg(TimeMsgCancelPack pack) {
		return store.cancelTimeMsg(pack.userName, pack.infoCode);
	}

	public QueryStatusReportOneRespPack querySmsStatusReportOne(QueryStatusReportOnePack pack) {
		QueryStatusReportOneRespPack resp = new QueryStatusReportOneRespPack();
		resp.status = "0";
		resp.statusReportList = store.queryOne(pack.userName, pack.infoCode, pack.mobile);
		return resp;
	}

	public QueryStatusReportBatchRespPack querySmsStatusReportBatch(QueryStatusReportBatchPack pack) {
		QueryStatusReportBatchRespPack resp = new QueryStatusReportBatchRespPack();
		resp.status = "0";
		resp.statusReportList = store.queryBatch(pack.userName, pack.research);
		return resp;
	}

	public MoSmsQueryResp queryMoSms(MoSmsQuery pack) {
		return store.queryMo(pack);
	}
}
