/*
 * Search screen for consume records: the user enters a number, picks a start and an end date-time
 * and a record type, then taps search to open StudentConsumeList with those values as extras.
 * consumeType is shared state: the popup's two buttons write it, and the search handler reads it,
 * with consume as the default. Each date view is filled by the picker as text, and that text is
 * passed on unparsed as beginDate or endDate. onCreate must set the layout before initViews looks
 * up views, and must run initViews before setTopMenuViewColor, which uses topMenuLayout and
 * backButton.
 */
package cn.cyrenia.vertify.activity.person.special;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.ButtonColorFilter;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.widget.picker.view.DateTimePicker;
import cn.cyrenia.vertify.activity.buy.BuyBaseAct;

/**
 * 消费明细主界面
 */
public class StudentConsumeMain extends BuyBaseAct{
    private RelativeLayout topMenuLayout;// 顶部菜单
    private Button backButton;//返回按钮

    private TextView startTimeView;
    private TextView endTimeView;
    private EditText studentIdInput;
    private TextView typeView;
    private TextView searchView;

    private SelectTypePopup popupMenu;
    /**
     * Both constants are also read by StudentConsumeListAdapter, and the selected one is sent as
     * the "consumeType" extra.
     */
    public static int CONSUMETYPE_ADD = 1;//充值
    public static int CONSUMETYPE_COMSUME = 2;//消费
    /**
     * Starts as consume, so a search before any popup choice requests consume records, whatever
     * label typeView shows.
     */
    private int consumeType = CONSUMETYPE_COMSUME;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.studentconsume_main);
        // loadDialog is not declared here, so this sets the field inherited from BuyBaseAct.
        loadDialog = createLoadingDialog(R.string.loaddata);
        initViews();
        // Must follow initViews: both fields it styles are assigned there and would still be null
        // before.
        setTopMenuViewColor();
    }


    @Override
    public void setTopMenuViewColor() {
        FunctionPublic.setTextColorFromRootView(topMenuLayout);
        FunctionPublic.setButtonBg(this.mContext, backButton,R.drawable.t_back_new, R.drawable.black_back);
    }



    /**
     * 初始化布局
     */
    private void initViews() {
        topMenuLayout = (RelativeLayout) findViewById(R.id.idcard_rel_topmenubg);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
        startTimeView = (TextView) findViewById(R.id.studentconsume_main_tv_starttime);
        endTimeView = (TextView) findViewById(R.id.studentconsume_main_tv_endtime);
        studentIdInput = (EditText) findViewById(R.id.studentconsume_main_studentid);
        typeView = (TextView) findViewById(R.id.studentconsume_main_tv_type);

        searchView = (TextView) findViewById(R.id.studentconsume_main_tv_search);
        // Fill and outline colour both come from PERSIONCENTER_TOP_COLOR, with a 5dp corner
        // converted to pixels, so the search view matches the top bar.
        GradientDrawable bg = PublicUtil.getShapeBg(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR),FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR),PublicUtil.dip2px(5.0F),1);
        searchView.setBackground(bg);

        backButton = (Button) findViewById(R.id.idcard_btn_back);
        //返回
        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        startTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both time views share one picker method, which writes its result into whichever
                // view is passed in.
                showDateTimePicker(startTimeView);
            }
        });
        endTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateTimePicker(endTimeView);
            }
        });

        typeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelActPopMenu();
            }
        });
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order (number, start time, end time); the first empty field
                // shows a toast and stops the search.
                if(StringUtil.isNull(studentIdInput.getText().toString())){
                    initToast("请输入编号");
                    return;
                }

                if(StringUtil.isNull(startTimeView.getText().toString())){
                    initToast("请选择开始时间");
                    return;
                }
                if(StringUtil.isNull(endTimeView.getText().toString())){
                    initToast("请选择结束时间");
                    return;
                }
                // The extras are keyed "studentId", "beginDate", "endDate" and "consumeType"; the
                // dates go in exactly as the picker formatted them.
                Intent intent = new Intent(StudentConsumeMain.this, StudentConsumeList.class);
                intent.putExtra("studentId",studentIdInput.getText().toString());
                intent.putExtra("beginDate",startTimeView.getText().toString());
                intent.putExtra("endDate",endTimeView.getText().toString());
                intent.putExtra("consumeType",consumeType);
                startActivity(intent);

            }
        });
    }

    /**
     * 日期选择器
     */
    private void showDateTimePicker(final TextView showTv) {

        // A new picker is built on every tap, so no earlier selection is carried over between
        // openings.
        final DateTimePicker picker = new DateTimePicker(this, 0, 3);


        picker.setCanLoop(false);// 不循环滚动
        picker.setWheelModeEnable(true);
        picker.setTopPadding(15);
        picker.setCanLinkage(true);//日期时间是否联动
        picker.setLineVisible(false);
        picker.setTopBackgroundColor(0xffeeeeee);//顶部背景颜色
        picker.setTopHeight(50);//顶部高度
        picker.setTopLineColor(0xff33b5e5);//顶部线条颜色
        picker.setTopLineHeight(1);//顶部线条高度
        picker.setTitleText("请选择日期");
        picker.setTitleTextColor(0xff000000);
        picker.setTitleTextSize(16);//标题字体大小
        picker.setCancelTextColor(0xff33b5e5);
        picker.setCancelTextSize(14);
        picker.setSubmitTextColor(0xff33b5e5);
        picker.setSubmitTextSize(14);
        picker.setSelectedTextColor(0xffee0000);//年月日 时分秒 选中的颜色
        picker.setUnSelectedTextColor(0xff999999);//年月日 时分秒 未选中的颜色
        picker.setWeightEnable(true);

        picker.setLineColor(0xff000000);
        picker.setDateRangeStart(PublicUtil.getYear(), 1, PublicUtil.getDay());
        picker.setDateRangeEnd(2015, 12, 31);


        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                // Submitting writes "year-month-day hour:minute:00" from the picker's strings;
                // seconds are always "00".
                showTv.setText(year + "-" + month + "-" + day + " " + hour + ":" + minute + ":00");
            }
        });

        // Every wheel move rewrites the title with the current selection, so the title previews
        // the value before submit; it uses ":" between day and hour, unlike the space in the
        // submitted text.
        picker.setOnWheelListener(new DateTimePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                // Only the year handler uses its passed argument; the others reread every field
                // through the picker's getters.
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay() + ":" + picker.getSelectedHour() + ":" + picker.getSelectedMinute() + ":00");
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay() + ":" + picker.getSelectedHour() + ":" + picker.getSelectedMinute() + ":00");
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay() + ":" + picker.getSelectedHour() + ":" + picker.getSelectedMinute() + ":00");
            }

            @Override
            public void onHourWheeled(int index, String hour) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay() + ":" + picker.getSelectedHour() + ":" + picker.getSelectedMinute() + ":00");
            }

            @Override
            public void onMinuteWheeled(int index, String minute) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay() + ":" + picker.getSelectedHour() + ":" + picker.getSelectedMinute() + ":00");
            }
        });

        picker.show();

    }



    /**
     * 弹出类型选择菜单
     */
    public void showSelActPopMenu() {
        // The popup is created on first use and reused after that, so its buttons'
        // popupMenu.dismiss() always reaches this same instance.
        if (popupMenu == null) {
            popupMenu = new SelectTypePopup(StudentConsumeMain.this);
        }
        // 显示窗口
        popupMenu.showAtLocation( typeView, Gravity.BOTTOM, 0, 0);

    }


    /**
     * An inner class, so its button handlers can write the activity's typeView, consumeType and
     * popupMenu.
     */
    class SelectTypePopup extends PopupWindow {

        public SelectTypePopup(Context mContext) {
            super(mContext);
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(
                    R.layout.dialog_sel_studntconsume, null);

            Button buttonType1 = (Button) view.findViewById(R.id.dialog_selact_type1);
            Button buttonType2 = (Button) view.findViewById(R.id.dialog_selact_type2);

            ButtonColorFilter.setButtonFocusChanged(buttonType1);
            ButtonColorFilter.setButtonFocusChanged(buttonType2);
            buttonType1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Updating the label and consumeType together keeps the shown type matching
                    // the value the next search sends.
                    typeView.setText("充值");
                    consumeType = CONSUMETYPE_ADD;
                    popupMenu.dismiss();
                }
            });

            buttonType2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Resets to the consume type, the same value the field starts with.
                    typeView.setText("消费");
                    consumeType = CONSUMETYPE_COMSUME;
                    popupMenu.dismiss();
                }
            });


            this.setBackgroundDrawable(null);
            this.setContentView(view);
            this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // Makes the window take touches that fall outside its content, while setTouchable
            // keeps its buttons clickable.
            this.setOutsideTouchable(true);
            this.setTouchable(true);
        }

    }


}
