/*
 * Converts interest-label response objects into the NamedItem2 and LoginStatusInfo types by hand,
 * turning null input into null output at each level. toLabelList walks the list and hands each
 * element to toLabel.
 */
package com.ralrerel.hcmine.interestlabel.domain.vo.converter;

import com.ralrerel.hcmine.interestlabel.domain.vo.InterestLabelCateVO;
import com.ralrerel.hcmine.interestlabel.domain.vo.InterestLabelVO;

import java.util.ArrayList;
import java.util.List;

import unnamed.LoginStatusInfo;
import unnamed.NamedItem2;

/**
 * InterestLabelMapperImpl
 *
 */
public class InterestLabelMapperImpl implements InterestLabelMapper {

    /**
     * toLabelList
     *
     * @param labels labels
     * @return List
     */
    @Override
    public List<NamedItem2> toLabelList(List<InterestLabelVO> labels) {
        if (labels == null) {
            return null;
        }

        // The list is presized to the input, so n labels give n entries. A null element stays as a
        // null entry because toLabel returns null for it.
        List<NamedItem2> list = new ArrayList<NamedItem2>(labels.size());
        for (InterestLabelVO interestLabelVO : labels) {
            list.add(toLabel(interestLabelVO));
        }

        return list;
    }

    /**
     * toCate
     *
     * @param labelCate labelCate
     * @return Cate
     */
    @Override
    public LoginStatusInfo toCate(InterestLabelCateVO labelCate) {
        if (labelCate == null) {
            return null;
        }

        LoginStatusInfo cate = new LoginStatusInfo();

        // The category name goes into message and its id into url; no other LoginStatusInfo field
        // is set.
        cate.setMessage(labelCate.getLabelCateName());
        cate.setUrl(labelCate.getLabelCateId());

        return cate;
    }

    /**
     * InterestLabelVO 转 NamedItem2
     *
     * @param interestLabelVO 转化
     * @return NamedItem2
     */
    public NamedItem2 toLabel(InterestLabelVO interestLabelVO) {
        if (interestLabelVO == null) {
            return null;
        }

        NamedItem2 label = new NamedItem2(null);

        label.setName(interestLabelVO.getLabelCateName());

        return label;
    }
}
