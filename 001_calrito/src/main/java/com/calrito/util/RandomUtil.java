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
		// Result is yyMMddHHmmss, then a six-digit sequence, then endNum. With 18 digits before
		// endNum, more than one digit in endNum overflows a long and throws NumberFormatException.
		return Long.valueOf(sb.append(getThreeNum()).append(endNum).toString());
		
	}
	
	/**
	 * 返回六位序号，如果不足六位，前面添0
	 * @return
	 */
	private static synchronized  String getThreeNum() {
		// The counter wraps at 1000000, so the sequence covers 000000 to 999999 per process.
		num++;
		if(num == 1000000){
			num =0;
		}
		int threeNum = num;
		StringBuffer sb = new StringBuffer();
		if(threeNum < 10){
			return sb.append("00000").append(threeNum).toString();
		}else if(threeNum >= 10 && threeNum < 100){
			return sb.append("0000").append(threeNum).toString();
		}else if(threeNum >= 100 && threeNum < 1000){
			return sb.append("000").append(threeNum).toString();
		}else if(threeNum >= 1000 && threeNum < 10000){
			return sb.append("00").append(threeNum).toString();
		}else if(threeNum >= 10000 && threeNum < 100000){
			return sb.append("0").append(threeNum).toString();
		}else{
			return String.valueOf(threeNum);
		}
	}
	
	public static long getAbsRandom() {
		// Math.abs(Long.MIN_VALUE) stays negative, so this can rarely return a negative value.
		return Math.abs(random.nextLong());
	}
	
	public static int getAbsIntRandom(int maxValue) {
		// nextInt(maxValue) is already non-negative and needs maxValue > 0.
		return Math.abs(random.nextInt(maxValue));
	}
}
