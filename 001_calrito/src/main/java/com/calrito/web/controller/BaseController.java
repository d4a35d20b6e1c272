/*
 * Lets controllers inherit the interceptor's per-request model helpers and strict date binding.
 */
package com.calrito.web.controller;

import com.calrito.web.filter.LoginInterceptor;

public class BaseController extends LoginInterceptor{

}
