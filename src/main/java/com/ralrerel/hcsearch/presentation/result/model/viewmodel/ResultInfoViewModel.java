package com.ralrerel.hcsearch.presentation.result.model.viewmodel;

import com.ralrerel.hcmobileframework.ddd.presentation.MVIViewModel;

/**
 * 结果信息viewmodel
 */
public class ResultInfoViewModel extends MVIViewModel<Object, Object> {
}
