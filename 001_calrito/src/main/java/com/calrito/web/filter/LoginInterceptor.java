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
    public static ModelAndView modelAndView;

    public static HttpServletRequest request;
    public static HttpServletResponse response;

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
        LoginInterceptor.request = request;
        LoginInterceptor.response = response;
        modelAndView = new ModelAndView();
        String requestURI = request.getRequestURI();
        if (StringUtils.equals(requestURI, "/")) {
            String path = request.getContextPath();
            response.sendRedirect(path + "/login/loginIndex");
            return false;
        } else {
            Object userInfo = request.getSession().getAttribute("currentUser");
            if (userInfo == null) {
                //未登录时, 请求参数中带有jsessionid则放行
                String jsessionid = request.getParameter("jsessionid");
                if (StringUtils.isNotEmpty(jsessionid)) {
                    return true;
                }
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
    }

    public void setViewName(String viewName) {
        modelAndView.setViewName(viewName);
    }

    public void addObject(String attributeName, Object attributeValue) {
        modelAndView.addObject(attributeName, attributeValue);
    }

    @InitBinder
    public void initBinder(WebDataBinder binder) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        dateFormat.setLenient(false);
        binder.registerCustomEditor(Date.class, new CustomDateEditor(dateFormat, true));
    }

}
