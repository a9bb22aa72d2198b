package com.weltatro.system.mapper;

import com.weltatro.system.domain.AppUser;

/**
 * app用户Mapper接口
 */
public interface AppUserMapper
{
    /** 根据uid查询用户 */
    AppUser selectAppUserByUid(String uid);
}
