/*
 * Daily message row belonging to a navigation bar, with status and deletion flags.
 */
package com.weltatro.system.domain;

import lombok.Data;

/**
 * 每日心语对象
 */
@Data
public class AppBlockEveryday
{
    private Long id;

    private Long barId;

    private String content;

    private String status;

    private String del;
}
