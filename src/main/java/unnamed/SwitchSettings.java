/*
 * Reads and writes the upgrade flag kept in the shared ConsoleConfigManager; this class keeps no
 * state of its own.
 */
package unnamed;

public class SwitchSettings implements FlagToggle {
    @Override
    public void setEnabled(boolean enabled) {
        ConsoleConfigManager.getInstance().setUpgradeFlag(enabled);
    }

    @Override
    public boolean isEnabled() {
        return ConsoleConfigManager.getInstance().isUpgradeFlag();
    }
}
