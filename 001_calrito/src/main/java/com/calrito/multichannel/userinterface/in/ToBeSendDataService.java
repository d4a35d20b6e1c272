/*
 * Contract for processing up to maxNum pending sends; handlerService is one static map that every
 * implementer shares.
 */
package com.calrito.multichannel.userinterface.in;

import java.util.HashMap;
import java.util.Map;

/**
 * 处理待发送队列
 *
 */
public interface ToBeSendDataService {
	
	public static Map<String, Object> handlerService = new HashMap<String, Object>();
	
	public abstract int dealToBeSendData(int maxNum);

}
