/*
 * Holds one message category row as strings and turns its publish time into a display label.
 * updateFrom copies the time, title and count from an UnreadCategoryVo.
 */
package unnamed;

import com.ralrerel.hcmessage.domain.model.vo.UnreadCategoryVo;

import java.text.SimpleDateFormat;
import java.util.Date;

public class UnreadCategoryItem {

    public String categoryCode;

    public String categoryName;

    public String publishTime;

    public String title;

    public String count;

    public String iconUrl;

    public String subtitle;

    public String getSubtitle() {
        return subtitle;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getDisplayTime() {
        // An empty time and an unparsable time both give an empty label.
        if (StringUtils.isEmpty(publishTime)) {
            return "";
        }
        final Date date = DateParser.parseDate(publishTime);
        if (date == null) {
            return "";
        }
        // Labels are bucketed against the DateParser.getTodayStartTime value. At or after it:
        // HH:mm, such as 09:30. Within one day (86400000 ms) before it: the localized yesterday
        // text. Within six more days (518400000 ms): formatDayOfWeek. Anything older:
        // year/month/day without zero padding. Formatting uses the default locale and time zone.
        long now = DateParser.getTodayStartTime();
        long yesterdayZero = now - 86400000L;
        if (date.getTime() >= now) {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            return sdf.format(date);
        }
        if (date.getTime() >= yesterdayZero) {
            return HCLanguage.getString("m_time_yesterday");
        }
        if (date.getTime() >= (yesterdayZero - 518400000L)) {
            return DateParser.formatDayOfWeek(date.getTime());
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/M/d");
            return sdf.format(date);
        }
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getTitle() {
        return title;
    }

    public String getCount() {
        return count;
    }

    public boolean isSpecialCategory() {
        // equals is called on the literal, so a null code gives false.
        return "100100".equals(categoryCode);
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void updateFrom(UnreadCategoryVo unreadCategoryVo) {
        // A null source sets the time to empty and the count to 0 but keeps the title.
        if (unreadCategoryVo == null) {
            setPublishTime("");
            setCount("0");
            return;
        }
        setPublishTime(unreadCategoryVo.getPublishTime());
        setTitle(unreadCategoryVo.getTitle());
        // The count is kept as its decimal text.
        setCount(String.valueOf(unreadCategoryVo.getCount()));
    }
}
