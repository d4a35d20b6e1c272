/*
 * Serializable delivery-status record for one channel and mobile number. It carries the carrier
 * msgId, a string status code, an int report value, and the channel and storage times as strings.
 */
package com.calrito.multichannel.userinterface.entity.send;

import java.io.Serializable;

public class StatusReport implements Serializable {

	static final long serialVersionUID = 34567878975474342L;
	
	  /**记录ID**/
	  public long id;
	  
	  /**接入通道**/
	  public long channelId;
	  
	  /**号码**/
	  public String mobile;
	  
	  /**消息ID**/
	  public long infoNum;
	  
	  /**状态码**/
	  public String statusCode;
	  
	  /**状态报告**/
	  public int statusReport;
	  
	  /**运营商传过来的msgId*/
	  public String msgId;
	  
	  /**接收时间**/
	  public String channelTime;
	  
	  /**入库时间**/
	  public String serverTime;
}
