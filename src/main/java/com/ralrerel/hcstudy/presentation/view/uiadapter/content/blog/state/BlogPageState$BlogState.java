package com.ralrerel.hcstudy.presentation.view.uiadapter.content.blog.state;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * content blog page state
 *
 */
@Retention(RetentionPolicy.SOURCE)
public @interface BlogPageState$BlogState {

}
