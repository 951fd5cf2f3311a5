// Stand-in for the Baidu map SDK (map renderer; none here): a map view. It holds one empty child
// where a map would be drawn and draws nothing of its own;
// its lifecycle calls have nothing to pause or release.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class TextureMapView extends FrameLayout {

    private BaiduMap map;
    private boolean loaded;

    public TextureMapView(Context context) {
        super(context);
        init(context);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TextureMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        addView(new View(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        map = new BaiduMap(this);
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * Zoom, scale and logo settings are ignored in this stub, whereas the Baidu SDK view shows or
     * hides those controls and moves its logo.
     */
    public void showZoomControls(boolean show) {
    }

    public void showScaleControl(boolean show) {
    }

    public void setLogoPosition(LogoPosition position) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!loaded) {
            loaded = true;
            map.onLoaded();
        }
    }
}
