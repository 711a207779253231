/*
 * Drives the MFA authenticator pages end to end under Robolectric. Each test resets the static
 * micro-app stack and TOTP manager, starts the app environment, and opens the main page through
 * the Router. It then builds every further page from the start intent recorded on the application,
 * and hands a page's result back to its caller with the shadow's receiveResult. Backups go to a
 * document in PickedFolderProvider's folder, with the written bytes caught by an output stream
 * registered on the content resolver; restores read bytes registered as input for the same
 * document URI. Stored accounts are checked through the TotpService from the ServiceRegistry.
 */
package com.ralrerel.hcauthenticator;

import static com.ralrerel.TestSession.find;
import static com.ralrerel.TestSession.idle;
import static com.ralrerel.TestSession.onScreen;
import static com.ralrerel.TestSession.shownWithSize;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ralrerel.TestSession;
import com.ralrerel.hcauthenticator.domain.model.entity.HCMFABackupItemDO;
import com.ralrerel.hcauthenticator.domain.model.entity.TOTPAuthURLDO;
import com.ralrerel.hcauthenticator.presentation.view.HCAuthAddAccountActivity;
import com.ralrerel.hcauthenticator.presentation.view.HCAuthAddSecretActivity;
import com.ralrerel.hcauthenticator.presentation.view.HCAuthBackupAccountActivity;
import com.ralrerel.hcauthenticator.presentation.view.HCAuthMFADetailActivity;
import com.ralrerel.hcauthenticator.presentation.view.HCAuthenticatorActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppEnvironment;
import unnamed.AppStatusManager;
import unnamed.AuthException;
import unnamed.BackupUtils;
import unnamed.HCLanguage;
import unnamed.MicroAppManager;
import unnamed.Result2;
import unnamed.Router;
import unnamed.SafeListUtils;
import unnamed.ServiceRegistry;
import unnamed.TOTPManager;
import unnamed.ToastUtils;
import unnamed.TotpGenerator;
import unnamed.TotpService;

