/*
 * Writes the HTTP request given at construction onto the channel once its connect attempt
 * completes; if the connect fails, it writes nothing and only logs the failure cause.
 */
package com.calrito.multichannel.http;

import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelFuture;
import org.jboss.netty.channel.ChannelFutureListener;
import org.jboss.netty.handler.codec.http.HttpRequest;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConnectListener implements ChannelFutureListener {
	
	static final Logger LOGGER = LoggerFactory.getLogger(ConnectListener.class);
	private HttpRequest request = null;
	
	public ConnectListener( HttpRequest req){
		request = req;
	}
	
	public void operationComplete(ChannelFuture future) {
		if (!future.isSuccess()) {
			LOGGER.error("",future.getCause());
		} else {
			Channel channel = future.getChannel();
			channel.write(request);
		}
		
	}
}
