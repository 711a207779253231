/*
 * Converts about-us VOs and HCUpdateData into domain DOs by copying each field through getters and
 * setters. Every method returns null for a null argument. The list method walks its input in
 * order. Each PersonalInfoCollectedDataVO becomes a DO whose nested item list goes through
 * convertItemCollectedInfoList and convertItemCollectedInfo. The whole tree is rebuilt as new
 * objects, while the String values themselves are shared. No state is held between calls.
 */
package com.ralrerel.hcmine.next.domain.model.about.vo.converter;

import com.ralrerel.hcmine.next.domain.model.about.entity.ItemCollectedInfoDO;
import com.ralrerel.hcmine.next.domain.model.about.entity.PersonalInfoCollectedDataDO;
import com.ralrerel.hcmine.next.domain.model.about.entity.PersonalInfoDetailDO;
import com.ralrerel.hcmine.next.domain.model.about.entity.UpdateDataDO;
import com.ralrerel.hcmine.next.domain.model.about.vo.ItemCollectedInfoVO;
import com.ralrerel.hcmine.next.domain.model.about.vo.PersonalInfoCollectedDataVO;
import com.ralrerel.hcmine.next.domain.model.about.vo.PersonalInfoDetailVO;
import com.ralrerel.hcmine.next.domain.model.about.vo.UpdateDataVO;
import com.ralrerel.hcmobileframework.commonmodel.HCUpdateData;

import java.util.ArrayList;
import java.util.List;

public class AboutUsModelMapperImpl implements AboutUsModelMapper{

    /**
     * Copies type, isCollected and updateTime; a null input yields null rather than an empty DO.
     */
    @Override
    public PersonalInfoDetailDO convertPersonalInfoDetailVO(PersonalInfoDetailVO personalInfoDetailVO) {
        if (personalInfoDetailVO == null) {
            return null;
        }

        PersonalInfoDetailDO personalInfoDetailDO = new PersonalInfoDetailDO();

        personalInfoDetailDO.setType(personalInfoDetailVO.getType());
        personalInfoDetailDO.setIsCollected(personalInfoDetailVO.getIsCollected());
        personalInfoDetailDO.setUpdateTime(personalInfoDetailVO.getUpdateTime());

        return personalInfoDetailDO;
    }

    /**
     * Copies thirteen update fields one to one, with no conversion or checks, so null or empty
     * values in the source reach the DO as they are.
     */
    @Override
    public UpdateDataDO convertHCUpdateData(HCUpdateData uiUpdateData) {
        if (uiUpdateData == null) {
            return null;
        }

        UpdateDataDO updateDataDO = new UpdateDataDO();

        updateDataDO.setNewVerCode(uiUpdateData.getNewVerCode());
        updateDataDO.setNewVerName(uiUpdateData.getNewVerName());
        updateDataDO.setAppSize(uiUpdateData.getAppSize());
        updateDataDO.setDescription(uiUpdateData.getDescription());
        updateDataDO.setIscompel(uiUpdateData.getIscompel());
        updateDataDO.setBundleHash(uiUpdateData.getBundleHash());
        updateDataDO.setBundleSize(uiUpdateData.getBundleSize());
        updateDataDO.setBundleDownloadUrl(uiUpdateData.getBundleDownloadUrl());
        updateDataDO.setNewBundleVersion(uiUpdateData.getNewBundleVersion());
        updateDataDO.setDownloadUri(uiUpdateData.getDownloadUri());
        updateDataDO.setAppHash(uiUpdateData.getAppHash());
        updateDataDO.setIsResumeBreakPoint(uiUpdateData.getIsResumeBreakPoint());
        updateDataDO.setStatPrefix(uiUpdateData.getStatPrefix());

        return updateDataDO;
    }

    /**
     * Copies the same thirteen fields in the same order as convertHCUpdateData. A field added to
     * UpdateDataDO needs a line in both methods to be filled from either source.
     */
    @Override
    public UpdateDataDO convertUpdateDataVO(UpdateDataVO updateDataVO) {
        if (updateDataVO == null) {
            return null;
        }

        UpdateDataDO updateDataDO = new UpdateDataDO();

        updateDataDO.setNewVerCode(updateDataVO.getNewVerCode());
        updateDataDO.setNewVerName(updateDataVO.getNewVerName());
        updateDataDO.setAppSize(updateDataVO.getAppSize());
        updateDataDO.setDescription(updateDataVO.getDescription());
        updateDataDO.setIscompel(updateDataVO.getIscompel());
        updateDataDO.setBundleHash(updateDataVO.getBundleHash());
        updateDataDO.setBundleSize(updateDataVO.getBundleSize());
        updateDataDO.setBundleDownloadUrl(updateDataVO.getBundleDownloadUrl());
        updateDataDO.setNewBundleVersion(updateDataVO.getNewBundleVersion());
        updateDataDO.setDownloadUri(updateDataVO.getDownloadUri());
        updateDataDO.setAppHash(updateDataVO.getAppHash());
        updateDataDO.setIsResumeBreakPoint(updateDataVO.getIsResumeBreakPoint());
        updateDataDO.setStatPrefix(updateDataVO.getStatPrefix());

        return updateDataDO;
    }

