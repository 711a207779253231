/*
 * Static helpers build tracking strings from study content, blog and floor models. Each helper
 * that receives a null model it checks logs an error under tag STUDY_StudyUbaUtils and returns an
 * empty string. Zero-based model indexes are shown one-based in the output.
 */
package unnamed;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;
import com.ralrerel.hcmobileframework.boothcenter.model.HCFloorModel;
import com.ralrerel.hcstudy.domain.model.entity.BlogDO;

public final class StudyUbaUtils {

    public static String buildEssayTag(HCContentModel content, BlogDO blog) {
        if (content == null || blog == null) {
            HCLog.e("STUDY_StudyUbaUtils", "category, no content or blog");
            return "";
        }
        // Example: content index 0 and blog index 2 give "tab1_essay3".
        return "tab" + (content.getContentIndex() + 1) + "_essay" + (blog.getBlogIndex() + 1);
    }

    public static String buildEssayLabel(HCContentModel content, BlogDO blog){
        if (content == null || blog == null) {
            HCLog.e("STUDY_StudyUbaUtils", "label, no content or blog");
            return "";
        }
        // Joins the one-based blog index, the content title and the blog title with underscores;
        // for example, index 0 with titles A and B gives "1_A_B".
        return blog.getBlogIndex() + 1 + "_" + content.getTitle() + "_" + blog.getTitle();
    }

    /**
     * Types 1 to 4 map to fixed names; any other type logs an error and returns the initial empty
     * string.
     */
    public static String floorCategory(HCFloorModel modelFloor) {
        String category = "";
        if (modelFloor == null) {
            HCLog.e("STUDY_StudyUbaUtils", "category, no floor");
            return "";
        }

        if (modelFloor.getFloorType() == 2) {
            category = "StudyBanner";
        } else if (modelFloor.getFloorType() == 1) {
            category = "StudyAdvert";
        } else if (modelFloor.getFloorType() == 3) {
            category = "selected";
        } else if (modelFloor.getFloorType() == 4) {
            category = "PopularCourses";
        } else {
            HCLog.e("STUDY_StudyUbaUtils","unknown floor type");
        }
        return category;
    }

    public static String buildFloorLabel(HCFloorModel floor, HCContentModel content) {
        if (content == null) {
            HCLog.e("STUDY_StudyUbaUtils", "label, no content");
            return "";
        }
        // Only content is null-checked, so floor must be non-null. For floor type 2 the event
        // label replaces the title: content index 1 with event label X gives "2_X".
        int index = content.getContentIndex() + 1;
        String des = content.getTitle();
        des = floor.getFloorType() == 2 ? content.getEventLabelValue() : des;
        return index + "_" + des;
    }

    public static final String buildPosition(HCFloorModel modelFloor) {
        if (modelFloor == null) {
            HCLog.e("STUDY_StudyUbaUtils", "pos, no floor");
            return "";
        }
        // The floor index is shown 1-based, formatted by NumberUtils, after a fixed prefix.
        return "HCApp.Study.Study." +
                NumberUtils.format(modelFloor.getFloorIndex() + 1);
    }
}
