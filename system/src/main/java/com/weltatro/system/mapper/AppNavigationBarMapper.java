package com.weltatro.system.mapper;

import com.weltatro.system.domain.AppNavigationBar;

import java.util.List;

/**
 * app导航栏Mapper接口
 */
public interface AppNavigationBarMapper
{
    /** 查询导航栏列表 */
    List<AppNavigationBar> selectAppNavigationBarList(AppNavigationBar appNavigationBar);
}
