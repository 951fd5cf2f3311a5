/*
 * Lets the user pick a pickup date and then a time slot from two lists in a full-width dialog at
 * the bottom of the screen. show restores the previously chosen date and time by matching strings
 * and falls back to the first entries. refreshLists then pushes the date list, and the time list
 * of the chosen date, into their adapters with check marks. Tapping a date switches the time list
 * without closing, while tapping a time reports both indices to the OnSureListener and dismisses.
 * The check state lives in the caller's ErrandsPickDateVo objects, which these methods change.
 */
package cn.cyrenia.vertify.activity.errands.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.vo.errands.ErrandsPickDateVo;
import cn.cyrenia.vertify.activity.errands.adapter.ErrandsPickDateAdapter;

import java.util.ArrayList;

/**
 * 选择取货时间
 */
public class ErrandsOrderPickDateDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.errands_order_pick_iv_close)
    ImageView iv_close;
    @BindView(R.id.errands_order_pick_list_date)
    ListView listDate;
    @BindView(R.id.errands_order_pick_list_hour)
    ListView listHour;

    //当前选中数据
    private int selectedDateIndex = 0;
    private int selectedHourIndex = 0;

    private OnSureListener sureListener;
    private ErrandsPickDateAdapter dateAdapter ;
    private ErrandsPickDateAdapter hourAdapter ;
    /**
     * The caller's own list, not a copy; after show, hourList points at the time list of the
     * currently selected date.
     */
    private ArrayList<ErrandsPickDateVo> dateList;
    private ArrayList<ErrandsPickDateVo> hourList;
    public ErrandsOrderPickDateDialog(Context context, int themeResId,OnSureListener sureListener) {
        super(context, themeResId);
        this.sureListener = sureListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.errands_order_pick_date_dialog);
        ButterKnife.bind(this);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(layoutParams);
        initViews();
    }

    private void initViews() {
        iv_close.setOnClickListener(this);
        dateAdapter = new ErrandsPickDateAdapter(getContext());
        listDate.setAdapter(dateAdapter);
        // A date tap only changes the selection; the dialog stays open until a time is tapped.
        listDate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int index, long l) {
                selectDate(index);
            }
        });
        hourAdapter = new ErrandsPickDateAdapter(getContext());
        listHour.setAdapter(hourAdapter);
        listHour.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int index, long l) {
                confirmHour(index);
            }
        });
    }

    /**
     * @param recentTimeList 可取货时间列表
     * @param historyPickDate 历史记录的取货日期
     * @param historyPickTime 历史记录的取货时间
     */
    public void show(ArrayList<ErrandsPickDateVo> recentTimeList,String historyPickDate,String historyPickTime){
        super.show();
        //从历史记录中获取已经选中的日期和时间位置
        selectedDateIndex = -1;
        selectedHourIndex = -1;
        // Only a date equal to historyPickDate is checked and has its times scanned. For example,
        // if the history date matches entry 1 and the history time matches its slot 2, the indices
        // end as 1 and 2. If several dates or times match, the last one wins.
        for(int i= 0;i<recentTimeList.size();i++){
            ErrandsPickDateVo data = recentTimeList.get(i);
            if(historyPickDate != null && data.getDate().equals(historyPickDate)){
                selectedDateIndex = i;
                data.setChecked(true);
                for(int j=0;j<data.getTimeList().size();j++){
                    ErrandsPickDateVo dataHour = data.getTimeList().get(j);
                    if(historyPickTime != null && dataHour.getPickTime().equals(historyPickTime)){
                        selectedHourIndex = j;
                        dataHour.setChecked(true);
                    }else{
                        dataHour.setChecked(false);
                    }
                }
            }else{
                // The times of non-matching dates keep whatever checked flags they already had.
                data.setChecked(false);
            }
        }
        //未获取到历史记录，设置第一个
        if(selectedDateIndex == -1) {
            selectedDateIndex = 0;
            recentTimeList.get(0).setChecked(true);
        }
        if(selectedHourIndex == -1){
            selectedHourIndex = 0;
            recentTimeList.get(selectedDateIndex).getTimeList().get(selectedHourIndex).setChecked(true);
        }
        // Stored only after the indices are resolved; refreshLists then takes hourList from it.
        dateList = recentTimeList;

        //刷新数据
        refreshLists();
    }

    public interface OnSureListener {
        void selectedTime(int dateIndex,int timeIndex);
    }

    private void selectDate(int index){
        // Tapping the current date again does nothing, so its chosen time is kept.
        if(selectedDateIndex == index){
            return;
        }else{
            //重置
            dateList.get(selectedDateIndex).setChecked(false);
            hourList.get(selectedHourIndex).setChecked(false);

            selectedDateIndex = index;
            selectedHourIndex = 0;
            //刷新数据
            refreshLists();
        }
    }

    private void confirmHour(int index){
        // Tapping the time that is already chosen skips the refresh but still confirms and closes.
        if(selectedHourIndex != index){
            //重置
            hourList.get(selectedHourIndex).setChecked(false);

            selectedHourIndex = index;
            //刷新数据
            refreshLists();
        }
        // The listener receives positions, not values: the caller maps dateIndex into the list
        // passed to show and timeIndex into that date's time list. It is called without a null
        // check, so the listener given to the constructor must be non-null.
        sureListener.selectedTime(selectedDateIndex,selectedHourIndex);
        dismiss();
    }

    /**
     * Marks the selected date and time as checked again rather than relying on earlier state, then
     * gives both adapters their lists; notifyDataSetChanged redraws the check marks.
     */
    private void refreshLists(){
        dateList.get(selectedDateIndex).setChecked(true);
        //大列表
        dateAdapter.setItemList(dateList);
        dateAdapter.notifyDataSetChanged();

        hourList = dateList.get(selectedDateIndex).getTimeList();
        hourList.get(selectedHourIndex).setChecked(true);
        //小列表
        hourAdapter.setItemList(hourList);
        hourAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.errands_order_pick_iv_close:
                dismiss();
                break;
            default:
                break;
        }
    }
}
