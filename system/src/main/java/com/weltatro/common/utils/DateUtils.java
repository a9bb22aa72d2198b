/*
 * Time helpers for the current instant and the key of the current week.
 */
package com.weltatro.common.utils;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.Date;

/**
 * 时间工具类
 */
public class DateUtils
{
    /**
     * 获取当前Date型日期
     */
    public static Date getNowDate()
    {
        return new Date();
    }

    /**
     * 获取当前周期，即本周一的日期，格式yyyy-MM-dd
     */
    public static String getCurrentWeek()
    {
        // with(MONDAY) stays within the Monday-to-Sunday week, so a Sunday maps to the Monday six
        // days earlier; it uses the system clock and the default time zone.
        return LocalDate.now().with(DayOfWeek.MONDAY).toString();
    }
}
