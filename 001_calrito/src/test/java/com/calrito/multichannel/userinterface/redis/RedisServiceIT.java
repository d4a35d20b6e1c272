/*
 * Integration tests for RedisService against a live Redis. Each test runs on keys made unique by
 * the class name and nanoTime. They cover push and pop of each serialized entity type, batch reads
 * that are capped by count and by list length, key names built from prefixes, hashes, sets, stored
 * objects and commands. RedisServiceCallerPoolIT inherits these tests, so every call here also
 * runs through a pool handed over by the caller.
 */
package com.calrito.multichannel.userinterface.redis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calrito.multichannel.userinterface.entity.AutoBlackListEntity;
import com.calrito.multichannel.userinterface.entity.AutoWhiteListEntity;
import com.calrito.multichannel.userinterface.entity.CustIdToMobileEntity;
import com.calrito.multichannel.userinterface.entity.CustomerCodeOpenIdEntity;
import com.calrito.multichannel.userinterface.entity.MoCallInfoEntity;
import com.calrito.multichannel.userinterface.entity.dispense.LoadBalanceLog;
import com.calrito.multichannel.userinterface.entity.send.RespStream;
import com.calrito.multichannel.userinterface.entity.send.StatusReport;
import com.calrito.multichannel.userinterface.entity.send.Upgoing;
import com.calrito.multichannel.userinterface.pack.entity.EJPackInfo;
import com.calrito.multichannel.userinterface.pack.entity.PackInfo;
import com.calrito.multichannel.userinterface.pack.entity.SmsPackInfo;
import com.calrito.multichannel.userinterface.serial.SerialBlackList;
import com.calrito.multichannel.userinterface.serial.SerialEJPackInfo;
import com.calrito.multichannel.userinterface.serial.SerialLoadBalanceLog;
import com.calrito.multichannel.userinterface.serial.SerialMoCallInfo;
import com.calrito.multichannel.userinterface.serial.SerialPackInfo;
import com.calrito.multichannel.userinterface.serial.SerialRespStream;
import com.calrito.multichannel.userinterface.serial.SerialSmsPackInfo;
import com.calrito.multichannel.userinterface.serial.SerialStatusReport;
import com.calrito.multichannel.userinterface.serial.SerialUpgoing;
import com.calrito.multichannel.userinterface.serial.SerialWhiteList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * RedisService against Redis, its pool built from config.yaml (beside the packaged jar).
 * RedisServiceCallerPoolIT runs the same calls through a caller's pool.
 */
public class RedisServiceIT {
	/**
	 * Protected so the caller-pool subclass can reuse the service and key in its own tests.
	 */
	protected RedisService redis;
	protected String key;

	/** RedisService with its serializers set, as a caller injects them. */
	public static RedisService newRedisService() {
		RedisService redis = new RedisService();
		redis.setSerialPackInfo(new SerialPackInfo());
		redis.setSerialSmsPackInfo(new SerialSmsPackInfo());
		redis.setSerialEJPackInfo(new SerialEJPackInfo());
		redis.setSerialRespStream(new SerialRespStream());
		redis.setSerialStatusReport(new SerialStatusReport());
		redis.setSerialUpgoing(new SerialUpgoing());
		redis.setSerialMoCallInfo(new SerialMoCallInfo());
		redis.setSerialLoadBalanceLog(new SerialLoadBalanceLog());
		redis.setSerialBlackList(new SerialBlackList());
		redis.setSerialWhiteList(new SerialWhiteList());
		return redis;
	}

	@Before
	public void setUp() {
		redis = newRedisService();
		// Includes the concrete class's simple name, so the subclass's runs never share keys with
		// this class's runs.
		key = "it:" + getClass().getSimpleName() + ":" + System.nanoTime();
	}

	/**
	 * Only the fields used for key building and for assertions are set. content repeats the
	 * mobile, so a popped item shows which push it came from.
	 */
	private static PackInfo packInfo(String mobile, int sendLevel, long ifUserId, long channelId) {
		PackInfo p = new PackInfo();
		p.mobile = mobile;
		p.sendLevel = sendLevel;
		p.ifUserId = ifUserId;
		p.channelId = channelId;
		p.content = "content of " + mobile;
		return p;
	}

