/*
 * Serializable record of a carrier's response to a submission. It holds the channel, the carrier
 * msgId, the raw result alongside its int form, the message number, the sequence, the mobile
 * number, and the receive and storage times as strings.
 */
package com.calrito.multichannel.userinterface.entity.send;

import java.io.Serializable;

public class RespStream implements Serializable{

	static final long serialVersionUID = 205672375474342L;
	
	  /**记录ID**/
	  public long id;
	  
	  /**接入通道**/
	  public long channelId;
	  
	  /**运营商传过来的msgId*/
	  public String msgId;
	  
	  /**运营商传来的返回结果*/
	  public String origRespResult;
	  
	  /**返回结果*/
	  public int respResult;
	  
	  /**消息ID**/
	  public long infoNum;
	  
	  /**序列号**/
	  public int  sequenceId;
	  
	  /**号码**/
	  public String mobile;
	  
	  /**接收时间**/
	  public String channelTime;
	  
	  /**入库时间**/
	  public String serverTime;
}
