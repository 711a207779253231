package unnamed;

public class RecommendTimeUtils {

    public static boolean isRecommendExpired() {
        Object stored = DataCenter.getInstance().getUserData("recommend_end_time");
        String endTime = stored == null ? "" : String.valueOf(stored);

        long currentTime = System.currentTimeMillis();

        // A missing or empty stored value counts as expired. Otherwise the stored value is read as epoch
        // milliseconds and is expired once the current time reaches it.
        return StringUtils.isEmpty(endTime) || currentTime >= Long.parseLong(endTime);
    }

    public static void saveRecommendEndTime(long recommendEndTime) {
        // The value comes first and the key second; it is stored as a decimal string.
        DataCenter.getInstance().saveUserData(String.valueOf(recommendEndTime), "recommend_end_time");
    }

}
