/*
 * Content item of a topic that points at a target by id and type; studyStatus carries the user's
 * weekly state: 0 by default, 1 after a remind, 2 after completion.
 */
package com.weltatro.system.domain;

import lombok.Data;

/**
 * 专题学习内容对象
 */
@Data
public class AppBlockTopicContent
{
    private Long id;

    private Long blockTopicId;

    private Long targetId;

    private Integer targetType;

    private String text;

    private String status;

    private String del;

    private Integer studyStatus;

    private String targetName;
}
