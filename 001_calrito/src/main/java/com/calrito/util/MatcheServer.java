/*
 * Validates request fields one at a time: each mache method returns 0 when the value passes, and
 * otherwise a StatusConstant error code. A caller can therefore run the checks in turn and stop at
 * the first non-zero result. Numeric fields are checked by matching their decimal text against a
 * pattern, and the send-time check adds a calendar test for days above 28.
 */
package com.calrito.util;

import com.calrito.multichannel.constant.SendLevelConstant;
import com.calrito.multichannel.constant.StatusConstant;

import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 认证用户请求数据,get方法判断数据规则
 *
 */
public class MatcheServer {
	private Pattern mobilePattern=Pattern.compile("[0-9]*");
	private Pattern infoTypePattern=Pattern.compile("[0-9]*");
	private Pattern infoType1Pattern=Pattern.compile("[0-9]*");
	private Pattern infoType2Pattern=Pattern.compile("[0-9]*");
	private Pattern reserved1Pattern=Pattern.compile("[0-9]*");
	/**
	 * A single digit, so only tryTimes values 0 to 9 pass; 10 or -1 fails.
	 */
	private Pattern tryTimesPattern=Pattern.compile("[0-9]");
	/**
	 * Needs four-two-two digits, at least one whitespace character, then hour, minute and second,
	 * whose leading digits are limited to 0–2, 0–6 and 0–6.
	 */
	private Pattern receiveTimePattern=Pattern.compile("[0-9]{4}-[0-9]{2}-[0-9]{2}\\s+[0-2][0-9]:[0-6][0-9]:[0-6][0-9]");
	private Pattern mobileNumPattern=Pattern.compile("[1-9]{1}[0-9]*");//验证账户表中手机号必须为非0开头的数字
	private Pattern assignChannelPattern=Pattern.compile("[0-9]*|[1-9][0-9]*");//验证指定通道通道ID必须为非负整数
	private Pattern tunnelFlowIdPattern=Pattern.compile("[0-9]");//通道流水号
	/**
	 * Accepts years 1900–2099, a one- or two-digit month, day and hour, and exactly two-digit
	 * minutes and seconds; the next pattern is the same without seconds.
	 */
	private Pattern interFaceSendTimePattern=Pattern.compile("((19|20)[0-9]{2})-(0?[1-9]|1[012])-(0?[1-9]|[12][0-9]|3[01]) ([01]?[0-9]|2[0-3]):[0-5][0-9]:[0-5][0-9]");
	private Pattern interFaceSendTimeMinutesPattern=Pattern.compile("((19|20)[0-9]{2})-(0?[1-9]|1[012])-(0?[1-9]|[12][0-9]|3[01]) ([01]?[0-9]|2[0-3]):[0-5][0-9]");
	
	public short macheAssignChannel(long channelId){
		// Long.toString yields only digits and an optional minus sign, so only negative channel
		// ids fail; for example, -5 gives the text -5.
		Matcher match = assignChannelPattern.matcher(Long.valueOf(channelId).toString());
		if(match.matches()){
			return 0;
		}
		return StatusConstant.CHANNEL_ID_ERROR;
	}
	
	/**
	 * Returns Integer.MIN_VALUE for null or non-numeric text, so a caller cannot tell that result
	 * apart from the input -2147483648.
	 */
	public  Integer verifyStrIsNumber(String str) {
			try {
				return Integer.parseInt(str);
			} catch (NumberFormatException e) {
				return Integer.MIN_VALUE;
			}
	}
	
	/**
	 * 验证mobile、custId和openId 是否全部为空
	 * @param mobile
	 * @param custId
	 * @param openId
	 * @return
	 */
	public short macheMobile(String mobile, String custId, String openId){
		// && binds tighter than ||, so each null check pairs with its own blank check; one
		// non-blank value among the three is enough.
		if(mobile != null && !"".equals(mobile.trim()) || custId != null && !"".equals(custId.trim()) || null != (openId) && !"".equals(openId.trim())){
			return 0;
		}
		return StatusConstant.PHONE_NUMBER_ERROR;
	}
	
