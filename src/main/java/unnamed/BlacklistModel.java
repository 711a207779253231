package unnamed;

import java.util.List;

/**
 * The micro-app blacklist from blacklist/get: the ids of the micro apps that may not be opened,
 * and the prompt shown when one is asked for.
 */
public class BlacklistModel implements ConsoleItem {
    private String prompt;

    private List<String> blacklist;

    public String getPrompt() {
        return prompt;
    }

    public List<String> getBlacklist() {
        return blacklist;
    }
}
