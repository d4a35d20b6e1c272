/*
 * Paged reply to an upstream message query; moSmsList starts as an empty ArrayList so entries can
 * be added without a null check.
 */
package com.calrito.multichannel.userinterface.pack;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 查询上行短信返回结果
 *
 */
public class MoSmsQueryResp implements Serializable {

	private static final long serialVersionUID = 1L;
	/**总页数*/
	public Integer totalPage;
	/**状态码*/
	public String status;
	/**当前页码*/
	public Integer pageIndex;
	/**上行短信列表 */
	public List<MoSms> moSmsList = new ArrayList<MoSms>();

}
