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
        // A device starts each run in a new process; Robolectric keeps the last test's folder generator.
        ReflectionHelpers.setStaticField(YygyResourceDirGenerator.class, "instance", null);
        HQCHApplication.mDirGenerator = YygyResourceDirGenerator.getInstance(HQCHApplication.CLIENT_FLAG);
        HostFlags.allowEmbeddedActivities();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File folder = HQCHApplication.getInstance().getAppPrivateFolderResourceDir();
        folder.mkdirs();
        Files.write(new File(folder, "clientBase.json").toPath(), clientBase.getBytes(StandardCharsets.UTF_8));
        Files.write(new File(folder, "page_7.json").toPath(), "{\"sys_pageID\":\"7\",\"item\":[]}"
                .getBytes(StandardCharsets.UTF_8));
        Intent intent = new Intent(app, Main.class);
        intent.putExtra("startType", 1);
        Main main = Robolectric.buildActivity(Main.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }
}
