/*
 * Request for status reports by batch number, with credentials and a research flag asking to fetch
 * again.
 */
package com.calrito.multichannel.userinterface.pack;

import java.io.Serializable;

public class QueryStatusReportBatchPack implements Serializable {

	private static final long serialVersionUID = 201209270000001L;
	/**用户名*/
	public String userName;
	/**密码*/
	public String passWd;
	/**查询的短信批号*/
	public int queryBatchNo;
	/**重新获取状态标记*/
	public int research;
}
