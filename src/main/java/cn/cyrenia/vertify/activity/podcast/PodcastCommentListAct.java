/*
 * Hosts the comment list fragment. The screen is titled from the "title" extra, and the
 * "commentParamsVo" extra is passed to the fragment.
 */
package cn.cyrenia.vertify.activity.podcast;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.StatusBarUtil;
import cn.cyrenia.mcd.vo.podcast.PodcastCommentExtraParamsVo;
import cn.cyrenia.vertify.activity.AppBaseAct;

/**
 * 评论列表页（节目评论、评论的回复列表），列表本身是PodcastCommentListFragment
 */
public class PodcastCommentListAct extends AppBaseAct implements View.OnClickListener {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.podcast_comment_list);

        Button btn_back = (Button) findViewById(R.id.topmenu_btn_back);
        TextView tv_title = (TextView) findViewById(R.id.topmenu_tv_title);
        btn_back.setOnClickListener(this);
        tv_title.setText(getIntent().getStringExtra("title"));
        setTopMenuViewColor();

        PodcastCommentExtraParamsVo paramsVo = (PodcastCommentExtraParamsVo) getIntent().getSerializableExtra("commentParamsVo");
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing one, and adding again would put a second copy in the container.
        if (savedInstanceState == null) {
            // commitAllowingStateLoss does not throw if the activity state has already been saved.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.podcast_comment_list_fra_content, PodcastCommentListFragment.newInstance(this, paramsVo, false))
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void setTopMenuViewColor() {
        // The status bar is white, and light mode draws its content for a light background.
        StatusBarUtil.setColor(this, FunctionPublic.convertColor("ffffff"), 0);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.topmenu_btn_back) {
            finish();
        }
    }
}
