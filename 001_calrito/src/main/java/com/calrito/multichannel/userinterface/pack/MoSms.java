package com.calrito.multichannel.userinterface.pack;

import java.io.Serializable;

/**
 * 上行短信, MoSmsQueryResp 的列表元素
 */
public class MoSms implements Serializable {
	/**
	 * Kept at 1. Changing it breaks reading instances serialized under this value.
	 */
	private static final long serialVersionUID = 1L;
	/**手机号*/
	public String mobile;
	/**上行码*/
	public String upgoingNum;
	/**内容*/
	public String content;
	/**上行时间*/
	public String moTime;
}
