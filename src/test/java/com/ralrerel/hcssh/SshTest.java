package com.ralrerel.hcssh;

import static com.ralrerel.TestSession.find;
import static com.ralrerel.TestSession.idle;
import static com.ralrerel.TestSession.onScreen;
import static com.ralrerel.TestSession.shownWithSize;
import static com.ralrerel.TestSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralrerel.TestSession;
import com.ralrerel.backend.BackendStub;
import com.ralrerel.hccommonui.widget.HCItemEditText;
import com.ralrerel.hcmiddleware.data.datamodel.HCUserInfoData;
import com.ralrerel.hcssh.core.view.TerminalView;
import com.ralrerel.hcssh.model.HCConnectListModel;
import com.ralrerel.hcssh.ui.activity.HCCertificationActivity;
import com.ralrerel.hcssh.ui.activity.HCCloudServerActivity;
import com.ralrerel.hcssh.ui.activity.HCConnectionActivity;
import com.ralrerel.hcssh.ui.activity.HCConsoleActivity;
import com.ralrerel.hcssh.ui.activity.HCSSHActivity;
import com.ralrerel.hcssh.ui.activity.HCSelectCertificationActivity;

import java.io.IOException;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

import org.apache.sshd.common.NamedFactory;
import org.apache.sshd.common.kex.BuiltinDHFactories;
import org.apache.sshd.common.mac.BuiltinMacs;
import org.apache.sshd.common.mac.Mac;
import org.apache.sshd.common.signature.BuiltinSignatures;
import org.apache.sshd.common.signature.Signature;
import org.apache.sshd.server.ServerBuilder;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.server.shell.ProcessShellFactory;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.Certification;
import unnamed.ConnectionInfo;
import unnamed.DatabaseManager;
import unnamed.ListenerRegistry2;
import unnamed.QueryInfo;
import unnamed.RegionManager;
import unnamed.Router;
import unnamed.SshDatabaseDao;
import unnamed.UserDataCenter;

/**
 * SSH, opened as hcloud://cloudapp/ssh through the Router by a signed-in user: a
 * host and its identity are added in the pages, kept encrypted in the app database, and the list
 * connects to an OpenSSH-compatible server started on 127.0.0.1 (Apache MINA sshd, /bin/sh), by
 * password or by the identity's private key; the console page shows the output of a typed command.
 */
