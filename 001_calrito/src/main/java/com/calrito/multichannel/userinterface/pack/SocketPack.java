/*
 * Socket frame that pairs header fields (version, encoding, commandID, sequenceID, statusCode)
 * with a Message body. SocketPackVerify checks the version, encoding and command ID before the
 * shared body checks.
 */
package com.calrito.multichannel.userinterface.pack;

import java.io.Serializable;

public class SocketPack implements ISmsInfo,Serializable {
	static final long serialVersionUID = 2011072601L;
    /**版本号**/
    public byte version;
    /**编码**/
    public byte encoding;
    /**命令ID**/
    public int commandID;
    /**消息序列号**/
    public int sequenceID;
    /**状态码**/
    public int statusCode;
    
	private Message pkInfo;
	@Override
	public Message getPackInfo() {
		return this.pkInfo;
	}
	@Override
	public void setPackInfo(Message packInfo) {
		this.pkInfo = packInfo;
	}
}
