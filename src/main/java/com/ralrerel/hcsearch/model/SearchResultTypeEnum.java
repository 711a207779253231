package com.ralrerel.hcsearch.model;

/** app搜索结果行为区分 */
public enum SearchResultTypeEnum {

    /** 综合 */
    ALL("all"),

    /** 服务 */
    SERVICE("product"),

    /** 文档 */
    DOCUMENT("doc"),

    /** 资讯类型: 博客 */
    INFORMATION_BLOG("blog"),

    /** 资讯类型: 社区 */
    INFORMATION_FORUM("forum"),

    /** 资讯类型: 视频 */
    INFORMATION_VIDEO("video"),

    /** 资讯类型: 学院 */
    INFORMATION_COLLEGE("academy");

    /**
     * Passed to HCSearchResultChildFragment.newInstance. ALL, SERVICE and DOCUMENT back the first
     * three result tabs.
     */
    public String value;

    SearchResultTypeEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
