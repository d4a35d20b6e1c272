/*
 * Reply to a single status query: an error status plus the matching reports, typed as this
 * package's StatusReport.
 */
package com.calrito.multichannel.userinterface.pack;

import java.io.Serializable;
import java.util.List;

/**
 * 单独状态拉取Server返回状态报告
 *
 */
public class QueryStatusReportOneRespPack implements Serializable {
	
	private static final long serialVersionUID = 201209270000004L;
	/**错误码*/
	public String status;
	
	/**状态报告列表*/
	public List<StatusReport> statusReportList;
	
	
	
}
