/*
 * Navigation bar row tied to a grade through gradeType, used to find the topics and daily message
 * for a user's grade.
 */
package com.weltatro.system.domain;

import lombok.Data;

/**
 * app导航栏对象
 */
@Data
public class AppNavigationBar
{
    private Long id;

    private Integer gradeType;

    private String type;

    private String status;

    private String del;
}
