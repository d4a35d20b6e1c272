/*
 * Splits a comma-separated string of mobile numbers after clear removes empty entries; the count
 * form and the list form both go through getMobiles.
 */
package com.calrito.util;

import java.util.ArrayList;
import java.util.List;

/**
 * 手机号码工具类
 *
 */
public class MobileUtil {
	
	private static String doubleSplitSign = ",,";
	
	private MobileUtil(){}
	/**
	 * 得到手机号码的数量
	 * @param mobiles
	 * @return int
	 */
	public static int getMobileNum(String mobiles){
		return getMobiles(mobiles).length;
	}
	/**
	 * 得到手机号码组
	 * @param mobiles
	 * @return
	 */
	public static String[] getMobiles(String mobiles){
		mobiles = clear(mobiles);
		// An empty string is handled separately because splitting an empty string returns one
		// empty element, not zero.
		return mobiles.length() == 0 ? new String[0] : mobiles.split(",");
	}
	/**
	 * 得到手机号码组List形式
	 * @return List<String>
	 */
	public static List<String> getMobilesList(String mobiles){
		List<String> mobilesList = new ArrayList<String>();
		String[] mobilesArray = getMobiles(mobiles);
		for(int i = 0 ; i < mobilesArray.length; i ++){
			mobilesList.add(mobilesArray[i]);
		}
		return mobilesList;
	}
	/**
	 * 清理不合法手机号码,防止出现空的手机号码
	 * @param mobiles
	 * @return
	 */
	public static String clear(String mobiles){
		// Loops because one replaceAll pass can leave runs behind: three commas become two, and
		// then one.
		while(mobiles.indexOf(doubleSplitSign) >= 0){
			mobiles = mobiles.replaceAll(doubleSplitSign, ",");
		}
		// Runs are already collapsed, so removing one leading comma is enough; a trailing comma is
		// left for split to drop.
		if (mobiles.indexOf(",") == 0) {
			mobiles = mobiles.substring(1);
		}
		return mobiles;
	}
}
