/*
 * Exposes REST endpoints under /app/official/account/recommend to list, create, update and delete
 * AppOfficialAccountRecommend records, each handing its work to
 * IAppOfficialAccountRecommendService. The list endpoint pages its query through the
 * BaseController helpers, while the three write endpoints pass the service's return value through
 * toAjax. No endpoint reads a user header, and the controller keeps no state beyond the injected
 * service.
 */
package com.weltatro.web.controller.applet;

import com.weltatro.common.annotation.CommonApi;
import com.weltatro.common.core.controller.BaseController;
import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.common.core.page.TableDataInfo;
import com.weltatro.system.domain.AppOfficialAccountRecommend;
import com.weltatro.system.service.IAppOfficialAccountRecommendService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * app公众号推荐列表Controller
 */
@CommonApi
@Api(tags = {"家长端公众号列表"})
@RestController
@RequestMapping("/app/official/account/recommend")
public class AppOfficialAccountRecommendController extends BaseController {
    // Injected by Spring and shared by every endpoint; the controller holds no other field.
    @Autowired
    private IAppOfficialAccountRecommendService appOfficialAccountRecommendService;

    /**
     * 查询app公众号推荐列表
     */
    @ApiOperation(value = "查询app公众号推荐列表 ", notes = "查询app公众号推荐列表")
    @GetMapping("/list")
    public TableDataInfo list(AppOfficialAccountRecommend appOfficialAccountRecommend) {
        // Runs before the service query, and getDataTable below wraps the list that this query
        // returns, so keep the call right here.
        startPage();
        // Spring binds the filter's fields from request parameters, and the filter reaches the
        // service unchanged.
        List<AppOfficialAccountRecommend> list = appOfficialAccountRecommendService.selectAppOfficialAccountRecommendList(appOfficialAccountRecommend);
        return getDataTable(list);
    }

    /**
     * 新增app公众号推荐
     */
    @PostMapping
    public AjaxResult add(@RequestBody AppOfficialAccountRecommend appOfficialAccountRecommend) {
        // The JSON body goes to the service as sent; toAjax turns the service's return value into
        // the response.
        return toAjax(appOfficialAccountRecommendService.insertAppOfficialAccountRecommend(appOfficialAccountRecommend));
    }

    /**
     * 修改app公众号推荐
     */
    @PutMapping
    public AjaxResult edit(@RequestBody AppOfficialAccountRecommend appOfficialAccountRecommend) {
        return toAjax(appOfficialAccountRecommendService.updateAppOfficialAccountRecommend(appOfficialAccountRecommend));
    }

    /**
     * 删除app公众号推荐
     */
    @DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids) {
        // Spring splits a comma-separated path segment into the array, so DELETE .../recommend/3,7
        // yields ids {3, 7}, and both are removed in one service call.
        return toAjax(appOfficialAccountRecommendService.deleteAppOfficialAccountRecommendByIds(ids));
    }
}
