/*
 * Serves the message list and message creation for the uid given in the request header, writing
 * that uid onto the AppUserMomNotify before it reaches IAppUserMomNotifyService. Listing also pins
 * the del field to "0", then pages the query and wraps the result. Creation wraps the service's
 * return value through toAjax.
 */
package com.weltatro.web.controller.applet;

import com.weltatro.common.annotation.CommonApi;
import com.weltatro.common.core.controller.BaseController;
import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.common.core.page.TableDataInfo;
import com.weltatro.system.domain.AppUserMomNotify;
import com.weltatro.system.service.IAppUserMomNotifyService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * app家长端消息Controller
 */
@CommonApi
@Api(tags = {"家长端消息"})
@RestController
@RequestMapping("/app/mom/notify")
public class AppUserMomNotifyController extends BaseController {
    @Autowired
    private IAppUserMomNotifyService appUserMomNotifyService;


    /**
     * 查询app家长端消息列表
     */
    @ApiOperation(value = "查询app家长端消息列表 ", notes = "查询app家长端消息列表")
    @GetMapping("/list")
    public TableDataInfo list(@RequestHeader("uid") String uid, AppUserMomNotify appUserMomNotify) {
        // The header value overwrites any uid bound from request parameters, so the list is always
        // scoped to the header's uid.
        appUserMomNotify.setUid(uid);
        // The del filter is forced to "0" regardless of what the request sent.
        appUserMomNotify.setDel("0");
        // Paging starts only after both filter fields are set, immediately before the query.
        startPage();
        List<AppUserMomNotify> list = appUserMomNotifyService.selectAppUserMomNotifyList(appUserMomNotify);
        return getDataTable(list);
    }

    /**
     * 新增app家长端消息
     */
    @ApiOperation(value = "新增app家长端消息 ", notes = "新增app家长端消息")
    @PostMapping
    public AjaxResult add(@RequestHeader("uid") String uid, @RequestBody AppUserMomNotify appUserMomNotify) {
        // As in list, the header uid replaces whatever uid the JSON body carried.
        appUserMomNotify.setUid(uid);
        return toAjax(appUserMomNotifyService.insertAppUserMomNotify(appUserMomNotify));
    }

}
