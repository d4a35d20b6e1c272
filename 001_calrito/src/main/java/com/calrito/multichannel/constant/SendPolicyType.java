package com.calrito.multichannel.constant;

/**
 *通道策略类型
 */
public class SendPolicyType {

	/**
	 * Holds constants only. The values 1-6 identify how a channel was assigned, and each must stay
	 * distinct.
	 */
	private SendPolicyType() {
	}

	/**
	 * @Fields SEND_SPECIAL_CHANNEL : 敏感通道分配
	 */
	public final static int SEND_SPECIAL_CHANNEL = 1;
	
    /**
     * @Fields SEND_APPOING_CHANNEL : 指定通道分配
     */
    public final static int SEND_APPOING_CHANNEL = 2;
	
	/**
	 * @Fields SEND_POLICY_CHANNEL :策略通道分配
	 */
	public final static int SEND_POLICY_CHANNEL = 3;
	
	/**
	 * @Fields SEND_INTERFACE_CHANNEL :接口用户通道分配
	 */
	public final static int SEND_INTERFACE_CHANNEL = 4;

	/**
	 * @Fields SEND_DEFAULT_CHANNEL : 默认通道分配
	 */
	public final static int SEND_DEFAULT_CHANNEL = 5;

	/**
	 * @Fields SEND_BAKKUP_CHANNEL : 备用通道分配
	 */
	public final static int SEND_BAKKUP_CHANNEL = 6;

}
