/*
 * Service for parent messages: listing passes the probe to the mapper, and inserting stamps the
 * creation time before the mapper stores the row and returns the affected-row count.
 */
package com.weltatro.system.service.impl;

import com.weltatro.common.utils.DateUtils;
import com.weltatro.system.domain.AppUserMomNotify;
import com.weltatro.system.mapper.AppUserMomNotifyMapper;
import com.weltatro.system.service.IAppUserMomNotifyService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * app家长端消息Service业务层处理
 */
@Service
public class AppUserMomNotifyServiceImpl implements IAppUserMomNotifyService
{
    @Autowired
    private AppUserMomNotifyMapper appUserMomNotifyMapper;

    @Override
    public List<AppUserMomNotify> selectAppUserMomNotifyList(AppUserMomNotify appUserMomNotify)
    {
        return appUserMomNotifyMapper.selectAppUserMomNotifyList(appUserMomNotify);
    }

    @Override
    public int insertAppUserMomNotify(AppUserMomNotify appUserMomNotify)
    {
        // The time is taken here and overwrites any createTime the caller set, so stored times
        // come from the server clock.
        appUserMomNotify.setCreateTime(DateUtils.getNowDate());
        return appUserMomNotifyMapper.insertAppUserMomNotify(appUserMomNotify);
    }
}
