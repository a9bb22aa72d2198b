/*
 * Integration tests, run against the real Spring context and database, of the weekly count and
 * duration service and the weekly record service. The helpers build a probe by uid and fetch the
 * single row for the current week, which is keyed by the Monday date from DateUtils. Each test
 * uses its own uids so rows from different tests don't collide. The asserted counts assume no
 * earlier rows exist for those uids.
 */
package com.weltatro.system.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.weltatro.common.utils.DateUtils;
import com.weltatro.system.domain.AppUserWeekStudyDuration;
import com.weltatro.system.domain.AppUserWeekStudyRecord;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 用户每周学习时长与学习记录Service测试
 */
@SpringBootTest
class AppUserWeekStudyServiceTest
{
    @Autowired
    private IAppUserWeekStudyDurationService durationService;

    @Autowired
    private IAppUserWeekStudyRecordService recordService;

    /**
     * Writes to the table directly to create a row with a null study_num, a state the test then
     * expects updateNum to handle.
     */
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * Probe with only uid set; every other field stays null and so does not filter the list query.
     */
    private AppUserWeekStudyDuration duration(String uid)
    {
        AppUserWeekStudyDuration duration = new AppUserWeekStudyDuration();
        duration.setUid(uid);
        return duration;
    }

    /**
     * Asserts exactly one row for the uid in the current week, so a duplicate row for the week
     * fails here rather than being silently picked.
     */
    private AppUserWeekStudyDuration thisWeek(String uid)
    {
        AppUserWeekStudyDuration probe = duration(uid);
        probe.setWeek(DateUtils.getCurrentWeek());
        List<AppUserWeekStudyDuration> rows = durationService.selectAppUserWeekStudyDurationList(probe);
        assertEquals(1, rows.size());
        return rows.get(0);
    }

    @Test
    void studyCountAndDurationStartFromNothingAndAddToThisWeeksRow()
    {
        // updateNum on a uid with no row is expected to create this week's row with count 1 and
        // duration 0.
        durationService.updateNum("count1");
        assertEquals(1, thisWeek("count1").getStudyNum());
        assertEquals(0, thisWeek("count1").getStudyDuration());

        // Calls are interleaved so that either counter may create the row, and both must land on
        // the same row. Two duration calls giving 10 means each call is expected to add 5.
        durationService.updateDuration("count2");
        durationService.updateNum("count2");
        durationService.updateNum("count2");
        durationService.updateDuration("count2");
        assertEquals(2, thisWeek("count2").getStudyNum());
        assertEquals(10, thisWeek("count2").getStudyDuration());

        durationService.updateDuration("count3");
        // A null count followed by one updateNum is expected to give 1, so null counts as zero.
        jdbcTemplate.update("update app_user_week_study_duration set study_num = null where uid = ?", "count3");
        durationService.updateNum("count3");
        assertEquals(1, thisWeek("count3").getStudyNum());
    }

    @Test
    void durationRowsCrud()
    {
        AppUserWeekStudyDuration first = duration("crud1");
        first.setWeek("2020-01-06");
        first.setStudyNum(3);
        durationService.insertAppUserWeekStudyDuration(first);
        // This row has no week set, yet the uid-only probe below matches both rows.
        durationService.insertAppUserWeekStudyDuration(duration("crud1"));
        assertEquals(2, durationService.selectAppUserWeekStudyDurationList(duration("crud1")).size());

        first.setStudyNum(4);
        // The insert is expected to write the generated id back into first; the update returns the
        // affected-row count.
        assertEquals(1, durationService.updateAppUserWeekStudyDuration(first));
        AppUserWeekStudyDuration changed = durationService.selectAppUserWeekStudyDurationById(first.getId());
        // Week is unchanged while studyNum changed, and updateTime is expected to be filled in by
        // the update.
        assertEquals("2020-01-06", changed.getWeek());
        assertEquals(4, changed.getStudyNum());
        assertNotNull(changed.getUpdateTime());

        assertEquals(1, durationService.deleteAppUserWeekStudyDurationById(first.getId()));
        assertNull(durationService.selectAppUserWeekStudyDurationById(first.getId()));
        Long second = durationService.selectAppUserWeekStudyDurationList(duration("crud1")).get(0).getId();
        // -1L matches no row, so a count of 1 shows that ids without a row are skipped instead of
        // failing the whole batch.
        assertEquals(1, durationService.deleteAppUserWeekStudyDurationByIds(new Long[] {second, -1L}));
        assertEquals(0, durationService.selectAppUserWeekStudyDurationList(duration("crud1")).size());
    }

    @Test
    void recordRowsCrud()
    {
        AppUserWeekStudyRecord first = new AppUserWeekStudyRecord();
        first.setUid("crud2");
        first.setTargetId(7L);
        first.setType(1);
        AppUserWeekStudyRecord second = new AppUserWeekStudyRecord();
        second.setUid("crud2");
        recordService.insertAppUserWeekStudyRecord(first);
        recordService.insertAppUserWeekStudyRecord(second);
        // second has no targetId or type, so probing with first (uid, targetId 7, type 1) matches
        // one row: non-null probe fields filter.
        assertEquals(1, recordService.selectAppUserWeekStudyRecordList(first).size());

        first.setType(2);
        // Only type changes here; the assertions below expect targetId 7 to be kept.
        assertEquals(1, recordService.updateAppUserWeekStudyRecord(first));
        AppUserWeekStudyRecord changed = recordService.selectAppUserWeekStudyRecordById(first.getId());
        assertEquals(7L, changed.getTargetId());
        assertEquals(2, changed.getType());
        assertNotNull(changed.getUpdateTime());

        assertEquals(1, recordService.deleteAppUserWeekStudyRecordById(first.getId()));
        assertNull(recordService.selectAppUserWeekStudyRecordById(first.getId()));
        assertEquals(1, recordService.deleteAppUserWeekStudyRecordByIds(new Long[] {second.getId()}));
        assertEquals(0, recordService.selectAppUserWeekStudyRecordList(second).size());
    }
}