	@Test
	public void entitiesGoThroughTheirQueues() {
		redis.pushPackInfo(packInfo("13800000001", 2, 7, 0), key + ":pack");
		assertEquals("content of 13800000001", redis.popPackInfo(key + ":pack").content);
		// Popping an empty queue gives null, not an exception.
		assertNull(redis.popPackInfo(key + ":pack"));

		SmsPackInfo sms = new SmsPackInfo();
		sms.mobile = "13800000002";
		sms.signContent = "sign";
		redis.pushSmsPackInfo(sms, key + ":sms");
		// The batch getters return a list even for a single queued element.
		assertEquals("sign", redis.getSmsPackInfos(key + ":sms", 5).get(0).signContent);

		EJPackInfo ej = new EJPackInfo();
		ej.SJHM = "13800000003";
		redis.pushEJPackInfo(ej, key + ":ej");
		assertEquals("13800000003", redis.getEJPackInfos(key + ":ej", 5).get(0).SJHM);

		RespStream resp = new RespStream();
		resp.msgId = "m1";
		redis.pushRespStream(resp, key + ":resp");
		assertEquals("m1", redis.getRespStreams(key + ":resp", 5).get(0).msgId);

		StatusReport report = new StatusReport();
		report.statusCode = "DELIVRD";
		redis.pushStatusReport(report, key + ":report");
		assertEquals("DELIVRD", redis.getStatusReports(key + ":report", 5).get(0).statusCode);

		Upgoing upgoing = new Upgoing();
		upgoing.content = "up";
		redis.pushUpgoing(upgoing, key + ":up");
		assertEquals("up", redis.getUpgoings(key + ":up", 5).get(0).content);

		MoCallInfoEntity moCall = new MoCallInfoEntity();
		moCall.moContent = "mo";
		// pushMoCall returns 1 after the first push onto a fresh key.
		assertEquals(1, redis.pushMoCall(moCall, key + ":mo"));
		assertEquals("mo", redis.getMoCalls(key + ":mo", 5).get(0).moContent);

		LoadBalanceLog log = new LoadBalanceLog();
		log.remark = "moved";
		redis.pushLoadBalanceLog(log, key + ":lb");
		assertEquals("moved", redis.getLoadBalanceLogs(key + ":lb", 5).get(0).remark);

		AutoBlackListEntity black = new AutoBlackListEntity();
		black.blacklistNum = "13800000004";
		redis.pushBlackListByKey(black, key + ":black");
		assertEquals("13800000004", redis.getAutoBlackList(key + ":black", 5).get(0).blacklistNum);

		AutoWhiteListEntity white = new AutoWhiteListEntity();
		white.whitelistNum = "13800000005";
		// The white list is pushed as a list, unlike the single-entity black-list push.
		redis.pushAutoWhiteListByKey(Arrays.asList(white), key + ":white");
		assertEquals("13800000005", redis.getAutoWhiteList(key + ":white", 5).get(0).whitelistNum);
	}

	@Test
	public void batchPopsCapAtCountAndListLength() {
		List<PackInfo> three = Arrays.asList(packInfo("1", 2, 7, 0), packInfo("2", 2, 7, 0), packInfo("3", 2, 7, 0));
		redis.pushPackInfosByKey(three, key);
		List<PackInfo> first = redis.getPackInfos(key, 2);
		// Items come out in push order: mobile "1" first.
		assertEquals(2, first.size());
		assertEquals("1", first.get(0).mobile);
		// Of three items, 2 are taken and 1 is left. The next call takes that one, and the call
		// after it gets an empty list rather than null.
		assertEquals(1, redis.getPackInfos(key, 5).size());
		assertEquals(0, redis.getPackInfos(key, 5).size());

		List<Upgoing> upgoings = new ArrayList<Upgoing>();
		for (int i = 0; i < 3; i++) {
			upgoings.add(new Upgoing());
		}
		redis.pushUpgoingsByKey(upgoings, key + ":up");
		assertEquals(2, redis.getUpgoings(key + ":up", 2).size());
		assertEquals(1, redis.getUpgoings(key + ":up", 5).size());
	}

