/*
 * Lets the user type an order remark of up to 200 characters, or fill it by tapping a history tag
 * or a preset tag, and returns it to the calling screen. On create it puts any incoming "remark"
 * extra in the editor and builds history tags from the "₩"-separated string stored through
 * ClientInitInfoHelpler. It then asks the server for remark status; presets appear only when the
 * reply's remarkStatus is "1". Both tag groups wrap onto new horizontal rows when the summed text
 * widths reach the screen width minus four spacings. The editing flag switches history tags
 * between selectable and deletable, and leaving edit mode saves the remaining history. Finish
 * prepends the new remark to the stored history and returns it with result code 1.
 */
package cn.cyrenia.vertify.activity.take_away;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.base.ClientInitInfoHelpler;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 外卖下单备注
 */
public class TakeAwayAddRemark extends AppBaseAct implements View.OnClickListener {

    // 顶部菜单背景
    private RelativeLayout topMenuLayout;
    private TextView finishButton;
    private LinearLayout editorLayout;
    private LinearLayout historyRootLayout;
    private LinearLayout presetRootLayout;
    private ImageView editorIcon;
    private TextView titleText;
    private TextView limitText;
    private TextView editorText;
    private Button backButton;

    private EditText remarkEditText;
    /**
     * Set from the incoming extra and rewritten from the trimmed editor text on each tag tap and
     * on finish; the finish value is the one returned.
     */
    private String remark;

    private ClientInitInfoHelpler remarkHelper;
    /**
     * While true, tag taps are ignored and delete icons are shown; flipped only by the editor
     * button in onClick.
     */
    private boolean editing;
    /**
     * Grows by appending older entries in the finish branch; it starts empty from the constructor
     * and is read only there.
     */
    private String remarkBuffer;
    private String savedRemarks;
    /**
     * Entries in stored order; deleting a tag removes its text here, but the change is written to
     * storage only when edit mode is left.
     */
    private ArrayList<String> historyList = new ArrayList<String>(); // 历史记录备注标签
    private ArrayList<LinearLayout> historyRows = new ArrayList<LinearLayout>(); //历史记录标签行
    private ArrayList<ImageView> deleteIcons = new ArrayList<ImageView>(); //历史记录删除图标
    private ArrayList<TextView> historyTags = new ArrayList<TextView>(); //历史记录标签

    /**
     * Created in the constructor but not read or written anywhere else in this class.
     */
    private ArrayList<Integer> indexList;

    private String[] presetRemarks = new String[]{"不吃辣", "少放辣", "多吃辣", "不吃蒜", "不吃香菜", "不吃葱"}; //预设标签
    private ArrayList<LinearLayout> presetRows = new ArrayList<LinearLayout>(); //预设标签行

    /**
     * A compile-time constant, so it can serve as the case label in RemarkStatusHandler and match
     * the what value the request was sent with.
     */
    private final int requestType = 1;
    private RemarkStatusHandler handler;
    private final String remarkStatusMethod = "takeawayRemarkStatus";

    private int smallGap = PublicUtil.dip2px(5);
    private int mediumGap = PublicUtil.dip2px(8);
    private int spacing = PublicUtil.dip2px(15);//标签左右间隔

    public TakeAwayAddRemark() {
        indexList = new ArrayList<Integer>();
        remark = "";
        remarkBuffer = "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.takeaway_addremark);
        initViews();

        // The handler must exist before the request, because requestRemarkStatus passes this field
        // to WebServicePool.
        handler = new RemarkStatusHandler();
        requestRemarkStatus(requestType);
    }

    private void initViews() {

        topMenuLayout = (RelativeLayout) findViewById(R.id.takeaway_addremark_topmenubg);
        finishButton = (TextView) findViewById(R.id.takeaway_addremark_finish);

        limitText = (TextView) findViewById(R.id.takeaway_addremark_tv_limit);
        editorText = (TextView) findViewById(R.id.takeaway_addremark_tv_editor);
        backButton = (Button) findViewById(R.id.takeaway_addremark_btn_back);
        remarkEditText = (EditText) findViewById(R.id.takeaway_addremark_et_editor);
        editorLayout = (LinearLayout) findViewById(R.id.takeaway_addremark_ll_editor);
        editorIcon = (ImageView) findViewById(R.id.takeaway_addremark_iv_editor);
        historyRootLayout = (LinearLayout) findViewById(R.id.takeaway_addremark_ll_dynroot);
        presetRootLayout = (LinearLayout) findViewById(R.id.takeaway_addremark_ll_marks);

        titleText = (TextView) findViewById(R.id.takeaway_addremark_tv_title);
        titleText.setVisibility(View.GONE);
        editorLayout.setOnClickListener(this);
        backButton.setOnClickListener(this);
        finishButton.setOnClickListener(this);

        remark = this.getIntent().getStringExtra("remark");
        // Any incoming remark other than the empty string is placed in the editor, with the cursor
        // at its end.
        if (!"".equals(remark)) {
            remarkEditText.setText(remark);
            remarkEditText.setSelection(remark.length());
        }

        // 主色调
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);

