/*
 * Maps numeric type codes, held as strings, to display names looked up through LanguageManager2.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class VerifiedTypes {

    /**
     * Filled once, for codes "0" through "11", when the class initializes. The stored names are
     * whatever translate returned then and are never looked up again. Codes 0, 8 and 11 share one
     * translation key.
     */
    public static final Map<String, String> typeNames = new HashMap<String, String>() {
        private static final long serialVersionUID = -2485019427307787612L;

        {
            put("0", LanguageManager2.getInstance().translate("m_verified_identity_card"));
            put("1", LanguageManager2.getInstance().translate("m_verified_company_documents"));
            put("2", LanguageManager2.getInstance().translate("m_verified_corporatebinkking"));
            put("3", LanguageManager2.getInstance().translate("m_verified_passport"));
            put("4", LanguageManager2.getInstance().translate("m_verified_personal_bank"));
            put("5", LanguageManager2.getInstance().translate("m_verified_hongkong_macao_pass_check"));
            put("6", LanguageManager2.getInstance().translate("m_verified_taiwan_pass_check"));
            put("7", LanguageManager2.getInstance().translate("m_verified_driving_license"));
            put("8", LanguageManager2.getInstance().translate("m_verified_identity_card"));
            put("9", LanguageManager2.getInstance().translate("m_verified_hongkong_macao_id_card"));
            put("10", LanguageManager2.getInstance().translate("m_verified_taiwan_id_card"));
            put("11", LanguageManager2.getInstance().translate("m_verified_identity_card"));
        }
    };

    public static String getTypeName(String key) {
        String name = typeNames.get(key);
        // An unknown or null key gives an empty string instead of null, so callers need no null
        // check.
        return name == null ? "" : name;
    }
}
