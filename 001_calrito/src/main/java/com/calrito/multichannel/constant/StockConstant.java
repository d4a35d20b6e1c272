package com.calrito.multichannel.constant;

/**
 * <p>
 * 用于存储以下命令常量: 连接 - connect, 连接响应 - connect_resp,
 * 提交 - submit, 提交应答 - submit_resp, 关闭 - terminate,
 * 关闭应答 - terminate_resp, 链路测试 - active test,
 * 链路测试应答 - active test resp
 * </p>
 */
public class StockConstant {
	/**
	 * Requests use the 6001-6004 range, and each response is its request plus 2000. For example,
	 * SUBMIT 6002 is answered by SUBMIT_RESP 8002.
	 */
	private StockConstant() {
	}

	/**
	 * <p>
	 * 请求连接
	 * </p>
	 */
	public static final short CONNECT = 6001;

	/**
	 * 6001-6003 coincide with the 600x values in StatusConstant, so a value's meaning depends on
	 * which field it came from.
	 */
	public static final short SUBMIT = 6002;

	public static final short ACTIVE_TEST = 6003;

	/**
	 * <p>
	 * 请求关闭连接
	 * </p>
	 */
	public static final short TERMINATE = 6004;

	/**
	 * <p>
	 * 请求连接的应答
	 * </p>
	 */
	public static final short CONNECT_RESP = 8001;

	public static final short SUBMIT_RESP = 8002;

	public static final short ACTIVE_TEST_RESP = 8003;

	/**
	 * <p>
	 * 终止连接应答
	 * </p>
	 */
	public static final short TERMINATE_RESP = 8004;
}
