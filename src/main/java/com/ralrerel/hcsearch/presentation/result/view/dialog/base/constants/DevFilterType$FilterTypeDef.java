package com.ralrerel.hcsearch.presentation.result.view.dialog.base.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 筛选类型定义
 *
 */
@Retention(RetentionPolicy.SOURCE)
public @interface DevFilterType$FilterTypeDef {

}
