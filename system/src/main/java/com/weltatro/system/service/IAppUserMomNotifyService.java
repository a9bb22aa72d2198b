package com.weltatro.system.service;

import com.weltatro.system.domain.AppUserMomNotify;

import java.util.List;

/**
 * app家长端消息Service接口
 */
public interface IAppUserMomNotifyService
{
    /** 查询app家长端消息列表 */
    List<AppUserMomNotify> selectAppUserMomNotifyList(AppUserMomNotify appUserMomNotify);

    /** 新增app家长端消息 */
    int insertAppUserMomNotify(AppUserMomNotify appUserMomNotify);
}
