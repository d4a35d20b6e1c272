/*
 * Verifies socket packs by checking the header's version, encoding and command ID first, then the
 * shared CommPackVerify body checks, returning the first nonzero code.
 */
package com.calrito.multichannel.userinterface.pack;

import com.calrito.multichannel.constant.StatusConstant;
import com.calrito.multichannel.constant.StockConstant;

public class SocketPackVerify extends CommPackVerify{
	
	@Override
	public short check(ISmsInfo smsinfo) {
		// Casting throws ClassCastException for any other ISmsInfo, so only SocketPack instances
		// may be passed here.
		SocketPack sp = (SocketPack)smsinfo;
		/**
		 * 版本号
		 */
		short result = this.macheVersion(sp.version);
		if(result != 0){
			return result;
		}		
		/**
		 * 编码
		 */
		result = this.macheEncoding(sp.encoding);
		if(result != 0 ){
			return result;
		}
		/**
		 * 命令ID
		 */
		result = this.macheCommandID(sp.commandID);
		if(result != 0 ){
			return result;
		}		
		result = super.check(smsinfo);
		return result;
	}
	
	private short macheVersion(byte version){
		short result = 0 ;
		// Accepts 10 through 99 inclusive; for example 9 and 100 give VERSION_ERROR, while 10 and
		// 99 pass.
		if(version<10 || version>99 ){
			result = StatusConstant.VERSION_ERROR;
		}
		return result;
	}
	private short macheEncoding(byte encoding){
		short result = 0;
		// Only encoding values 0 and 1 pass.
		if(encoding!=0 && encoding!=1 ){
			result = StatusConstant.SOCKETPACK_ENCODING_ERROR;
		}
		
		return result;
	}
	/**
	 * Accepts exactly eight command IDs (request and response for active test, connect, submit and
	 * terminate); any other value yields INSTRUCTION_ERROR.
	 */
	private short macheCommandID(int commandId){
		short result = 0;
		if(commandId==StockConstant.ACTIVE_TEST){
		return result;	
		}
		if (commandId == StockConstant.ACTIVE_TEST_RESP) {
			return result;
		}
		if (commandId == StockConstant.CONNECT) {
			return result;
		}
		if (commandId == StockConstant.CONNECT_RESP) {
			return result;
		}
		if (commandId == StockConstant.SUBMIT) {
			return result;
		}
		if (commandId == StockConstant.SUBMIT_RESP) {
			return result;
		}

		if (commandId == StockConstant.TERMINATE) {
			return result;
		}

		if (commandId == StockConstant.TERMINATE_RESP) {
			return result;
		}
		result = StatusConstant.INSTRUCTION_ERROR;
		return result;
	}
}
