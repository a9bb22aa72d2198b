/*
 * Exposes the weekly study endpoints under /app/week/report for the uid named in the request
 * header. The course list, the study duration and the daily message come straight from
 * IAppUserWeekStudyRecordService as ready-made AjaxResult values. The reminder update instead goes
 * through toAjax. Only updateStatus takes a body, and the header uid is copied onto it before the
 * service call.
 */
package com.weltatro.web.controller.applet;

import com.weltatro.common.annotation.CommonApi;
import com.weltatro.common.core.controller.BaseController;
import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.system.domain.AppUserWeekStudyRecord;
import com.weltatro.system.service.IAppUserWeekStudyRecordService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * app家长端周学习记录Controller
 */
@CommonApi
@Api(tags = {"家长端周学习记录"})
@RestController
@RequestMapping("/app/week/report")
public class AppUserWeekStudyController extends BaseController {
    @Autowired
    private IAppUserWeekStudyRecordService appUserWeekStudyRecordService;

    /**
     * 查询app家长端周学习记录列表
     */
    @ApiOperation(value = "本周学习课程列表 ", notes = "本周学习课程列表")
    @GetMapping("/list")
    public AjaxResult getInfo(@RequestHeader("uid") String uid) {
        // The service builds the whole response from the uid alone; the controller adds no paging
        // or wrapping.
        return appUserWeekStudyRecordService.list(uid);
    }

    /**
     * app家长端周学习记录时长
     */
    @ApiOperation(value = "本周学习时长 ", notes = "本周学习时长")
    @GetMapping("/duration")
    public AjaxResult duration(@RequestHeader("uid") String uid) {
        return appUserWeekStudyRecordService.duration(uid);
    }


    /**
     * app家长端周学习记录提醒
     */
    @ApiOperation(value = "课程已提醒 ", notes = "课程已提醒")
    @PostMapping("/updateStatus")
    public AjaxResult add(@RequestHeader("uid") String uid, @RequestBody AppUserWeekStudyRecord appUserWeekStudyRecord) {
        // The header uid overrides any uid in the body, so the reminder update always targets the
        // header's uid.
        appUserWeekStudyRecord.setUid(uid);
        return toAjax(appUserWeekStudyRecordService.updateStatusRemind(appUserWeekStudyRecord));
    }





    //每日心语
    @ApiOperation(value = "每日心语 ", notes = "每日心语")
    @GetMapping("/everyday")
    public AjaxResult everyday(@RequestHeader("uid") String uid) {
        // As with list and duration, only the header uid is passed, and the service's AjaxResult
        // is returned unchanged.
        return appUserWeekStudyRecordService.everyday(uid);
    }

}
