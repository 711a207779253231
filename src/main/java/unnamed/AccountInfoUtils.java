package unnamed;

import com.ralrerel.hcmiddleware.data.datamodel.HCImagePathInfo;

/**
 * Texts of the account screen rows taken from the user data.
 */
public final class AccountInfoUtils {
    private AccountInfoUtils() {
    }

    /**
     * The avatar in middle size, else the big or small one; "" when there is none.
     */
    public static String getImagePath(HCImagePathInfo imagePathInfo) {
        if (imagePathInfo == null) {
            return "";
        }
        if (!StringUtils.isEmpty(imagePathInfo.getMiddle())) {
            return imagePathInfo.getMiddle();
        }
        if (!StringUtils.isEmpty(imagePathInfo.getBig())) {
            return imagePathInfo.getBig();
        }
        return StringUtils.isEmpty(imagePathInfo.getSmall()) ? "" : imagePathInfo.getSmall();
    }

    /**
     * The chosen position, or the not-filled text when none is chosen.
     */
    public static String getPositionName(String positionName) {
        return StringUtils.isEmpty(positionName) ? HCLanguage.getString("m_account_not_filled") : positionName;
    }

    public static String getLevelName(String levelName) {
        return StringUtils.isEmpty(levelName) ? "" : levelName;
    }
}
