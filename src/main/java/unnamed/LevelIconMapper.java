/*
 * Maps the level strings "V0" to "V5" to their mipmap icon resource IDs.
 */
package unnamed;

import com.ralrerel.hcmine.R;

public class LevelIconMapper {

    public static int getLevelIcon(String level) {
        // Empty input and any unmatched value, including lowercase "v1", give 0, meaning no icon.
        if (StringUtils.isEmpty(level)) {
            return 0;
        }
        switch (level) {
            case "V0":
                return R.mipmap.icon_level_v0;
            case "V1":
                return R.mipmap.icon_level_v1;
            case "V2":
                return R.mipmap.icon_level_v2;
            case "V3":
                return R.mipmap.icon_level_v3;
            case "V4":
                return R.mipmap.icon_level_v4;
            case "V5":
                return R.mipmap.icon_level_v5;
            default:
                return 0;
        }
    }
}
