/*
 * Spring service for recommendation rows that passes each call straight to the MyBatis mapper and
 * adds nothing of its own. The integer results are affected-row counts, which toAjax turns into
 * code 200 or 500.
 */
package com.weltatro.system.service.impl;

import com.weltatro.system.domain.AppOfficialAccountRecommend;
import com.weltatro.system.mapper.AppOfficialAccountRecommendMapper;
import com.weltatro.system.service.IAppOfficialAccountRecommendService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * app公众号推荐Service业务层处理
 */
@Service
public class AppOfficialAccountRecommendServiceImpl implements IAppOfficialAccountRecommendService
{
    @Autowired
    private AppOfficialAccountRecommendMapper appOfficialAccountRecommendMapper;

    @Override
    public List<AppOfficialAccountRecommend> selectAppOfficialAccountRecommendList(AppOfficialAccountRecommend appOfficialAccountRecommend)
    {
        // Null probe fields are expected not to filter, so an empty probe lists every row; paging
        // armed by startPage applies to this query.
        return appOfficialAccountRecommendMapper.selectAppOfficialAccountRecommendList(appOfficialAccountRecommend);
    }

    @Override
    public int insertAppOfficialAccountRecommend(AppOfficialAccountRecommend appOfficialAccountRecommend)
    {
        return appOfficialAccountRecommendMapper.insertAppOfficialAccountRecommend(appOfficialAccountRecommend);
    }

    @Override
    public int updateAppOfficialAccountRecommend(AppOfficialAccountRecommend appOfficialAccountRecommend)
    {
        // Returns 0 when no row has the id, which callers report as an error.
        return appOfficialAccountRecommendMapper.updateAppOfficialAccountRecommend(appOfficialAccountRecommend);
    }

    @Override
    public int deleteAppOfficialAccountRecommendByIds(Long[] ids)
    {
        // Returns how many of the ids matched a row; ids with no row do not raise an error.
        return appOfficialAccountRecommendMapper.deleteAppOfficialAccountRecommendByIds(ids);
    }
}