	@Test
	public void pushPackInfosKeysByPrefix() {
		String rec = "Rec";
		// These key names don't depend on the run, so earlier runs' leftovers are deleted first.
		// Otherwise a pop could return a stale item.
		redis.del(rec + "3" + "901");
		redis.del("Cha" + "3" + "902");
		// The "Rec" prefix appends sendLevel and ifUserId, giving Rec3901. "Cha" appends sendLevel
		// and channelId, giving Cha3902. Any other prefix is used as the key unchanged.
		redis.pushPackInfos(rec, Arrays.asList(packInfo("1", 3, 901, 902)));
		redis.pushPackInfos("Cha", Arrays.asList(packInfo("2", 3, 901, 902)));
		redis.pushPackInfos(key, Arrays.asList(packInfo("3", 3, 901, 902)));
		assertEquals("1", redis.popPackInfo("Rec3901").mobile);
		assertEquals("2", redis.popPackInfo("Cha3902").mobile);
		assertEquals("3", redis.popPackInfo(key).mobile);
	}

	@Test
	public void hashesSetsValuesAndCommands() {
		CustIdToMobileEntity entity = new CustIdToMobileEntity();
		entity.custCode = "c1";
		entity.mobile = "13800000006";
		entity.orgaCode = "o1";
		// The bulk hash setters return 0 on success. hset maps custCode to mobile, hsetOrgaMobile
		// maps mobile to orgaCode, and hsetCustomerCodeToOpenId maps code to openId.
		assertEquals(0, redis.hset(Arrays.asList(entity), key + ":cust"));
		assertEquals("13800000006", redis.hget(key + ":cust", "c1"));
		assertEquals(0, redis.hsetOrgaMobile(Arrays.asList(entity), key + ":orga"));
		assertEquals("o1", redis.hget(key + ":orga", "13800000006"));
		CustomerCodeOpenIdEntity openId = new CustomerCodeOpenIdEntity();
		openId.setCode("c2");
		openId.setOpenId("open-2");
		assertEquals(0, redis.hsetCustomerCodeToOpenId(Arrays.asList(openId), key + ":open"));
		assertEquals("open-2", redis.hget(key + ":open", "c2"));

		// The value is stored in the form SerialPackInfo writes, because hgetAllTimePk decodes
		// every field value with it.
		redis.hset(key + ":time", "a", new SerialPackInfo().serial(packInfo("5", 2, 0, 0)));
		List<PackInfo> timed = redis.hgetAllTimePk(key + ":time");
		assertEquals("5", timed.get(0).mobile);
		// hgetAllTimePk empties the hash as it reads, so hlen is then 0 and a second read gives an
		// empty list.
		assertEquals(Long.valueOf(0), redis.hlen(key + ":time"));
		assertEquals(0, redis.hgetAllTimePk(key + ":time").size());

		assertTrue(redis.pushSadd(key + ":set", "m"));
		// Adding a member that is already present returns false, and removing a present member
		// returns true.
		assertFalse(redis.pushSadd(key + ":set", "m"));
		assertTrue(redis.existSismember(key + ":set", "m"));
		assertTrue(redis.delSrem(key + ":set", "m"));
		assertFalse(redis.existSismember(key + ":set", "m"));
		// An empty key gives false instead of writing.
		assertFalse(redis.pushSadd("", "m"));

		HashMap<String, Integer> value = new HashMap<String, Integer>();
		value.put("n", 3);
		// Any serializable object round-trips through setValue and getValue, which returns an
		// equal HashMap. A missing key gives null.
		assertEquals("OK", redis.setValue(key + ":obj", value));
		assertEquals(value, redis.getValue(key + ":obj"));
		assertNull(redis.getValue(key + ":none"));

		redis.set(key + ":cmd", "restart");
		// popCommand returns the stored value and removes it, so a second call gives null.
		assertEquals("restart", redis.popCommand(key + ":cmd"));
		assertNull(redis.popCommand(key + ":cmd"));
	}
}
