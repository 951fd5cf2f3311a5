package cn.cyrenia.ckj10901777;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.file.Files;
import java.util.Map;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;

/**
 * The chat server shared by the tests: Debian's Prosody from stubs/xmpp/prosody.cfg.lua with a
 * temporary data folder, on the port surefire reserved (xmpp.port) for the domain xmpp.domain,
 * which HQCHApplication's XMPP settings read. Started once a test run (Robolectric's sandboxes
 * share it through a system property) and stopped by its pid when the run ends.
 */
public final class TestXmpp {

    /**
     * The property holds the data folder's path; once it is set, the server counts as started.
     */
    private static final String DATA = "xmpp.test.data";

    private TestXmpp() {
    }

    /** Starts the server if it is not running and makes each account: name, password, name, password ... */
    public static synchronized void start(String... accounts) throws Exception {
        if (System.getProperty(DATA) == null) {
            File data = Files.createTempDirectory("xmpp").toFile();
            ProcessBuilder prosody = command(data, "prosody", "--config", config());
            // The log in the data folder is what waitForPort reports if the port never opens.
            prosody.redirectErrorStream(true).redirectOutput(new File(data, "prosody.log"));
            final long pid = prosody.start().pid();
            // The hook keeps only the pid and folder, and runs when the JVM exits.
            Runtime.getRuntime().addShutdownHook(new Thread(() -> stop(pid, data)));
            // Set before the port check, so if that check throws, later calls still treat the
            // server as started.
            System.setProperty(DATA, data.getPath());
            waitForPort(data);
        }
        // Accounts come in name and password pairs; an odd last name is ignored.
        for (int i = 0; i + 1 < accounts.length; i += 2) {
            // Runs with the same data folder and environment as the server, so it registers into
            // the running server's store.
            Process register = command(new File(System.getProperty(DATA)), "prosodyctl", "--config", config(),
                    "register", accounts[i], domain(), accounts[i + 1]).redirectErrorStream(true).start();
            // All output is read before waitFor, so a full pipe cannot stall prosodyctl.
            String out = new String(register.getInputStream().readAllBytes());
            if (register.waitFor() != 0) {
                throw new IOException("prosodyctl register " + accounts[i] + ": " + out);
            }
        }
    }

    /** A plain client of the server, signed in as name, sending its presence. */
    public static XMPPTCPConnection client(String name, String password) throws Exception {
        XMPPTCPConnection connection = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                .setHost("127.0.0.1").setPort(Integer.getInteger("xmpp.port")).setServiceName(domain())
                .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled).setResource("test").build());
        connection.connect();
        connection.login(name, password);
        return connection;
    }

    public static String domain() {
        return System.getProperty("xmpp.domain");
    }

    private static String config() {
        // The path is relative to the working directory, so tests must run from the project root.
        return new File("stubs/xmpp/prosody.cfg.lua").getAbsolutePath();
    }

    private static ProcessBuilder command(File data, String... command) {
        ProcessBuilder builder = new ProcessBuilder(command);
        Map<String, String> env = builder.environment();
        env.put("XMPP_PORT", System.getProperty("xmpp.port"));
        env.put("XMPP_DOMAIN", domain());
        env.put("XMPP_DATA", data.getPath());
        return builder;
    }

    private static void stop(long pid, File data) {
        // An already-exited process is skipped. join waits for the exit before its files are
        // deleted.
        ProcessHandle.of(pid).ifPresent(prosody -> {
            prosody.destroy();
            prosody.onExit().join();
        });
        try (java.util.stream.Stream<java.nio.file.Path> paths = Files.walk(data.toPath())) {
            // Reverse order deletes files before the folders that hold them.
            paths.sorted(java.util.Comparator.reverseOrder()).map(java.nio.file.Path::toFile).forEach(File::delete);
        } catch (IOException e) {
            // a temporary folder left behind
        }
    }

    private static void waitForPort(File data) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            try (Socket socket = new Socket()) {
                // Each attempt waits up to 500 ms, retrying every 50 ms, until the 10 s deadline.
                socket.connect(new InetSocketAddress("127.0.0.1", Integer.getInteger("xmpp.port")), 500);
                return;
            } catch (IOException e) {
                if (System.currentTimeMillis() > deadline) {
                    throw new IOException("prosody did not open its port: "
                            + new String(Files.readAllBytes(new File(data, "prosody.log").toPath())), e);
                }
                Thread.sleep(50);
            }
        }
    }
}
