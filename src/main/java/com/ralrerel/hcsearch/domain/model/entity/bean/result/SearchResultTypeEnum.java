/*
 * Lists the result tabs, each paired with the code string used as its keyword, for example SERVICE
 * with "product".
 */
package com.ralrerel.hcsearch.domain.model.entity.bean.result;

/**
 * 结果TAB枚举
 */
public enum SearchResultTypeEnum {
    /**
     * 全部
     */
    ALL("all"),
    /**
     * 服务
     */
    SERVICE("product"),
    /**
     * 文档
     */
    DOCUMENT("doc"),
    /**
     * 资讯-博客
     */
    INFORMATION_BLOG("blog"),
    /**
     * 资讯-论坛
     */
    INFORMATION_FORUM("forum"),
    /**
     * 资讯-视频
     */
    INFORMATION_VIDEO("video"),
    /**
     * 资讯-学院
     */
    INFORMATION_COLLEGE("academy");

    /**
     * 类型对应的关键字
     */
    public String code;

    SearchResultTypeEnum(String code) {
        this.code = code;
    }

    /**
     * 列出所有的枚举类型
     * @return 所有的枚举类型
     */
    public static SearchResultTypeEnum[] listAll() {
        // Builds a fresh array in declaration order on each call, so callers can change it without
        // affecting others; it holds the same seven values as values().
        return new SearchResultTypeEnum[] {ALL, SERVICE, DOCUMENT, INFORMATION_BLOG, INFORMATION_FORUM, INFORMATION_VIDEO,
                INFORMATION_COLLEGE};
    }
}
