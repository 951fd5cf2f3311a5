/*
 * Reuses the tieba video player under the news package and adds no behavior.
 */
package cn.cyrenia.vertify.activity.news.live;

import android.content.Context;

/**
 * 新闻短视频的播放器，同帖子短视频的播放器
 */
public class TXVodPlayerWrapper extends cn.cyrenia.vertify.activity.tieba.live.TXVodPlayerWrapper {

    public TXVodPlayerWrapper(Context context) {
        super(context);
    }
}
