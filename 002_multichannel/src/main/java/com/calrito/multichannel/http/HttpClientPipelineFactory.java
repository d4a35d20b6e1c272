/*
 * Builds a fresh Netty pipeline in which HTTP encoding and decoding come first, and whole
 * responses are assembled before any handler added after them sees them.
 */
package com.calrito.multichannel.http;

import org.jboss.netty.channel.ChannelPipeline;
import org.jboss.netty.channel.ChannelPipelineFactory;
import org.jboss.netty.channel.Channels;
import org.jboss.netty.handler.codec.http.HttpChunkAggregator;
import org.jboss.netty.handler.codec.http.HttpClientCodec;

/**
 * HttpClient 的管道: HTTP 编解码并聚合分块, 应答处理器由 HttpClient 以 "handler" 为名加在最后
 */
public class HttpClientPipelineFactory implements ChannelPipelineFactory {

	public ChannelPipeline getPipeline() {
		ChannelPipeline pipeline = Channels.pipeline();
		pipeline.addLast("codec", new HttpClientCodec());
		// Chunked bodies are joined into one message of at most 1048576 bytes, which is 1 MiB.
		pipeline.addLast("aggregator", new HttpChunkAggregator(1048576));
		return pipeline;
	}
}
