/*
 * Plain holder that pairs a channel with a status code, an int status report and a compareRelation
 * flag.
 */
package com.calrito.multichannel.userinterface.entity.send;

public class ReportCode {

	public long channelId;
	
	/**判断是和  后来下发的下行比较*/
	public int compareRelation;
	
	
	public String statusCode;
	public int statusReport;
	
	
}
