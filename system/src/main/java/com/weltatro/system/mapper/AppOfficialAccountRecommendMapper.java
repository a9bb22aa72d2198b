package com.weltatro.system.mapper;

import com.weltatro.system.domain.AppOfficialAccountRecommend;

import java.util.List;

/**
 * app公众号推荐Mapper接口
 */
public interface AppOfficialAccountRecommendMapper
{
    /** 查询app公众号推荐列表 */
    List<AppOfficialAccountRecommend> selectAppOfficialAccountRecommendList(AppOfficialAccountRecommend appOfficialAccountRecommend);

    /** 新增app公众号推荐 */
    int insertAppOfficialAccountRecommend(AppOfficialAccountRecommend appOfficialAccountRecommend);

    /** 修改app公众号推荐 */
    int updateAppOfficialAccountRecommend(AppOfficialAccountRecommend appOfficialAccountRecommend);

    /** 批量删除app公众号推荐 */
    int deleteAppOfficialAccountRecommendByIds(Long[] ids);
}
