/*
 * A process-wide pool of TXVodPlayerWrapper players, keyed by video URL and created lazily with
 * the application context. updateManager keeps the players whose URL is in the new window, creates
 * any that are missing and stops the rest. getPlayer returns the pooled player for a topic, adding
 * one if none exists. releasePlayer clears each listener, stops every player and empties the pool.
 * Only getInstance is synchronized.
 */
package cn.cyrenia.vertify.activity.tieba.live;

import android.content.Context;

import cn.cyrenia.mcd.vo.tieba.TiebaTopicDetailVo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 帖子短视频的播放器池：只保留当前视频附近几个视频的播放器，按视频地址复用
 */
public class PlayerManager {

    private static PlayerManager instance;

    private Context context;
    private Map<String, TXVodPlayerWrapper> players = new HashMap<String, TXVodPlayerWrapper>();

    private PlayerManager(Context context) {
        // Holding the application context keeps the singleton from retaining whichever activity
        // first called getInstance.
        this.context = context.getApplicationContext();
    }

    public static synchronized PlayerManager getInstance(Context context) {
        if (instance == null) {
            instance = new PlayerManager(context);
        }
        return instance;
    }

    /**
     * 换成这几个视频的播放器，窗口外的停掉释放
     */
    public void updateManager(List<TiebaTopicDetailVo> window) {
        Map<String, TXVodPlayerWrapper> kept = new HashMap<String, TXVodPlayerWrapper>();
        for (TiebaTopicDetailVo vo : window) {
            String url = vo.getVideoUrl();
            // Null URLs are skipped, and a URL that appears twice in the window shares one player.
            if (url == null || kept.containsKey(url)) {
                continue;
            }
            // Taking entries out of the old map leaves exactly the players to stop in it once the
            // loop ends.
            TXVodPlayerWrapper player = players.remove(url);
            if (player == null) {
                player = new TXVodPlayerWrapper(context);
                player.setPlayUrl(url);
            }
            kept.put(url, player);
        }
        for (Iterator<TXVodPlayerWrapper> it = players.values().iterator(); it.hasNext(); ) {
            it.next().stopPlay();
        }
        // Stopped players drop out of the pool; the next request for their URL creates a new
        // player.
        players = kept;
    }

    /**
     * 该视频的播放器，不在窗口里时新建一个
     */
    public TXVodPlayerWrapper getPlayer(TiebaTopicDetailVo vo) {
        String url = vo.getVideoUrl();
        // Players added here stay pooled until an updateManager window without their URL, or until
        // releasePlayer.
        TXVodPlayerWrapper player = players.get(url);
        if (player == null) {
            player = new TXVodPlayerWrapper(context);
            player.setPlayUrl(url);
            players.put(url, player);
        }
        return player;
    }

    /**
     * 释放全部播放器
     */
    public void releasePlayer() {
        for (TXVodPlayerWrapper player : players.values()) {
            player.setVodChangeListener(null);
            player.stopPlay();
        }
        players.clear();
    }
}
