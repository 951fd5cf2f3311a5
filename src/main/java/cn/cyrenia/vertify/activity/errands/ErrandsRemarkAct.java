/*
 * Lets the user edit a free-text remark for an errand order and hands it back to the calling
 * screen. onCreate inflates the layout, binds the views and attaches the listeners, then preloads
 * the text from the launching intent's "remark" extra. A text watcher keeps the remark field and
 * the character counter in step with the edit box. The confirm button returns the current remark
 * with RESULT_OK.
 */
package cn.cyrenia.vertify.activity.errands;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.StatusBarUtil;
import cn.cyrenia.mcd.util.imge.ImgUtil;
import cn.cyrenia.vertify.activity.AppBaseAct;

/**
 * @Description: 跑腿自定义备注页
 */
public class ErrandsRemarkAct extends AppBaseAct implements View.OnClickListener {

    @BindView(R.id.btn_back)
    Button btn_back;

    @BindView(R.id.errands_remark_tv_confirm)
    TextView tv_confirm;

    @BindView(R.id.errands_remark_et_content)
    EditText et_content;

    @BindView(R.id.errands_remark_tv_limit)
    TextView tv_limit;

    /**
     * Seeded from the intent extra and overwritten by the text watcher on each edit; this is the
     * value returned on confirm.
     */
    private String remark;//需求说明

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.errands_remark);
        ButterKnife.bind(this);

        // Listeners are attached before the preset text is set, so the watcher also sees that text
        // and the counter reflects it from the start.
        initEvents();

        remark = getIntent().getStringExtra("remark");
        et_content.setText(remark == null ? "" : remark);
    }

    private void initEvents() {
        setTopMenuViewColor();
        btn_back.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                remark = s.toString();
                // Shows the current length against 50; for example, a remark of "abc" displays
                // "3/50个字".
                tv_limit.setText(remark.length() + "/50个字");
            }
        });
    }

    @Override
    public void setTopMenuViewColor() {
        StatusBarUtil.setColor(this, FunctionPublic.convertColor("ffffff"), 0);
        StatusBarUtil.setLightMode(this);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, tv_confirm);
        // Rounds the confirm button's corners with an 18dp radius, converted to pixels for the
        // screen's density.
        ImgUtil.clipViewCornerByDp(tv_confirm, PublicUtil.dip2px(18));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Back closes without calling setResult, so the caller receives RESULT_CANCELED and no
            // remark.
            case R.id.btn_back:
                finish();
                break;
            case R.id.errands_remark_tv_confirm:
                Intent i = new Intent();
                i.putExtra("remark", remark);
                setResult(RESULT_OK, i);
                finish();
                break;
        }
    }
}
