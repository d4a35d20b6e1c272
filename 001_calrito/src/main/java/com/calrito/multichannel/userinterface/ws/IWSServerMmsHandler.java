/*
 * Web service contract for sending a message pack and for querying or cancelling a timed message.
 */
package com.calrito.multichannel.userinterface.ws;

import com.calrito.multichannel.userinterface.pack.RespPack;
import com.calrito.multichannel.userinterface.pack.TimeMsgCancelPack;
import com.calrito.multichannel.userinterface.pack.TimeMsgQueryPack;
import com.calrito.multichannel.userinterface.pack.WSPack;

import javax.jws.WebService;

/**
 * JAX-WS derives the service's WSDL operations from these methods.
 */
@WebService
public interface IWSServerMmsHandler {
	RespPack sendPack(WSPack pack);
	int queryTimeMsgStatus(TimeMsgQueryPack queryMsg);
	int cancelTimeMsg(TimeMsgCancelPack cancelMsg);
}
