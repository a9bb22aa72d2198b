/*
 * End-to-end tests of the weekly report endpoints: the topic list with each content's study
 * status, the remind action, this week's duration and progress, and the daily message. bar seeds a
 * user, a navigation bar for that user's grade, topics and contents straight through JdbcTemplate.
 * The services are called directly to mark contents complete or to bump counters. Each test uses
 * its own uid and grade so that the seeded ids don't clash.
 */
package com.weltatro.web.controller.applet;

import static org.hamcrest.Matchers.contains;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.weltatro.system.domain.AppUserWeekStudyRecord;
import com.weltatro.system.service.IAppUserWeekStudyDurationService;
import com.weltatro.system.service.IAppUserWeekStudyRecordService;

import java.sql.Timestamp;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

/**
 * 家长端周学习记录接口测试
 */
@SpringBootTest
@AutoConfigureMockMvc
class AppUserWeekStudyControllerTest
{
    /**
     * One day in milliseconds, used to place topic start and end times around now.
     */
    private static final long DAY = 86400000L;

    @Autowired
    private MockMvc mvc;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private IAppUserWeekStudyRecordService recordService;

    @Autowired
    private IAppUserWeekStudyDurationService durationService;

    /** 年级grade的导航栏(id 100+grade)：当前专题“古诗”含内容grade*100+1..3，过期专题，已删除专题含一条内容，及每日心语 */
    private void bar(String uid, int grade)
    {
        // A null uid seeds the bar without a user row, as the fallback case for a uid that has no
        // user.
        if (uid != null)
        {
            jdbc.update("insert into app_user(uid, grade) values(?, ?)", uid, grade);
        }
        // Ids derive from grade; grade 21 gives bar 121, topics 1211 to 1213 and contents 2101 to
        // 2104.
        long barId = 100 + grade, now = System.currentTimeMillis();
        jdbc.update("insert into app_navigation_bar(id, grade_type, type) values(?, ?, '1')", barId, grade);
        String topic = "insert into app_block_topic(id, bar_id, title, sort, start_time, end_time, del) values(?, ?, ?, ?, ?, ?, ?)";
        // The only topic that is both current and not deleted: it started a day ago, ends a day
        // from now and has del '0'.
        jdbc.update(topic, barId * 10 + 1, barId, "古诗", 2, new Timestamp(now - DAY), new Timestamp(now + DAY), "0");
        // Ended a day ago, so outside the current time window.
        jdbc.update(topic, barId * 10 + 2, barId, "过期", 1, new Timestamp(now - 3 * DAY), new Timestamp(now - DAY), "0");
        // Inside the time window but marked with del '2', so the list is expected to leave it out.
        jdbc.update(topic, barId * 10 + 3, barId, "删除", 1, new Timestamp(now - DAY), new Timestamp(now + DAY), "2");
        String content = "insert into app_block_topic_content(block_topic_id, target_id, target_type, text) values(?, ?, 1, ?)";
        jdbc.update(content, barId * 10 + 1, grade * 100 + 1, "静夜思");
        jdbc.update(content, barId * 10 + 1, grade * 100 + 2, "春晓");
        jdbc.update(content, barId * 10 + 1, grade * 100 + 3, "登鹳雀楼");
        // Sole content of the deleted topic; it must not appear among the three statuses listed.
        jdbc.update(content, barId * 10 + 3, grade * 100 + 4, "已删除");
        jdbc.update("insert into app_block_everyday(bar_id, content) values(?, ?)", barId, "心语" + grade);
    }

    private AppUserWeekStudyRecord target(String uid, long targetId)
    {
        AppUserWeekStudyRecord record = new AppUserWeekStudyRecord();
        record.setUid(uid);
        record.setTargetId(targetId);
        record.setTargetType(1);
        return record;
    }

    private ResultActions remind(String uid, long targetId) throws Exception
    {
        return mvc.perform(post("/app/week/report/updateStatus").header("uid", uid).contentType(MediaType.APPLICATION_JSON)
                .content("{\"targetId\":" + targetId + ",\"targetType\":1}")).andExpect(jsonPath("$.code").value(200));
    }

