/*
 * Helpers for web controllers. startPage reads paging parameters from the current request and arms
 * PageHelper for the next query on the thread, so call it right before the list query.
 * getDataTable wraps the result with its total, and toAjax maps an affected-row count to code 200
 * or 500.
 */
package com.weltatro.common.core.controller;

import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.common.core.page.TableDataInfo;

import jakarta.servlet.http.HttpServletRequest;

import java.util.List;

import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * web层通用数据处理
 */
public class BaseController
{
    /**
     * 按请求参数pageNum、pageSize设置分页
     */
    protected void startPage()
    {
        HttpServletRequest request = ((ServletRequestAttributes) RequestContextHolder.currentRequestAttributes()).getRequest();
        String pageNum = request.getParameter("pageNum");
        String pageSize = request.getParameter("pageSize");
        // Paging applies only when both parameters are present; a non-numeric value makes parseInt
        // throw NumberFormatException.
        if (pageNum != null && pageSize != null)
        {
            PageHelper.startPage(Integer.parseInt(pageNum), Integer.parseInt(pageSize));
        }
    }

    /**
     * 响应请求分页数据
     */
    protected TableDataInfo getDataTable(List<?> list)
    {
        // PageInfo takes the total from the page PageHelper returned; for an unpaged list the
        // total is just its size.
        return new TableDataInfo(200, "查询成功", list, new PageInfo<>(list).getTotal());
    }

    /**
     * 响应返回结果
     */
    protected AjaxResult toAjax(int rows)
    {
        // Zero rows, such as an update of an id with no row, gives code 500.
        return rows > 0 ? AjaxResult.success() : AjaxResult.error();
    }
}
