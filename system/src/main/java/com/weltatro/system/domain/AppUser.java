/*
 * App user, looked up by uid to find the grade that selects a navigation bar.
 */
package com.weltatro.system.domain;

import lombok.Data;

/**
 * app用户对象
 */
@Data
public class AppUser
{
    private Long id;

    private String uid;

    private Integer grade;
}
