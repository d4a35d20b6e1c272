/*
 * Holds one multi-channel sending policy as a bean, with private fields behind plain getters and
 * setters, unlike the public-field entities beside it. The policy is keyed by user, organisation
 * and two info types, each kept both as a numeric id and as a code or number. It also carries a
 * send mode, app and wx channel ids, a tunnel channel type, a match number, a status and an
 * AttachedInfo reference.
 */
package com.calrito.multichannel.userinterface.entity.dispense;

/**
 * 多通道策略类的实体bean
 */
public class TMultiChannelPolicyManage {
	private Long id;
	
	private Long multiChanneluserId;

	private Long userId;
	
	private Long orgaId;
	
	private Long infoType1Id;

	/**
	 * Stored by reference: the setter keeps the caller's object, so later changes to that object
	 * show through getAttachedInfo, which may return null if the setter was never called.
	 */
	private AttachedInfo attachedInfo;
	public AttachedInfo getAttachedInfo() {
		return attachedInfo;
	}

	public void setAttachedInfo(AttachedInfo attachedInfo) {
		this.attachedInfo = attachedInfo;
	}
	
	/**
	 * Info types are held twice, as Long ids here and as int numbers in infoTypeNum1 and
	 * infoTypeNum2, and userId and orgaId likewise sit beside userCode and orgaCode; each setter
	 * updates only its own field, so nothing keeps the pairs in step.
	 */
	private Long infoType2Id;

	/**
	 * The int fields default to 0 until they are set, while the Long ids and the Strings default
	 * to null.
	 */
	private int multiSendMode;

	private Long wxChannelId;

	private Long appChannelId;

	private String tunnelChannelType;

	private int infoTypeNum2;

	private int infoTypeNum1;

	private String userCode;

	private String orgaCode;

	private int mathNum;

	private int status;

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getMathNum() {
		return mathNum;
	}

	public void setMathNum(int mathNum) {
		this.mathNum = mathNum;
	}

	public String getOrgaCode() {
		return orgaCode;
	}

	public void setOrgaCode(String orgaCode) {
		this.orgaCode = orgaCode;
	}

	public String getUserCode() {
		return userCode;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	public int getInfoTypeNum1() {
		return infoTypeNum1;
	}

	public void setInfoTypeNum1(int infoTypeNum1) {
		this.infoTypeNum1 = infoTypeNum1;
	}

	public int getInfoTypeNum2() {
		return infoTypeNum2;
	}

	public void setInfoTypeNum2(int infoTypeNum2) {
		this.infoTypeNum2 = infoTypeNum2;
	}

	public Long getAppChannelId() {
		return appChannelId;
	}

	public void setAppChannelId(Long appChannelId) {
		this.appChannelId = appChannelId;
	}

	public Long getWxChannelId() {
		return wxChannelId;
	}

	public void setWxChannelId(Long wxChannelId) {
		this.wxChannelId = wxChannelId;
	}

	public String getTunnelChannelType() {
		return tunnelChannelType;
	}

	public void setTunnelChannelType(String tunnelChannelType) {
		this.tunnelChannelType = tunnelChannelType;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getMultiChanneluserId() {
		return multiChanneluserId;
	}

	public void setMultiChanneluserId(Long multiChanneluserId) {
		this.multiChanneluserId = multiChanneluserId;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Long getInfoType1Id() {
		return infoType1Id;
	}

	public void setInfoType1Id(Long infoType1Id) {
		this.infoType1Id = infoType1Id;
	}

	public Long getInfoType2Id() {
		return infoType2Id;
	}

	public void setInfoType2Id(Long infoType2Id) {
		this.infoType2Id = infoType2Id;
	}

	public int getMultiSendMode() {
		return multiSendMode;
	}

	public void setMultiSendMode(int multiSendMode) {
		this.multiSendMode = multiSendMode;
	}

	public Long getOrgaId() {
		return orgaId;
	}

	public void setOrgaId(Long orgaId) {
		this.orgaId = orgaId;
	}

}
