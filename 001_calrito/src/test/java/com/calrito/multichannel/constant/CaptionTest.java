/*
 * Checks the caption lookups of the constant classes for one known code each and for an unknown
 * code. It also checks the order and contents of the send-level list.
 */
package com.calrito.multichannel.constant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.Test;

public class CaptionTest {

	@Test
	public void knownCodesHaveCaptionsAndUnknownOnesFallBack() {
		assertEquals("信息内容格式错误(为空或超长)", StatusConstant.getCaption(2011));
		// Unknown codes fall back in three ways. StatusConstant, CarrierConstant and
		// VerifyStatusConstant return the number as text. SendLevel, ChannelSort, MoDisposeStatus,
		// MobileCarr and SendProtocol return "非法值". ChannelSwitchKey, IfSwitchKey and OperateType
		// return an empty string.
		assertEquals("1000", StatusConstant.getCaption(1000));
		assertTrue(StatusConstant.getStatusList().contains(3008));
		assertEquals("联通", CarrierConstant.getCaption(CarrierConstant.CUCC));
		assertEquals("7", CarrierConstant.getCaption(7));
		// The carrier list has exactly three codes.
		assertEquals(3, CarrierConstant.getStatusList().size());
		assertEquals("普通", SendLevelConstant.getCaption(SendLevelConstant.getDefSendLevel()));
		assertEquals("非法值", SendLevelConstant.getCaption(6));
		assertEquals("审核超时", VerifyStatusConstant.getCaption(VerifyStatusConstant.PASSTIME));
		assertEquals("9", VerifyStatusConstant.getCaption(9));
		assertEquals("短信", ChannelSortConstant.getCaption(ChannelSortConstant.SMS_CHANNEL));
		assertEquals("非法值", ChannelSortConstant.getCaption(1));
		assertEquals("白名单", ChannelSwitchKeyConstant.getCaption(ChannelSwitchKeyConstant.WHITELIST));
		assertEquals("", ChannelSwitchKeyConstant.getCaption(1));
		assertEquals("加页码", IfSwitchKeyConstant.getCaption(IfSwitchKeyConstant.ADD_PAGE));
		assertEquals("", IfSwitchKeyConstant.getCaption(99));
		assertEquals("处理失败", MoDisposeStatusConstant.getCaption(MoDisposeStatusConstant.DISPOSE_FAILURE));
		assertEquals("非法值", MoDisposeStatusConstant.getCaption(7));
		assertEquals("中国小灵通", MobileCarrConstant.getCaption(MobileCarrConstant.MOBILE_CARRIER_MARK_CP));
		assertEquals("非法值", MobileCarrConstant.getCaption(MobileCarrConstant.MOBILE_CARRIER_MARK_ERROR));
		assertEquals("修改", OperateTypeConstant.getCaption(OperateTypeConstant.UPDATE_PWD));
		assertEquals("", OperateTypeConstant.getCaption(18));
		assertEquals("移动CMPP", SendProtocolConstant.getCaption(SendProtocolConstant.CMPP));
		assertEquals("非法值", SendProtocolConstant.getCaption(12));
	}

	@Test
	@SuppressWarnings("rawtypes")
	public void sendLevelListLeavesOutUnspecified() {
		// Each entry is a raw Map with "key" and "value". The five levels run from key 1,
		// captioned "立刻", to key 5, in order.
		List<Map> list = SendLevelConstant.getList();
		assertEquals(5, list.size());
		assertEquals(1, list.get(0).get("key"));
		assertEquals("立刻", list.get(0).get("value"));
		assertEquals(5, list.get(4).get("key"));
	}
}
