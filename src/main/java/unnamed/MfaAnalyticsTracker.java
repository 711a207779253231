/*
 * Sends one fixed analytics event through EventReporter for each PageStateCallback method. It
 * passes a label or a success/failure attribute only where the method receives one. The body of
 * each method alone decides which position and action are sent. For example, setLoading reports
 * the exposure of the restore result.
 */
package unnamed;

public class MfaAnalyticsTracker implements PageStateCallback {
    @Override
    public void onQueryChanged(final String label) {
        // Arguments follow the order named in setLoading: event type, position, element, then
        // label and attribute. Every method except onItemUpdated passes an empty event type.
        EventReporter.getInstance().report("", "back", "click", label, null);
    }

    @Override
    public void setLoading(final boolean success) {
        final String eventType = "";
        final String position = "MFA_restore_result";
        final String element = "expose";
        String attr;
        // The boolean only chooses the attribute text; the label slot is null for this event.
        if (success) {
            attr = "success";
        }
        else {
            attr = "failure";
        }
        EventReporter.getInstance().report(eventType, position, element, null, attr);
    }
    
    @Override
    public void showEmpty() {
        EventReporter.getInstance().report("", "MFA_input", "click", null, null);
    }
    
    @Override
    public void hideEmpty() {
        EventReporter.getInstance().report("", "MFA_restore_skip", "click", null, null);
    }
    
    @Override
    public void showError(final String label) {
        EventReporter.getInstance().report("", "MFA_restore_duplicate_item", "expose", label, null);
    }
    
    @Override
    public void showProgress() {
        EventReporter.getInstance().report("", "MFA_restore_continue", "click", null, null);
    }
    
    @Override
    public void onItemUpdated(final int index, final String label) {
        // The zero-based index is shifted to one-based before formatting. So index 0 yields an
        // event type of HCApp.MFA.MFA. followed by NumberUtils.format(1).
        String position = NumberUtils.format(index + 1);
        EventReporter.getInstance().report("HCApp.MFA.MFA." + position, "MFA_detail", "click", label, null);
    }
    
    @Override
    public void onTitleChanged(final String label) {
        EventReporter.getInstance().report("", "MFA_list", "expose", label, null);
    }
    
    @Override
    public void onRefresh() {
        EventReporter.getInstance().report("", "MFA_add_backup_later", "click", null, null);
    }
    
    @Override
    public void onLoadMore() {
        EventReporter.getInstance().report("", "MFA_add_backup_now", "click", null, null);
    }
    
    @Override
    public void onRetry() {
        EventReporter.getInstance().report("", "MFA_restore_duplication", "expose", null, null);
    }
    
    @Override
    public void onNotice(final String label, final boolean success) {
        String attr;
        // Same success/failure mapping as setLoading, but sent together with the label.
        if (success) {
            attr = "success";
        }
        else {
            attr = "failure";
        }
        EventReporter.getInstance().report("", "MFA_backup_backup_store", "click", label, attr);
    }
    
    @Override
    public void onCancel() {
        EventReporter.getInstance().report("", "MFA_menu", "click", null, null);
    }
    
    @Override
    public void onDone() {
        EventReporter.getInstance().report("", "MFA_scan", "click", null, null);
    }
    
    @Override
    public void onClose() {
        EventReporter.getInstance().report("", "MFA_backup_backup_cancel", "click", null, null);
    }
    
    @Override
    public void onReset() {
        EventReporter.getInstance().report("", "MFA_backup_backup_check", "click", null, null);
    }
}
