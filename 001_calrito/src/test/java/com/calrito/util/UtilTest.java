/*
 * Exercises the static helpers of com.calrito.util: byte order conversions, the six-character
 * control flag string, comma-separated mobile lists, generated ids, URL coding, JarUtil's location
 * lookup and ProcessUtil's pid search. Each test calls the helpers directly and compares the
 * results with values worked out by hand. The process test starts a child JVM running Sleeper and
 * polls until ProcessUtil finds it.
 */
package com.calrito.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

public class UtilTest {

	/**
	 * Returns a new array with the bytes in reverse order, which turns a big-endian encoding into
	 * little-endian and back; the input array is left as it is.
	 */
	private static byte[] reversed(byte[] b) {
		byte[] r = new byte[b.length];
		for (int i = 0; i < b.length; i++) {
			r[i] = b[b.length - 1 - i];
		}
		return r;
	}

	@Test
	public void bytesRoundTripBothEnds() {
		// Covers zero, a two-byte value, both int extremes and a negative. intToByteArray must be
		// big-endian, since hBytesToInt reads it directly and lBytesToInt reads its reverse.
		for (int value : new int[] { 0, 258, 0x7fffffff, -2, 0x80000000 }) {
			byte[] big = BytesUtil.intToByteArray(value);
			assertEquals(value, BytesUtil.hBytesToInt(big));
			assertEquals(value, BytesUtil.lBytesToInt(reversed(big)));
		}
		// 258 is 0x0102, so big-endian gives 0,0,1,2; intToByte keeps only the low byte, which is
		// 0x34 of 0x1234.
		assertArrayEquals(new byte[] { 0, 0, 1, 2 }, BytesUtil.intToByteArray(258));
		assertEquals(0x34, BytesUtil.intToByte(0x1234));
		// For longs the order is the other way round: lBytesToLong reads longToByteArray's output
		// as it is, and hBytesToLong reads the reversed array.
		for (long value : new long[] { 0L, 258L, Long.MAX_VALUE, -5L }) {
			byte[] little = BytesUtil.longToByteArray(value);
			assertEquals(value, BytesUtil.lBytesToLong(little));
			assertEquals(value, BytesUtil.hBytesToLong(reversed(little)));
		}
	}

	@Test
	public void controlFlagSwitches() {
		// Each pair of strings differs in one place. A 1 in the first place turns sensitive words
		// on and a 1 in the second turns the black list filter on, while for each of the last four
		// switches a 0 means on.
		assertTrue(ControlFlagUtil.isFilterBackListOn("011111"));
		assertFalse(ControlFlagUtil.isSenctiveWordsOn("011111"));
		assertFalse(ControlFlagUtil.isFilterBackListOn("100000"));
		assertTrue(ControlFlagUtil.isSenctiveWordsOn("100000"));
		assertTrue(ControlFlagUtil.isFilterRepeatOn("110111"));
		assertTrue(ControlFlagUtil.isSpecialChannelOn("111011"));
		assertTrue(ControlFlagUtil.isPolicyChannelOn("111101"));
		assertTrue(ControlFlagUtil.isInterfaceDefaultChannelOn("111110"));
		assertFalse(ControlFlagUtil.isInterfaceDefaultChannelOn("000001"));
		assertFalse(ControlFlagUtil.isPolicyChannelOn("000010"));
		assertFalse(ControlFlagUtil.isSpecialChannelOn("000100"));
		assertFalse(ControlFlagUtil.isFilterRepeatOn("001000"));
		// A five-character flag still answers for the black list switch.
		assertTrue(ControlFlagUtil.isFilterBackListOn("11111"));
		// With no flag string at all, the policy channel counts as on.
		assertTrue(ControlFlagUtil.isPolicyChannelOn(null));
	}

