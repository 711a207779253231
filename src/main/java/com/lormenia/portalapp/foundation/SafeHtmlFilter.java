package com.lormenia.portalapp.foundation;

import unnamed.StringUtils;

/**
 * 安全HTML过滤器
 */
public final class SafeHtmlFilter {
    
    /**
     * HTML标签类型枚举
     */
    public enum TagType {
        /** 开标签 */
        OPENING_TAG,
        /** 闭标签 */
        CLOSING_TAG,
        /** 非标签 */
        NOT_A_TAG
    }
    
    /**
     * 移除指定类型的HTML元素
     * 
     * @param html HTML源码
     * @param elementType 要移除的元素类型
     * @return 处理后的HTML
     */
    public static String removeElements(String html, String elementType) {
        // Empty input is returned unchanged.
        if (StringUtils.isEmpty(html)) {
            return html;
        }
        
        StringBuilder result = new StringBuilder(html.length());
        char[] chars = html.toCharArray();
        int i = 0;
        
        while (i < chars.length) {
            // At least one character must follow the name. This loop is only a prefix check;
            // matchesTagName then confirms the whole name before skipElement runs.
            if (chars[i] == '<' && i + 1 + elementType.length() < chars.length) {
                boolean matches = true;
                // 检查是否匹配元素类型
                for (int j = 0; j < elementType.length(); j++) {
                    if (Character.toLowerCase(chars[i + 1 + j]) != Character.toLowerCase(elementType.charAt(j))) {
                        matches = false;
                        break;
                    }
                }
                if (matches && matchesTagName(chars, i + 1, elementType)) {
                    i = skipElement(chars, i, elementType);
                    continue;
                }
            }
            result.append(chars[i]);
            i++;
        }
        
        String filtered = result.toString();
        return filtered.length() == html.length() ? filtered : removeElements(filtered, elementType);
    }
    
    /**
     * 跳过HTML元素（处理嵌套情况）
     * 
     * @param source HTML字符数组
     * @param startIndex 起始位置
     * @param elementType 元素类型
     * @return 跳过元素后的位置索引
     */
    public static int skipElement(char[] source, int startIndex, String elementType) {
        // Counts nested same-name opening tags and returns the index just past the '>' of the
        // closing tag that balances them. For example, "<div><div></div></div>x" gives levels 1,
        // 2, 1, 0 and returns the index of 'x'. If the tags never balance, it returns
        // source.length, dropping everything from startIndex.
        int nestLevel = 0;
        int currentIndex = startIndex;
        int maxLength = source.length;
        
        while (currentIndex < maxLength) {
            TagType tagType = tagTypeAt(source, currentIndex, elementType);
            
            if (tagType == TagType.OPENING_TAG) {
                nestLevel = nestLevel + 1;
            } else if (tagType == TagType.CLOSING_TAG) {
                // A closing tag seen before any opening tag is ignored.
                if (nestLevel > 0) {
                    nestLevel = nestLevel - 1;
                    if (nestLevel <= 0) {
                        // 找到最外层闭合标签，返回其结束位置后
                        return findTagEnd(source, currentIndex) + 1;
                    }
                }
            }
            
            currentIndex = currentIndex + 1;
        }
        
        return currentIndex;
    }
    
    /**
     * 检查指定位置是否为特定类型的标签
     * 
     * @param source HTML字符数组
     * @param position 检查位置
     * @param tagName 标签名称
     * @return 标签类型
     */
    public static TagType tagTypeAt(char[] source, int position, String tagName) {
        // position must already be a valid index, since source[position] is read first.
        if (source[position] == '<' && position + 1 < source.length) {
            // 检查闭合标签
            if (source[position + 1] == '/') {
                if (matchesTagName(source, position + 2, tagName)) {
                    return TagType.CLOSING_TAG;
                }
            } else {
                // 检查开放标签
                if (matchesTagName(source, position + 1, tagName)) {
                    return TagType.OPENING_TAG;
                }
            }
        }
        return TagType.NOT_A_TAG;
    }
    
    /**
     * 检查标签名称是否匹配（不区分大小写）
     * 
     * @param source HTML字符数组
     * @param position 检查位置
     * @param tagName 标签名称
     * @return 是否匹配
     */
    public static boolean matchesTagName(char[] source, int position, String tagName) {
        // The name must fit, and it must be followed by whitespace, '>', '/' or the end of the
        // array. So "<scripts" does not match "script".
        if (position + tagName.length() > source.length) {
            return false;
        }
        
        // 逐字符比较（不区分大小写）
        for (int i = 0; i < tagName.length(); i++) {
            if (Character.toLowerCase(source[position + i]) != Character.toLowerCase(tagName.charAt(i))) {
                return false;
            }
        }
        
        // 检查后续字符是否为标签结束符
        int afterTag = position + tagName.length();
        if (afterTag < source.length) {
            char nextChar = source[afterTag];
            // 标签名后必须跟空白、>或/
            return Character.isWhitespace(nextChar) || nextChar == '>' || nextChar == '/';
        }
        
        return true;
    }
    
    /**
     * 查找标签结束位置（即'>'的位置）
     * 
     * @param source HTML字符数组
     * @param startPosition 开始查找的位置
     * @return 标签结束位置
     */
    public static int findTagEnd(char[] source, int startPosition) {
        // When no '>' exists, returns the last index, so skipElement's +1 yields source.length.
        int maxLength = source.length;
        
        // 从开始位置向后查找'>'字符
        for (int i = startPosition; i < maxLength; i++) {
            if (source[i] == '>') {
                return i;
            }
        }
        
        // 未找到则返回最后一个位置
        return maxLength - 1;
    }
}
