package com.weltatro.system.mapper;

import com.weltatro.system.domain.AppUserMomNotify;

import java.util.List;

/**
 * app家长端消息Mapper接口
 */
public interface AppUserMomNotifyMapper
{
    /** 查询app家长端消息列表 */
    List<AppUserMomNotify> selectAppUserMomNotifyList(AppUserMomNotify appUserMomNotify);

    /** 新增app家长端消息 */
    int insertAppUserMomNotify(AppUserMomNotify appUserMomNotify);
}
