/*
 * Uniform response body: code 200 with a message and optional data on success, and code 500 with
 * no data on error.
 */
package com.weltatro.common.core.domain;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 操作消息提醒
 */
@Data
@AllArgsConstructor
public class AjaxResult
{
    private int code;

    private String msg;

    private Object data;

    public static AjaxResult success()
    {
        return success(null);
    }

    public static AjaxResult success(Object data)
    {
        return new AjaxResult(200, "操作成功", data);
    }

    public static AjaxResult error()
    {
        return new AjaxResult(500, "操作失败", null);
    }
}
