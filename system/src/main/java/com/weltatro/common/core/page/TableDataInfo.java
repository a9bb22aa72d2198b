/*
 * Paged list response holding a status code, a message, the page's rows and the total row count
 * across all pages.
 */
package com.weltatro.common.core.page;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 表格分页数据对象
 */
@Data
@AllArgsConstructor
public class TableDataInfo
{
    private int code;

    private String msg;

    private List<?> rows;

    private long total;
}
