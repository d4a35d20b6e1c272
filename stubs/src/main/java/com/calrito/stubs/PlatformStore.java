/*
 * Stand-in for the platform's interface server (it can't be had here): the in-memory store that its
 * HTTP, socket and web-service endpoints share. See PlatformStandIn.
 */
package com.calrito.stubs;

import com.calrito.multichannel.constant.StatusConstant;
import com.calrito.multichannel.constant.StatusReportConstant;
import com.calrito.multichannel.userinterface.pack.CommPackVerify;
import com.calrito.multichannel.userinterface.pack.ISmsInfo;
import com.calrito.multichannel.userinterface.pack.Message;
import com.calrito.multichannel.userinterface.pack.MoSms;
import com.calrito.multichannel.userinterface.pack.MoSmsQuery;
import com.calrito.multichannel.userinterface.pack.MoSmsQueryResp;
import com.calrito.multichannel.userinterface.pack.RespPack;
import com.calrito.multichannel.userinterface.pack.StatusReport;
import com.calrito.util.MatcheServer;
import com.calrito.util.RandomUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Kept messages with their status reports, and the inbound (MO) messages a phone sent.
 */
public class PlatformStore {
	public static final int MO_PAGE_SIZE = 10;

	private final MatcheServer matcheServer = new MatcheServer();
	private final Map<Long, Kept> kept = new LinkedHashMap<Long, Kept>();
	private final List<MoSms> moList = new ArrayList<MoSms>();

	private static class Kept {
		String userName;
		long infoCode;
		List<String> mobiles = new ArrayList<String>();
		Date sendTime;
		boolean cancelled;
		Set<String> fetched = new HashSet<String>();

		boolean waiting() {
			return !cancelled && sendTime != null && sendTime.after(new Date());
		}

		int report() {
			return cancelled ? StatusReportConstant.DELETED
					: waiting() ? StatusReportConstant.WAITING : StatusReportConstant.DELIVRD;
		}
	}

	/**
	 * Checks the pack with the transport's verifier: a failing code is the answer's statusCode
	 * (2007 for a pack without a message), otherwise the message is kept under a new infoCode and
	 * 1000 is answered.
	 */
	public synchronized RespPack send(CommPackVerify verifier, ISmsInfo pack) {
		verifier.setMatcheServer(matcheServer);
		RespPack resp = new RespPack();
		resp.statusCode = pack == null || pack.getPackInfo() == null ? StatusConstant.LENGTH_PATTERN_ERROR : verifier.check(pack);
		if (resp.statusCode != 0) {
			return resp;
		}
		Message message = pack.getPackInfo();
		Kept k = new Kept();
		k.userName = message.userName;
		k.infoCode = RandomUtil.getUNID("1");
		if (message.mobile != null) {
			for (String mobile : message.mobile.split(",")) {
				if (!mobile.trim().isEmpty()) {
					k.mobiles.add(mobile.trim());
				}
			}
		}
		k.sendTime = parseTime(message.interFaceSendTime);
		kept.put(k.infoCode, k);
		resp.infoCode = k.infoCode;
		resp.statusCode = StatusConstant.SUCCESS;
		return resp;
	}

	private static Date parseTime(String time) {
		if (time == null || time.trim().isEmpty()) {
			return null;
		}
		String[] patterns = { "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm" };
		for (String pattern : patterns) {
			try {
				return new SimpleDateFormat(pattern).parse(time.trim());
			} catch (ParseException e) {
				// try the next form
			}
		}
		return null;
	}

	private Kept find(String userName, long infoCode) {
		Kept k = kept.get(infoCode);
		return k != null && Objects.equals(k.userName, userName) ? k : null;
	}

	/** 0 while the scheduled message waits, else 1. */
	public synchronized int queryTimeMsg(String userName, long infoCode) {
		Kept k = find(userName, infoCode);
		return k != null && k.waiting() ? 0 : 1;
	}

	/** 0 when a waiting message was cancelled, else 1. */
	public synchronized int cancelTimeMsg(String userName, long infoCode) {
		Kept k = find(userName, infoCode);
		if (k == null || !k.waiting()) {
			return 1;
		}
		k.cancelled = true;
		return 0;
	}

	/** The report of one mobile of one message. */
	public synchronized List<StatusReport> queryOne(String userName, long infoCode, String mobile) {
		List<StatusReport> list = new ArrayList<StatusReport>();
		Kept k = find(userName, infoCode);
		if (k != null && k.mobiles.contains(mobile)) {
			list.add(report(k, mobile));
		}
		return list;
	}

	/** The user's reports not fetched before; research=1 gives the fetched ones again too. */
	public synchronized List<StatusReport> queryBatch(String userName, int research) {
		List<StatusReport> list = new ArrayList<StatusReport>();
		for (Kept k : kept.values()) {
			if (!Objects.equals(k.userName, userName)) {
				continue;
			}
			for (String mobile : k.mobiles) {
				if (research == 1 || !k.fetched.contains(mobile)) {
					list.add(report(k, mobile));
					k.fetched.add(mobile);
				}
			}
		}
		return list;
	}

	private static StatusReport report(Kept k, String mobile) {
		StatusReport sr = new StatusReport();
		sr.setInfoCode(k.infoCode);
		sr.setMobile(mobile);
		sr.setStatusReport(String.valueOf(k.report()));
		return sr;
	}

	/** An inbound message as a phone sends it to the upgoing number. */
	public synchronized void addMo(String mobile, String upgoingNum, String content) {
		MoSms mo = new MoSms();
		mo.mobile = mobile;
		mo.upgoingNum = upgoingNum;
		mo.content = content;
		mo.moTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
		moList.add(mo);
	}

	/** The inbound messages matching the query's mobile and upgoingNum, one page. */
	public synchronized MoSmsQueryResp queryMo(MoSmsQuery query) {
		List<MoSms> matched = new ArrayList<MoSms>();
		for (MoSms mo : moList) {
			if (matches(query.mobile, mo.mobile) && matches(query.upgoingNum, mo.upgoingNum)) {
				matched.add(mo);
			}
		}
		MoSmsQueryResp resp = new MoSmsQueryResp();
		resp.status = "0";
		resp.pageIndex = query.pageIndex == null || query.pageIndex < 1 ? 1 : query.pageIndex;
		resp.totalPage = (matched.size() + MO_PAGE_SIZE - 1) / MO_PAGE_SIZE;
		int from = (resp.pageIndex - 1) * MO_PAGE_SIZE;
		if (from < matched.size()) {
			resp.moSmsList.addAll(matched.subList(from, Math.min(from + MO_PAGE_SIZE, matched.size())));
		}
		return resp;
	}

	private static boolean matches(String wanted, String value) {
		return wanted == null || wanted.trim().isEmpty() || wanted.equals(value);
	}
}
