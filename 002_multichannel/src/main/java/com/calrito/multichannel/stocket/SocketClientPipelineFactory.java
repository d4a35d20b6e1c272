/*
 * Gives each channel its own pipeline: an object encoder, an object decoder and a
 * SocketClientHandler. Each handler is bound to the one SocketClient passed in, so every
 * connection that client opens routes its answers back to it.
 */
package com.calrito.multichannel.stocket;

import org.jboss.netty.channel.ChannelPipeline;
import org.jboss.netty.channel.ChannelPipelineFactory;
import org.jboss.netty.channel.Channels;
import org.jboss.netty.handler.codec.serialization.ClassResolvers;
import org.jboss.netty.handler.codec.serialization.ObjectDecoder;
import org.jboss.netty.handler.codec.serialization.ObjectEncoder;

/**
 * SocketClient 的管道: 对象序列化编解码, 然后由 SocketClientHandler 分发应答
 */
public class SocketClientPipelineFactory implements ChannelPipelineFactory {

	private SocketClient socketClient;

	public SocketClientPipelineFactory(SocketClient socketClient) {
		this.socketClient = socketClient;
	}

	public ChannelPipeline getPipeline() {
		ChannelPipeline pipeline = Channels.pipeline();
		pipeline.addLast("encoder", new ObjectEncoder());
		// The decoder resolves incoming classes through this class's loader and keeps no cache of
		// them.
		pipeline.addLast("decoder", new ObjectDecoder(ClassResolvers.cacheDisabled(getClass().getClassLoader())));
		// A new handler is made for each pipeline, and all of them share the same SocketClient.
		pipeline.addLast("handler", new SocketClientHandler(socketClient));
		return pipeline;
	}
}
