/*
 * Copies blog page data from VO to DO by hand: convertBlogData builds the page object,
 * convertBlogList walks its list, and convertBlog copies five fields for each entry.
 */
package com.ralrerel.arkuix.domain.vo.converter;

import com.ralrerel.arkuix.domain.entity.developer.BlogDO;
import com.ralrerel.arkuix.domain.entity.developer.HCBlogDataDO;
import com.ralrerel.arkuix.domain.vo.developer.BlogVO;
import com.ralrerel.arkuix.domain.vo.developer.HCBlogDataVO;

import java.util.ArrayList;
import java.util.List;

public class AUXDeveloperModelMapperImpl implements AUXDeveloperModelMapper {
    @Override
    public HCBlogDataDO convertBlogData(HCBlogDataVO hcBlogDataVO) {
        // Null input gives null output in all three methods, so a null page, list or entry passes
        // through instead of failing.
        if ( hcBlogDataVO == null ) {
            return null;
        }

        HCBlogDataDO hCBlogDataDO = new HCBlogDataDO();

        hCBlogDataDO.setBlogList( convertBlogList( hcBlogDataVO.getBlogList() ) );
        hCBlogDataDO.setIsLastPage( hcBlogDataVO.getIsLastPage() );

        return hCBlogDataDO;
    }

    public List<BlogDO> convertBlogList(List<BlogVO> list) {
        if ( list == null ) {
            return null;
        }

        // Presized to the source length; an empty source gives an empty list, and entries stay in
        // the same order, one to one.
        List<BlogDO> list1 = new ArrayList<BlogDO>( list.size() );
        for ( BlogVO blogVO : list ) {
            // A null element becomes a null entry, so [a, null] maps to [convertBlog(a), null].
            list1.add( convertBlog( blogVO ) );
        }

        return list1;
    }

    public BlogDO convertBlog(BlogVO blogVO) {
        if ( blogVO == null ) {
            return null;
        }

        BlogDO blogDO = new BlogDO();

        blogDO.setTitle( blogVO.getTitle() );
        blogDO.setUrlId( blogVO.getUrlId() );
        blogDO.setLitImgUrl( blogVO.getLitImgUrl() );
        blogDO.setMemAlias( blogVO.getMemAlias() );
        blogDO.setViewNumbers( blogVO.getViewNumbers() );

        return blogDO;
    }
}
