// Stand-in for the Baidu map SDK (map renderer, location device and geo search service; none here):
// there is no map engine to set up.
package com.baidu.mapapi;

import android.content.Context;

public final class SDKInitializer {

    private SDKInitializer() {
    }

    public static void initialize(Context context) {
    }
}
