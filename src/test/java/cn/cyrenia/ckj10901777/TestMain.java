package cn.cyrenia.ckj10901777;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import cn.cyrenia.vertify.base.YygyResourceDirGenerator;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import stubs.cms.HostFlags;

/**
 * Main, the app's shell, up on an app with the given clientBase.json and an empty first page:
 * screens opened inside the app lean on it (HQCHApplication.mainActivity, Main.clientBaseVo).
 */
public final class TestMain {

    private TestMain() {
    }

    public static Main start(String clientBase) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Runs before write, because write's folder comes from the freshly built generator.
        freshApp();
        write("clientBase.json", clientBase);
        // Page 7 is the empty first page, so the clientBase given should name nPageId 7.
        write("page_7.json", "{\"sys_pageID\":\"7\",\"item\":[]}");
        Intent intent = new Intent(app, Main.class);
        intent.putExtra("startType", 1);
        Main main = Robolectric.buildActivity(Main.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * The app as a new process finds it: a device starts each run in a new process, Robolectric
     * keeps the last test's folder generator. Embedded pages start and storage may be used.
     */
    public static void freshApp() {
        // Cleared first; otherwise getInstance returns the previous test's generator, bound to its
        // flag.
        ReflectionHelpers.setStaticField(YygyResourceDirGenerator.class, "instance", null);
        HQCHApplication.mDirGenerator = YygyResourceDirGenerator.getInstance(HQCHApplication.CLIENT_FLAG);
        HostFlags.allowEmbeddedActivities();
        // No location permission here, unlike MainTest.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Writes a file of the app's resource folder (clientBase.json, page_<id>.json, ...). */
    public static void write(String name, String text) throws Exception {
        File folder = HQCHApplication.getInstance().getAppPrivateFolderResourceDir();
        // Only the folder itself is made, so a name with a subfolder needs that subfolder first.
        folder.mkdirs();
        Files.write(new File(folder, name).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }
}
