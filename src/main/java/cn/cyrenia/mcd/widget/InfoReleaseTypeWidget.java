/*
 * Segmented tab bar for picking an InfoTypeVo category. initView inflates the layout, finds the
 * row container and builds the selected and normal backgrounds from the theme color once.
 * initTypeCell then adds one 80dp-wide TextView per category, separated by 1dp dividers in the
 * theme color, and selects the first tab. Clicking a different tab updates selectedPos, restyles
 * all tabs through setSelectPos and hands the category to the listener. The first tab uses the
 * left shape variant, the last tab the right one, and the tabs between them the middle one.
 */
package cn.cyrenia.mcd.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.vo.inforelease.InfoTypeVo;

import java.util.ArrayList;

/**
 * 信息发布分类选择
 */
public class InfoReleaseTypeWidget extends FrameLayout {
    private LinearLayout container;
    private LayoutInflater inflater;
    private ArrayList<TextView> cells = new ArrayList<TextView>();
    private Context context;
    /**
     * Theme color, used for the container shape, the dividers, the selected tab backgrounds and
     * the text of unselected tabs.
     */
    private int color;
    private int textColor = Color.BLACK; //字体颜色
    private int selectedPos=0; //默认选择第一个 便宜开始为0
    private OnInfoTypeChangeListener listener;
    private Drawable selectedBg,selectedLeftBg,selectedRightBg,selectedMiddleBg;
    private Drawable normalBg,normalLeftBg,normalRightBg,normalMiddleBg;
    /**
     * These pixel sizes are set by field initializers, which run before the constructor body calls
     * initView, so initView can already use them for its shapes.
     */
    int dividerWidth=PublicUtil.dip2px(1);
    int cornerRadius=PublicUtil.dip2px(3);

    public InfoReleaseTypeWidget(Context context) {
        super(context);
        this.context=context;
        initView(context);
    }
    public InfoReleaseTypeWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        initView(context);
    }
    
    /** 
    * 初始化布局
    */ 
    private void initView(Context context) {  
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LayoutInflater.from(context).inflate(R.layout.info_type_wigdet, this,
                true);
        container = (LinearLayout) findViewById(R.id.infonew_title_ll_root);
        color=FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR);
        //根容器背景
        selectedBg= PublicUtil.getShapeBg(color,Color.WHITE,cornerRadius,dividerWidth);
        normalBg=PublicUtil.getShapeBg(Color.LTGRAY,Color.WHITE,cornerRadius,dividerWidth);
        //选中项背景   左边  右边  中间 (最后参数 1: 左, 2: 右)
        selectedLeftBg=PublicUtil.getShapeBgHalf(color,color,cornerRadius,0,1);
        selectedRightBg=PublicUtil.getShapeBgHalf(color,color,cornerRadius,0,2);
        selectedMiddleBg=PublicUtil.getShapeBgHalf(color,color,0,dividerWidth,2);
        //非选中项背景  左边  右边  中间
        normalLeftBg=PublicUtil.getShapeBgHalf(Color.WHITE,Color.WHITE,cornerRadius,0,1);
        normalRightBg=PublicUtil.getShapeBgHalf(Color.WHITE,Color.WHITE,cornerRadius,0,2);
        normalMiddleBg=PublicUtil.getShapeBgHalf(Color.WHITE,Color.WHITE,0,dividerWidth,2);
        // The container always carries the theme-colored shape, whichever tab is selected.
        container.setBackground(selectedBg);
    }
    
    /** 
    * 初始化分类cell
    */ 
    public void initTypeCell(int _textColor,final ArrayList<InfoTypeVo> typeArr){
        this.textColor=_textColor;
        container.removeAllViews();
        // cells is cleared along with the views so that indices restart at 0 and match the new
        // tags.
        if(cells!=null){
            cells.clear();
        }
        if(typeArr==null){
            return;
        }
        for(int i=0;i<typeArr.size();i++){
            // A 1dp divider view in the theme color goes before every tab except the first. It is
            // not added to cells, so cell indices stay equal to typeArr indices; for example, 3
            // types add 5 views in the order tab, divider, tab, divider, tab.
            if(i!=0){
                TextView cell=new TextView(context);
                cell.setBackgroundColor(color);
                LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(PublicUtil.dip2px(1), ViewGroup.LayoutParams.MATCH_PARENT);
                container.addView(cell, layoutParams);
            }
            TextView cell=new TextView(context);
            cell.setText(typeArr.get(i).getTitle());
            cell.setTextColor(Color.BLACK);
            cell.setGravity(Gravity.CENTER);
            FunctionPublic.setTextSize(cell, "12");
            cell.setTag(i);
            cells.add(cell);

            LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(PublicUtil.dip2px(80), ViewGroup.LayoutParams.MATCH_PARENT);
            container.addView(cell, layoutParams);

            cell.setOnClickListener(new OnClickListener() {
                
                @Override
                public void onClick(View arg0) {
                    int pos=(Integer)arg0.getTag();
                    if(selectedPos!=pos){
                        // The position is stored here because setSelectPos only restyles the tabs
                        // and does not record the selection.
                        selectedPos=pos;
                        setSelectPos(pos);
                        if(listener!=null){
                            
                            listener.onTypeChange(typeArr.get(pos));
                        }
                    }
                }
            });
        }
        // Highlights the first tab on every rebuild without calling the listener; with an empty
        // list the loop inside does nothing.
        setSelectPos(0);
    }
    
    /**
     * Chooses the shape by position: index 0 gets the left variant, the last index gets the right
     * one, and the rest get the middle one. With a single tab, index 0 takes the left variant
     * because that check comes first. The selected tab gets white text, the others get the theme
     * color.
     */
    private void setSelectPos(int pos){
        for(int i=0;i<cells.size();i++){
            if(i==pos){
                if(i==0){
                    cells.get(i).setBackground(selectedLeftBg);
                }else if(i==cells.size()-1){
                    cells.get(i).setBackground(selectedRightBg);
                }else{
                    cells.get(i).setBackground(selectedMiddleBg);
                }
                cells.get(i).setTextColor(Color.WHITE);
            }else{
                if(i==0){
                    cells.get(i).setBackground(normalLeftBg);
                }else if(i==cells.size()-1){
                    cells.get(i).setBackground(normalRightBg);
                }else{
                    cells.get(i).setBackground(normalMiddleBg);
                }
                cells.get(i).setTextColor(color);
            }
        }
    }
    
    public void setOnInfoTypeChangeListener(OnInfoTypeChangeListener listener){
        this.listener=listener;
    }
    
    public interface OnInfoTypeChangeListener{
        void onTypeChange(InfoTypeVo vo);
    }

}