        // Each tag's measured width gets this extra allowance when deciding whether the current
        // row is full.
        int itemSplit = spacing * 2;
        WindowManager wm = this.getWindowManager();

        remarkHelper = new ClientInitInfoHelpler(this, HQCHApplication.CLIENT_FLAG);

        remarkEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String tempStr = s.toString();
                // Truncating calls setText, which fires this listener again with exactly 200
                // characters, so the branch runs only once per overflow.
                if (tempStr.length() > 200) {
                    remarkEditText.setText(tempStr.substring(0, 200));
                    remarkEditText.requestFocus();
                    remarkEditText.setSelection(remarkEditText.getText().length());
                    initToast("最多输入200个字符");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        savedRemarks = remarkHelper.getRemarksHistory();
        historyList.clear();
        if (StringUtil.isNotNull(savedRemarks)) {
            // Entries come out in stored order; since finish prepends new remarks, the most recent
            // is first.
            for (int i = 0; i < savedRemarks.split("₩").length; i++) {
                historyList.add(savedRemarks.split("₩")[i]);
            }
        }
        if (historyList.size() > 0) {
            float tmpWidth = 0f;
            int index = 0;

            historyRows.clear();
            historyRootLayout.removeAllViews();
            for (int i = 0; i < historyList.size(); i++) {
                float tagWidth = FunctionPublic.getTextWidth(mContext, historyList.get(i), 12);
                tmpWidth = tmpWidth + tagWidth + itemSplit; //加上item-间隔
                // 完成了一行
                if (index != 0 || historyRows.size() != 0) {
                    // Example: if spacing came out as 45 px on a 1080 px screen, the limit is 900
                    // and itemSplit is 90. Tags 200 px wide give running totals of 290, 580, 870
                    // and 1160, so the fourth tag opens row 1 and the total restarts at 290.
                    if (tmpWidth >= wm.getDefaultDisplay().getWidth() - spacing * 4) { //屏幕宽度
                        index++;
                        LinearLayout rowLayout = new LinearLayout(mContext);
                        rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                        historyRows.add(rowLayout);

                        tmpWidth = tagWidth + itemSplit;

                    }
                } else {
                    LinearLayout rowLayout = new LinearLayout(mContext);
                    rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                    historyRows.add(rowLayout);
                }
                TextView textView = new TextView(mContext);

                // Horizontal padding of twice smallGap on each side; the height is fixed at 22 dp
                // below.
                textView.setPadding(smallGap + smallGap, 0, smallGap + smallGap, 0);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, PublicUtil.dip2px(22));
                textView.setLayoutParams(layoutParams);
                textView.setBackgroundResource(R.drawable.remarks_bg);
                FunctionPublic.setTextStyle(textView, historyList.get(i), "12", "#999999", "0");
                textView.setGravity(Gravity.CENTER);
                textView.setLines(1);
                historyTags.add(textView);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setTag(historyList.get(i));
                textView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // In edit mode a tap does nothing. Otherwise the tag text replaces the
                        // editor content, and the keyboard is closed.
                        if (!editing) {
                            remark = remarkEditText.getText().toString().trim();
                            remarkEditText.setText(((TextView) v).getText());
                            remarkEditText.setSelection(remarkEditText.getText().length());
                            PublicUtil.closeKeyBoard(TakeAwayAddRemark.this);
                        }
                    }
                });
                historyRows.get(index).addView(textView);

                // 删除按钮
                ImageView imageView = new ImageView(mContext);
                LinearLayout.LayoutParams imageLP = new LinearLayout.LayoutParams(PublicUtil.dip2px(16), PublicUtil.dip2px(16));
                // The negative left margin pulls the 16 dp icon back over the right edge of the
                // tag added just before it.
                imageLP.setMargins(PublicUtil.dip2px(-8), 0, PublicUtil.dip2px(6.5f), 0);
                imageView.setLayoutParams(imageLP);
                imageView.setBackgroundResource(R.drawable.but_del_bg);
                deleteIcons.add(imageView);
                imageView.setVisibility(View.GONE);
                // The delete listener finds its row through the first tag and the tag view through
                // the second; the list position is stored as the third.
                imageView.setTag(R.id.tag_first, index);
                imageView.setTag(R.id.tag_second, textView);
                imageView.setTag(R.id.tag_third, i);
                imageView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The icon and its tag are removed from their row. The history entry is
                        // removed by the tag's text, so only the first matching string in
                        // historyList goes.
                        historyRows.get((Integer) v.getTag(R.id.tag_first)).removeView(v);
                        historyRows.get((Integer) v.getTag(R.id.tag_first)).removeView((TextView) v
                                .getTag(R.id.tag_second));
                        // 按标签文字移除对应的历史记录
                        historyList.remove((String) ((TextView) v.getTag(R.id.tag_second)).getTag());
                    }
                });
                historyRows.get(index).addView(imageView);

                ((LinearLayout.LayoutParams) textView.getLayoutParams()).setMargins(0, smallGap + smallGap, smallGap * 3, 0);
            }

            // Rows are attached only after all tags are placed, because a row may still receive
            // tags after it is created.
            for (int i = 0; i < historyRows.size(); i++) {
                historyRootLayout.addView(historyRows.get(i));
            }
        }
        this.setTopMenuViewColor();

    }

    /**
     * Called only from RemarkStatusHandler when the server reports status "1". It shows the preset
     * title and lays out the fixed presetRemarks with the same wrapping rule as the history tags.
     */
    private void initPresetRemarks() {
        titleText.setVisibility(View.VISIBLE);
        if (presetRemarks.length > 0) {
            float tmpWidth = 0f;
            int itemSplit = spacing * 2;
            int index = 0;
            // Clearing the rows and the root view first keeps repeated calls from stacking
            // duplicate tags.
            presetRows.clear();
            presetRootLayout.removeAllViews();
            for (int i = 0; i < presetRemarks.length; i++) {

                float tagWidth = FunctionPublic.getTextWidth(mContext, presetRemarks[i], 12);
                tmpWidth = tmpWidth + tagWidth + itemSplit; //加上item-间隔

                // 完成了一行
                if (index != 0 || presetRows.size() != 0) {
                    if (tmpWidth >= getWindowManager().getDefaultDisplay().getWidth() - spacing * 4) { //屏幕宽度
                        index++;

                        LinearLayout rowLayout = new LinearLayout(mContext);
                        rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                        presetRows.add(rowLayout);

                        tmpWidth = tagWidth + itemSplit;
                    }
                } else {
                    LinearLayout rowLayout = new LinearLayout(mContext);
                    rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                    presetRows.add(rowLayout);
                }
                TextView textView = new TextView(mContext);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, PublicUtil.dip2px(22));
                textView.setLayoutParams(layoutParams);
                textView.setBackgroundResource(R.drawable.remarks_bg);
                FunctionPublic.setTextStyle(textView, presetRemarks[i], "12", "#999999", "0");
                textView.setTag(presetRemarks[i]);

                textView.setGravity(Gravity.CENTER);

                textView.setDuplicateParentStateEnabled(true);
                textView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (!editing) {
                            remark = remarkEditText.getText().toString().trim();
                            // Uses the captured textView rather than the click argument; both
                            // refer to the same tag.
                            remarkEditText.setText(textView.getText());
                            remarkEditText.setSelection(remarkEditText.getText().length());
                            PublicUtil.closeKeyBoard(TakeAwayAddRemark.this);
                        }
                    }
                });
                // The margins on the next line are set after addView for the same layout-params
                // reason as the history tags.
                presetRows.get(index).addView(textView);

                ((LinearLayout.LayoutParams) textView.getLayoutParams()).setMargins(0, smallGap * 2, smallGap * 3, 0);
            }

            for (int i = 0; i < presetRows.size(); i++) {
                presetRootLayout.addView(presetRows.get(i));
            }

        }
    }

    /**
     * 设置top的背景色
     */
    @Override
    public void setTopMenuViewColor() {

        FunctionPublic.setTextColorFromRootView(topMenuLayout);

        //返回按钮背景
        FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new,
                R.drawable.black_back);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.takeaway_addremark_finish) {
            // The editor listener already caps the text at 200 characters, so this check is a
            // second guard before anything is saved.
            remark = remarkEditText.getText().toString().trim();

            if (remark.length() > 200) {
                initToast("最多输入200个字符");
                return;
            }

            remark = remarkEditText.getText().toString().trim();
            // The stored history is re-read here rather than taken from historyList, so unsaved
            // deletions made in edit mode are not included.
            String tmpRemarks = remarkHelper.getRemarksHistory();

            // With no stored history, the trimmed remark is stored as the whole history, even when
            // it is empty.
            if (StringUtil.isNotNull(tmpRemarks)) {
                StringBuilder sb = new StringBuilder(remark);
                sb.append("₩" + tmpRemarks);
                // Nothing is written when the remark is empty, or when the history already
                // contains it followed by the separator.
                if (!TextUtils.isEmpty(remark) && !tmpRemarks.contains(remark + "₩")) {
                    // Example: with ten stored entries "a" to "j" and a new remark "k", the first
                    // nine are kept and "k" is prepended, giving "k₩a₩…₩i"; with nine or fewer
                    // entries, "k" is simply prepended.
                    if (tmpRemarks.split("₩").length > 9) {
                        for (int i = 0; i < 9; i++) {
                            remarkBuffer = remarkBuffer + "₩" + tmpRemarks.split("₩")[i];
                        }
                        remarkBuffer = remark + remarkBuffer;
                        remarkHelper.setRemarksHistory(remarkBuffer);
                    } else {
                        remarkHelper.setRemarksHistory(sb.toString());
                    }
                }
            } else {
                remarkHelper.setRemarksHistory(remark);
            }

            Intent intent = new Intent();
            intent.putExtra("remark", remark);
            // The caller receives the trimmed remark under the "remark" extra with result code 1,
            // even when no history was saved.
            setResult(1, intent);
            finish();

        } else if (id == R.id.takeaway_addremark_ll_editor) {//编辑

            // Leaving edit mode: restores the "编辑" label and icon, hides delete icons, and gives
            // history tags back their right margin of three times smallGap.
            if (editing) {
                editorText.setText("编辑");
                FunctionPublic.setTextColor(editorText, "666666");
                Resources resources = getResources();
                Drawable drawable = resources.getDrawable(R.drawable.but_edit);
                editorIcon.setBackground(drawable);
                editing = false;
                presetRootLayout.setAlpha(1);

                for (int i = 0; i < deleteIcons.size(); i++) {
                    deleteIcons.get(i).setVisibility(View.GONE);
                }
                for (int i = 0; i < historyTags.size(); i++) {
                    ((LinearLayout.LayoutParams) historyTags.get(i).getLayoutParams()).setMargins(0, smallGap + smallGap,
                            smallGap * 3, 0);
                }

                // Joins the remaining historyList with "₩"; an empty list stores "", which clears
                // the history.
                String saveString = "";
                if (historyList.size() > 0) {
                    for (int i = 0; i < historyList.size(); i++) {
                        if (i == 0) {
                            saveString = historyList.get(i);
                        } else {
                            saveString = saveString + "₩" + historyList.get(i);
                        }

                    }
                    remarkHelper.setRemarksHistory(saveString);
                } else {
                    remarkHelper.setRemarksHistory(saveString);
                }

            } else {

                // Entering edit mode: dims the presets and shows delete icons. Right margins are
                // set to zero so each icon's negative margin sits against its own tag.
                editorText.setText("保存");
                FunctionPublic.setTextColor(editorText, "FD8F33");
                Resources resources = getResources();
                Drawable drawable = resources.getDrawable(R.drawable.icon_check_orange);
                editorIcon.setBackground(drawable);
                editing = true;
                presetRootLayout.setAlpha(0.6f);

                for (int i = 0; i < deleteIcons.size(); i++) {
                    deleteIcons.get(i).setVisibility(View.VISIBLE);
                }
                for (int i = 0; i < historyTags.size(); i++) {
                    ((LinearLayout.LayoutParams) historyTags.get(i).getLayoutParams())
                            .setMargins(0, smallGap + smallGap, 0, 0);
                }
            }
        } else if (id == R.id.takeaway_addremark_btn_back) {
            finish();
        }
    }

    /**
     * Sends appId and memberId as JSON to the take-away service's remark status method; the reply
     * comes back to handler with what set to type.
     */
    private void requestRemarkStatus(int type) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("appId", HQCHApplication.CLIENT_FLAG);
        paramMap.put("memberId", getInfo().getUserId());
        WebServicePool webServicePool = new WebServicePool(type, handler, "json",
                PublicUtil.map2Json(paramMap), "http://ws.appservice.example", YYGYContants.TAKE_AWAY,
                remarkStatusMethod);
        webServicePool.doRequest(webServicePool);
    }

    /**
     * 自定义的handler类
     */
    @SuppressLint("HandlerLeak")
    class RemarkStatusHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            // The reply body arrives under "soresult"; the two WebServiceRequest markers for no
            // data or a failed call are skipped below.
            String str = data.getString("soresult");

            switch (msg.what) {
                case requestType:

                    if (!WebServiceRequest.NO_DATA.equals(str)
                            && !WebServiceRequest.WEB_ERROR.equals(str)) {

                        // A reply that is not a JSON object, or has no remarkStatus field, throws
                        // inside this try; the exception is printed, and the presets stay hidden.
                        try {
                            JsonElement jsonElement = new JsonParser().parse(str);
                            JsonObject jsonObject = (JsonObject) jsonElement;
                            String remarkStutus = jsonObject.get("remarkStatus").getAsString();

                            if ("1".equals(remarkStutus)) {
                                initPresetRemarks();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                    break;

                default:
                    break;
            }
        }

    }

}
