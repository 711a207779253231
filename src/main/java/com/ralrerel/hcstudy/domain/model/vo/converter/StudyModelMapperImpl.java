/*
 * Copies a page of blog VOs into data objects. toDataObject builds the page, toBlogDataList
 * converts the entries one by one, and toBlogData copies five fields of each entry. Each of these
 * methods returns null for null input instead of throwing.
 */
package com.ralrerel.hcstudy.domain.model.vo.converter;

import com.ralrerel.hcstudy.domain.model.entity.BlogDO;
import com.ralrerel.hcstudy.domain.model.entity.HCBlogDataDO;
import com.ralrerel.hcstudy.domain.model.vo.BlogVO;
import com.ralrerel.hcstudy.domain.model.vo.HCBlogDataVO;

import java.util.ArrayList;
import java.util.List;

public class StudyModelMapperImpl implements StudyModelMapper {

    @Override
    public HCBlogDataDO toDataObject(HCBlogDataVO blogVO) {
        if (blogVO == null) {
            return null;
        }

        HCBlogDataDO hcBlogDataDO = new HCBlogDataDO();

        hcBlogDataDO.setBlogList(toBlogDataList(blogVO.getBlogList()));
        // The marker is handed over as it is, with no conversion.
        hcBlogDataDO.setIsLastPage(blogVO.getIsLastPage());

        return hcBlogDataDO;
    }

    public List<BlogDO> toBlogDataList(List<BlogVO> list) {
        if (list == null) {
            return null;
        }

        // The list is sized to the input, and a null element becomes a null entry, so the output
        // always has the same length as the input.
        List<BlogDO> list1 = new ArrayList<BlogDO>(list.size());
        for (BlogVO blogVO : list) {
            list1.add(toBlogData(blogVO));
        }

        return list1;
    }

    public BlogDO toBlogData(BlogVO blogVO) {
        if (blogVO == null) {
            return null;
        }

        BlogDO blogDO = new BlogDO();

        // Only these five fields are set; the other BlogDO fields are left untouched.
        blogDO.setTitle(blogVO.getTitle());
        blogDO.setUrlId(blogVO.getUrlId());
        blogDO.setLitImgUrl(blogVO.getLitImgUrl());
        blogDO.setMemAlias(blogVO.getMemAlias());
        blogDO.setViewNumbers(blogVO.getViewNumbers());

        return blogDO;
    }
}
