package cn.cyrenia.vertify.activity.podcast.holder;

import com.google.gson.JsonElement;

/**
 * 播客首页各样式条目的ViewHolder，按数据绑定界面
 */
public interface PodcastStyleHolder {

    /**
     * 绑定条目数据
     */
    void bindView(JsonElement element);
}
