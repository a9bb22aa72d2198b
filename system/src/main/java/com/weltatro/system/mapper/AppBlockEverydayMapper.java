package com.weltatro.system.mapper;

import com.weltatro.system.domain.AppBlockEveryday;

/**
 * 每日心语Mapper接口
 */
public interface AppBlockEverydayMapper
{
    /** 查询导航栏的一条每日心语 */
    AppBlockEveryday selectAppBlockEverydayByBarId(AppBlockEveryday appBlockEveryday);
}
