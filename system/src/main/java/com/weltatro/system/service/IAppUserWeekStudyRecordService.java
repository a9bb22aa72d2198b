package com.weltatro.system.service;

import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.system.domain.AppUserWeekStudyRecord;

import java.util.List;

/**
 * 用户每周学习记录Service接口
 */
public interface IAppUserWeekStudyRecordService
{
    /** 查询用户每周学习记录 */
    AppUserWeekStudyRecord selectAppUserWeekStudyRecordById(Long id);

    /** 查询用户每周学习记录列表 */
    List<AppUserWeekStudyRecord> selectAppUserWeekStudyRecordList(AppUserWeekStudyRecord appUserWeekStudyRecord);

    /** 新增用户每周学习记录 */
    int insertAppUserWeekStudyRecord(AppUserWeekStudyRecord appUserWeekStudyRecord);

    /** 修改用户每周学习记录 */
    int updateAppUserWeekStudyRecord(AppUserWeekStudyRecord appUserWeekStudyRecord);

    /** 批量删除用户每周学习记录 */
    int deleteAppUserWeekStudyRecordByIds(Long[] ids);

    /** 删除用户每周学习记录信息 */
    int deleteAppUserWeekStudyRecordById(Long id);

    /** 本周学习课程列表，含各内容的学习状态 */
    AjaxResult list(String uid);

    /** 本周学习时长、次数与进度 */
    AjaxResult duration(String uid);

    /** 每日心语 */
    AjaxResult everyday(String uid);

    /** 课程已提醒，首次提醒同时写入家长端消息 */
    int updateStatusRemind(AppUserWeekStudyRecord appUserWeekStudyRecord);

    /** 课程已学完 */
    int updateStatusComplete(AppUserWeekStudyRecord appUserWeekStudyRecord);
}
