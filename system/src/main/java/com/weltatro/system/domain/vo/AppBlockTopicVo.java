/*
 * Topic as shown in the weekly list: its display fields plus its contents, each carrying the
 * user's studyStatus.
 */
package com.weltatro.system.domain.vo;

import com.weltatro.system.domain.AppBlockTopicContent;

import java.util.List;

import lombok.Data;

/**
 * 专题学习展示对象
 */
@Data
public class AppBlockTopicVo
{
    private Long id;

    private String title;

    private Integer sort;

    private String bgImg;

    private List<AppBlockTopicContent> appBlockTopicContentList;
}
