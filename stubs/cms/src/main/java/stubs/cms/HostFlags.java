// Robolectric host setting, not app code: on SDK 35 LocalActivityManager.startActivity (Main and
// PageGroup embed their pages with it) asks the SDK sandbox feature flags whether the intent is a
// sandbox activity, which needs a context Robolectric does not give an embedded activity. With the
// flag off, as on a device without the SDK sandbox, the embedded page starts.
package stubs.cms;

import java.lang.reflect.Proxy;

import org.robolectric.util.ReflectionHelpers;

public final class HostFlags {

    private HostFlags() {
    }

    /** Turns the SDK sandbox feature flags off, so that embedded activities start. */
    public static void allowEmbeddedActivities() {
        try {
            Class<?> flags = Class.forName("com.android.sdksandbox.flags.FeatureFlags");
            Object off = Proxy.newProxyInstance(flags.getClassLoader(), new Class<?>[]{flags},
                    (proxy, method, args) -> method.getReturnType() == boolean.class ? Boolean.FALSE : null);
            ReflectionHelpers.setStaticField(Class.forName("com.android.sdksandbox.flags.Flags"), "FEATURE_FLAGS", off);
        } catch (ClassNotFoundException e) {
            // An SDK without the sandbox flags starts embedded activities as they are.
        }
    }
}
