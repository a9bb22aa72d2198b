package com.weltatro.system.service;

import com.weltatro.system.domain.AppOfficialAccountRecommend;

import java.util.List;

/**
 * app公众号推荐Service接口
 */
public interface IAppOfficialAccountRecommendService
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
