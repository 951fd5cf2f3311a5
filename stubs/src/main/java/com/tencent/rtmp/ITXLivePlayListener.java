// Stand-in for the Tencent video player SDK (player and renderer; none here): what a player reports.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePlayListener {

    /** event is one of TXLiveConstants' PLAY_EVT_ / PLAY_ERR_ codes (errors are negative). */
    void onPlayEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
