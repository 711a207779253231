/*
 * Converts a DeclarationDataVO into a DeclarationDataDO by copying the total count and mapping
 * each declaration in turn; every level passes null through as null rather than throwing.
 */
package com.ralrerel.hcmine.next.domain.model.agreement.vo.converter;

import com.ralrerel.hcmine.next.domain.model.agreement.entity.DeclarationDO;
import com.ralrerel.hcmine.next.domain.model.agreement.entity.DeclarationDataDO;
import com.ralrerel.hcmine.next.domain.model.agreement.vo.DeclarationDataVO;
import com.ralrerel.hcmine.next.domain.model.agreement.vo.DeclarationVO;

import java.util.ArrayList;
import java.util.List;

public class AgreementModelMapperImpl implements AgreementModelMapper {

    @Override
    public DeclarationDataDO toDeclarationData(DeclarationDataVO vo) {

        // A null source yields a null result, so callers must check the return.
        if (vo == null) {
            return null;
        }

        DeclarationDataDO DeclarationData = new DeclarationDataDO();

        DeclarationData.setTotalCount(vo.getTotalCount());
        DeclarationData.setDeclarations(toDeclarationList(vo.getDeclarations()));

        return DeclarationData;
    }

    /**
     * Element order and count are kept; a null element becomes a null entry rather than being
     * dropped.
     */
    public List<DeclarationDO> toDeclarationList(List<DeclarationVO> vo) {
        if (vo == null) {
            return null;
        }

        List<DeclarationDO> declarationList = new ArrayList(vo.size());
        for (DeclarationVO model : vo) {
            declarationList.add(toDeclaration(model));
        }

        return declarationList;
    }

    /**
     * Copies only name, signed time, view URL and download URL; any other DeclarationDO fields
     * keep their defaults.
     */
    public DeclarationDO toDeclaration(DeclarationVO vo) {
        if (vo == null) {
            return null;
        }

        DeclarationDO DeclarationDO = new DeclarationDO();

        DeclarationDO.setDeclarationName(vo.getDeclarationName());
        DeclarationDO.setSignedTime(vo.getSignedTime());
        DeclarationDO.setDeclarationUrl(vo.getDeclarationUrl());
        DeclarationDO.setDeclarationDownloadUrl(vo.getDeclarationDownloadUrl());

        return DeclarationDO;
    }

}
