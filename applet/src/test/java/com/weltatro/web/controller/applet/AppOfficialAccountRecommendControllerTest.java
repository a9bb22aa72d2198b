/*
 * MockMvc tests of the recommendation endpoints through the full Spring context: add with POST,
 * page through list, change with PUT, and delete with a comma-separated id path. Each response is
 * checked by JSON path on the AjaxResult code or on the TableDataInfo total and rows. The first
 * test expects list to return exactly the two rows it adds, so it assumes the table starts empty.
 */
package com.weltatro.web.controller.applet;

import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * app公众号推荐接口测试
 */
@SpringBootTest
@AutoConfigureMockMvc
class AppOfficialAccountRecommendControllerTest
{
    @Autowired
    private MockMvc mvc;

    /**
     * Sends json as the body and checks only the code field, 200 for success or 500 for error.
     */
    private void expectCode(MockHttpServletRequestBuilder request, String json, int code) throws Exception
    {
        mvc.perform(request.contentType(MediaType.APPLICATION_JSON).content(json)).andExpect(jsonPath("$.code").value(code));
    }

    @Test
    void recommendationsAreAddedListedChangedAndDeleted() throws Exception
    {
        expectCode(post("/app/official/account/recommend"), "{\"name\":\"rec-a\",\"img\":\"a.png\",\"url\":\"u-a\"}", 200);
        // rec-b omits img, so an insert with a missing field is expected to succeed.
        expectCode(post("/app/official/account/recommend"), "{\"name\":\"rec-b\",\"url\":\"u-b\"}", 200);
        // Rows are expected in insertion order, rec-a then rec-b; their ids are read from this
        // body for the later calls.
        String body = mvc.perform(get("/app/official/account/recommend/list").param("pageNum", "1").param("pageSize", "10"))
                .andExpect(jsonPath("$.total").value(2))
                .andExpect(jsonPath("$.rows[*].name").value(contains("rec-a", "rec-b")))
                .andReturn().getResponse().getContentAsString();
        // ids.get(0) is rec-a and ids.get(1) is rec-b, in the row order asserted above.
        List<Integer> ids = JsonPath.read(body, "$.rows[*].id");
        // Without pageNum and pageSize no paging is applied, and filtering on url u-b alone
        // matches only rec-b.
        mvc.perform(get("/app/official/account/recommend/list").param("url", "u-b"))
                .andExpect(jsonPath("$.rows[*].id").value(contains(ids.get(1))));

        // The PUT sends only id and img; the list by img still shows name rec-b, so fields left
        // out of an update keep their values.
        expectCode(put("/app/official/account/recommend"), "{\"id\":" + ids.get(1) + ",\"img\":\"b.png\"}", 200);
        mvc.perform(get("/app/official/account/recommend/list").param("img", "b.png"))
                .andExpect(jsonPath("$.rows[*].name").value(contains("rec-b")));

        // Both ids go in one path segment, split by a comma, and are deleted in one call.
        mvc.perform(delete("/app/official/account/recommend/" + ids.get(0) + "," + ids.get(1))).andExpect(jsonPath("$.code").value(200));
        mvc.perform(get("/app/official/account/recommend/list")).andExpect(jsonPath("$.total").value(0));
    }

    @Test
    void changeOrDeleteOfAMissingIdIsAnError() throws Exception
    {
        // Id -1 matches no row, so zero affected rows is expected to yield code 500.
        expectCode(put("/app/official/account/recommend"), "{\"id\":-1,\"name\":\"none\"}", 500);
        mvc.perform(delete("/app/official/account/recommend/-1,-2")).andExpect(jsonPath("$.code").value(500));
    }
}
