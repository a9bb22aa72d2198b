/*
 * One user's study state for one target in a week; type holds the state, with 1 set by a remind.
 */
package com.weltatro.system.domain;

import java.util.Date;

import lombok.Data;

/**
 * 用户每周学习记录对象
 */
@Data
public class AppUserWeekStudyRecord
{
    private Long id;

    private String uid;

    private String week;

    private Long targetId;

    private Integer targetType;

    private Integer type;

    private Date createTime;

    private Date updateTime;
}
