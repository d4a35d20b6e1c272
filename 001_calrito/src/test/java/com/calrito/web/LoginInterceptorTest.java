package com.calrito.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calrito.web.controller.BaseController;
import com.calrito.web.filter.LoginInterceptor;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

public class LoginInterceptorTest {

	private static MockHttpServletRequest request(String uri) {
		MockHttpServletRequest request = new MockHttpServletRequest("GET", uri);
		request.setContextPath("/app");
		return request;
	}

	@Test
	public void onlyLoggedInSessionsPass() throws Exception {
		LoginInterceptor interceptor = new BaseController();

		MockHttpServletResponse response = new MockHttpServletResponse();
		assertFalse(interceptor.preHandle(request("/"), response, null));
		assertEquals("/app/login/loginIndex", response.getRedirectedUrl());

		response = new MockHttpServletResponse();
		assertFalse(interceptor.preHandle(request("/app/report"), response, null));
		assertEquals("/app/login/loginIndex", response.getRedirectedUrl());

		MockHttpServletRequest withSessionId = request("/app/report");
		withSessionId.setParameter("jsessionid", "abc");
		response = new MockHttpServletResponse();
		assertTrue(interceptor.preHandle(withSessionId, response, null));
		assertNull(response.getRedirectedUrl());

		MockHttpServletRequest loggedIn = request("/app/report");
		loggedIn.getSession().setAttribute("currentUser", "admin");
		assertTrue(interceptor.preHandle(loggedIn, new MockHttpServletResponse(), null));
		interceptor.setViewName("report");
		assertEquals("report", LoginInterceptor.modelAndView.getViewName());
	}
}
