// Stand-in for the Tencent video player SDK (player and renderer; none here): the kinds of stream
// a player is told it plays.
package com.tencent.rtmp;

public class TXLivePlayer {

    public static final int PLAY_TYPE_VOD_FLV = 2;
    public static final int PLAY_TYPE_VOD_HLS = 3;
    public static final int PLAY_TYPE_VOD_MP4 = 4;
    public static final int PLAY_TYPE_LOCAL_VIDEO = 6;
}
