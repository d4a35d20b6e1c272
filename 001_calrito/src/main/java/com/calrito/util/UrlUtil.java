/*
 * Wraps UTF-8 URL encoding and decoding, passing null through unchanged, and swaps each & for the
 * literal text %26amp; and back.
 */
package com.calrito.util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

import org.apache.log4j.Logger;

public class UrlUtil {
	/**
	 * The logger comes from LogFactory, which reads LogFactory.startNodeId when this class loads
	 * to name the log files.
	 */
	private static Logger logger = LogFactory.getLoggerByName(UrlUtil.class);
	
	public static String encodeUrl(String detailUrl) {
        if( null != detailUrl ){
            try {
                // URLEncoder uses form encoding, so a space becomes + rather than %20.
                detailUrl = URLEncoder.encode(detailUrl,"UTF-8");
            } catch (UnsupportedEncodingException e) {
                logger.error("URL编码，异常",e);
            }
        }
        return detailUrl;
    }
	
	public static String replaceCode(String str) {
		if( null != str ){
			str = str.replace("&","%26amp;");
		}
		return str;
	}
	
	
	public static String decodeUrl(String detailUrl) { 
        if( null != detailUrl ){
            try {
                detailUrl = URLDecoder.decode(detailUrl,"UTF-8");
            } catch (UnsupportedEncodingException e) {
                logger.error("URL转码，异常",e);
            }
        }
        return detailUrl;
    }
	
	public static String restoreCode(String str) {
		if( null != str ){
			str = str.replace("%26amp;","&");
		}
		return str;
	}
	
	/**
	 * Prints the replaced text, then the input unchanged, since that input contains no %26amp; to
	 * restore.
	 */
	public static void main(String[] args) {
		String replaced = UrlUtil.replaceCode("测试&=&=");
		System.out.println(replaced);
		
		String restored = UrlUtil.restoreCode("测试&=&=");
		System.out.println(restored);
	}

}
