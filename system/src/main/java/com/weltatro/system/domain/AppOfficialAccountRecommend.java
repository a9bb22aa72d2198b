/*
 * Recommended official account entry with name, image and link, managed through the recommend
 * endpoints.
 */
package com.weltatro.system.domain;

import lombok.Data;

/**
 * app公众号推荐对象
 */
@Data
public class AppOfficialAccountRecommend
{
    private Long id;

    private String name;

    private String img;

    private String url;
}
