/*
 * Reads on/off switches from a control-flag string in which each of the first six characters is
 * one switch: '0' means on and any other character means off. A null string, or one shorter than
 * six characters, leaves every switch on, so callers get the defaults without checking the flag
 * themselves.
 */
package com.calrito.util;

/**
 * 控制位工具类
 */
public class ControlFlagUtil {
	/**
	 * 判断过滤黑名单是否开启
	 * @param controlFlag
	 * @return
	 */
	public static boolean isFilterBackListOn(String controlFlag){
		// Example: for 010000, this method (position 0) returns true, while isSenctiveWordsOn
		// (position 1) returns false.
		boolean result = true;
		// A string longer than six characters is accepted; characters after the sixth are ignored
		// here.
		if(controlFlag != null && controlFlag.length() >=6){
			if("0".equals(controlFlag.substring(0,1))){
				result = true;
			}else{
				result = false;
			}
		}
		return result;
	}
	
	/**
	 * 判断过滤敏感词是否开启
	 * @param controlFlag
	 * @return
	 */
	public static boolean isSenctiveWordsOn(String controlFlag){
		boolean result = true;
		if(controlFlag != null && controlFlag.length() >=6){
			// Position 1; the later methods use positions 2 to 5 in the same way.
			if("0".equals(controlFlag.substring(1,2))){
				result = true;
			}else{
				result = false;
			}
		}
		return result;
	}
	
	/**
	 * 判断端口群发是否去重是否开启
	 * @param controlFlag
	 * @return
	 */
	public static boolean isFilterRepeatOn(String controlFlag){
		boolean result = true;
		if(controlFlag != null && controlFlag.length() >=6){
			if("0".equals(controlFlag.substring(2,3))){
				result = true;
			}else{
				result = false;
			}
		}
		return result;
	}
	
	/**
	 * 判断 指定通道是否开启
	 * @param controlFlag
	 * @return
	 */
	public static boolean isSpecialChannelOn(String controlFlag){
		boolean result = true;
		if(controlFlag != null && controlFlag.length() >=6){
			if("0".equals(controlFlag.substring(3,4))){
				result = true;
			}else{
				result = false;
			}
		}
		return result;
	}
	
	/**
	 * 判断 策略通道是否开启
	 * @param controlFlag
	 * @return
	 */
	public static boolean isPolicyChannelOn(String controlFlag){
		boolean result = true;
		if(controlFlag != null && controlFlag.length() >=6){
			if("0".equals(controlFlag.substring(4,5))){
				result = true;
			}else{
				result = false;
			}
		}
		return result;
	}
	
	/**
	 * 判断 接口默认通道是否开启
	 * @param controlFlag
	 * @return
	 */
	public static boolean isInterfaceDefaultChannelOn(String controlFlag){
		boolean result = true;
		if(controlFlag != null && controlFlag.length() >=6){
			if("0".equals(controlFlag.substring(5,6))){
				result = true;
			}else{
				result = false;
			}
		}
		return result;
	}
}
