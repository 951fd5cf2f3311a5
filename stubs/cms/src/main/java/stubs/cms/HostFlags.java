// Robolectric host settings, not app code; they make the host behave as a device does where
// Robolectric does not by itself:
// - on SDK 35 LocalActivityManager.startActivity (Main and PageGroup embed their pages with it)
//   asks the SDK sandbox feature flags whether the intent is a sandbox activity, which needs a
//   context Robolectric does not give an embedded activity. With the flag off, as on a device
//   without the SDK sandbox, the embedded page starts.
// - Robolectric's getParent() answers null for embedded activities, and its finish() of an
//   activity group stops at the group. Here an embedded activity's getParent() is the activity
//   that embeds it, and a group's finish() goes to its parent's finishFromChild, as on a device
//   (EmbeddedGroup, which robolectric.properties names as a shadow).
// - External storage is mounted (on Robolectric's temporary folder for it).
// - The scanner's beep (R.raw.beep) has media info, so a MediaPlayer can prepare it. Robolectric
//   tells file descriptors apart by the descriptor object; here by their offset, the beep's place
//   in the resource file. Closing the resource's descriptor needs java.io opened to the unnamed
//   module (--add-opens java.base/java.io=ALL-UNNAMED) on Java 17.
// - A MediaPlayer's getPlaybackParams() answers the params last set (speed 1 before any), as on a
//   device; Robolectric leaves these native methods unshadowed, so they answer null
//   (PlayerParams, which robolectric.properties names as a shadow).
package stubs.cms;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.Application;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Bundle;
import android.os.Environment;

import java.io.IOException;
import java.lang.reflect.Proxy;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityGroup;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

public final class HostFlags {

    private static Application parentsGivenIn;

    private HostFlags() {
    }

    /**
     * Turns the SDK sandbox feature flags off, so that embedded activities start, and gives them
     * their parent.
     */
    public static void allowEmbeddedActivities() {
        try {
            Class<?> flags = Class.forName("com.android.sdksandbox.flags.FeatureFlags");
            Object off = Proxy.newProxyInstance(flags.getClassLoader(), new Class<?>[]{flags},
                    (proxy, method, args) -> method.getReturnType() == boolean.class ? Boolean.FALSE : null);
            ReflectionHelpers.setStaticField(Class.forName("com.android.sdksandbox.flags.Flags"), "FEATURE_FLAGS", off);
        } catch (ClassNotFoundException e) {
            // An SDK without the sandbox flags starts embedded activities as they are.
        }
        Application app = RuntimeEnvironment.getApplication();
        if (app != parentsGivenIn) {
            parentsGivenIn = app;
            app.registerActivityLifecycleCallbacks(new ParentGiver());
        }
    }

    /** Mounts external storage, as on a device with it. */
    public static void mountExternalStorage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Environment.getExternalStorageDirectory().mkdirs();
    }

    /** Gives the app's R.raw.beep media info, so that a MediaPlayer set to it prepares. */
    public static void describeBeep(Context context) throws IOException {
        int beep = context.getResources().getIdentifier("beep", "raw", context.getPackageName());
        DataSource.setFileDescriptorTransform((fd, offset) -> "resource file at " + offset);
        try (AssetFileDescriptor file = context.getResources().openRawResourceFd(beep)) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getFileDescriptor(),
                    file.getStartOffset(), file.getLength()), new ShadowMediaPlayer.MediaInfo(200, 0));
        }
    }

    /** An activity started inside another (attach gave it mParent) answers that one to getParent(). */
    private static class ParentGiver implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
            Activity parent = ReflectionHelpers.getField(activity, "mParent");
            if (parent != null) {
                shadowOf(activity).setParent(parent);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    /** An embedded activity group's finish() is its parent's finishFromChild, as on a device. */
    @Implements(ActivityGroup.class)
    public static class EmbeddedGroup extends ShadowActivityGroup {
        @Implementation
        @Override
        protected void finish() {
            Activity parent = getParent();
            if (parent != null) {
                parent.finishFromChild(realActivity);
            } else {
                super.finish();
            }
        }
    }

    /** A MediaPlayer keeps the playback params it is given and answers them, as on a device. */
    @Implements(MediaPlayer.class)
    public static class PlayerParams extends ShadowMediaPlayer {
        private PlaybackParams params = new PlaybackParams().allowDefaults();

        @Implementation
        protected PlaybackParams getPlaybackParams() {
            return params;
        }

        @Implementation
        protected void setPlaybackParams(PlaybackParams params) {
            this.params = params;
        }
    }
}
