/*
 * Reports each handled click on the MFA detail screen through the shared EventReporter, passing
 * the MFA id, an event name and click as the action.
 */
package unnamed;

public class MfaDetailTracker implements MfaDetailListener
{
  @Override
  public void onBackClick(String mfaId) {
    // This event uses the plain name back and empty strings in both outer arguments.
    EventReporter.getInstance().report("",
        "back",
        "click", mfaId, "");
  }

  @Override
  public void onRemarksEditClick(String mfaId) {
    // The two remarks events pass null in both outer arguments, where the account, delete and back
    // events pass an empty string first.
    EventReporter.getInstance().report(
        null, "MFA_detail_remarks_edit", "click", mfaId, null);
  }

  @Override
  public void onRemarksClick(String mfaId) {
    EventReporter.getInstance().report(
        null, "MFA_detail_remarks", "click", mfaId, null);
  }

  @Override
  public void onAccountEditClick(String mfaId) {
    EventReporter.getInstance().report("",
        "MFA_detail_account_edit",
        "click", mfaId, null);
  }

  @Override
  public void onDeleteClick(String mfaId) {
    EventReporter.getInstance().report("",
        "MFA_detail_delete",
        "click", mfaId, null);
  }

  @Override
  public void onAccountClick(String mfaId) {
    EventReporter.getInstance().report("",
        "MFA_detail_account",
        "click", mfaId, null);
  }
}
