/*
 * Hands SMS messages to Oracle stored procedures and reads delivery status reports back from them.
 * Each method prepares one CallableStatement on a Connection the caller supplies. The batch send
 * packs every Message into an OBJECT_SMS struct inside an ARRAY_SMS collection for one
 * sp_SendMultiSMS call, while the single send binds the same fields as 26 positional parameters to
 * sp_SendSMS. Each method closes only its own statement, so the connection stays open and belongs
 * to the caller.
 */
package com.calrito.multichannel.db;

import com.calrito.multichannel.userinterface.pack.Message;
import com.calrito.multichannel.userinterface.pack.StatusReport;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.STRUCT;
import oracle.sql.StructDescriptor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DbSendSMS {
	static final Logger log = LoggerFactory.getLogger(DbSendSMS.class);
	/**
	 * 发送短信
	 * @param packInfos
	 * @param conn
	 */
	public int execDbSendSMSList(List<Message> packInfos,Connection conn)  {
		// Stays 0 when any exception is caught, so callers get 0 both in that case and when the
		// procedure itself reports 0.
		int result=0;
		String strSQL="{call sp_SendMultiSMS(?,?)}";
	    CallableStatement  cstmt  = null;
		try {
			cstmt = conn.prepareCall(strSQL);
			
			// Both descriptors look up database types by name on this connection. OBJECT_SMS must
			// declare its attributes in the order of the 26 values built below, and ARRAY_SMS must
			// be a collection of that type.
			StructDescriptor objectDescriptor = new StructDescriptor("OBJECT_SMS",conn);
			ArrayDescriptor packInfoArray = ArrayDescriptor.createDescriptor("ARRAY_SMS", conn);
			
			STRUCT[] packInfoStruct = new STRUCT[packInfos.size()];
			int i=0;
			for(Message packInfo: packInfos){
				// Values are positional, so each must sit where OBJECT_SMS declares the matching
				// attribute. Unlike execDbSendSMS, a channel id of 0 goes in as 0 rather than
				// NULL.
				Object[] packInfoArr = new Object[]{
					packInfo.mobile,
					packInfo.content,
					packInfo.creatorId,
					packInfo.organId,
					packInfo.userId,
					packInfo.infoType1,
					packInfo.infoType2,
					packInfo.reserved1,
					packInfo.reserved2,
					packInfo.reserved3,
					packInfo.sendLevel,
					packInfo.tryTimes,
					packInfo.isWAP,
					packInfo.wapURL,
					packInfo.mobileChannelId,
					packInfo.unicomChannelId,
					packInfo.telcomChannelId,
					packInfo.controlFlag,
					// 16-char send times lack seconds, so ":00" is appended
					"".equals(packInfo.interFaceSendTime)?null:(packInfo.interFaceSendTime.length()==16?packInfo.interFaceSendTime+":00":packInfo.interFaceSendTime),
					packInfo.subCode,
					packInfo.custId,
					packInfo.tunnelFlowId,
					packInfo.tunnelChannelType,
					packInfo.infomationId,
					packInfo.infomationType,
					packInfo.sysid
				};
				STRUCT struct = new STRUCT(objectDescriptor, conn, packInfoArr);
				packInfoStruct[i++] = struct;
			}
			// The ARRAY keeps the order of packInfos. An empty list still calls the procedure,
			// with an empty collection.
			ARRAY smsArray = new ARRAY(packInfoArray, conn, packInfoStruct);
			cstmt.setObject(1, smsArray, oracle.jdbc.OracleTypes.ARRAY);
			cstmt.registerOutParameter(2, oracle.jdbc.OracleTypes.INTEGER);
			cstmt.execute();
			result= cstmt.getInt(2);
		} catch (SQLException e) {
			log.error("error in new a call sp_SendMultiSMS : {}",e);
		} catch (Exception e){
			log.error("error in sp_SendMultiSMS : {}",e);
		} finally {
			try {
				if(cstmt !=null){
					cstmt.close();
				}		
			} catch (SQLException e) {
				log.error("error in new a call sp_SendMultiSMS about close : {}",e.getMessage());
			}
		}
		return result;
	}
	
	/**
	 * Binds one Message to sp_SendSMS as 26 input parameters in the procedure's declared order and
	 * reads the integer outcome from parameter 27. It returns 0 if a SQLException occurs.
	 */
	public int execDbSendSMS(Message packInfo,Connection conn) {
	    String strSQL="{call sp_SendSMS(?,?,?,?,?," +
	    		"?,?,?,?,?" +
	    		",?,?,?,?,?" +
	    		",?,?,?,?,?" +
	    		",?,?,?,?,?" +
	    		",?,?" +
	    		")}";
	    CallableStatement   cstmt   = null;
		int result = 0;
		try {
			cstmt = conn.prepareCall(strSQL);
			cstmt.setString(1,packInfo.mobile);
			cstmt.setString(2,packInfo.content);
			cstmt.setString(3,packInfo.creatorId);
			cstmt.setString(4,packInfo.organId);
			cstmt.setString(5,packInfo.userId);
	  	
			cstmt.setInt(6,packInfo.infoType1);
			cstmt.setInt(7,packInfo.infoType2);
			cstmt.setInt(8,packInfo.reserved1);
			cstmt.setString(9,packInfo.reserved2);
			cstmt.setString(10,packInfo.reserved3);

			cstmt.setInt(11,packInfo.sendLevel);
			cstmt.setInt(12,packInfo.tryTimes);
			cstmt.setInt(13,packInfo.isWAP);
			cstmt.setString(14,packInfo.wapURL);
			// A channel id of 0 is bound as SQL NULL rather than 0, and the same rule holds for
			// the unicom and telcom ids below.
			if(packInfo.mobileChannelId==0){
				cstmt.setNull(15, Types.INTEGER);
			}else{
				cstmt.setLong(15,packInfo.mobileChannelId);
			}
			
			if(packInfo.unicomChannelId==0){
				cstmt.setNull(16, Types.INTEGER);
			}else{
				cstmt.setLong(16,packInfo.unicomChannelId);
			}
			if(packInfo.telcomChannelId==0){
				cstmt.setNull(17, Types.INTEGER);
			}else{
				cstmt.setLong(17,packInfo.telcomChannelId);
			}
			cstmt.setString(18,packInfo.controlFlag);
			// An empty send time becomes a NULL DATE. Any other text is passed unchanged as a
			// string, with no ":00" appended as in the batch path, so the database does the
			// conversion.
			if("".equals(packInfo.interFaceSendTime)){
				cstmt.setNull(19, Types.DATE);
			}else{
				cstmt.setString(19,packInfo.interFaceSendTime);
			}

			cstmt.setString(20,packInfo.subCode);
			cstmt.setString(21,packInfo.custId);

			cstmt.setInt(22,packInfo.tunnelFlowId);
			cstmt.setString(23,packInfo.tunnelChannelType);
			cstmt.setString(24,packInfo.infomationId);
			cstmt.setString(25,packInfo.infomationType);
			cstmt.setString(26,packInfo.sysid);
			
			cstmt.registerOutParameter(27, Types.INTEGER);
			cstmt.execute();
			result= cstmt.getInt(27);
		} catch (SQLException e) {
			log.error("error in new a call sp_SendSMS : {}",e);
		} finally {
			try {
				if(cstmt != null){
					cstmt.close();
				}
			} catch (SQLException e) {
				log.error("error in new a call sp_SendSMS about close : {}",e.getMessage());
			}
		}
		return result;
	}
	
	/**
	 * Calls sp_query_sms_statusReport_one for one mobile and info code and turns each returned row
	 * into a StatusReport. Any exception is logged and the method returns the rows gathered so
	 * far, which is an empty list when the call itself fails.
	 */
	public List<StatusReport> querySmsStatusReportOne(String mobile,long infoCode,Connection conn){
		List<StatusReport> resultList = new ArrayList<StatusReport>();
		String strSQL="{call sp_query_sms_statusReport_one(?,?)}";
	    CallableStatement  cstmt  = null;
		try {
			cstmt = conn.prepareCall(strSQL);
			cstmt.setString(1,mobile);
			cstmt.setLong(2,infoCode);
			cstmt.execute();

			// Rows arrive as the statement's result set rather than an out parameter. Closing the
			// statement in finally also closes this set.
			ResultSet rs = cstmt.getResultSet();
			while(rs.next()){
				StatusReport sr = new StatusReport();
				sr.setInfoCode(rs.getLong("infoCode"));
				sr.setMobile(rs.getString("mobile"));
				sr.setStatusReport(rs.getString("statusReport"));
				resultList.add(sr);
			}
		} catch (Exception e) {
			log.error("",e);
		} finally {
			try {
				if(cstmt != null){
					cstmt.close();
				}	
			} catch (Exception e) {
				log.error("",e);
			}
		}
		return resultList;
	}
	
	/**
	 * Uses the same row mapping as querySmsStatusReportOne, but the procedure selects reports by
	 * user name, password, batch number and research flag, bound in that order.
	 */
	public List<StatusReport> querySmsStatusReportBatch(String userName,String passWd,int queryBatchNo,int research,Connection conn){
		String strSQL="{call sp_query_sms_statusReport_batch(?,?,?,?)}";
		List<StatusReport> resultList = new ArrayList<StatusReport>();
	    CallableStatement  cstmt  = null;
		try {
			cstmt = conn.prepareCall(strSQL);
			cstmt.setString(1,userName);
			cstmt.setString(2,passWd);
			cstmt.setInt(3,queryBatchNo);
			cstmt.setInt(4,research);
			cstmt.execute();
   	   
			ResultSet rs = cstmt.getResultSet();
			while(rs.next()){
				StatusReport sr = new StatusReport();
				sr.setInfoCode(rs.getLong("infoCode"));
				sr.setMobile(rs.getString("mobile"));
				sr.setStatusReport(rs.getString("statusReport"));
				resultList.add(sr);
			}
		} catch (Exception e) {
			log.error("",e);
		} finally {
			try {
				if(cstmt != null){
					cstmt.close();
				}	
			} catch (Exception e) {
				log.error("",e);
			}
		}
		return resultList;
	}
}
