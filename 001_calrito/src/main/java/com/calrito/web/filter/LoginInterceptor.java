/*
 * Sends requests to the login page unless the session holds a current user, and keeps each
 * request, response and a fresh model in thread-local slots. preHandle fills the slots before the
 * handler runs. setViewName and addObject then write into that model from the same thread, and
 * afterCompletion clears the slots so a pooled thread does not carry them into its next request.
 * initBinder registers a strict date format for binding Date parameters.
 */
package com.calrito.web.filter;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.propertyeditors.CustomDateEditor;
import org.springframework.web.bind.WebDataBinder;
import org.springframework.web.bind.annotation.InitBinder;
import org.springframework.web.servlet.HandlerInterceptor;
import org.springframework.web.servlet.ModelAndView;

public class LoginInterceptor implements HandlerInterceptor {
    // One per request thread, so concurrent requests keep their own.
    public static final ThreadLocal<ModelAndView> modelAndView = new ThreadLocal<ModelAndView>();

    public static final ThreadLocal<HttpServletRequest> request = new ThreadLocal<HttpServletRequest>();
    public static final ThreadLocal<HttpServletResponse> response = new ThreadLocal<HttpServletResponse>();

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
        LoginInterceptor.request.set(request);
        LoginInterceptor.response.set(response);
        modelAndView.set(new ModelAndView());
        String requestURI = request.getRequestURI();
        // The bare root path is redirected even when a user is logged in. Returning false stops
        // the handler from running.
        if (StringUtils.equals(requestURI, "/")) {
            String path = request.getContextPath();
            response.sendRedirect(path + "/login/loginIndex");
            return false;
        } else {
            // Every other URI only needs a non-null currentUser session attribute; its value is
            // not inspected.
            Object userInfo = request.getSession().getAttribute("currentUser");
            if (userInfo == null) {
                String path = request.getContextPath();
                response.sendRedirect(path + "/login/loginIndex");
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public void postHandle(HttpServletRequest request, HttpServletResponse response, Object handler, ModelAndView modelAndView) throws Exception {
    }

    @Override
    public void afterCompletion(HttpServletRequest request, HttpServletResponse response, Object handler, Exception ex) throws Exception {
        LoginInterceptor.request.remove();
        LoginInterceptor.response.remove();
        modelAndView.remove();
    }

    public void setViewName(String viewName) {
        // Only works on a thread where preHandle has set the model. Otherwise get() returns null
        // and this throws NullPointerException.
        modelAndView.get().setViewName(viewName);
    }

    public void addObject(String attributeName, Object attributeValue) {
        modelAndView.get().addObject(attributeName, attributeValue);
    }

    @InitBinder
    public void initBinder(WebDataBinder binder) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Non-lenient parsing rejects values such as month 13 instead of rolling them over. The
        // true flag binds empty input as null.
        dateFormat.setLenient(false);
        binder.registerCustomEditor(Date.class, new CustomDateEditor(dateFormat, true));
    }

}