    /**
     * Returns null for a null list, which keeps null distinct from empty; an empty list yields a
     * new empty ArrayList.
     */
    @Override
    public List<PersonalInfoCollectedDataDO> convertPersonalInfoCollectedDataList(List<PersonalInfoCollectedDataVO> personalInfoCollectedDataVOList) {
        if (personalInfoCollectedDataVOList == null) {
            return null;
        }

        // Presized to the input size because each element produces exactly one output entry.
        List<PersonalInfoCollectedDataDO> personalInfoCollectedDataDOList = new ArrayList<>(personalInfoCollectedDataVOList.size());

        // Null elements are not skipped, because convertPersonalInfoCollectedData returns null for
        // them. An input of [a, null] gives a two-entry list [DO(a), null], with positions
        // preserved.
        for (PersonalInfoCollectedDataVO personalInfoCollectedDataVO : personalInfoCollectedDataVOList) {
            personalInfoCollectedDataDOList.add(convertPersonalInfoCollectedData(personalInfoCollectedDataVO));
        }

        return personalInfoCollectedDataDOList;
    }

    /**
     * Public helper for the nested data_items list; it follows the same null and sizing rules as
     * the outer list method.
     */
    public List<ItemCollectedInfoDO> convertItemCollectedInfoList(List<ItemCollectedInfoVO> itemCollectedInfoVOList) {
        if (itemCollectedInfoVOList == null) {
            return null;
        }

        List<ItemCollectedInfoDO> itemCollectedInfoDOList = new ArrayList<>(itemCollectedInfoVOList.size());

        // Each item maps to exactly one entry, null items included, so output index i matches
        // input index i.
        for (ItemCollectedInfoVO itemCollectedInfoVO : itemCollectedInfoVOList) {
            itemCollectedInfoDOList.add(convertItemCollectedInfo(itemCollectedInfoVO));
        }

        return itemCollectedInfoDOList;
    }

    /**
     * Copies all seven item fields; a null item yields null, which the list method keeps in place.
     */
    public ItemCollectedInfoDO convertItemCollectedInfo(ItemCollectedInfoVO itemCollectedInfoVO) {
        if (itemCollectedInfoVO == null) {
            return null;
        }

        ItemCollectedInfoDO itemCollectedInfoDO = new ItemCollectedInfoDO();

        itemCollectedInfoDO.setType(itemCollectedInfoVO.getType());
        itemCollectedInfoDO.setDisplayName(itemCollectedInfoVO.getDisplayName());
        itemCollectedInfoDO.setNeedCollection(itemCollectedInfoVO.getNeedCollection());
        itemCollectedInfoDO.setPurpose(itemCollectedInfoVO.getPurpose());
        itemCollectedInfoDO.setScene(itemCollectedInfoVO.getScene());
        itemCollectedInfoDO.setActionType(itemCollectedInfoVO.getActionType());
        itemCollectedInfoDO.setActionPage(itemCollectedInfoVO.getActionPage());

        return itemCollectedInfoDO;
    }

    /**
     * Copies displayName and converts the nested item list. A VO with null dataItems gives a DO
     * with null dataItems, while an empty list gives an empty one.
     */
    public PersonalInfoCollectedDataDO convertPersonalInfoCollectedData(PersonalInfoCollectedDataVO personalInfoCollectedDataVO) {
        if (personalInfoCollectedDataVO == null) {
            return null;
        }

        PersonalInfoCollectedDataDO personalInfoCollectedDataDO = new PersonalInfoCollectedDataDO();

        personalInfoCollectedDataDO.setDisplayName(personalInfoCollectedDataVO.getDisplayName());
        // The nested list is rebuilt rather than shared, so later changes to the VO's list do not
        // reach the DO.
        personalInfoCollectedDataDO.setDataItems(convertItemCollectedInfoList(personalInfoCollectedDataVO.getDataItems()));

        return personalInfoCollectedDataDO;
    }

}
