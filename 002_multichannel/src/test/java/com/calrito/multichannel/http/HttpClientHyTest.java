package com.calrito.multichannel.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calrito.multichannel.TestPlatform;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.apache.commons.httpclient.NameValuePair;
import org.junit.Test;

public class HttpClientHyTest {

	@Test
	public void getAnswersFromTheServer() throws Exception {
		String url = TestPlatform.standIn().getHttpUrl() + "?lx=2&userName=hy&infoCode=12345";
		assertEquals("lx2,12345,1", new HttpClientHy().doHttpGet(url));
		assertEquals("-1", new HttpClientHy().doHttpGet(TestPlatform.standIn().getHttpUrl() + "?lx=9"));
	}

	@Test
	public void postFollowsARedirect() throws Exception {
		final String target = TestPlatform.standIn().getHttpUrl();
		// Port 0 lets the system pick a free port, which is read back through getAddress.
		HttpServer redirect = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		redirect.createContext("/", exchange -> {
			exchange.getResponseHeaders().set("Location", target);
			// Length -1 sends the redirect with no body.
			exchange.sendResponseHeaders(302, -1);
			exchange.close();
		});
		redirect.start();
		try {
			// The content holds & and =, which must stay inside the content field.
			NameValuePair[] data = { new NameValuePair("lx", "1"), new NameValuePair("sequenceID", "9"),
					new NameValuePair("userName", "hy"), new NameValuePair("mobile", "13800000001"),
					new NameValuePair("mobileNum", "1"), new NameValuePair("content", "a&b=c") };
			String url = "http://127.0.0.1:" + redirect.getAddress().getPort() + "/old";
			String answer = new String(new HttpClientHy().doHttpPost(url, data), StandardCharsets.UTF_8);
			// The answer echoes lx 1 and sequence 9, followed by status 1000.
			assertTrue(answer, answer.startsWith("lx1,9,1000,"));
		} finally {
			redirect.stop(0);
		}
	}
}