/**
 * The MFA authenticator opened through the Router after the app start: an account added by its
 * secret shows its current code; a backup written to the folder the user picks restores the
 * accounts; a backup under another password is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthenticatorTest {
    /**
     * Alice's key; the second account in the backup test uses a different, longer key, so the two
     * can be told apart after a restore.
     */
    private static final String SECRET = "JBFHX9CSUMMI2IFV";

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The tree URI the folder picker returns; its authority must match the provider that
     * providePickedFolder registers.
     */
    private final Uri folder = DocumentsContract.buildTreeDocumentUri(PickedFolderProvider.AUTHORITY, "root");

    /**
     * PickedFolderProvider.createDocument always returns the id backup, so a backup created in the
     * folder resolves to this URI, whose streams the tests register.
     */
    private final Uri backupFile = DocumentsContract.buildDocumentUriUsingTree(folder, "backup");

    @Before
    public void freshState() {
        // The micro-app stack and the TOTP manager are static and outlive a test.
        MicroAppManager.instance = null;
        TOTPManager.instance = null;
    }

    @After
    public void stopCodeTicks() {
        // The manager or its timer is absent when a test never opened the authenticator; when
        // present, cancelling stops code ticks from running on into the next test.
        if (TOTPManager.instance != null && TOTPManager.instance.timer != null) {
            TOTPManager.instance.timer.cancel();
        }
    }

    @Test
    public void accountAddedBySecretShowsItsCode() {
        HCAuthenticatorActivity main = openAuthenticator();
        // With no stored accounts the add layout is visible, confirming an empty start.
        assertEquals(View.VISIBLE, main.findViewById(R.id.add_mfa_layout).getVisibility());

        main.findViewById(R.id.tv_add_mfa_manual).performClick();
        // nextStarted skips starts for other pages, so earlier Router starts do not get in the
        // way.
        Intent addIntent = nextStarted(HCAuthAddSecretActivity.class);
        HCAuthAddSecretActivity add = Robolectric.buildActivity(HCAuthAddSecretActivity.class, addIntent).setup().get();
        ((EditText) add.findViewById(R.id.et_account)).setText("alice");
        // A key with characters outside Base32 is refused and nothing is saved.
        ((EditText) add.findViewById(R.id.et_cipher)).setText("ABC1");
        add.findViewById(R.id.btn_add).performClick();
        // Runs the work queued on the main looper, so the toast exists before it is read.
        idle();
        assertEquals("The key contains invalid characters. Use only A-Z and 2-7.", lastToast());
        assertFalse(add.isFinishing());

        ((EditText) add.findViewById(R.id.et_cipher)).setText(SECRET);
        // Codes are taken before and after saving because a step boundary may fall in between; the
        // shown code must equal one of the two.
        String before = TotpGenerator.getInstance().generateNow(SECRET);
        add.findViewById(R.id.btn_add).performClick();
        idle();
        assertTrue(add.isFinishing());
        // Robolectric does not route a result between separately built activities, so the add
        // page's result code is delivered to the main page here.
        shadowOf(main).receiveResult(addIntent, shadowOf(add).getResultCode(), null);
        idle();
        String after = TotpGenerator.getInstance().generateNow(SECRET);

        assertEquals(View.VISIBLE, main.findViewById(R.id.mfa_list_layout).getVisibility());
        View row = rows(main.findViewById(R.id.rv_mfa_list)).get(0);
        assertEquals("alice", text(row, R.id.tv_mfa_account));
        String shown = text(row, R.id.tv_mfa_number);
        // Six digits in two groups of three, for example 123 456.
        assertTrue(shown, shown.matches("\\d{3} \\d{3}") && (shown.equals(before) || shown.equals(after)));
    }

    @Test
    public void addAccountOpenedWithoutALinkSavesNothing() {
        openAuthenticator();
        // The URL carries only pageName, so the add page gets no link. Clicking add with just a
        // name must leave the page open and save nothing.
        Router.getInstance().openUrl("hcloud://cloudapp/authenticator?pageName=addAccount");
        Intent intent = nextStarted(HCAuthAddAccountActivity.class);
        HCAuthAddAccountActivity add = Robolectric.buildActivity(HCAuthAddAccountActivity.class, intent).setup().get();
        ((EditText) add.findViewById(R.id.et_account)).setText("alice");
        add.findViewById(R.id.btn_add).performClick();
        idle();
        assertFalse(add.isFinishing());
        assertTrue(SafeListUtils.isEmpty(ServiceRegistry.getService(TotpService.class).listTotpUrls()));
    }

    @Test
    public void backupRestoresTheAccounts() {
        TotpService service = ServiceRegistry.getService(TotpService.class);
        // Stored before the page opens, so the list shows both accounts; the Result2 callbacks are
        // not inspected.
        service.updateTotp(SECRET, "alice", new Result2<Object, AuthException>());
        service.updateTotp("GEZDGNBVGY3TQOJQGEZDGNBV", "bob", new Result2<Object, AuthException>());
        HCAuthenticatorActivity main = openAuthenticator();
        // The notice stays clear of the first account.
        assertFalse(Rect.intersects(onScreen(shownWithSize(main.binding.tvTip)),
            onScreen(shownWithSize(main.binding.rvMfaList.getChildAt(0)))));
        // The title's "+" offers the ways to add an account; the second types in its key.
        assertTrue(drawsIcon(shownWithSize(main.findViewById(R.id.rl_title_right_view))));
        main.findViewById(R.id.rl_title_right_view).performClick();
        rows((RecyclerView) shadowOf(app).getLatestPopupWindow().getContentView()).get(1).performClick();
        idle();
        // Consumes the add-secret start without building that page, so it is not mistaken for the
        // backup page's start later.
        nextStarted(HCAuthAddSecretActivity.class);
        // Must exist before the backup, since the folder and file URIs resolve through its
        // authority.
        providePickedFolder();
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        // Whatever the backup writes to the document lands in this buffer, to be inspected and
        // later fed back as the restore input.
        shadowOf(app.getContentResolver()).registerOutputStream(backupFile, written);

        // While accounts exist, backup is at position 0 and restore at 1.
        chooseFromMenu(main, 0);
        Intent backupIntent = nextStarted(HCAuthBackupAccountActivity.class);
        HCAuthBackupAccountActivity backup = Robolectric.buildActivity(HCAuthBackupAccountActivity.class, backupIntent).setup().get();
        idle();
        View checkAll = shownWithSize(backup.findViewById(R.id.ll_check_all));
        assertTrue(drawsIcon(checkAll) && TestSession.texts(checkAll).contains("Select all"));
        checkAll.performClick();
        backup.findViewById(R.id.btn_backup_mfa).performClick();
        // The backup button asks the system picker for a folder; the result is fed back with the
        // tree URI as its data.
        Intent pickFolder = shadowOf(backup).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, pickFolder.getAction());
        shadowOf(backup).receiveResult(pickFolder, Activity.RESULT_OK, new Intent().setData(folder));
        idle();
        // createDocument records the display name it was given; the backup's name must start with
        // mfa_.
        assertTrue(PickedFolderProvider.createdName.startsWith("mfa_"));
        // The secret must not appear as plain text in the written file.
        assertFalse(written.toString().contains(SECRET));
        // Delivers the backup page's result to the main page, closing the backup flow before the
        // accounts are removed.
        shadowOf(main).receiveResult(backupIntent, Activity.RESULT_OK, shadowOf(backup).getResultIntent());
        idle();

        service.removeTotp("alice");
        service.removeTotp("bob");
        // Both accounts are removed, so the list is empty and restore() picks menu position 0.
        restore(main, written.toByteArray());

        assertEquals("Restore succeeded.", lastToast());
        List<String> accounts = new ArrayList<>();
        for (TOTPAuthURLDO url : service.listTotpUrls()) {
            accounts.add(url.getName() + " " + url.getSecret());
        }
        // The expected order, bob before alice, is the reverse of the order in which they were
        // added.
        assertEquals(List.of("bob GEZDGNBVGY3TQOJQGEZDGNBV", "alice " + SECRET), accounts);
    }

    /** The list with alice's account, and her detail page opened by a tap on its row. */
    private HCAuthMFADetailActivity openAliceDetail(TotpService service) {
        // Stored before openAuthenticator, so alice is the list's first row.
        service.updateTotp(SECRET, "alice", new Result2<Object, AuthException>());
        HCAuthenticatorActivity main = openAuthenticator();
        // A tap on row 0 records the detail page's start, and the page is built from it.
        rows(main.findViewById(R.id.rv_mfa_list)).get(0).performClick();
        idle();
        return Robolectric.buildActivity(HCAuthMFADetailActivity.class,
            nextStarted(HCAuthMFADetailActivity.class)).setup().get();
    }

    @Test
    public void deleteIsConfirmedOnlyAfterTheUnbindNoteIsTicked() {
        TotpService service = ServiceRegistry.getService(TotpService.class);
        HCAuthMFADetailActivity detail = openAliceDetail(service);
        detail.findViewById(R.id.btn_delete).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();

        // Delete stays off until the note on unbinding the device is ticked.
        View delete = find(dialog, "Delete");
        assertFalse(delete.isEnabled());
        // find locates the view showing exactly this text; the tap goes to its parent, the view
        // expected to tick the note.
        View note = find(dialog,
            "Unbind the virtual MFA device in the console first, or you may not be able to log in.");
        ((View) note.getParent()).performClick();
        assertTrue(delete.isEnabled());
        delete.performClick();
        idle();
        // Deleting the only account empties the service's list, and the detail page finishes.
        assertTrue(SafeListUtils.isEmpty(service.listTotpUrls()));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void accountIsRenamedInTheDialog() {
        TotpService service = ServiceRegistry.getService(TotpService.class);
        HCAuthMFADetailActivity detail = openAliceDetail(service);
        idle();
        // The account row opens the rename dialog; idle lets it show before the latest dialog is
        // read.
        shownWithSize(detail.findViewById(R.id.rl_account_parent)).performClick();
        idle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();

        // The title heads the dialog, above the name and the buttons.
        View title = find(dialog, "Change account name");
        View confirm = find(dialog, "OK");
        // The title's bottom edge at or above the OK button's top edge means the title sits above
        // it on screen.
        assertTrue(onScreen(shownWithSize(title)).bottom <= onScreen(shownWithSize(confirm)).top);
        ((EditText) dialog.findViewById(R.id.et_input)).setText("carol");
        confirm.performClick();
        idle();
        // The new name is stored; get(0) is the only account.
        assertEquals("carol", service.listTotpUrls().get(0).getName());
    }

    @Test
    public void backupUnderAnotherPasswordIsRefused() throws Exception {
        HCMFABackupItemDO item = new HCMFABackupItemDO();
        item.setName("mallory");
        item.setSecret(SECRET);
        // The same shape a backup holds: a JSON list of items with name and secret.
        byte[] json = new Gson().toJson(List.of(item)).getBytes(StandardCharsets.UTF_8);
        // Encrypted under a key string other than the one the app's backup uses, so the restore
        // cannot read it back.
        byte[] foreign = BackupUtils.encrypt("com.example.other", json).getBytes(StandardCharsets.UTF_8);
        HCAuthenticatorActivity main = openAuthenticator();
        providePickedFolder();

        restore(main, foreign);

        assertEquals("Restore failed.", lastToast());
        // Nothing from the refused file is saved.
        assertTrue(SafeListUtils.isEmpty(ServiceRegistry.getService(TotpService.class).listTotpUrls()));
    }

    /**
     * After the app start (MainApplication), what the launcher does once its checks pass (it is not
     * in the build yet): it records the normal start, its service loads the texts, and it starts the
     * micro services (the authenticator's loads the stored accounts and the code ticks). The page
     * then opens through the Router from the page on top.
     */
    private HCAuthenticatorActivity openAuthenticator() {
        AppStatusManager.getInstance().setAppStatus(2);
        HCLanguage.initLanguage(app);
        AppEnvironment.getInstance().init(app);
        AppEnvironment.getInstance().start();
        // A plain activity gives the Router a page on top to start from; idle lets the queued
        // startup work finish before the Router is called.
        Robolectric.buildActivity(Activity.class).setup();
        idle();
        Router.getInstance().openUrl("hcloud://cloudapp/authenticator");
        // The Router's start is recorded on the application, and nextStarted picks the
        // authenticator's start from among them.
        Intent intent = nextStarted(HCAuthenticatorActivity.class);
        HCAuthenticatorActivity main = Robolectric.buildActivity(HCAuthenticatorActivity.class, intent).setup().get();
        idle();
        return main;
    }

    /** The backup and restore items of the title bar's more menu (restore is 0 without accounts). */
    private void chooseFromMenu(HCAuthenticatorActivity main, int position) {
        // The more icon must be drawn with a width before it is tapped.
        assertTrue(drawsIcon(shownWithSize(main.findViewById(R.id.rl_title_more_view))));
        main.findViewById(R.id.rl_title_more_view).performClick();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        // The popup's content is a RecyclerView; rows lays it out so its items exist before one is
        // tapped.
        rows((RecyclerView) popup.getContentView()).get(position).performClick();
        idle();
    }

    private void restore(HCAuthenticatorActivity main, byte[] fileContent) {
        // Registered before the menu tap, so reading backupFile after the picker returns yields
        // these bytes.
        shadowOf(app.getContentResolver()).registerInputStream(backupFile, new ByteArrayInputStream(fileContent));
        // Restore sits at 0 when the view model holds no accounts and at 1 otherwise; both restore
        // calls in this class run with an empty list, so both pick 0.
        chooseFromMenu(main, SafeListUtils.isEmpty(main.viewModel.getAccountList()) ? 0 : 1);
        Intent pickFile = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pickFile.getAction());
        // The file picker's result carries backupFile, whose registered stream supplies the
        // content.
        shadowOf(main).receiveResult(pickFile, Activity.RESULT_OK, new Intent().setData(backupFile));
        idle();
    }

    private void providePickedFolder() {
        // A DocumentsProvider accepts its provider info only if it is exported, grants URI
        // permissions and guards reads and writes with MANAGE_DOCUMENTS, so all four are set.
        ProviderInfo info = new ProviderInfo();
        info.authority = PickedFolderProvider.AUTHORITY;
        info.exported = true;
        info.grantUriPermissions = true;
        info.readPermission = Manifest.permission.MANAGE_DOCUMENTS;
        info.writePermission = Manifest.permission.MANAGE_DOCUMENTS;
        Robolectric.buildContentProvider(PickedFolderProvider.class).create(info);
    }

    private Intent nextStarted(Class<? extends Activity> page) {
        // Pops recorded starts until one targets the page, and the starts before it are discarded,
        // so a later call sees only what came after the match. When none are left
        // getNextStartedActivity returns null and the test fails naming the page.
        for (Intent intent = shadowOf(app).getNextStartedActivity(); intent != null;
                intent = shadowOf(app).getNextStartedActivity()) {
            // Starts with no component are skipped.
            if (intent.getComponent() != null && page.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        throw new AssertionError(page.getSimpleName() + " was not started");
    }

    private static List<View> rows(RecyclerView list) {
        // Measuring and laying out at a fixed 1080 by 1920 makes the RecyclerView create its child
        // rows; without a layout it has no children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        // An empty list fails here rather than as an index error in the caller.
        assertFalse(rows.isEmpty());
        return rows;
    }

    /** The view or one inside it draws an icon. */
    private static boolean drawsIcon(View view) {
        // An image view counts only with a drawable and a width above zero, so an icon that is
        // empty or not laid out does not pass.
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null && view.getWidth() > 0) {
            return true;
        }
        // Depth-first through the children; the first match ends the search.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (drawsIcon(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The text of the app's shared toast. */
    private static String lastToast() {
        // Reads the shared toast's view as a TextView, giving the text of the latest toast shown
        // through ToastUtils.
        return ((TextView) ToastUtils.toast.getView()).getText().toString();
    }
}
