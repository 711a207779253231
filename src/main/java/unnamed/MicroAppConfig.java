/*
 * Gson model of a config object holding downgrade_prompt text and a micro_app_list of strings;
 * missing keys leave the fields null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MicroAppConfig {
    @SerializedName("downgrade_prompt")
    private String downgradePrompt;

    @SerializedName("micro_app_list")
    private List<String> microAppList;

    public String getDowngradePrompt() {
        return downgradePrompt;
    }

    public List<String> getMicroAppList() {
        return microAppList;
    }

}