@RunWith(RobolectricTestRunner.class)
public class SshTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<?>> opened = new ArrayList<>();
    private SshServer sshd;
    private PublicKey userKey;
    private String privateKeyPem;

    @BeforeClass
    public static void startBackend() throws IOException {
        BackendStub.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStub.stop();
    }

    @Before
    public void signedInWithServer() throws Exception {
        TestSession.startedAndSignedIn(app);
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();
        userKey = pair.getPublic();
        privateKeyPem = pem(pair);

        sshd = SshServer.setUpDefaultServer();
        sshd.setHost("127.0.0.1");
        sshd.setPort(0);
        SimpleGeneratorHostKeyProvider keys =
                new SimpleGeneratorHostKeyProvider(Files.createTempDirectory("sshd").resolve("host.key"));
        keys.setAlgorithm("RSA");
        sshd.setKeyPairProvider(keys);
        sshd.setKeyExchangeFactories(NamedFactory.setUpTransformedFactories(false,
                Arrays.asList(BuiltinDHFactories.dhg14, BuiltinDHFactories.dhgex), ServerBuilder.DH2KEX));
        sshd.setSignatureFactories(Arrays.<NamedFactory<Signature>>asList(BuiltinSignatures.rsa));
        sshd.setMacFactories(Arrays.<NamedFactory<Mac>>asList(BuiltinMacs.hmacsha1));
        sshd.setPasswordAuthenticator((user, password, session) -> "root".equals(user) && "s3cret-pw".equals(password));
        sshd.setPublickeyAuthenticator((user, key, session) ->
                "deploy".equals(user) && Arrays.equals(userKey.getEncoded(), key.getEncoded()));
        sshd.setShellFactory(new ProcessShellFactory("/bin/sh", "/bin/sh"));
        sshd.start();
    }

    @After
    public void forget() throws IOException {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        if (sshd != null) {
            sshd.stop(true);
        }
        SshDatabaseDao.deleteConnections(SshDatabaseDao.queryConnections());
        SshDatabaseDao.deleteCertifications(SshDatabaseDao.queryCertifications());
        UserDataCenter.getInstance().setUserInfoData(new HCUserInfoData(), "");
    }

    /**
     * The job: the SSH page, a new connection with a new identity (an empty host cannot be saved),
     * then Connect from the list and a command run in the console.
     */
    @Test
    public void hostAddedInThePagesConnectsAndRunsACommand() throws Exception {
        HCSSHActivity home = openSsh();
        // The tabs as the user sees them switch the pages.
        ViewPager pages = home.findViewById(R.id.view_pager);
        shownWithSize(home.findViewById(R.id.tv_certification)).performClick();
        assertEquals(1, pages.getCurrentItem());
        shownWithSize(home.findViewById(R.id.tv_connect)).performClick();
        assertEquals(0, pages.getCurrentItem());
        HCConnectionActivity page = newConnection(home, "root", "s3cret-pw", null);
        assertBeside(page.findViewById(R.id.tv_address), page.findViewById(R.id.et_address));
        assertFalse("no host: nothing to save", page.findViewById(R.id.btn_save).isEnabled());
        fillHost(page, "local");
        page.findViewById(R.id.btn_save).performClick();
        assertTrue(page.isFinishing());

        HCConsoleActivity console = connectFromList(home, "local");
        TerminalView terminal = terminal(console);
        terminal.onCreateInputConnection(new EditorInfo()).commitText("echo hello-from-$((40+2))\n", 1);
        waitFor(() -> terminal.getText().toString().contains("hello-from-42"));
        // The host's name stays clear of the command output.
        View name = shownWithSize(console.findViewById(R.id.terminal_name_overlay));
        assertFalse(Rect.intersects(onScreen(name), onScreen(terminal)));
    }

    /** The identity picker, opened and closed, no longer hears of identity changes. */
    @Test
    public void closedIdentityPickerNoLongerHearsOfChanges() {
        int before = ListenerRegistry2.getInstance().listeners.getOrDefault("certificationChange", new ArrayList<>()).size();
        Robolectric.buildActivity(HCSelectCertificationActivity.class).setup().pause().stop().destroy();
        assertEquals(before, ListenerRegistry2.getInstance().listeners.get("certificationChange").size());
    }

    /**
     * The cloud-server picker: the user's region (/regions/get) and its servers
     * (/ecsService/getEcsListToSSH); a stopped server cannot be picked, a running one becomes the
     * new connection's host.
     */
    @Test
    @Config(qualifiers = "h1200dp")
    public void cloudServerPickedBecomesTheHost() {
        UserDataCenter.getInstance().setProjectId("p-demo-0001");
        RegionManager.getInstance().loadRegions();
        waitFor(() -> !RegionManager.getInstance().getRegions().isEmpty());
        HCSSHActivity home = openSsh();
        home.findViewById(R.id.tv_config_connect).performClick();
        tap(ShadowDialog.getLatestDialog(), "Choose from my cloud servers");
        HCCloudServerActivity picker = next(HCCloudServerActivity.class);
        RecyclerView servers = picker.findViewById(R.id.recycler_view);
        waitFor(() -> row(servers, "ecs-web-01") != null);
        assertEquals("CN North-Beijing4", text(picker, R.id.tv_area));

        row(servers, "ecs-db-01").performClick();
        assertFalse("a stopped server is not picked", picker.findViewById(R.id.btn_next).isEnabled());
        row(servers, "ecs-web-01").performClick();
        picker.findViewById(R.id.btn_next).performClick();
        HCConnectionActivity page = next(HCConnectionActivity.class);
        assertEquals("127.0.0.1", ((HCItemEditText) page.findViewById(R.id.et_address)).getText().toString());
    }

    /** The region picker of the cloud-server page: another region tapped in it becomes the page's region. */
    @Test
    @Config(qualifiers = "h1200dp")
    public void regionPickedInThePickerIsShown() {
        UserDataCenter.getInstance().setProjectId("p-demo-0001");
        RegionManager.getInstance().loadRegions();
        waitFor(() -> !RegionManager.getInstance().getRegions().isEmpty());
        openSsh().findViewById(R.id.tv_config_connect).performClick();
        tap(ShadowDialog.getLatestDialog(), "Choose from my cloud servers");
        HCCloudServerActivity page = next(HCCloudServerActivity.class);
        shownWithSize(page.findViewById(R.id.ll_area_container)).performClick();
        idle();
        View row = shownWithSize(find(page.areaDialog.getDialog().getWindow().getDecorView(), "AP-Hong Kong"));
        while (!(row.getParent() instanceof ExpandableListView)) {
            row = (View) row.getParent();
        }
        ExpandableListView regions = (ExpandableListView) row.getParent();
        int position = regions.getPositionForView(row);
        regions.performItemClick(row, position, regions.getItemIdAtPosition(position));
        idle();
        assertEquals("AP-Hong Kong", text(page, R.id.tv_area));
        assertFalse(page.areaDialog.isAdded());
    }

    /** The cloud-server page closed while its list still loads, then opened again: the first reply does not crash the app. */
    @Test
    public void cloudServerPageClosedWhileLoadingOpensAgain() {
        UserDataCenter.getInstance().setProjectId("p-demo-0001");
        RegionManager.getInstance().loadRegions();
        waitFor(() -> !RegionManager.getInstance().getRegions().isEmpty());
        HCSSHActivity home = openSsh();
        home.findViewById(R.id.tv_config_connect).performClick();
        tap(ShadowDialog.getLatestDialog(), "Choose from my cloud servers");
        Robolectric.buildActivity(HCCloudServerActivity.class, shadowOf(app).getNextStartedActivity()).create().destroy();
        home.findViewById(R.id.tv_config_connect).performClick();
        tap(ShadowDialog.getLatestDialog(), "Choose from my cloud servers");
        RecyclerView servers = next(HCCloudServerActivity.class).findViewById(R.id.recycler_view);
        waitFor(() -> row(servers, "ecs-web-01") != null);
    }

    /** The cloud-server page turned (recreated) while its region picker is open opens again. */
    @Test
    public void pageTurnedWithThePickerOpen() {
        UserDataCenter.getInstance().setProjectId("p-demo-0001");
        RegionManager.getInstance().loadRegions();
        waitFor(() -> !RegionManager.getInstance().getRegions().isEmpty());
        openSsh().findViewById(R.id.tv_config_connect).performClick();
        tap(ShadowDialog.getLatestDialog(), "Choose from my cloud servers");
        next(HCCloudServerActivity.class).findViewById(R.id.ll_area_container).performClick();
        idle();
        ActivityController<?> turned = opened.get(opened.size() - 1).recreate();
        idle();
        assertEquals("CN North-Beijing4", text(turned.get(), R.id.tv_area));
        assertNull(turned.get().getFragmentManager().findFragmentByTag("HCAreaListDialog"));
    }

    /** An identity with a private key, and the connection page's key switch: Connect logs in with the key. */
    @Test
    public void keyLogin() throws Exception {
        HCConnectionActivity page = newConnection(openSsh(), "deploy", null, privateKeyPem);
        fillHost(page, "keyed");
        page.findViewById(R.id.sh_key).performClick();
        page.findViewById(R.id.btn_connect).performClick();
        HCConsoleActivity console = next(HCConsoleActivity.class);
        TerminalView terminal = terminal(console);
        terminal.onCreateInputConnection(new EditorInfo()).commitText("echo key-$((6*7))\n", 1);
        waitFor(() -> terminal.getText().toString().contains("key-42"));
    }

    /** A wrong password is refused: the console says so and opens no terminal. */
    @Test
    public void wrongPasswordIsShown() throws Exception {
        save("root", "wrong", null, "bad", "0");
        HCConsoleActivity console = connectFromList(openSsh(), "bad");
        waitFor(() -> text(console, android.R.id.empty).contains("authentication failed"));
        assertEquals("Connection failed: authentication failed for root",
            ((TextView) shownWithSize(console.findViewById(android.R.id.empty))).getText().toString());
        assertEquals(0, console.terminalManager.getBridges().size());
    }

    /** Stored hosts and identities are encrypted at rest, read back whole, and counted by use. */
    @Test
    public void savedHostIsEncryptedAtRestAndListedInPlain() {
        save("root", "s3cret-pw", null, "web-1", "0");
        String certId = SshDatabaseDao.queryCertifications().get(0).getId();

        QueryInfo raw = new QueryInfo();
        raw.setTableName("SSH_CONNECTION");
        ContentValues row = DatabaseManager.getInstance().query2(raw).get(0);
        assertNotNull(row.getAsString("address"));
        assertFalse(row.getAsString("address").contains("127.0.0.1"));
        raw.setTableName("SSH_CERTIFICATION");
        assertFalse(DatabaseManager.getInstance().query2(raw).get(0).getAsString("password").contains("s3cret"));

        HCConnectListModel model = new HCConnectListModel();
        List<ConnectionInfo> listed = model.getConnections();
        assertEquals(1, listed.size());
        assertEquals("web-1", listed.get(0).getAlias());
        assertEquals("127.0.0.1", listed.get(0).getAddress());
        assertEquals("s3cret-pw", SshDatabaseDao.queryCertificationById(certId).get(0).getPassword());

        model.saveConnections(app, listed);
        assertEquals(0, model.getConnections().size());
        assertEquals("0", SshDatabaseDao.queryCertificationById(certId).get(0).getUseCount());
    }

    private void save(String user, String password, String privateKey, String alias, String useKey) {
        Certification identity = new Certification();
        identity.setAlias(alias + "-id");
        identity.setUserName(user);
        identity.setPassword(password);
        identity.setPrivateKey(privateKey);
        identity.setUseCount("1");
        SshDatabaseDao.insertCertifications(Collections.singletonList(identity));
        ConnectionInfo host = new ConnectionInfo();
        host.setAlias(alias);
        host.setAddress("127.0.0.1");
        host.setPort(String.valueOf(sshd.getPort()));
        host.setUseKey(useKey);
        host.setCertificationId(SshDatabaseDao.queryCertifications().get(0).getId());
        SshDatabaseDao.insertConnections(Collections.singletonList(host));
    }

    /** "Create Connection", "Configure manually", and a new identity made and picked from its page. */
    private HCConnectionActivity newConnection(HCSSHActivity home, String user, String password, String key) {
        shownWithSize(home.findViewById(R.id.tv_config_connect)).performClick();
        tap(ShadowDialog.getLatestDialog(), "Configure manually");
        HCConnectionActivity page = next(HCConnectionActivity.class);
        // The identity row, scrolled to in the form as the user does.
        View choose = page.findViewById(R.id.ll_choose_container);
        choose.requestRectangleOnScreen(new Rect(0, 0, choose.getWidth(), choose.getHeight()), true);
        shownWithSize(choose).performClick();
        Intent selectRequest = shadowOf(app).peekNextStartedActivity();
        HCSelectCertificationActivity select = next(HCSelectCertificationActivity.class);
        select.findViewById(R.id.tv_create_cer).performClick();
        HCCertificationActivity identity = next(HCCertificationActivity.class);
        assertBeside(identity.findViewById(R.id.tv_username), identity.findViewById(R.id.et_username));
        ((HCItemEditText) identity.findViewById(R.id.et_username)).getEdText().setText(user);
        if (password != null) {
            ((HCItemEditText) identity.findViewById(R.id.et_password)).getEdText().setText(password);
        }
        if (key != null) {
            ((TextView) identity.findViewById(R.id.et_privatekey)).setText(key);
        }
        identity.findViewById(R.id.btn_confirm).performClick();
        idle();
        assertTrue(identity.isFinishing());
        select.findViewById(R.id.btn_selected).performClick();
        shadowOf(page).receiveResult(selectRequest, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        return page;
    }

    private void fillHost(HCConnectionActivity page, String alias) {
        ((HCItemEditText) page.findViewById(R.id.et_nickname)).getEdText().setText(alias);
        ((HCItemEditText) page.findViewById(R.id.et_address)).getEdText().setText("127.0.0.1");
        ((HCItemEditText) page.findViewById(R.id.et_port)).getEdText().setText(String.valueOf(sshd.getPort()));
    }

    private HCSSHActivity openSsh() {
        opened.add(Robolectric.buildActivity(Activity.class).setup());
        Router.getInstance().openUrl("hcloud://cloudapp/ssh");
        return next(HCSSHActivity.class);
    }

    /** Taps the host in the connection list and "Connect" in its sheet; the console opens. */
    private HCConsoleActivity connectFromList(HCSSHActivity home, String alias) {
        RecyclerView list = home.findViewById(R.id.recycler_view);
        idle();
        View row = row(list, alias);
        assertNotNull("no row " + alias + " in " + texts(list), row);
        row.performClick();
        tap(ShadowDialog.getLatestDialog(), "Connect");
        return next(HCConsoleActivity.class);
    }

    /** A label in the row of its field: within the field's height, to its left. */
    private static void assertBeside(View label, View field) {
        Rect at = onScreen(shownWithSize(label));
        Rect of = onScreen(shownWithSize(field));
        assertTrue(at + " not beside " + of, at.top >= of.top && at.bottom <= of.bottom && at.right <= of.left);
    }

    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static TerminalView terminal(HCConsoleActivity console) {
        waitFor(() -> console.adapter.getCurrentTerminalView() != null);
        return console.adapter.getCurrentTerminalView();
    }

    private <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing started, expected " + type.getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        idle();
        return controller.get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        if (root instanceof TextView && root.getVisibility() == View.VISIBLE) {
            out.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    private static void tap(Dialog dialog, String text) {
        View found = find(dialog.getWindow().getDecorView(), text);
        assertNotNull("no " + text + " in " + texts(dialog.getWindow().getDecorView()), found);
        found.performClick();
        idle();
    }

    /** The key as a user pastes it: PEM "RSA PRIVATE KEY" (PKCS#1, taken out of the PKCS#8 form). */
    private static String pem(KeyPair pair) {
        byte[] pkcs8 = pair.getPrivate().getEncoded();
        int i = skipHeader(pkcs8, 0);            // PrivateKeyInfo SEQUENCE
        i = skipWhole(pkcs8, i);                 // version INTEGER
        i = skipWhole(pkcs8, i);                 // AlgorithmIdentifier SEQUENCE
        int start = skipHeader(pkcs8, i);        // OCTET STRING holding RSAPrivateKey
        byte[] pkcs1 = Arrays.copyOfRange(pkcs8, start, skipWhole(pkcs8, i));
        return "-----BEGIN RSA PRIVATE KEY-----\n"
                + Base64.getMimeEncoder(64, "\n".getBytes()).encodeToString(pkcs1)
                + "\n-----END RSA PRIVATE KEY-----\n";
    }

    private static int skipHeader(byte[] der, int i) {
        int len = der[i + 1] & 0xff;
        return len < 0x80 ? i + 2 : i + 2 + (len & 0x7f);
    }

    private static int skipWhole(byte[] der, int i) {
        int len = der[i + 1] & 0xff;
        int n = len;
        if (len >= 0x80) {
            n = 0;
            for (int k = 0; k < (len & 0x7f); k++) {
                n = (n << 8) | (der[i + 2 + k] & 0xff);
            }
        }
        return skipHeader(der, i) + n;
    }
}
