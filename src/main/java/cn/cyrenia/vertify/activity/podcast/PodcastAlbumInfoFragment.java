/*
 * Shows a podcast album's HTML introduction in a video-capable web view, which the pinned-header
 * list scrolls as this fragment's content. newInstance keeps the album and activity in fields, and
 * the album in the arguments too. onCreateView falls back to those arguments when the fields are
 * empty, then builds a new web view on every call. That view sends link taps to the app's own
 * navigation, lets the page call into the activity, forwards full-screen video to itself and loads
 * the album content.
 */
package cn.cyrenia.vertify.activity.podcast;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.cyrenia.mcd.util.WebViewSchemaUtil;
import cn.cyrenia.mcd.vo.podcast.PodcastAlbumVo;
import cn.cyrenia.mcd.widget.MyWebView4Video;
import cn.cyrenia.mcd.widget.PinnedHeaderListView.ScrollAbleFragment;

/**
 * 专辑详情的简介页，显示专辑的图文简介
 */
public class PodcastAlbumInfoFragment extends ScrollAbleFragment {

    /**
     * Set by newInstance or, after a rebuild, from getActivity(); the web view, its JavaScript
     * bridge and the link jumps all use it.
     */
    private Activity activity;
    private PodcastAlbumVo album;
    private MyWebView4Video webView;

    /**
     * activity要提供showImage给网页里的图片点击调用（jsclick）
     * The album also goes into the arguments, which the system keeps when it rebuilds the fragment;
     * a rebuilt fragment reads it back in onCreateView and takes the activity it is attached to.
     */
    public static PodcastAlbumInfoFragment newInstance(Activity activity, PodcastAlbumVo album) {
        PodcastAlbumInfoFragment f = new PodcastAlbumInfoFragment();
        f.activity = activity;
        f.album = album;
        Bundle args = new Bundle();
        args.putSerializable("album", album);
        f.setArguments(args);
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (activity == null) {
            activity = getActivity();
            album = (PodcastAlbumVo) getArguments().getSerializable("album");
        }
        webView = new MyWebView4Video(activity);
        webView.setActivity(activity);
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(activity, "jsclick");
        webView.setWebViewClient(new WebViewClient() {
            // 简介里的链接交给app自己的跳转
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                WebViewSchemaUtil.jump2diffFunction(activity, url);
                // Returning true stops the web view from loading the URL itself, so only the app's
                // jump handles it.
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                webView.showCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                webView.hideCustomView();
            }
        });
        // album must be non-null here; newInstance or the saved arguments supply it.
        webView.setDecodeHtmlContent(album.getContent());
        return webView;
    }

    @Override
    public View getScrollableView() {
        // Null until onCreateView has run, and after that the view it built most recently.
        return webView;
    }
}
