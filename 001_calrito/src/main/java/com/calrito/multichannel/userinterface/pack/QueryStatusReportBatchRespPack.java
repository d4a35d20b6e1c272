/*
 * Reply with an error status and a list of reports; StatusReport here resolves to the same-package
 * class.
 */
package com.calrito.multichannel.userinterface.pack;

import java.io.Serializable;
import java.util.List;

public class QueryStatusReportBatchRespPack implements Serializable {

	private static final long serialVersionUID = 201209270000002L;
	/**错误码*/
	public String status;
	/**状态报告列表*/
	public List<StatusReport> statusReportList;
}
