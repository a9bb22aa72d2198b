/*
 * Serves a user's weekly study page: topic lists with a per-item study status, a weekly progress
 * and duration summary, the daily block, and marking content as reminded or completed. Every
 * per-user query starts from getAppNavigationBar, which picks a navigation bar from the user's
 * grade. Topic, content and daily-block lookups are then keyed on that bar's id. Status lives in
 * week-record rows keyed by uid, current week, targetType and targetId; updateStatusRemind writes
 * type 1 and updateStatusComplete writes type 2. list reads type back as each item's studyStatus,
 * and duration counts type-2 rows for progress and reads counters from the separate weekly
 * duration rows.
 */
package com.weltatro.system.service.impl;

import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.common.utils.DateUtils;
import com.weltatro.system.domain.AppBlockEveryday;
import com.weltatro.system.domain.AppBlockTopic;
import com.weltatro.system.domain.AppBlockTopicContent;
import com.weltatro.system.domain.AppNavigationBar;
import com.weltatro.system.domain.AppUser;
import com.weltatro.system.domain.AppUserMomNotify;
import com.weltatro.system.domain.AppUserWeekStudyDuration;
import com.weltatro.system.domain.AppUserWeekStudyRecord;
import com.weltatro.system.domain.vo.AppBlockTopicVo;
import com.weltatro.system.domain.vo.AppUserStudyDurationVo;
import com.weltatro.system.mapper.AppBlockEverydayMapper;
import com.weltatro.system.mapper.AppBlockTopicContentMapper;
import com.weltatro.system.mapper.AppBlockTopicMapper;
import com.weltatro.system.mapper.AppNavigationBarMapper;
import com.weltatro.system.mapper.AppUserMapper;
import com.weltatro.system.mapper.AppUserMomNotifyMapper;
import com.weltatro.system.mapper.AppUserWeekStudyDurationMapper;
import com.weltatro.system.mapper.AppUserWeekStudyRecordMapper;
import com.weltatro.system.service.IAppUserWeekStudyRecordService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 用户每周学习记录Service业务层处理
 */
@Service
public class AppUserWeekStudyRecordServiceImpl implements IAppUserWeekStudyRecordService {
    @Autowired
    private AppUserWeekStudyRecordMapper appUserWeekStudyRecordMapper;
    @Autowired
    private AppUserMapper appUserMapper;
    @Autowired
    private AppNavigationBarMapper appNavigationBarMapper;
    @Autowired
    private AppBlockTopicMapper appBlockTopicMapper;
    @Autowired
    private AppBlockTopicContentMapper appBlockTopicContentMapper;
    /**
     * Only duration uses this mapper, to read the weekly count and duration; this class never
     * writes those rows.
     */
    @Autowired
    private AppUserWeekStudyDurationMapper appUserWeekStudyDurationMapper;
    /**
     * Only updateStatusRemind uses this mapper, to store a reminder message when it creates a new
     * record.
     */
    @Autowired
    private AppUserMomNotifyMapper appUserMomNotifyMapper;
    @Autowired
    private AppBlockEverydayMapper appBlockEverydayMapper;


    /**
     * 查询用户每周学习记录
     *
     * @param id 用户每周学习记录主键
     * @return 用户每周学习记录
     */
    @Override
    public AppUserWeekStudyRecord selectAppUserWeekStudyRecordById(Long id) {
        return appUserWeekStudyRecordMapper.selectAppUserWeekStudyRecordById(id);
    }

    /**
     * 查询用户每周学习记录列表
     *
     * @param appUserWeekStudyRecord 用户每周学习记录
     * @return 用户每周学习记录
     */
    @Override
    public List<AppUserWeekStudyRecord> selectAppUserWeekStudyRecordList(AppUserWeekStudyRecord appUserWeekStudyRecord) {
        return appUserWeekStudyRecordMapper.selectAppUserWeekStudyRecordList(appUserWeekStudyRecord);
    }

    /**
     * 新增用户每周学习记录
     *
     * @param appUserWeekStudyRecord 用户每周学习记录
     * @return 结果
     */
    @Override
    public int insertAppUserWeekStudyRecord(AppUserWeekStudyRecord appUserWeekStudyRecord) {
        return appUserWeekStudyRecordMapper.insertAppUserWeekStudyRecord(appUserWeekStudyRecord);
    }

    /**
     * 修改用户每周学习记录
     *
     * @param appUserWeekStudyRecord 用户每周学习记录
     * @return 结果
     */
    @Override
    public int updateAppUserWeekStudyRecord(AppUserWeekStudyRecord appUserWeekStudyRecord) {
        // Only update stamps a time here; insert passes the entity through as given, unlike
        // updateStatusRemind and updateStatusComplete, which fill in week, createTime and type
        // themselves.
        appUserWeekStudyRecord.setUpdateTime(DateUtils.getNowDate());
        return appUserWeekStudyRecordMapper.updateAppUserWeekStudyRecord(appUserWeekStudyRecord);
    }

