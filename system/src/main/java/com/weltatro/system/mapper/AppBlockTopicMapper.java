package com.weltatro.system.mapper;

import com.weltatro.system.domain.AppBlockTopic;

import java.util.List;

/**
 * 专题学习Mapper接口
 */
public interface AppBlockTopicMapper
{
    /** 查询专题学习 */
    AppBlockTopic selectAppBlockTopicById(Long id);

    /** 查询专题学习列表，currentTime需在起止时间内 */
    List<AppBlockTopic> selectAppBlockTopicList(AppBlockTopic appBlockTopic);
}
