/*
 * Checks that parent messages posted to /app/mom/notify are stored under the uid from the request
 * header, and that the list endpoint returns only that uid's messages, paged.
 */
package com.weltatro.web.controller.applet;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;

/**
 * 家长端消息接口测试
 */
@SpringBootTest
@AutoConfigureMockMvc
class AppUserMomNotifyControllerTest
{
    @Autowired
    private MockMvc mvc;

    @Test
    void addedMessagesAreListedPagedForTheirParentOnly() throws Exception
    {
        // Two messages for mom1 and one for mom2, so mom1's list must total 2, not 3.
        for (String uid : new String[] {"mom1", "mom1", "mom2"})
        {
            mvc.perform(post("/app/mom/notify").header("uid", uid).contentType(MediaType.APPLICATION_JSON)
                    .content("{\"type\":1,\"content\":\"消息\"}")).andExpect(jsonPath("$.code").value(200));
        }
        // pageSize 1 limits rows to one while total still counts both mom1 messages; del is
        // expected to default to "0" on a new message.
        mvc.perform(get("/app/mom/notify/list").header("uid", "mom1").param("pageNum", "1").param("pageSize", "1"))
                .andExpect(jsonPath("$.total").value(2))
                .andExpect(jsonPath("$.rows.length()").value(1))
                .andExpect(jsonPath("$.rows[0].uid").value("mom1"))
                .andExpect(jsonPath("$.rows[0].del").value("0"));
    }
}
