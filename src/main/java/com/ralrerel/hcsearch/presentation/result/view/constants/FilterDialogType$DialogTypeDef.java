package com.ralrerel.hcsearch.presentation.result.view.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 过滤弹窗类型标记
 */
@Retention(RetentionPolicy.SOURCE)
public @interface FilterDialogType$DialogTypeDef {}
