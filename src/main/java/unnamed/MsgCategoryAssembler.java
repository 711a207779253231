package unnamed;

import com.ralrerel.hcmessage.domain.model.vo.MsgCategoryVO;
import com.ralrerel.hcmessage.domain.model.vo.UnreadCategoryVo;
import com.ralrerel.hcmessage.domain.model.vo.converter.MsgCenterMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MsgCategoryAssembler {
    /**
     * 构造消息中心分类列表
     *
     * @param categoryVOList       分类列表
     * @param unreadCategoryVOList 提醒列表
     * @return 分类列表
     */
    public List<UnreadCategoryItem> buildCategories(List<MsgCategoryVO> categoryVOList,
                                                    List<UnreadCategoryVo> unreadCategoryVOList) {
        List<UnreadCategoryItem> categories = new ArrayList<>(); // 构造消息中心分类列表
        if (SafeListUtils.isEmpty(categoryVOList)) { // 判断是否为空
            return categories;
        }

        // With no unread list, every category is kept and updated with null.
        if (SafeListUtils.isEmpty(unreadCategoryVOList)) { // 提醒列表为空时，转换全部分类
            for (MsgCategoryVO msgCategoryVO : categoryVOList) { // 遍历分类列表
                UnreadCategoryItem category = MsgCenterMapper.INSTANCE.toCategory((msgCategoryVO));
                category.updateFrom(null);
                categories.add(category); // 添加category项目
            }
            return categories;
        }

        // Keyed by String.valueOf(id), so id 12 is found under "12", and getCategoryId must return
        // that same text. If an id repeats, the last entry wins.
        Map<String, UnreadCategoryVo> unreadCategoryMap = new HashMap<>();
        for (UnreadCategoryVo unreadCategoryVo : unreadCategoryVOList) {
            unreadCategoryMap.put(String.valueOf(unreadCategoryVo.getId()), unreadCategoryVo); // 遍历提醒列表
        }

        for (MsgCategoryVO msgCategoryVO : categoryVOList) {
            UnreadCategoryVo unreadCategoryVo = unreadCategoryMap.get(msgCategoryVO.getCategoryId());
            // Once an unread list is given, categories with no match or with an empty title are
            // dropped, so the result can be shorter than categoryVOList.
            if (unreadCategoryVo == null || StringUtils.isEmpty(unreadCategoryVo.getTitle())) {
                continue;
            }
            UnreadCategoryItem category = MsgCenterMapper.INSTANCE.toCategory(msgCategoryVO);
            category.updateFrom(unreadCategoryVo);
            categories.add(category);
        }
        return categories;
    }

    /**
     * 按照时间排序
     *
     * @param categories 要排序的列表
     */
    public void sortCategories(List<UnreadCategoryItem> categories) {
        // Sorts in place, latest publish time first. Collections.sort is stable, so equal times
        // keep their order.
        Collections.sort(categories, (first, second) -> compareByDate(first, second));
    }

    /**
     * 按时间倒序比较：first更晚返回-1，相等返回0，更早或任一时间为空返回1
     *
     * @param first  第一个分类
     * @param second 第二个分类
     * @return 比较结果
     */
    public static int compareByDate(UnreadCategoryItem first, UnreadCategoryItem second) {
        // Dates come from DateParser, which may give null. Any null makes this return 1.
        Date date1 = DateParser.parseDate(first.getPublishTime());
        Date date2 = DateParser.parseDate(second.getPublishTime());
        if (date1 == null || date2 == null || date1.before(date2)) {
            return 1;
        } else if (date1.after(date2)) {
            return -1;
        } else {
            return 0;
        }
    }
}
