/*
 * Sends blocking HTTP requests with Apache Commons HttpClient 3.x and builds a new client for
 * every call. GET gives back the body text for a 200 answer and "-1" otherwise. POST gives back
 * the raw body bytes; on a 301 or 302 it follows the Location header by calling itself again with
 * the same form data. Both methods release their connection in a finally block.
 */
package com.calrito.multichannel.http;

import java.io.IOException;

import org.apache.commons.httpclient.DefaultHttpMethodRetryHandler;
import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.HttpException;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.NameValuePair;
import org.apache.commons.httpclient.URIException;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.params.HttpMethodParams;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 合一客户端工具类
 */
public class HttpClientHy {

	static Logger log = LoggerFactory.getLogger(HttpClientHy.class);

	/**
	 * 执行 get 请求,失败时返回 "-1"
	 */
	public String doHttpGet(String url) {
		// Both catch blocks only log, so "-1" is returned for any status other than 200 and for
		// any exception.
		String result = "-1";
		org.apache.commons.httpclient.HttpClient httpClient = new org.apache.commons.httpclient.HttpClient();
		GetMethod getMethod = null;
		int statusCode = 0;
		try {
			log.info("encodeUrl: " + url);
			getMethod = new GetMethod(url);
			// 设置重试处理器
			getMethod.getParams().setParameter(HttpMethodParams.RETRY_HANDLER, new DefaultHttpMethodRetryHandler());
			log.debug("executing request " + getMethod.getURI());
			// 执行getMethod
			statusCode = httpClient.executeMethod(getMethod);
			log.debug("sendMessage() statusCode： " + statusCode);
			// Only a 200 reads the body; a 404, for example, leaves the result at "-1".
			if (HttpStatus.SC_OK == statusCode) {// 返回正常
				// 读取内容
				result = getMethod.getResponseBodyAsString();
				log.debug("doHttpGet() 响应结果： " + result);
			}
		} catch (URIException e) {
			log.error("", e);
		} catch (Exception e) {
			log.error("", e);
		} finally {
			if (getMethod != null) {
				// This runs in finally, so the connection is released even when executeMethod
				// throws.
				getMethod.releaseConnection();
				getMethod.abort();
			}
		}
		return result;
	}

	// 通过POST方法提交数据
	public byte[] doHttpPost(String url, NameValuePair[] data)
			throws HttpException, IOException {
		// Stays null when a redirect has no Location header.
		byte[] response = null;
		// 构造HttpClient的实例
		org.apache.commons.httpclient.HttpClient httpClient = new org.apache.commons.httpclient.HttpClient();
		// 创建POST方法的实例
		PostMethod postMethod = new PostMethod(url);
		postMethod.setRequestBody(data);
		// 执行postMethod
		int statusCode = 0;
		// There is no catch here, so exceptions from executeMethod reach the caller after the
		// finally block releases the connection.
		try {
			statusCode = httpClient.executeMethod(postMethod);
			// A 301 or 302 posts the same data again to the Location value, and that call's result
			// becomes this call's result.
			if (statusCode == HttpStatus.SC_MOVED_TEMPORARILY
					|| statusCode == HttpStatus.SC_MOVED_PERMANENTLY) {
				// 从头中取出转向的地址
				Header locationHeader = postMethod.getResponseHeader("location");
				String location = null;
				if (locationHeader != null) {
					location = locationHeader.getValue();
					log.info("The page was redirected to:" + location);
					response = doHttpPost(location, data);
				} else {
					log.error("Location field value is null.");
				}
			} else {
				// Every other status, error codes included, returns the body unchanged, so the
				// caller must judge the content.
				log.info(postMethod.getStatusLine().toString());
				response = postMethod.getResponseBody();
			}
		} finally {
			// Released on every path: redirect, answer or error.
			postMethod.releaseConnection();
		}
		return response;
	}
}
