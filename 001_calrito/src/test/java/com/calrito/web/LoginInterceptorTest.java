/*
 * Drives LoginInterceptor through BaseController with mock requests under the context path /app. A
 * request passes preHandle only when its session holds a currentUser attribute. Otherwise
 * preHandle returns false and redirects to the login page under the context path. The second test
 * checks that when two threads interleave, each keeps its own request and model.
 */
package com.calrito.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.calrito.web.controller.BaseController;
import com.calrito.web.filter.LoginInterceptor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

public class LoginInterceptorTest {

	/**
	 * Every request gets the context path /app, so the expected redirect is /app/login/loginIndex.
	 */
	private static MockHttpServletRequest request(String uri) {
		MockHttpServletRequest request = new MockHttpServletRequest("GET", uri);
		request.setContextPath("/app");
		return request;
	}

	@Test
	public void onlyLoggedInSessionsPass() throws Exception {
		LoginInterceptor interceptor = new BaseController();

		MockHttpServletResponse response = new MockHttpServletResponse();
		// The handler argument is null; the decision rests on the session alone.
		assertFalse(interceptor.preHandle(request("/"), response, null));
		assertEquals("/app/login/loginIndex", response.getRedirectedUrl());

		response = new MockHttpServletResponse();
		assertFalse(interceptor.preHandle(request("/app/report"), response, null));
		assertEquals("/app/login/loginIndex", response.getRedirectedUrl());

		// A jsessionid parameter alone is not a login: without the session attribute the request
		// is still redirected.
		MockHttpServletRequest withSessionId = request("/app/report");
		withSessionId.setParameter("jsessionid", "abc");
		response = new MockHttpServletResponse();
		assertFalse(interceptor.preHandle(withSessionId, response, null));
		assertEquals("/app/login/loginIndex", response.getRedirectedUrl());

		MockHttpServletRequest loggedIn = request("/app/report");
		loggedIn.getSession().setAttribute("currentUser", "admin");
		assertTrue(interceptor.preHandle(loggedIn, new MockHttpServletResponse(), null));
		// setViewName acts on the model held for the current thread, which preHandle set up for
		// this request.
		interceptor.setViewName("report");
		assertEquals("report", LoginInterceptor.modelAndView.get().getViewName());
	}

	@Test
	public void concurrentRequestsKeepTheirOwnRequestAndModel() throws Exception {
		LoginInterceptor interceptor = new BaseController();
		// Each single-thread executor is one fixed thread, so later tasks run on the same thread
		// as that request's preHandle.
		ExecutorService first = Executors.newSingleThreadExecutor();
		ExecutorService second = Executors.newSingleThreadExecutor();
		try {
			MockHttpServletRequest firstRequest = request("/app/report");
			firstRequest.getSession().setAttribute("currentUser", "first");
			MockHttpServletRequest secondRequest = request("/app/other");
			secondRequest.getSession().setAttribute("currentUser", "second");
			first.submit(() -> interceptor.preHandle(firstRequest, new MockHttpServletResponse(), null)).get();
			second.submit(() -> interceptor.preHandle(secondRequest, new MockHttpServletResponse(), null)).get();
			// The view names are set in the opposite order to the requests, so one model shared by
			// both threads would end up with the last name for both.
			second.submit(() -> interceptor.setViewName("other")).get();
			first.submit(() -> interceptor.setViewName("report")).get();

			// Read back on the first thread, the stored request must be the very object that
			// thread handled.
			assertSame(firstRequest, first.submit(() -> LoginInterceptor.request.get()).get());
			assertEquals("report", first.submit(() -> LoginInterceptor.modelAndView.get().getViewName()).get());
			assertEquals("other", second.submit(() -> LoginInterceptor.modelAndView.get().getViewName()).get());
		} finally {
			first.shutdown();
			second.shutdown();
		}
	}
}
