/*
 * Converts booth and ad payloads into models by walking the object tree from the top: booth to
 * floors, floors to content items, content items to their own nested items, and each item's
 * application link. Every converter returns null for null input. Each list converter returns null
 * for a null list but keeps null elements in place. Maps are copied into new instances and lists
 * are rebuilt, so changing a model does not touch the payload.
 */
package com.ralrerel.hcmobileframework.boothcenter.vo.converter;

import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;
import com.ralrerel.hcmobileframework.boothcenter.model.HCBoothModel;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;
import com.ralrerel.hcmobileframework.boothcenter.model.HCFloorModel;
import com.ralrerel.hcmobileframework.boothcenter.model.HCIntelligentAdDO;
import com.ralrerel.hcmobileframework.boothcenter.model.HCIntelligentAdDataDO;
import com.ralrerel.hcmobileframework.boothcenter.vo.HCApplicationInfoVO;
import com.ralrerel.hcmobileframework.boothcenter.vo.HCBoothVO;
import com.ralrerel.hcmobileframework.boothcenter.vo.HCContentVO;
import com.ralrerel.hcmobileframework.boothcenter.vo.HCFloorVO;
import com.ralrerel.hcmobileframework.boothcenter.vo.HCIntelligentAdDataVO;
import com.ralrerel.hcmobileframework.boothcenter.vo.HCIntelligentAdVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BoothCenterMapperImpl implements BoothCenterMapper {

    @Override
    public HCBoothModel toBoothModel(HCBoothVO hcBoothVO) {
        // A null booth yields null rather than an empty model, so callers must check the result.
        if (hcBoothVO == null) {
            return null;
        }
        HCBoothModel hCBoothModel = new HCBoothModel();
        hCBoothModel.setBoothID(hcBoothVO.getBoothID());
        hCBoothModel.setBoothName(hcBoothVO.getBoothName());
        // Floors go through toFloorModelList, which converts all of their contents recursively
        // before this method returns.
        hCBoothModel.setFloorList(toFloorModelList(hcBoothVO.getFloorList()));
        hCBoothModel.setTotalPage(hcBoothVO.getTotalPage());
        hCBoothModel.setBootCacheConfigSign(hcBoothVO.getBootCacheConfigSign());
        return hCBoothModel;
    }

    @Override
    public HCIntelligentAdDataDO toIntelligentAdDataDO(HCIntelligentAdDataVO hcIntelligentAdDataVO) {
        if (hcIntelligentAdDataVO == null) {
            return null;
        }
        HCIntelligentAdDataDO hCIntelligentAdDataDO = new HCIntelligentAdDataDO();
        // Each ad entry goes through toIntelligentAdDO, and a null contents list stays null.
        hCIntelligentAdDataDO.setContents(toIntelligentAdDOList(hcIntelligentAdDataVO.getContents()));
        hCIntelligentAdDataDO.setPlanCode(hcIntelligentAdDataVO.getPlanCode());
        return hCIntelligentAdDataDO;
    }

    /**
     * Builds an HCApplicationInfo from the id and params; the content, floor and ad converters all
     * call it.
     */
    public HCApplicationInfo toApplicationInfo(HCApplicationInfoVO hCApplicationInfoVO) {
        if (hCApplicationInfoVO == null) {
            return null;
        }
        HCApplicationInfo hCApplicationInfo = new HCApplicationInfo();
        hCApplicationInfo.setId(hCApplicationInfoVO.getId());
        // A null params map is never copied, which leaves whatever default HCApplicationInfo
        // holds. Otherwise a LinkedHashMap copy keeps the source's iteration order.
        Map<String, String> params = hCApplicationInfoVO.getParams();
        if (params != null) {
            hCApplicationInfo.setParams(new LinkedHashMap<>(params));
        }
        return hCApplicationInfo;
    }

    /**
     * Copies each scalar field one to one and converts the application link and the nested list
     * through the helper methods.
     */
    public HCContentModel toContentModel(HCContentVO hCContentVO) {
        if (hCContentVO == null) {
            return null;
        }
        HCContentModel hCContentModel = new HCContentModel();
        hCContentModel.setOnlineTime(hCContentVO.getOnlineTime());
        hCContentModel.setCount(hCContentVO.getCount());
        hCContentModel.setTitle(hCContentVO.getTitle());
        hCContentModel.setSubTitle(hCContentVO.getSubTitle());
        hCContentModel.setIconUrl(hCContentVO.getIconUrl());
        hCContentModel.setBackgroundUrl(hCContentVO.getBackgroundUrl());
        hCContentModel.setTime(hCContentVO.getTime());
        hCContentModel.setApplicationInfo(toApplicationInfo(hCContentVO.getApplicationInfo()));
        hCContentModel.setType(hCContentVO.getType());
        hCContentModel.setAuthor(hCContentVO.getAuthor());
        hCContentModel.setReleaseTime(hCContentVO.getReleaseTime());
        hCContentModel.setResNumber(hCContentVO.getResNumber());
        // Recursion point: nested contents go back through toContentModelList. For example, an
        // item with two children, one of which has a child of its own, yields four new
        // HCContentModel objects in total.
        hCContentModel.setContentList(toContentModelList(hCContentVO.getContentList()));
        hCContentModel.setStartTime(hCContentVO.getStartTime());
        hCContentModel.setEndTime(hCContentVO.getEndTime());
        // The boolean is copied as read, so it is false when the JSON lacked show_lottie_icon.
        hCContentModel.setShowLottieIcon(hCContentVO.isShowLottieIcon());
        hCContentModel.setTag(hCContentVO.getTag());
        return hCContentModel;
    }

    /**
     * Copies the floor's title, subtitle, type, icon, background URL, colour and page count, and
     * converts its application link and contents.
     */
    public HCFloorModel toFloorModel(HCFloorVO hCFloorVO) {
        if (hCFloorVO == null) {
            return null;
        }
        HCFloorModel hCFloorModel = new HCFloorModel();
        hCFloorModel.setTitle(hCFloorVO.getTitle());
        hCFloorModel.setSubTitle(hCFloorVO.getSubTitle());
        hCFloorModel.setType(hCFloorVO.getType());
        hCFloorModel.setIconUrl(hCFloorVO.getIconUrl());
        hCFloorModel.setBackgroundUrl(hCFloorVO.getBackgroundUrl());
        hCFloorModel.setApplicationInfo(toApplicationInfo(hCFloorVO.getApplicationInfo()));
        hCFloorModel.setContentList(toContentModelList(hCFloorVO.getContentList()));
        hCFloorModel.setTotalPage(hCFloorVO.getTotalPage());
        hCFloorModel.setBackgroundColor(hCFloorVO.getBackgroundColor());
        // extend is copied into a new HashMap only when present; a null leaves the model's default
        // in place.
        HashMap<String, String> extend = hCFloorVO.getExtend();
        if (extend != null) {
            hCFloorModel.setExtend(new HashMap<>(extend));
        }
        return hCFloorModel;
    }

    public List<HCContentModel> toContentModelList(List<HCContentVO> list) {
        if (list == null) {
            return null;
        }
        // Presized to the source length; output index i always corresponds to input index i.
        List<HCContentModel> arrayList = new ArrayList<>(list.size());
        for (HCContentVO hCContentVO : list) {
            // A null element maps to null, so [vo, null] becomes [model, null] and the size is
            // preserved.
            arrayList.add(toContentModel(hCContentVO));
        }
        return arrayList;
    }

    public List<HCFloorModel> toFloorModelList(List<HCFloorVO> list) {
        if (list == null) {
            return null;
        }
        // Same shape as toContentModelList: the output has the same length and order, with null
        // elements kept.
        List<HCFloorModel> arrayList = new ArrayList<>(list.size());
        for (HCFloorVO hCFloorVO : list) {
            arrayList.add(toFloorModel(hCFloorVO));
        }
        return arrayList;
    }

    public List<HCIntelligentAdDO> toIntelligentAdDOList(List<HCIntelligentAdVO> list) {
        if (list == null) {
            return null;
        }
        List<HCIntelligentAdDO> arrayList = new ArrayList<>(list.size());
        for (HCIntelligentAdVO hCIntelligentAdVO : list) {
            arrayList.add(toIntelligentAdDO(hCIntelligentAdVO));
        }
        return arrayList;
    }

    /**
     * A null entry yields null, which toIntelligentAdDOList stores as is.
     */
    public HCIntelligentAdDO toIntelligentAdDO(HCIntelligentAdVO hCIntelligentAdVO) {
        if (hCIntelligentAdVO == null) {
            return null;
        }
        HCIntelligentAdDO hCIntelligentAdDO = new HCIntelligentAdDO();
        hCIntelligentAdDO.setTitle(hCIntelligentAdVO.getTitle());
        hCIntelligentAdDO.setSubTitle(hCIntelligentAdVO.getSubTitle());
        hCIntelligentAdDO.setIconUrl(hCIntelligentAdVO.getIconUrl());
        hCIntelligentAdDO.setBackgroundUrl(hCIntelligentAdVO.getBackgroundUrl());
        // The ad's application link is converted into a fresh HCApplicationInfo rather than shared
        // with the payload.
        hCIntelligentAdDO.setApplicationInfo(toApplicationInfo(hCIntelligentAdVO.getApplicationInfo()));
        return hCIntelligentAdDO;
    }
}