	/**
	 * 验证mobile是否为空
	 * @param mobile
	 * @return
	 */
	public short macheMobile(String mobile){
		if(mobile == null || mobile.equals("")) {
			return StatusConstant.PHONE_NUMBER_ERROR;
		}else {
			//兼容客户传一串都是逗号的字符串，所以需过滤掉所有的逗号
			String mobileNum = mobile.replaceAll(",", "");
			Matcher m = mobilePattern.matcher(mobileNum);
			if (m.matches()) {
				return 0;
			} else {
				return StatusConstant.PHONE_NUMBER_ERROR;
			}
		}
	}
	/**
	 * 验证手机号码是否为空 用来兼容EJ 允许号码间带有空白字符或逗号
	 * @param mobile
	 * @return
	 */
	public short macheMobileEJ(String mobile){
		if(mobile == null || mobile.equals("")) {
			return StatusConstant.PHONE_NUMBER_ERROR;
		}else {
			//过滤掉所有的空白字符和逗号
			String mobileNum = mobile.replaceAll("\\s+|,", "");
			Matcher m = mobilePattern.matcher(mobileNum);
			if (m.matches()) {
				return 0;
			} else {
				return StatusConstant.PHONE_NUMBER_ERROR;
			}
		}
	}
	
	/**
	 * 验证Content 是否为空 或者长度大于1000
	 * @param content
	 * @return
	 */
	public short macheContent(String content){
		// Length counts UTF-16 chars: 1000 passes and 1001 fails.
		if(content == null || content.equals("") || content.length() > 1000) {
			return StatusConstant.CONTENT_FORMAT_ERROR;
		}
		return 0;
	}
	
	/**
	 * 验证infoType
	 * @param infoType
	 * @return
	 */
	public short macheInfoType(int  infoType){
		// Works the same way as the infoType1, infoType2 and reserved1 checks: only a negative
		// value fails, because of its minus sign.
		Matcher match = infoTypePattern.matcher(Integer.valueOf(infoType).toString());
		if(match.matches()){
			return 0;
		}
		return StatusConstant.TYPE_ERROR;
	}
	
	/**
	 * 验证 infoType1
	 * @param infoType1
	 * @return
	 */
	public short macheInfoType1(int infoType1){
		Matcher match = infoType1Pattern.matcher(Integer.valueOf(infoType1).toString());
		if(match.matches()){
			return 0;
		}
		return StatusConstant.TYPE_1_ERROR;
	}
	
	/**
	 * 验证 infoType2
	 * @param infoType2
	 * @return
	 */
	public short macheInfoType2(int infoType2){
		Matcher match = infoType2Pattern.matcher(Integer.valueOf(infoType2).toString());
		if(match.matches()){
			return 0;
		}
		return StatusConstant.TYPE_2_ERROR;
	}
	
	/**
	 * 验证 reserved1
	 * @param reserved1
	 * @return
	 */
	public short macheReserved1(int reserved1){
		Matcher match = reserved1Pattern.matcher(Integer.valueOf(reserved1).toString());
		if(match.matches()){
			return 0;
		}
		return StatusConstant.FIELD_1_ERROR;
		
	}
	
	/**
	 * 验证 isWap
	 * @param isWap
	 * @return
	 */
	public short macheIsWap(int isWap){
		if(isWap !=0 && isWap != 1){
			return StatusConstant.WAP_SIGN_ERROR;
		}
		return 0;
	}
	
	/**
	 * 验证WapURL
	 * @param wapURL
	 * @return
	 */
	public short macheWapURL(String wapURL){
		
		return 0;
		
	}
	
	/**
	 * 验证 sendLevel
	 * @param sendLevel
	 * @return
	 */
	public short macheSendLevel(int sendLevel){
		if((sendLevel<=SendLevelConstant.SEND_LEVEL_5)&&(SendLevelConstant.SEND_LEVEL_0<=sendLevel)){
			return 0;
		}
		return StatusConstant.PRIORITY_ERROR;
	}
	
	/**
	 * 验证 tryTimes
	 * @param tryTimes
	 * @return
	 */
	public short macheTryTimes(int tryTimes){
		Matcher match = tryTimesPattern.matcher(Integer.valueOf(tryTimes).toString());
		if(match.matches()){
			return 0;
		}
		return StatusConstant.REPEAT_ERROR;
	}
	
