/*
 * Shared verification for any ISmsInfo. check pulls the pack's Message and runs it through the
 * injected MatcheServer one field at a time, in a fixed order, stopping at the first nonzero
 * status code. The transport subclasses either call it directly or call it after their own header
 * checks. setMatcheServer must be called before check, because a null matcheServer throws
 * NullPointerException on the first match call.
 */
package com.calrito.multichannel.userinterface.pack;

import com.calrito.util.MatcheServer;

public abstract class CommPackVerify implements IPackVerify{
	
	private MatcheServer matcheServer;
	
	public MatcheServer getMatcheServer() {
		return matcheServer;
	}

	public void setMatcheServer(MatcheServer matcheServer) {
		this.matcheServer = matcheServer;
	}

	/**
	 * Order decides the result: if both content and mobile are bad, the content code comes back
	 * and the later checks never run.
	 */
	@Override
	public short check(ISmsInfo smsinfo) {
		short statusCode = 0;
		Message packInfo = smsinfo.getPackInfo();
		statusCode = this.matcheServer.macheContent(packInfo.content);
		if(statusCode!=0){
			return statusCode;
		}
		statusCode = this.matcheServer.macheIsWap(packInfo.isWAP);
		if(statusCode!=0){
			return statusCode;
		}
		// The mobile number is judged together with custId and openId rather than on its own.
		statusCode = this.matcheServer.macheMobile(packInfo.mobile, packInfo.custId, packInfo.openId);
		if(statusCode!=0){
			return statusCode;
		}
		statusCode = this.matcheServer.macheMobileNum(packInfo.mobileNum);
		if(statusCode!=0){
			return statusCode;
		}
		statusCode = this.matcheServer.macheReserved1(packInfo.reserved1);
		if(statusCode!=0){
			return statusCode;
		}
		statusCode = this.matcheServer.macheSendLevel(packInfo.sendLevel);
		if(statusCode!=0){
			return statusCode;
		}
		statusCode = this.matcheServer.macheReceiveTime(packInfo.receiveTime);
		if(statusCode!=0){
			return statusCode;
		}
		statusCode = this.matcheServer.macheInfoType1(packInfo.infoType1);
		if(statusCode!=0){
			return statusCode;
		}
		statusCode = this.matcheServer.macheInfoType2(packInfo.infoType2);
		if(statusCode!=0){
			return statusCode;
		}
		statusCode = this.matcheServer.macheTryTimes(packInfo.tryTimes);
		if(statusCode!=0){
			return statusCode;
		}
		statusCode = this.matcheServer.macheAssignChannel(packInfo.channelId);
		if(statusCode!=0){
			return statusCode;
		}
		/**
		 * 最大号码数
		 */
		statusCode = this.matcheServer.macheMaxMobileNum(packInfo.mobile);
		// The same mobile string is checked a second time here for the maximum number count,
		// separately from the declared mobileNum checked earlier.
		if(statusCode!=0){
			return statusCode;
		}
		statusCode = this.matcheServer.macheTunnelFlowId(packInfo.tunnelFlowId);
		if(statusCode!=0){
			return statusCode;
		}
		//定时发送时间验证
		if(null != packInfo.interFaceSendTime && !"".equals(packInfo.interFaceSendTime.trim())){
			// Only a non-blank send time is checked; null, empty or whitespace-only values skip
			// this step and pass.
			statusCode = this.matcheServer.macheInterfaceSendTime(packInfo.interFaceSendTime);
			if(statusCode!=0){
				return statusCode;
			}
		}
		// Reaching this line means every check returned zero, so the result is 0.
		return statusCode;
	}
	
}