    /**
     * 批量删除用户每周学习记录
     *
     * @param ids 需要删除的用户每周学习记录主键
     * @return 结果
     */
    @Override
    public int deleteAppUserWeekStudyRecordByIds(Long[] ids) {
        return appUserWeekStudyRecordMapper.deleteAppUserWeekStudyRecordByIds(ids);
    }

    /**
     * 删除用户每周学习记录信息
     *
     * @param id 用户每周学习记录主键
     * @return 结果
     */
    @Override
    public int deleteAppUserWeekStudyRecordById(Long id) {
        return appUserWeekStudyRecordMapper.deleteAppUserWeekStudyRecordById(id);
    }

    @Override
    public AjaxResult list(String uid) {
        // If no navigation bar matches the user's grade, this stays empty and the response is a
        // success carrying an empty list.
        List<AppBlockTopicVo> appBlockTopicVos = new ArrayList<>();
        //根据用户年级查询导航栏
        AppNavigationBar appNavigationBar = getAppNavigationBar(uid);
        if (appNavigationBar != null) {
            //查询当前日期的周期学习状态
            AppUserWeekStudyRecord appUserWeekStudyRecord = new AppUserWeekStudyRecord();
            appUserWeekStudyRecord.setUid(uid);
            appUserWeekStudyRecord.setWeek(DateUtils.getCurrentWeek());
            // The week's records are loaded once, before the topic loop, and matched in memory
            // against every content item, so status costs no extra query per item.
            List<AppUserWeekStudyRecord> appUserWeekStudyRecords = appUserWeekStudyRecordMapper.selectAppUserWeekStudyRecordList(appUserWeekStudyRecord);
            //查询专题学习
            AppBlockTopic appBlockTopic = new AppBlockTopic();
            appBlockTopic.setBarId(appNavigationBar.getId());
            appBlockTopic.setStatus("0");
            appBlockTopic.setDel("0");
            appBlockTopic.setCurrentTime(new Date());
            List<AppBlockTopic> appBlockTopics = appBlockTopicMapper.selectAppBlockTopicList(appBlockTopic);
            for (AppBlockTopic appBlockTopic1 : appBlockTopics) {
                AppBlockTopicVo appBlockTopicVo = new AppBlockTopicVo();
                appBlockTopicVo.setId(appBlockTopic1.getId());
                appBlockTopicVo.setTitle(appBlockTopic1.getTitle());
                appBlockTopicVo.setSort(appBlockTopic1.getSort());
                appBlockTopicVo.setBgImg(appBlockTopic1.getBgImg());
                //查询专题学习内容
                AppBlockTopicContent appBlockTopicContent = new AppBlockTopicContent();
                appBlockTopicContent.setBlockTopicId(appBlockTopic1.getId());
                appBlockTopicContent.setStatus("0");
                appBlockTopicContent.setDel("0");
                List<AppBlockTopicContent> appBlockTopicContents = appBlockTopicContentMapper.selectAppBlockTopicContentList(appBlockTopicContent);
                for (AppBlockTopicContent appBlockTopicContent1 : appBlockTopicContents) {
                    // Each item starts at 0, meaning no record this week; a matching record
                    // replaces it with that record's type, 1 after a reminder or 2 after
                    // completion.
                    appBlockTopicContent1.setStudyStatus(0);
                    //判断学习状态
                    Optional<AppUserWeekStudyRecord> first = appUserWeekStudyRecords.stream().filter(p -> p.getTargetId().equals(appBlockTopicContent1.getTargetId())
                            && Objects.equals(p.getTargetType(), appBlockTopicContent1.getTargetType())).findFirst();
                    if (first.isPresent()){
                        appBlockTopicContent1.setStudyStatus(first.get().getType());
                    }
                }
                appBlockTopicVo.setAppBlockTopicContentList(appBlockTopicContents);
                appBlockTopicVos.add(appBlockTopicVo);
            }
        }
        return AjaxResult.success(appBlockTopicVos);
    }

