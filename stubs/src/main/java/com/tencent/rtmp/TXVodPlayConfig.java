// Stand-in for the Tencent video player SDK (player and renderer; none here): player settings,
// kept as given.
package com.tencent.rtmp;

public class TXVodPlayConfig {

    private int progressInterval;
    private boolean smoothSwitchBitrate;
    private float maxBufferSize;
    private long preferredResolution;
    private int maxCacheItems;

    public void setProgressInterval(int seconds) {
        progressInterval = seconds;
    }

    public void setSmoothSwitchBitrate(boolean smooth) {
        smoothSwitchBitrate = smooth;
    }

    public void setMaxBufferSize(float mb) {
        maxBufferSize = mb;
    }

    public void setPreferredResolution(long pixels) {
        preferredResolution = pixels;
    }

    public void setMaxCacheItems(int count) {
        maxCacheItems = count;
    }
}
