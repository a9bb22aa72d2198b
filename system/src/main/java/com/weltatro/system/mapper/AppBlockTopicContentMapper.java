package com.weltatro.system.mapper;

import com.weltatro.system.domain.AppBlockTopicContent;

import java.util.List;

/**
 * 专题学习内容Mapper接口
 */
public interface AppBlockTopicContentMapper
{
    /** 查询专题学习内容列表 */
    List<AppBlockTopicContent> selectAppBlockTopicContentList(AppBlockTopicContent appBlockTopicContent);

    /** 统计导航栏下有效专题的有效内容数量 */
    int selectCountByBarId(Long barId);
}
