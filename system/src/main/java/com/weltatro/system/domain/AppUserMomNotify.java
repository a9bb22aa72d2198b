/*
 * Message shown to a parent, keyed by uid; the service sets createTime on insert, and del marks
 * the row's deletion state.
 */
package com.weltatro.system.domain;

import java.util.Date;

import lombok.Data;

/**
 * app家长端消息对象
 */
@Data
public class AppUserMomNotify
{
    private Long id;

    private String uid;

    private Integer type;

    private String content;

    private String del;

    private Date createTime;
}
