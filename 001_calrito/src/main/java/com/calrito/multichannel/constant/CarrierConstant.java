/*
 * Carrier codes 1 to 3, with Chinese captions kept in a public static map that is filled when the
 * class loads.
 */
package com.calrito.multichannel.constant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarrierConstant {
	public static final int CMMC=1;//中国移动
	public static final int CUCC=2;//中国联通
	public static final int CTCC=3;//中国电信
	
	public static Map<Integer,String>map=new HashMap<Integer,String>();
	static{
		map.put(CMMC, "移动");
		map.put(CUCC, "联通");
		map.put(CTCC, "电信");
	}
	/**
	 * An unknown code falls back to its own digits, so getCaption(9) returns "9". getStatusList
	 * returns a new list of the map's keys in HashMap order.
	 */
	public static String getCaption(int carrier){
		String caption=map.get(carrier);
		if(caption==null)
			caption=String.valueOf(carrier);
		return caption;
	}

	public static List<Integer> getStatusList() {
		return new ArrayList<Integer>(map.keySet());
	}
}
