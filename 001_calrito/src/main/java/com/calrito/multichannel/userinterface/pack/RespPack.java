/*
 * Reply to a submission that echoes the sequence number and message identifier alongside the
 * resulting status code.
 */
package com.calrito.multichannel.userinterface.pack;

import java.io.Serializable;

public class RespPack implements Serializable{

	static final long serialVersionUID = 20110726032464531L;
    /**消息序列号**/
    public long sequenceID;
    /**消息标识**/
    public long infoCode;
    /**状态码**/
    public int statusCode;
}