    @Test
    void weekListShowsCurrentTopicsWithEachContentsStatus() throws Exception
    {
        bar("week1", 21);
        mvc.perform(get("/app/week/report/list").header("uid", "week1"))
                .andExpect(jsonPath("$.data.length()").value(1))
                .andExpect(jsonPath("$.data[0].title").value("古诗"))
                .andExpect(jsonPath("$.data[0].appBlockTopicContentList[*].studyStatus").value(contains(0, 0, 0)));
        // Reminding 2101 and 2102, then completing 2102 and 2103, is expected to give statuses 1,
        // 2, 2. Completion overrides a remind on the same content, and a content never reminded
        // can still be completed.
        remind("week1", 2101);
        remind("week1", 2102);
        recordService.updateStatusComplete(target("week1", 2102));
        recordService.updateStatusComplete(target("week1", 2103));
        mvc.perform(get("/app/week/report/list").header("uid", "week1"))
                .andExpect(jsonPath("$.data[0].appBlockTopicContentList[*].studyStatus").value(contains(1, 2, 2)));
        AppUserWeekStudyRecord probe = new AppUserWeekStudyRecord();
        probe.setUid("week1");
        // Three records rather than four, so completing 2102 after its remind updates that record
        // instead of adding one.
        assertEquals(3, recordService.selectAppUserWeekStudyRecordList(probe).size());
    }

    @Test
    void remindWritesTheParentMessageOnlyTheFirstTime() throws Exception
    {
        bar("week2", 22);
        // The second remind of the same content must write no second parent message; the text is
        // built from the topic title and the content text.
        remind("week2", 2201);
        remind("week2", 2201);
        mvc.perform(get("/app/mom/notify/list").header("uid", "week2"))
                .andExpect(jsonPath("$.total").value(1))
                .andExpect(jsonPath("$.rows[0].content").value("古诗静夜思 你还没学呢，今天去学完。"));
        AppUserWeekStudyRecord probe = target("week2", 2201);
        // Type 1, the state a remind leaves, matches one record, so the repeated remind added no
        // row.
        probe.setType(1);
        assertEquals(1, recordService.selectAppUserWeekStudyRecordList(probe).size());
    }

    @Test
    void durationGivesThisWeeksRowAndRoundedProgress() throws Exception
    {
        bar("week3", 23);
        // With three current contents and one of them complete, progress is 1 of 3, shown as 33%;
        // the remind alone does not count.
        remind("week3", 2301);
        recordService.updateStatusComplete(target("week3", 2302));
        durationService.updateNum("week3");
        durationService.updateDuration("week3");
        mvc.perform(get("/app/week/report/duration").header("uid", "week3"))
                .andExpect(jsonPath("$.data.studyDuration").value(5))
                .andExpect(jsonPath("$.data.studyNum").value(1))
                .andExpect(jsonPath("$.data.studyProgress").value("33%"));
        // A uid with no user and no week row is expected to get zeros and 0% rather than empty
        // data.
        mvc.perform(get("/app/week/report/duration").header("uid", "week3-nobody"))
                .andExpect(jsonPath("$.data.studyDuration").value(0))
                .andExpect(jsonPath("$.data.studyNum").value(0))
                .andExpect(jsonPath("$.data.studyProgress").value("0%"));
    }

    @Test
    void everydayComesFromTheBarOfTheUsersGrade() throws Exception
    {
        bar("week4", 24);
        // A grade 0 bar with no user, which a uid with no user row is expected to fall back to,
        // giving 心语0.
        bar(null, 0);
        // A user whose grade 99 has no bar; the endpoint is expected to return code 200 with empty
        // data.
        jdbc.update("insert into app_user(uid, grade) values('week4-nobar', 99)");
        mvc.perform(get("/app/week/report/everyday").header("uid", "week4")).andExpect(jsonPath("$.data.content").value("心语24"));
        mvc.perform(get("/app/week/report/everyday").header("uid", "week4-nouser")).andExpect(jsonPath("$.data.content").value("心语0"));
        mvc.perform(get("/app/week/report/everyday").header("uid", "week4-nobar"))
                .andExpect(jsonPath("$.code").value(200))
                .andExpect(jsonPath("$.data").isEmpty());
    }
}
