package cn.cyrenia.ckj10901777;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.cms.CmsStandIn;

/**
 * The CMS stand-in shared by the tests: one server on the port surefire reserved (cms.test.port),
 * which HQCHApplication.IP_CMS points at through cms.host. Each test clears its data folder and
 * fills what its screens call.
 */
public final class TestCms {

    /**
     * Static, so the server and its data folder outlive each test; reset() only empties the
     * folder.
     */
    private static CmsStandIn cms;
    private static File data;
    private static int seen;

    private TestCms() {
    }

    /** Starts the server once and empties its data folder; requests() then lists only what follows. */
    public static synchronized void reset() throws IOException {
        if (cms == null) {
            data = Files.createTempDirectory("cms").toFile();
            cms = new CmsStandIn(data);
            cms.start(Integer.getInteger("cms.test.port"));
        }
        // delete removes the folder itself too, hence the mkdirs after it.
        delete(data);
        data.mkdirs();
        // The server keeps every request it has received; this count hides those from earlier
        // tests.
        seen = cms.requests().size();
    }

    /** The JSON a SOAP call of method on service.ws answers. */
    public static void reply(String service, String method, String json) throws IOException {
        // Files are laid out as ws/<service>/<method>.json for SOAP calls and files/<path> for
        // plain ones.
        write("ws/" + service + "/" + method + ".json", json.getBytes(StandardCharsets.UTF_8));
    }

    /** The bytes a GET or POST of /path answers. */
    public static void file(String path, byte[] bytes) throws IOException {
        write("files/" + path, bytes);
    }

    /** The requests received since reset(). */
    public static List<CmsStandIn.Request> requests() {
        List<CmsStandIn.Request> all = cms.requests();
        return all.subList(seen, all.size());
    }

    /** The first request that called this SOAP method since reset(). */
    public static CmsStandIn.Request request(String soapMethod) {
        List<CmsStandIn.Request> requests = requests();
        for (CmsStandIn.Request request : requests) {
            if (soapMethod.equals(request.soapMethod)) {
                return request;
            }
        }
        // The message lists every request seen, to show what was called instead.
        throw new AssertionError("no " + soapMethod + " call in " + requests);
    }

    /**
     * Runs the main looper until the condition holds, 10 s at most: replies come on background
     * threads and reach the screens through it.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        waitFor(condition, "timed out");
    }

    public static void waitFor(BooleanSupplier condition, String message) throws InterruptedException {
        // 10 s deadline.
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            // The sleep lets background requests progress between looper runs.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The condition is checked once more after the loop, so one that turns true at the
        // deadline still passes.
        assertTrue(message, condition.getAsBoolean());
    }

    public static String baseUrl() {
        return cms.baseUrl();
    }

    private static void write(String path, byte[] bytes) throws IOException {
        File f = new File(data, path);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), bytes);
    }

    private static void delete(File f) {
        // listFiles returns null for a plain file, which is then deleted directly.
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                delete(c);
            }
        }
        f.delete();
    }
}