    @Override
    public AjaxResult duration(String uid) {
        AppUserStudyDurationVo appUserStudyDurationVo = new AppUserStudyDurationVo();
        // These defaults mean a user with no bar and no duration row gets duration 0, count 0 and
        // "0%".
        appUserStudyDurationVo.setStudyDuration(0);
        appUserStudyDurationVo.setStudyNum(0);
        appUserStudyDurationVo.setStudyProgress("0%");
        //根据用户的年级确定导航栏
        AppNavigationBar appNavigationBar = getAppNavigationBar(uid);
        if (appNavigationBar != null) {
            //计算出学习专题内容的总数量
            int countByBarId = appBlockTopicContentMapper.selectCountByBarId(appNavigationBar.getId());
            //查询用户当前周已经学完的数量
            AppUserWeekStudyRecord appUserWeekStudyRecord = new AppUserWeekStudyRecord();
            appUserWeekStudyRecord.setWeek(DateUtils.getCurrentWeek());
            appUserWeekStudyRecord.setUid(uid);
            // Only type-2 rows, the ones written by updateStatusComplete, count as finished.
            appUserWeekStudyRecord.setType(2);
            List<AppUserWeekStudyRecord> appUserWeekStudyRecords = appUserWeekStudyRecordMapper.selectAppUserWeekStudyRecordList(appUserWeekStudyRecord);
            if (CollectionUtils.isNotEmpty(appUserWeekStudyRecords)) {
                // For example, 3 finished out of 8 contents gives 37.5, which rounds to "38%"; an
                // empty result leaves the default "0%".
                appUserStudyDurationVo.setStudyProgress(percent(appUserWeekStudyRecords.size(), countByBarId));
            }
        }
        AppUserWeekStudyDuration appUserWeekStudyDuration = new AppUserWeekStudyDuration();
        appUserWeekStudyDuration.setUid(uid);
        appUserWeekStudyDuration.setWeek(DateUtils.getCurrentWeek());
        // The counters come from the duration row for the same uid and week whether or not a bar
        // was found, and the first row is used.
        List<AppUserWeekStudyDuration> appUserWeekStudyDurations = appUserWeekStudyDurationMapper.selectAppUserWeekStudyDurationList(appUserWeekStudyDuration);
        if (CollectionUtils.isNotEmpty(appUserWeekStudyDurations)) {
            AppUserWeekStudyDuration appUserWeekStudyDuration1 = appUserWeekStudyDurations.get(0);
            appUserStudyDurationVo.setStudyDuration(appUserWeekStudyDuration1.getStudyDuration());
            appUserStudyDurationVo.setStudyNum(appUserWeekStudyDuration1.getStudyNum());
            return AjaxResult.success(appUserStudyDurationVo);
        }

        return AjaxResult.success(appUserStudyDurationVo);
    }

    @Override
    public AjaxResult everyday(String uid) {
        AppNavigationBar appNavigationBar = getAppNavigationBar(uid);
        if (appNavigationBar != null) {
            AppBlockEveryday appBlockEveryday = new AppBlockEveryday();
            appBlockEveryday.setBarId(appNavigationBar.getId());
            appBlockEveryday.setDel("0");
            appBlockEveryday.setStatus("0");
            // The block is looked up by the bar id with del and status both "0"; if there is no
            // bar, the success result carries no data.
            AppBlockEveryday appBlockEveryday1 = appBlockEverydayMapper.selectAppBlockEverydayByBarId(appBlockEveryday);
            return AjaxResult.success(appBlockEveryday1);
        }
        return AjaxResult.success();
    }

    @Override
    public int updateStatusRemind(AppUserWeekStudyRecord appUserWeekStudyRecord) {

        //判断用户是否存在当前周期信息
        AppUserWeekStudyRecord appUserWeekStudyRecord1 = getAppUserWeekStudyRecord(appUserWeekStudyRecord);
        // An existing record for this user, week and target is set to type 1 and updated, even
        // when it was already 2, and no reminder message is created on this path.
        if (appUserWeekStudyRecord1 != null) {
            appUserWeekStudyRecord1.setType(1);
            return appUserWeekStudyRecordMapper.updateAppUserWeekStudyRecord(appUserWeekStudyRecord1);
        }

        AppBlockTopicContent appBlockTopicContent = new AppBlockTopicContent();
        appBlockTopicContent.setTargetId(appUserWeekStudyRecord.getTargetId());
        appBlockTopicContent.setTargetType(appUserWeekStudyRecord.getTargetType());
        // The content is matched by targetId and targetType only; its parent topic supplies the
        // title used in the message.
        List<AppBlockTopicContent> appBlockTopicContents = appBlockTopicContentMapper.selectAppBlockTopicContentList(appBlockTopicContent);

        AppUserMomNotify appUserMomNotify = new AppUserMomNotify();
        if (CollectionUtils.isNotEmpty(appBlockTopicContents)) {
            AppBlockTopicContent appBlockTopicContent1 = appBlockTopicContents.get(0);
            AppBlockTopic appBlockTopic = appBlockTopicMapper.selectAppBlockTopicById(appBlockTopicContent1.getBlockTopicId());
            if (appBlockTopic != null) {
                appBlockTopicContent1.setTargetName(appBlockTopic.getTitle());
                // The message joins the topic title, the content's text and a fixed reminder
                // sentence; when no content or topic is found, the notification is still inserted,
                // only without content.
                appUserMomNotify.setContent(appBlockTopic.getTitle() + appBlockTopicContent1.getText() + " 你还没学呢，今天去学完。");
            }

        }
        appUserMomNotify.setUid(appUserWeekStudyRecord.getUid());
        appUserMomNotify.setType(0);
        appUserMomNotify.setCreateTime(new Date());
        //插入消息提醒表
        appUserMomNotifyMapper.insertAppUserMomNotify(appUserMomNotify);
        // The caller's object becomes the new record: createTime, current week and type 1 are
        // filled in here, so uid, targetId and targetType must already be set by the caller.
        appUserWeekStudyRecord.setCreateTime(DateUtils.getNowDate());
        appUserWeekStudyRecord.setWeek(DateUtils.getCurrentWeek());
        appUserWeekStudyRecord.setType(1);
        return appUserWeekStudyRecordMapper.insertAppUserWeekStudyRecord(appUserWeekStudyRecord);
    }

