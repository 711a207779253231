package com.ralrerel.hcstudy.presentation.view.uiadapter.content.blog.state;

import unnamed.ConsoleItem;

/**
 * The footer row of a blog list: which page state it shows (loading, no more, failed, ...).
 */
public class BlogPageStateItem implements ConsoleItem {
    public int pageState;

    public BlogPageStateItem(int pageState) {
        this.pageState = pageState;
    }

    public int getPageState() {
        return pageState;
    }
}
