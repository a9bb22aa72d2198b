/*
 * Per-user, per-week counters, where week holds the Monday date from DateUtils.getCurrentWeek and
 * studyNum and studyDuration accumulate.
 */
package com.weltatro.system.domain;

import java.util.Date;

import lombok.Data;

/**
 * 用户每周学习时长对象
 */
@Data
public class AppUserWeekStudyDuration
{
    private Long id;

    private String uid;

    private String week;

    private Integer studyNum;

    private Integer studyDuration;

    private Date createTime;

    private Date updateTime;
}
