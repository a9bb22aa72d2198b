/*
 * Keeps one weekly study row per user and current week, holding a session count and a duration
 * total, on top of generic CRUD that passes straight to the mapper. updateNum and updateDuration
 * both look up the row by uid and DateUtils.getCurrentWeek(). If a row exists, they raise one
 * counter on the first match and update it; if not, they insert a new row seeded with that counter
 * alone. A row created by one method therefore leaves the other counter unset until the other
 * method runs.
 */
package com.weltatro.system.service.impl;

import com.weltatro.common.utils.DateUtils;
import com.weltatro.system.domain.AppUserWeekStudyDuration;
import com.weltatro.system.mapper.AppUserWeekStudyDurationMapper;
import com.weltatro.system.service.IAppUserWeekStudyDurationService;

import java.util.Date;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 用户每周学习记录Service业务层处理
 */
@Service
public class AppUserWeekStudyDurationServiceImpl implements IAppUserWeekStudyDurationService 
{
    /**
     * Every method here, including both counters, reads and writes through this injected mapper
     * alone.
     */
    @Autowired
    private AppUserWeekStudyDurationMapper appUserWeekStudyDurationMapper;

    /**
     * 查询用户每周学习记录
     * 
     * @param id 用户每周学习记录主键
     * @return 用户每周学习记录
     */
    @Override
    public AppUserWeekStudyDuration selectAppUserWeekStudyDurationById(Long id)
    {
        return appUserWeekStudyDurationMapper.selectAppUserWeekStudyDurationById(id);
    }

    /**
     * 查询用户每周学习记录列表
     * 
     * @param appUserWeekStudyDuration 用户每周学习记录
     * @return 用户每周学习记录
     */
    @Override
    public List<AppUserWeekStudyDuration> selectAppUserWeekStudyDurationList(AppUserWeekStudyDuration appUserWeekStudyDuration)
    {
        return appUserWeekStudyDurationMapper.selectAppUserWeekStudyDurationList(appUserWeekStudyDuration);
    }

    /**
     * 新增用户每周学习记录
     * 
     * @param appUserWeekStudyDuration 用户每周学习记录
     * @return 结果
     */
    @Override
    public int insertAppUserWeekStudyDuration(AppUserWeekStudyDuration appUserWeekStudyDuration)
    {
        // The stamp is set on the caller's object itself, so the passed-in entity carries the
        // create time after the call.
        appUserWeekStudyDuration.setCreateTime(DateUtils.getNowDate());
        return appUserWeekStudyDurationMapper.insertAppUserWeekStudyDuration(appUserWeekStudyDuration);
    }

    /**
     * 修改用户每周学习记录
     * 
     * @param appUserWeekStudyDuration 用户每周学习记录
     * @return 结果
     */
    @Override
    public int updateAppUserWeekStudyDuration(AppUserWeekStudyDuration appUserWeekStudyDuration)
    {
        appUserWeekStudyDuration.setUpdateTime(DateUtils.getNowDate());
        return appUserWeekStudyDurationMapper.updateAppUserWeekStudyDuration(appUserWeekStudyDuration);
    }

    /**
     * 批量删除用户每周学习记录
     * 
     * @param ids 需要删除的用户每周学习记录主键
     * @return 结果
     */
    @Override
    public int deleteAppUserWeekStudyDurationByIds(Long[] ids)
    {
        return appUserWeekStudyDurationMapper.deleteAppUserWeekStudyDurationByIds(ids);
    }

    /**
     * 删除用户每周学习记录信息
     * 
     * @param id 用户每周学习记录主键
     * @return 结果
     */
    @Override
    public int deleteAppUserWeekStudyDurationById(Long id)
    {
        return appUserWeekStudyDurationMapper.deleteAppUserWeekStudyDurationById(id);
    }

    @Override
    public void updateNum(String uid) {
        AppUserWeekStudyDuration appUserWeekStudyDuration = new AppUserWeekStudyDuration();
        appUserWeekStudyDuration.setUid(uid);
        // The week key comes from DateUtils.getCurrentWeek(), so the first call in a new week
        // finds no row and starts a fresh count instead of adding to last week's.
        appUserWeekStudyDuration.setWeek(DateUtils.getCurrentWeek());
        //查询用户是否有当前周期学习记录
        List<AppUserWeekStudyDuration> appUserWeekStudyDurations = appUserWeekStudyDurationMapper.selectAppUserWeekStudyDurationList(appUserWeekStudyDuration);
        if (CollectionUtils.isNotEmpty(appUserWeekStudyDurations)){
            // Only the first match is raised; any further rows for the same uid and week stay
            // unchanged.
            AppUserWeekStudyDuration appUserWeekStudyDuration1 = appUserWeekStudyDurations.get(0);
            // Each call adds one, for example 3 becomes 4. A row created by updateDuration has no
            // count yet, so null counts as 0. When a week has no row yet, the count starts at 1 below.
            Integer studyNum = appUserWeekStudyDuration1.getStudyNum();
            appUserWeekStudyDuration1.setStudyNum((studyNum == null ? 0 : studyNum)+1);
            appUserWeekStudyDuration1.setUpdateTime(new Date());
            appUserWeekStudyDurationMapper.updateAppUserWeekStudyDuration(appUserWeekStudyDuration1);
        }else {
            // On the insert path the probe object already holds uid and week, so it becomes the
            // new row with studyNum 1 and no studyDuration.
            appUserWeekStudyDuration.setStudyNum(1);
            appUserWeekStudyDuration.setCreateTime(new Date());
            appUserWeekStudyDurationMapper.insertAppUserWeekStudyDuration(appUserWeekStudyDuration);
        }

    }

    @Override
    public void updateDuration(String uid) {
        AppUserWeekStudyDuration appUserWeekStudyDuration = new AppUserWeekStudyDuration();
        appUserWeekStudyDuration.setUid(uid);
        // This is the same uid-and-week lookup as updateNum, so both counters land on one row once
        // it exists.
        appUserWeekStudyDuration.setWeek(DateUtils.getCurrentWeek());
        //查询用户是否有当前周期学习记录
        List<AppUserWeekStudyDuration> appUserWeekStudyDurations = appUserWeekStudyDurationMapper.selectAppUserWeekStudyDurationList(appUserWeekStudyDuration);
        if (CollectionUtils.isNotEmpty(appUserWeekStudyDurations)){
            AppUserWeekStudyDuration appUserWeekStudyDuration1 = appUserWeekStudyDurations.get(0);
            Integer studyDuration = appUserWeekStudyDuration1.getStudyDuration();
            // Each call adds 5, with a missing value counted as 0: a row seeded by updateNum goes
            // from no duration to 5, and a total of 10 becomes 15.
            appUserWeekStudyDuration1.setStudyDuration((studyDuration == null ? 0 : studyDuration)+5);
            appUserWeekStudyDuration1.setUpdateTime(new Date());
            appUserWeekStudyDurationMapper.updateAppUserWeekStudyDuration(appUserWeekStudyDuration1);
        }else {
            // A first call in the week inserts the row with duration 5, and studyNum stays unset
            // until updateNum runs.
            appUserWeekStudyDuration.setStudyDuration(5);
            appUserWeekStudyDuration.setCreateTime(new Date());
            appUserWeekStudyDurationMapper.insertAppUserWeekStudyDuration(appUserWeekStudyDuration);
        }
    }
}