	/**
	 * 验证 receiveTime
	 * @param receiveTime
	 * @return
	 */
	public short macheReceiveTime(String receiveTime){
		// An absent or empty receiveTime is allowed; only a supplied value must match.
		if(receiveTime != null&&!receiveTime.equals("")){
			Matcher match = receiveTimePattern.matcher(receiveTime);
			if(match.matches()){
				return 0;
			}
			return StatusConstant.RECEIVETIME_ERROR;
		}
		return 0;
		
	}
	/**
	 * 验证手机号必须为非0开头的数字
	 * @param mobileNum
	 * @return
	 */
	public short macheMobileNum(int mobileNum){
		// The pattern needs a leading digit from 1 to 9, so 0 and negative numbers fail.
		Matcher match = mobileNumPattern.matcher(Integer.valueOf(mobileNum).toString());
		if(match.matches()){
			return 0;
		}
		return StatusConstant.MOBILENUM_ERROR;
	}
	public short macheMaxMobileNum(String mobile) {
		if(null != mobile && !"".equals(mobile)) {
			// String.split drops trailing empty pieces but keeps leading ones, so 1,2,, counts 2
			// and ,1 counts 2; only a count strictly above the limit fails.
			long mobileNum = mobile.split(",").length;
			if(mobileNum > StatusConstant.RECEIVE_MAX_MOBILE_NUM) {
				return StatusConstant.MOBILE_NUM_OVERSIZE;
			}
		}
		return 0;
	}
	
	/**
	 * 验证通道流水不合法
	 * @param tunnelFlowId
	 * @return
	 */
	public short macheTunnelFlowId(int tunnelFlowId){
		Matcher match = tunnelFlowIdPattern.matcher(Integer.valueOf(tunnelFlowId).toString());
		if(match.matches()){
			return 0;
		}
		return StatusConstant.TUNNEL_FLOW_ID_ERROR;
	}
	
	/**
	 * 验证接口发送时间是否合法
	 * @param timeStr yyyy-MM-dd HH:mm:ss 或 yyyy-MM-dd HH:mm
	 * @return 合法返回0，否则返回2032
	 */
	public short macheInterfaceSendTime(String timeStr) {
		boolean result = false;
		// timeStr must not be null, since Pattern.matcher rejects null with an exception; the
		// seconds format is tried first, and the minutes format only if it fails.
		Matcher matcher = interFaceSendTimePattern.matcher(timeStr);
		Pattern pattern = Pattern.compile("(\\d{4})-(\\d+)-(\\d+).*");
		if(matcher.matches()){
			result = true;
			matcher = pattern.matcher(timeStr);
			if(matcher.matches()){
				int y = Integer.valueOf(matcher.group(1));
				int m = Integer.valueOf(matcher.group(2));
				int d = Integer.valueOf(matcher.group(3));
				// Days up to 28 exist in every month, so only larger days are checked against the
				// month length; for example, day 29 of February in a non-leap year fails.
				if(d > 28){
					Calendar c = Calendar.getInstance();
					// Calendar months are zero-based, hence m-1; setting day 1 keeps the set
					// itself from rolling into the next month.
					c.set(y, m-1, 1);
					int lastDay = c.getActualMaximum(Calendar.DAY_OF_MONTH);
					if(lastDay >= d){
						result =true;
					}else{
						result = false;
					}
				}
			}
		}else{
			matcher = interFaceSendTimeMinutesPattern.matcher(timeStr);
			if(matcher.matches()){
				result = true;
				matcher = pattern.matcher(timeStr);
				if(matcher.matches()){
					int y = Integer.valueOf(matcher.group(1));
					int m = Integer.valueOf(matcher.group(2));
					int d = Integer.valueOf(matcher.group(3));
					if(d > 28){
						Calendar c = Calendar.getInstance();
						c.set(y, m-1, 1);
						int lastDay = c.getActualMaximum(Calendar.DAY_OF_MONTH);
						if(lastDay >= d){
							result =true;
						}else{
							result = false;
						}
					}
				}
			}
		}
		
		if(result){
			return 0;
		}else{
			return StatusConstant.INTER_SEND_TIME_ERROR;
		}
	}
	
}
