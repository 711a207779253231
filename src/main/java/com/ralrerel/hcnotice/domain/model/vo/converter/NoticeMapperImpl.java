/*
 * Converts a notice reply into an ItemListHolder. toModel puts count into title and type into
 * subtitle, then mapItems turns each list entry into an ApiResult through mapItem.
 */
package com.ralrerel.hcnotice.domain.model.vo.converter;

import com.ralrerel.hcnotice.domain.model.vo.HCListBeanVO;
import com.ralrerel.hcnotice.domain.model.vo.HCNoticeVO;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiResult;
import unnamed.ItemListHolder;

public class NoticeMapperImpl implements NoticeMapper {
    @Override // com.ralrerel.hcnotice.domain.model.vo.converter.NoticeMapper
    public ItemListHolder toModel(HCNoticeVO vo) {
        if (vo == null) {
            return null;
        }
        ItemListHolder listItemHolder = new ItemListHolder();
        listItemHolder.setTitle(vo.getCount());
        listItemHolder.setSubtitle(vo.getType());
        listItemHolder.setItems(mapItems(vo.getList()));
        return listItemHolder;
    }

    /**
     * Keeps list order and size: a null entry becomes a null element instead of being skipped, and
     * a null list yields null, not an empty list.
     */
    public List<ApiResult> mapItems(List<HCListBeanVO> dataList) {
        if (dataList == null) {
            return null;
        }
        List<ApiResult> objItems = new ArrayList<>(dataList.size());
        for (HCListBeanVO dataObj : dataList) {
            objItems.add(mapItem(dataObj));
        }
        return objItems;
    }

    public ApiResult mapItem(HCListBeanVO dataObj) {
        if (dataObj == null) {
            return null;
        }
        // Fields are reassigned, not matched by name: id to title, title to message, url to code,
        // time to url, content to data, typeName to token. HCNoticeFragment reads message as the
        // notice text and code as its url.
        ApiResult apiResultObj = new ApiResult();
        apiResultObj.setTitle(dataObj.getId());
        apiResultObj.setMessage(dataObj.getTitle());
        apiResultObj.setCode(dataObj.getUrl());
        apiResultObj.setUrl(dataObj.getTime());
        apiResultObj.setData(dataObj.getContent());
        apiResultObj.setToken(dataObj.getTypeName());
        return apiResultObj;
    }
}
