/*
 * Copies the lowercase "topicid" extra, which TMain and TTopicList send, into "topicId" before
 * TopicDetail2Act's onCreate runs; "topicId" is the key TopicListAct uses when it opens
 * TopicDetail2Act directly.
 */
package cn.cyrenia.vertify.activity.tieba;

import android.os.Bundle;

import android.support.annotation.Nullable;

/**
 * 帖子详情（旧入口，参数名为topicid），显示与TopicDetail2Act相同的帖子详情
 */
public class TTopicDetail extends TopicDetail2Act {

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		getIntent().putExtra("topicId", getIntent().getStringExtra("topicid"));
		super.onCreate(savedInstanceState);
	}
}
