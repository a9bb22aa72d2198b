/*
 * Study topic under a navigation bar, with a display window and sort order; the mapper checks the
 * list query's currentTime against the start and end time.
 */
package com.weltatro.system.domain;

import java.util.Date;

import lombok.Data;

/**
 * 专题学习对象
 */
@Data
public class AppBlockTopic
{
    private Long id;

    private Long barId;

    private String title;

    private Integer sort;

    private String bgImg;

    private Date startTime;

    private Date endTime;

    private String status;

    private String del;

    private Date currentTime;
}