    @Override
    public int updateStatusComplete(AppUserWeekStudyRecord appUserWeekStudyRecord) {
        //判断用户是否存在当前周期信息
        AppUserWeekStudyRecord appUserWeekStudyRecord1 = getAppUserWeekStudyRecord(appUserWeekStudyRecord);
        // This has the same update-or-insert shape as updateStatusRemind, but it sets type 2 and
        // sends no notification; calling it again simply writes type 2 once more.
        if (appUserWeekStudyRecord1 != null){
            appUserWeekStudyRecord1.setType(2);
            return appUserWeekStudyRecordMapper.updateAppUserWeekStudyRecord(appUserWeekStudyRecord1);
        }
        appUserWeekStudyRecord.setCreateTime(DateUtils.getNowDate());
        appUserWeekStudyRecord.setWeek(DateUtils.getCurrentWeek());
        appUserWeekStudyRecord.setType(2);
        return appUserWeekStudyRecordMapper.insertAppUserWeekStudyRecord(appUserWeekStudyRecord);
    }

    /**
     * The lookup uses the current week, whatever week the passed object holds, and returns the
     * first match or null; both status methods use that result to choose between update and
     * insert.
     */
    private AppUserWeekStudyRecord getAppUserWeekStudyRecord(AppUserWeekStudyRecord appUserWeekStudyRecord) {
        AppUserWeekStudyRecord appUserWeekStudyRecord1 = new AppUserWeekStudyRecord();
        appUserWeekStudyRecord1.setUid(appUserWeekStudyRecord.getUid());
        appUserWeekStudyRecord1.setWeek(DateUtils.getCurrentWeek());
        appUserWeekStudyRecord1.setTargetType(appUserWeekStudyRecord.getTargetType());
        appUserWeekStudyRecord1.setTargetId(appUserWeekStudyRecord.getTargetId());
        List<AppUserWeekStudyRecord> appUserWeekStudyRecords = appUserWeekStudyRecordMapper.selectAppUserWeekStudyRecordList(appUserWeekStudyRecord1);
        if (CollectionUtils.isNotEmpty(appUserWeekStudyRecords)){
            return appUserWeekStudyRecords.get(0);
        }else {
            return null;
        }
    }

    /**
     * A missing user falls back to grade 0, so the query still runs and returns a bar for
     * gradeType 0 if one exists; bars are filtered by type "1", del "0" and status "0", and the
     * first match wins.
     */
    private AppNavigationBar getAppNavigationBar(String uid) {
        AppUser appUser = appUserMapper.selectAppUserByUid(uid);
        Integer grade = 0;
        if (appUser != null) {
            grade = appUser.getGrade();
        }
        AppNavigationBar appNavigationBar = new AppNavigationBar();
        appNavigationBar.setGradeType(grade);
        appNavigationBar.setType("1");
        appNavigationBar.setDel("0");
        appNavigationBar.setStatus("0");
        List<AppNavigationBar> appNavigationBars = appNavigationBarMapper.selectAppNavigationBarList(appNavigationBar);
        if (CollectionUtils.isNotEmpty(appNavigationBars)) {
            return appNavigationBars.get(0);
        } else {
            return null;
        }
    }


    /**
     * Either side being 0 returns "0%" before any division; otherwise Math.round rounds half up,
     * so 1 of 3 gives 33.33 and "33%", while 2 of 3 gives 66.67 and "67%".
     */
    private static String percent(int finished, int total) {
        if (finished == 0 || total == 0) {
            return "0%";
        }
        double percentage = (double) finished / total * 100;
        // 使用 Math.round 四舍五入
        return Math.round(percentage) + "%";
    }

}
