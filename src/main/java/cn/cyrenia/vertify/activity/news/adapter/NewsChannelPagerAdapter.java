/*
 * Builds one pager page per channel. Channels of type 2 get the custom-home fragment built from
 * the page and dynamic-news data, and every other channel gets a list fragment for that channel.
 * The same list supplies the page count and the tab titles from channel names.
 * FragmentStatePagerAdapter calls getItem only when a page needs a new fragment and saves a
 * fragment's state when it is dropped.
 */
package cn.cyrenia.vertify.activity.news.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import cn.cyrenia.mcd.vo.base.FreePageVo;
import cn.cyrenia.mcd.vo.dyn.DynNews5083Vo;
import cn.cyrenia.mcd.vo.news.NewsChannelVo;
import cn.cyrenia.vertify.activity.news.NewsChannelMakeFragment;
import cn.cyrenia.vertify.activity.news.NewsChannelSourceFragment;

import java.util.ArrayList;

/**
 * 资讯频道分页：类型2的首个频道是自定义首页（NewsChannelMakeFragment），其余是频道资讯列表
 */
public class NewsChannelPagerAdapter extends FragmentStatePagerAdapter {
    private Context context;
    private FreePageVo freePage;
    private DynNews5083Vo dynNews;
    private ArrayList<NewsChannelVo> channels;

    public NewsChannelPagerAdapter(FragmentManager fm, Context context, FreePageVo freePage, DynNews5083Vo dynNews, ArrayList<NewsChannelVo> channels) {
        super(fm);
        this.context = context;
        this.freePage = freePage;
        this.dynNews = dynNews;
        this.channels = channels;
    }

    @Override
    public Fragment getItem(int position) {
        NewsChannelVo channel = channels.get(position);
        // The test is on type alone, so a type-2 channel at any position gets a custom-home
        // fragment built from the same freePage and dynNews.
        if (channel.getType() == 2) {
            return NewsChannelMakeFragment.newInstance(context, freePage, dynNews);
        }
        return NewsChannelSourceFragment.newInstance(context, channel);
    }

    @Override
    public int getCount() {
        // A null channel list produces an empty pager.
        return channels == null ? 0 : channels.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return channels.get(position).getName();
    }
}
