/*
 * Makes numeric ids from the current time, a shared six-digit sequence and a caller-supplied
 * suffix, and hands out random numbers from one shared Random.
 */
package com.calrito.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

public class RandomUtil {
	protected static int num = 0;
	
	
	private static Random random = new Random();
	private RandomUtil(){}
	
	/**
	 * 生成全网唯一 任务ID
	 * @param endNum
	 * @return
	 */
	public static long getUNID(String endNum){
		Date dateNow = new Date();
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyMMddHHmmss");
		String dateNowStr = dateFormat.format(dateNow);
		StringBuffer sb = new StringBuffer(dateNowStr);
		// The digits are yyMMddHHmmss, then the sequence, then endNum, for example a timestamp
		// followed by 000042 and then 7. endNum may add only one digit: a 20-digit string
		// overflows long, and Long.valueOf then throws NumberFormatException, as it does for
		// non-digits.
		return Long.valueOf(sb.append(getSixNum()).append(endNum).toString());
		
	}
	
	/**
	 * 返回六位序号，如果不足六位，前面添0
	 * @return
	 */
	private static synchronized  String getSixNum() {
		// Synchronized so that threads never get the same sequence number; it wraps from 999999
		// back to 0.
		num++;
		if(num == 1000000){
			num =0;
		}
		int sixNum = num;
		StringBuffer sb = new StringBuffer();
		if(sixNum < 10){
			return sb.append("00000").append(sixNum).toString();
		}else if(sixNum >= 10 && sixNum < 100){
			return sb.append("0000").append(sixNum).toString();
		}else if(sixNum >= 100 && sixNum < 1000){
			return sb.append("000").append(sixNum).toString();
		}else if(sixNum >= 1000 && sixNum < 10000){
			return sb.append("00").append(sixNum).toString();
		}else if(sixNum >= 10000 && sixNum < 100000){
			return sb.append("0").append(sixNum).toString();
		}else{
			return String.valueOf(sixNum);
		}
	}
	
	public static long getAbsRandom() {
		return Math.abs(random.nextLong());
	}
	
	public static int getAbsIntRandom(int maxValue) {
		// nextInt already returns a value from 0 to maxValue-1; maxValue must be positive.
		return Math.abs(random.nextInt(maxValue));
	}
}
