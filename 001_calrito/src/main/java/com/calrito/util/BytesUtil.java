/*
 * Converts between Java ints or longs and byte arrays, reading either big-endian order (index 0
 * most significant) or little-endian order; each reader adds 256 to a negative byte so it counts
 * as 0–255.
 */
package com.calrito.util;

public class BytesUtil {
	private BytesUtil(){}
	/**
	 * 大位序
	 * @param b
	 * @return
	 */
	public static int hBytesToInt(byte[] b) {
	    // Adds each byte to the running total and then multiplies by 256 after every byte but the
	    // last: {1,2,3,4} gives 1, 258 and 66051, and finally 16909060 (0x01020304). Int overflow
	    // when the first byte is above 127 yields the same two's-complement value.
	    int s = 0;
	    for (int i = 0; i < 3; i++) {
	        if (b[i] >= 0) {
	            s = s + b[i];
	        } else {
	            s = s + 256 + b[i];
	        }
	        s = s * 256;
	    }
	    if (b[3] >= 0) {
	        s = s + b[3];
	    } else {
	        s = s + 256 + b[3];
	    }
	    return s;
	}
	/**
	 * 小位序
	 * @param b
	 * @return
	 */
	public static int lBytesToInt(byte[] b) {
	    // Copies the first four bytes in reverse order so that hBytesToInt can read them; b needs
	    // at least four elements.
	    byte[] newBytes = new byte[b.length];
	    newBytes[3] = b[0];newBytes[2] = b[1];newBytes[1] = b[2];newBytes[0] = b[3];
	    return hBytesToInt(newBytes);
	}
	/**
	 * 大位序
	 * @param b
	 * @return
	 */
	public static long hBytesToLong(byte[] b) {
	    long s = 0;
	    for (int i = 0; i < 7; i++) {
	        if (b[i] >= 0) {
	            s = s + b[i];
	        } else {
	            s = s + 256 + b[i];
	        }
	        s = s * 256;
	    }
	    if (b[7] >= 0) {
	        s = s + b[7];
	    } else {
	        s = s + 256 + b[7];
	    }
	    return s;
	}
	/**
	 * 小位序
	 * @param b
	 * @return
	 */
	public static long lBytesToLong(byte[] b) {
	    long s = 0;
	    // Reads from b[7] down to b[0], so b[0] is least significant, matching the order in which
	    // longToByteArray writes.
	    for (int i = 7; i > 0; i--) {
	        if (b[i] >= 0) {
	            s = s + b[i];
	        } else {
	            s = s + 256 + b[i];
	        }
	        s = s * 256;
	    }
	    if (b[0] >= 0) {
	        s = s + b[0];
	    } else {
	        s = s + 256 + b[0];
	    }
	    return s;
	}
	/**
	 * Yields only the lowest byte of i; for example, 0x1234 gives 0x34.
	 */
	public static byte intToByte(int i) {
		byte[] b = new byte[4];
		b[3] = (byte)(i & 0xff);
		b[2] = (byte)((i & 0xff00)>>8);
		b[1] = (byte)((i & 0xff0000)>>16);
		b[0] = (byte)((i & 0xff000000)>>24);
		return b[3];
	}
	
	/**
	 * Big-endian, with b[0] the most significant byte, so hBytesToInt reads the result back to the
	 * same int.
	 */
	public static byte[] intToByteArray(int i) {
		byte[] b = new byte[4];
		b[3] = (byte)(i & 0xff);
		b[2] = (byte)((i & 0xff00)>>8);
		b[1] = (byte)((i & 0xff0000)>>16);
		b[0] = (byte)((i & 0xff000000)>>24);
		return b;
	}
	
	public static byte[] longToByteArray(long i) {
		byte[] b = new byte[8];
		b[0] = (byte)(i & 0xff);
		b[1] = (byte)((i & 0xff00)>>8);
		b[2] = (byte)((i & 0xff0000)>>16);
		b[3] = (byte)((i & 0xff000000)>>24);
		b[4] = (byte)((i & 0xff00000000L)>>32);
		b[5] = (byte)((i & 0xff0000000000L)>>40);
		b[6] = (byte)((i & 0xff000000000000L)>>48);
		b[7] = (byte)((i & 0xff00000000000000L)>>56);
		
		return b;
	}
	
	
}
