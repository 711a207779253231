package com.ralrerel.hcssh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ContentValues;


import com.ralrerel.hcssh.core.bean.HostBean;
import com.ralrerel.hcssh.core.service.TerminalBridge;
import com.ralrerel.hcssh.core.service.TerminalManager;
import com.ralrerel.hcssh.model.HCConnectListModel;

import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Certification;
import unnamed.ConnectionInfo;
import unnamed.DatabaseManager;
import unnamed.QueryInfo;
import unnamed.SshDatabaseDao;

/**
 * SSH (issue 10 job 3): a saved host and its identity are kept in the app database with the
 * sensitive fields encrypted by the app's data-security protocol, and read back whole through the
 * connection-list model; deleting a connection lowers its identity's use count. A saved host then
 * logs in with its password to an OpenSSH-compatible server started on 127.0.0.1 and runs a command
 * through the terminal bridge; a wrong password is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class SshTest {
    private SshServer sshd;
    private final TerminalManager terminalManager = new TerminalManager();

    @After
    public void forget() throws IOException {
        terminalManager.disconnectAll();
        if (sshd != null) {
            sshd.stop(true);
        }
        SshDatabaseDao.deleteConnections(SshDatabaseDao.queryConnections());
        SshDatabaseDao.deleteCertifications(SshDatabaseDao.queryCertifications());
    }

    @Test
    public void savedHostIsEncryptedAtRestAndListedInPlain() {
        Certification identity = new Certification();
        identity.setAlias("ops");
        identity.setUserName("root");
        identity.setPassword("s3cret-pw");
        identity.setUseCount("1");
        SshDatabaseDao.insertCertifications(Collections.singletonList(identity));
        String certId = SshDatabaseDao.queryCertifications().get(0).getId();

        ConnectionInfo host = new ConnectionInfo();
        host.setAlias("web-1");
        host.setAddress("127.0.0.1");
        host.setPort("2222");
        host.setCertificationId(certId);
        SshDatabaseDao.insertConnections(Collections.singletonList(host));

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

        model.saveConnections(RuntimeEnvironment.getApplication(), listed);
        assertEquals(0, model.getConnections().size());
        assertEquals("0", SshDatabaseDao.queryCertificationById(certId).get(0).getUseCount());
    }

    @Test
    public void passwordLoginRunsACommandThroughTheBridge() throws Exception {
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
        sshd.setShellFactory(new ProcessShellFactory("/bin/sh", "/bin/sh"));
        sshd.start();

        Certification identity = new Certification();
        identity.setUserName("root");
        identity.setPassword("s3cret-pw");
        ConnectionInfo saved = new ConnectionInfo();
        saved.setAlias("local");
        saved.setAddress("127.0.0.1");
        saved.setPort(String.valueOf(sshd.getPort()));
        SshDatabaseDao.insertConnections(Collections.singletonList(saved));
        ConnectionInfo listed = new HCConnectListModel().getConnections().get(0);

        // As the connection list hands a saved host to the console.
        HostBean host = new HostBean();
        host.setProtocol("ssh");
        host.setUserName(identity.getUserName());
        host.setAddress(listed.getAddress());
        host.setAlias(listed.getAlias());
        host.setPort(Integer.parseInt(listed.getPort()));
        host.setPassword(identity.getPassword());
        host.setUseKey("0");
        HostBean console = HostBean.fromUri(host.getUri());

        TerminalBridge bridge = terminalManager.openConnection(console);
        bridge.write("echo hello-from-$((40+2))\n");
        assertTrue(bridge.getTranscript(), bridge.awaitOutput("hello-from-42", 10000));

        console.setPassword("wrong");
        try {
            terminalManager.openConnection(console);
            fail("a wrong password must be refused");
        } catch (IOException expected) {
            assertEquals(1, terminalManager.getBridges().size());
        }
    }
}