	@Test
	public void mobilesAreClearedOfEmptyEntries() {
		// Empty entries between commas are dropped and each kept number is followed by a comma, so
		// the count is 2.
		assertEquals("1,2,", MobileUtil.clear(",,1,,,2,"));
		assertEquals(2, MobileUtil.getMobileNum(",,1,,,2,"));
		assertArrayEquals(new String[] { "1", "2" }, MobileUtil.getMobiles("1,,2"));
		assertEquals(2, MobileUtil.getMobilesList(",1,2").size());
	}

	@Test
	public void unidIsTimeThenSequenceThenEnd() {
		// The id starts with today's date as yyMMdd, is 19 digits long and ends with the given
		// suffix; two calls in a row must still differ.
		String today = new SimpleDateFormat("yyMMdd").format(new Date());
		String first = String.valueOf(RandomUtil.getUNID("7"));
		String second = String.valueOf(RandomUtil.getUNID("7"));
		assertEquals(19, first.length());
		assertTrue(first.startsWith(today));
		assertTrue(first.endsWith("7"));
		assertNotEquals(first, second);
		assertTrue(RandomUtil.getAbsIntRandom(5) < 5);
	}

	@Test
	public void urlCodes() {
		// replaceCode turns each & into %26amp; so the value survives inside a query string, and
		// restoreCode undoes this. encodeUrl is form encoding: a space becomes + while & and = are
		// percent-coded. Null passes through as null.
		assertEquals("a%26amp;b=c", UrlUtil.replaceCode("a&b=c"));
		assertEquals("a&b=c", UrlUtil.restoreCode(UrlUtil.replaceCode("a&b=c")));
		assertEquals("a+b%26c%3D", UrlUtil.encodeUrl("a b&c="));
		assertEquals("a b&c=", UrlUtil.decodeUrl(UrlUtil.encodeUrl("a b&c=")));
		assertNull(UrlUtil.replaceCode(null));
		assertNull(UrlUtil.decodeUrl(null));

		// UrlUtil.main prints to System.out, so its output is captured in a buffer; the real
		// stream is put back in finally even if main throws.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			UrlUtil.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertTrue(new String(printed.toByteArray()).startsWith("测试%26amp;=%26amp;="));
	}

	@Test
	public void jarUtilFindsJarsAndFolders() throws Exception {
		// For a class loaded from a jar, the name is the jar file's name and the path is the
		// folder that holds it.
		JarUtil inJar = new JarUtil(org.junit.Test.class);
		assertTrue(inJar.getJarName(), inJar.getJarName().matches("junit-.*\\.jar"));
		assertTrue(new File(inJar.getJarPath(), inJar.getJarName()).isFile());
		// A class loaded from target/classes has no jar, so the name is empty and the path is the
		// target folder, the parent of classes.
		JarUtil inFolder = new JarUtil(JarUtil.class);
		assertEquals("", inFolder.getJarName());
		assertEquals(new File("target").getAbsolutePath(), inFolder.getJarPath());
		// A null class gives an empty path instead of an exception.
		assertEquals("", new JarUtil(null).getJarPath());
	}

	/** Runs until its stdin closes, for ProcessUtil to find. */
	public static class Sleeper {
		/**
		 * Blocks on one read of stdin, so the child lives until it is destroyed or its input
		 * closes.
		 */
		public static void main(String[] args) throws Exception {
			System.in.read();
		}
	}

	@Test
	public void processIsFoundByMainClass() throws Exception {
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), Sleeper.class.getName()).start();
		try {
			String pid = "";
			// The child needs time to start and to show up in the process list; up to 100 polls
			// 100 ms apart allow about ten seconds.
			for (int i = 0; i < 100 && pid.isEmpty(); i++) {
				Thread.sleep(100);
				pid = ProcessUtil.getpid(Sleeper.class.getName());
			}
			assertEquals(String.valueOf(p.pid()), pid);
			// An unknown main class gives an empty string, not null.
			assertEquals("", ProcessUtil.getpid("no.such.Main"));
		} finally {
			// Destroying the child in finally keeps it from outliving a failed assertion.
			p.destroy();
		}
	}
}
