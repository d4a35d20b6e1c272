/*
 * Hashes text deterministically: the same string always gives the same 32-character hex value,
 * because the bytes are taken as UTF-8 rather than the platform charset.
 */
package com.calrito.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 摘要工具
 */
public class MD5 {

	/**
	 * 返回字符串UTF-8字节的MD5值，32位小写十六进制；null 返回 null
	 */
	public static String md5s(String plainText) {
		if (plainText == null) {
			return null;
		}
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(plainText.getBytes(StandardCharsets.UTF_8));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// b & 0xff maps the signed byte to 0..255, so -1 prints as ff, and %02x pads 10 to
				// 0a. Sixteen bytes give 32 characters.
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			// Every Java platform must provide MD5, so this path is not expected to happen and is
			// turned into an unchecked exception.
			throw new IllegalStateException(e);
		}
	}
}
