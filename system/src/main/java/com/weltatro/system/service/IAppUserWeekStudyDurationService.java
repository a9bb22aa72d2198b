package com.weltatro.system.service;

import com.weltatro.system.domain.AppUserWeekStudyDuration;

import java.util.List;

/**
 * 用户每周学习记录Service接口
 */
public interface IAppUserWeekStudyDurationService 
{
    /**
     * 查询用户每周学习记录
     * 
     * @param id 用户每周学习记录主键
     * @return 用户每周学习记录
     */
    AppUserWeekStudyDuration selectAppUserWeekStudyDurationById(Long id);

    /**
     * 查询用户每周学习记录列表
     * 
     * @param appUserWeekStudyDuration 用户每周学习记录
     * @return 用户每周学习记录集合
     */
    List<AppUserWeekStudyDuration> selectAppUserWeekStudyDurationList(AppUserWeekStudyDuration appUserWeekStudyDuration);

    /**
     * 新增用户每周学习记录
     * 
     * @param appUserWeekStudyDuration 用户每周学习记录
     * @return 结果
     */
    int insertAppUserWeekStudyDuration(AppUserWeekStudyDuration appUserWeekStudyDuration);

    /**
     * 修改用户每周学习记录
     * 
     * @param appUserWeekStudyDuration 用户每周学习记录
     * @return 结果
     */
    int updateAppUserWeekStudyDuration(AppUserWeekStudyDuration appUserWeekStudyDuration);

    /**
     * 批量删除用户每周学习记录
     * 
     * @param ids 需要删除的用户每周学习记录主键集合
     * @return 结果
     */
    int deleteAppUserWeekStudyDurationByIds(Long[] ids);

    /**
     * 删除用户每周学习记录信息
     * 
     * @param id 用户每周学习记录主键
     * @return 结果
     */
    int deleteAppUserWeekStudyDurationById(Long id);

    /**
     * 修改对应学习记录的num
     * @param uid 用户id
     */
    void updateNum(String uid);

    /**
     * 修改时长
     * @param uid 用户id
     */
    void updateDuration(String uid);
}
