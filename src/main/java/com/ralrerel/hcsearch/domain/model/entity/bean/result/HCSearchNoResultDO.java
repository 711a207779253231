package com.ralrerel.hcsearch.domain.model.entity.bean.result;

import unnamed.ConsoleItem;

/**
 * 搜索无结果DO
 */
public class HCSearchNoResultDO implements ConsoleItem {
}
