/*
 * This week's study duration, study count and progress as a percentage string such as "33%".
 */
package com.weltatro.system.domain.vo;

import lombok.Data;

/**
 * 本周学习时长展示对象
 */
@Data
public class AppUserStudyDurationVo
{
    private Integer studyDuration;

    private Integer studyNum;

    private String studyProgress;
}
