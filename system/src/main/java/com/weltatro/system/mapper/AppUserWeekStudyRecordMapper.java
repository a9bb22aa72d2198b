package com.weltatro.system.mapper;

import com.weltatro.system.domain.AppUserWeekStudyRecord;

import java.util.List;

/**
 * 用户每周学习记录Mapper接口
 */
public interface AppUserWeekStudyRecordMapper
{
    /** 查询用户每周学习记录 */
    AppUserWeekStudyRecord selectAppUserWeekStudyRecordById(Long id);

    /** 查询用户每周学习记录列表 */
    List<AppUserWeekStudyRecord> selectAppUserWeekStudyRecordList(AppUserWeekStudyRecord appUserWeekStudyRecord);

    /** 新增用户每周学习记录 */
    int insertAppUserWeekStudyRecord(AppUserWeekStudyRecord appUserWeekStudyRecord);

    /** 修改用户每周学习记录 */
    int updateAppUserWeekStudyRecord(AppUserWeekStudyRecord appUserWeekStudyRecord);

    /** 删除用户每周学习记录 */
    int deleteAppUserWeekStudyRecordById(Long id);

    /** 批量删除用户每周学习记录 */
    int deleteAppUserWeekStudyRecordByIds(Long[] ids);
}
