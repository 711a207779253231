/*
 * Wraps one trilead-ssh2 connection and shell session. connect must succeed before write, because
 * it creates the session. connect starts two daemon reader threads that append stdout and stderr
 * to a shared transcript. Each append notifies waiters in awaitOutput and calls the output
 * listener. Failures are both thrown and posted as notices through helper.
 */
package com.ralrerel.hcssh.core.service;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcssh.core.bean.HostBean;
import com.trilead.ssh2.Connection;
import com.trilead.ssh2.Session;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * One SSH-2 session (trilead-ssh2) behind a terminal page: logs in to the host with its password or
 * private key, starts a shell, keeps what the host prints and sends what the user types.
 */
public class TerminalBridge {
    private static final String TAG = "TerminalBridge";

    public final HostBean host;
    public final PromptHelper helper = new PromptHelper();
    private Runnable outputListener;
    /**
     * Serves as the text buffer and as the lock and monitor that awaitOutput waits on.
     */
    private final StringBuilder transcript = new StringBuilder();
    private Connection connection;
    private Session session;

    public TerminalBridge(HostBean host) {
        this.host = host;
    }

    /**
     * Connects and logs in; throws IOException when the host is unreachable or refuses the login.
     */
    public void connect() throws IOException {
        // A new Connection on every call; an earlier one is not closed here.
        connection = new Connection(host.getHostname(), host.getPort());
        try {
            connection.connect();
        } catch (IOException e) {
            helper.notice("cannot reach " + host.getHostname() + ":" + host.getPort());
            throw e;
        }
        boolean authenticated;
        // Only the exact string "1" selects key login, using the password field as the key's
        // passphrase; any other value, including null, uses password login.
        if ("1".equals(host.getUseKey())) {
            authenticated = connection.authenticateWithPublicKey(host.getUsername(),
                    host.getPrivateKey().toCharArray(), host.getPassword());
        } else {
            authenticated = connection.authenticateWithPassword(host.getUsername(), host.getPassword());
        }
        if (!authenticated) {
            // The connection is closed before throwing, so a refused login leaves no open socket.
            connection.close();
            helper.notice("authentication failed for " + host.getUsername());
            throw new IOException("authentication failed for " + host.getUsername());
        }
        // The PTY must be requested before startShell, so the shell runs as an interactive vt100
        // terminal.
        session = connection.openSession();
        session.requestPTY("vt100");
        session.startShell();
        // Two threads append to the same transcript, so stdout and stderr chunks interleave in
        // arrival order.
        relay(session.getStdout());
        relay(session.getStderr());
    }

    private void relay(final InputStream in) {
        Thread reader = new Thread(() -> {
            byte[] buffer = new byte[4096];
            try {
                int n;
                // The loop ends when read returns -1 at end of stream; an IOException ends it too,
                // with only a log line.
                while ((n = in.read(buffer)) > 0) {
                    synchronized (transcript) {
                        transcript.append(new String(buffer, 0, n, StandardCharsets.UTF_8));
                        // Wakes any awaitOutput caller so it rechecks the transcript.
                        transcript.notifyAll();
                    }
                    // The field is read once into a local, so a listener swapped mid-iteration is
                    // either run whole or skipped.
                    Runnable listener = outputListener;
                    if (listener != null) {
                        listener.run();
                    }
                }
            } catch (IOException e) {
                HCLog.i(TAG, "session closed");
            }
        }, TAG);
        // Daemon threads do not keep the process alive after the session stalls.
        reader.setDaemon(true);
        reader.start();
    }

    /**
     * Sends typed text to the shell.
     */
    public void write(String text) throws IOException {
        // session is null until connect succeeds.
        OutputStream stdin = session.getStdin();
        stdin.write(text.getBytes(StandardCharsets.UTF_8));
        stdin.flush();
    }

    /**
     * Called on the reading thread each time the host prints something.
     */
    public void setOutputListener(Runnable outputListener) {
        this.outputListener = outputListener;
    }

    public String getTranscript() {
        synchronized (transcript) {
            return transcript.toString();
        }
    }

    /**
     * Waits up to timeoutMillis for the host's output to contain text.
     */
    public boolean awaitOutput(String text, long timeoutMillis) throws InterruptedException {
        // The deadline is fixed once: with 5000 ms and 3000 ms already spent, the next wait is at
        // most 2000 ms.
        long end = System.currentTimeMillis() + timeoutMillis;
        synchronized (transcript) {
            while (transcript.indexOf(text) < 0) {
                long left = end - System.currentTimeMillis();
                if (left <= 0) {
                    return false;
                }
                // wait can return early or spuriously; the loop rechecks the text and recomputes
                // the time left.
                transcript.wait(left);
            }
            return true;
        }
    }

    public void disconnect() {
        // Each part is closed only if connect got far enough to create it.
        if (session != null) {
            session.close();
        }
        if (connection != null) {
            connection.close();
        }
    }
}
