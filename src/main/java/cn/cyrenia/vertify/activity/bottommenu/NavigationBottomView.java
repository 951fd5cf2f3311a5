/*
 * Builds a bottom navigation bar from a JSON file read from storage at the given path. initWigdet
 * parses the file into a style object and an item list, then chooses either a scrolling strip with
 * left and right arrow buttons (slip flag "1") or a fixed strip that splits the screen width
 * evenly. It then sizes and paints the bar, calls initTabBar to add one child view per item, and
 * calls setSelectItem to highlight the item matching the page id. Touching an item records
 * selectedIndex, redraws through updateTabBar and asks the main activity's page group to open that
 * item's page. Only the three-argument constructor runs this setup; the attribute-set constructors
 * leave every field unset.
 */
package cn.cyrenia.vertify.activity.bottommenu;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.MyAlphaAnima;
import cn.cyrenia.mcd.util.file.SDFileUtils;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.vo.navigation.NavigationTabItemVo;
import cn.cyrenia.mcd.vo.navigation.NavigationTabVo;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class NavigationBottomView extends FrameLayout {
    private Context context;
    private NavigationTabVo tabVo;
    private ArrayList<NavigationTabItemVo> tabItems;
    private LinearLayout contentLayout;
    /**
     * Items visible at once in scrolling mode; the default 5 stays when the style count is not
     * positive, and it divides the width in the handler and in initTabBar.
     */
    private int itemCount = 5;
    private RelativeLayout rootLayout;
    private HorizontalScrollView scrollView;
    private ImageView leftButton;
    private ImageView rightButton;

    /**
     * Width of one item in scrolling mode; the arrow buttons move by two of these. It stays 0 when
     * the style count is not positive, so the arrows then do not move.
     */
    private int itemWidth = 0;// 适应屏幕宽度

    /**
     * -1 means no item is drawn highlighted; only setSelectItem and item touches change it.
     */
    private int selectedIndex = -1;
    private String selectedPageId;
    private int tabHeight = 0;
    private String dataPath;

    public NavigationBottomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NavigationBottomView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NavigationBottomView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * 滑动时针对左右按钮图片切换
     */
    private Handler updateHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 1 is the only one sent, 200 ms after a scroll or an arrow tap, so the bounds
            // are read after the strip has moved.
            if (msg.what == 1) {
                Rect scrollBounds = new Rect();
                scrollView.getLocalVisibleRect(scrollBounds);

                // Within 10 px of the start, the left arrow gets the plain image; further in, it
                // gets the light image.
                if (scrollBounds.left <= 10) {
                    leftButton.setImageDrawable(HQCHApplication.cacheUtil.getCachedDrawable(tabVo.getStyle_slipLeftPic()));
                } else {
                    leftButton.setImageDrawable(HQCHApplication.cacheUtil.getCachedDrawable(tabVo.getStyle_slipLeftLightPic()));
                }

                // The content width is estimated as per-item width times item count, less 10 px of
                // slack. E.g. screen 1080, slip width 60, itemCount 5 and 7 items: (1080-120)/5 =
                // 192, and 192*7-10 = 1334, so a visible right edge at 1334 or more gives the
                // plain right image.
                if (scrollBounds.right >= (YYGYContants.screenWidth - (FunctionPublic.str2int(tabVo.getStyle_slipWidth()) * 2)) / itemCount
                        * tabItems.size() - 10) {
                    rightButton.setImageDrawable(HQCHApplication.cacheUtil.getCachedDrawable(tabVo.getStyle_slipRightPic()));

                } else {
                    rightButton.setImageDrawable(HQCHApplication.cacheUtil.getCachedDrawable(tabVo.getStyle_slipRightLightPic()));
                }
            }
        }
    };

    public NavigationBottomView(Context context, String menuDataPath, String pageId) {
        super(context);
        this.context = context;
        this.selectedPageId = pageId;
        this.dataPath = menuDataPath;

        // Setup runs at once, so the file at menuDataPath must exist when the view is constructed.
        initWigdet();
    }

    protected void initWigdet() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.navigation_tab2, null);
        this.addView(view);
        rootLayout = (RelativeLayout) view.findViewById(R.id.navTab2_Root);
        scrollView = (HorizontalScrollView) view.findViewById(R.id.navTab2_scroll);

        String data_json = SDFileUtils.readFileSD(dataPath);

        Type type = new TypeToken<ArrayList<NavigationTabItemVo>>() {
        }.getType();
        // The same JSON feeds both parses: the whole object becomes the style, and its "item"
        // array becomes the tab list.
        tabVo = JsonParserUtil.parseJson2Vo(data_json, NavigationTabVo.class);
        tabItems = (ArrayList<NavigationTabItemVo>) JsonParserUtil.parseJson2List(data_json, type, "item");

        // Without a style, setup stops here, so no arrows, sizing, items or selection are applied
        // and the inflated layout stays as is.
        if (tabVo == null) {
            return;
        }

        leftButton = (ImageView) view.findViewById(R.id.navTab2_left_btn);
        rightButton = (ImageView) view.findViewById(R.id.navTab2_right_btn);
        // The space left after two arrow buttons is divided among the visible items, e.g. (1080 -
        // 60*2) / 4 = 240 px per item.
        if (FunctionPublic.str2int(tabVo.getStyle_itemCount()) > 0) {
            //有效区域 = 总区域-2个平移按钮的区域
            itemWidth = (YYGYContants.screenWidth - FunctionPublic.str2int(tabVo.getStyle_slipWidth()) * 2) / FunctionPublic.str2int(tabVo.getStyle_itemCount());
        }
        if ("1".equals(tabVo.getStyle_slipFlag())) {//支持左右滑动
            view.findViewById(R.id.navTab2_scroll_Root).setVisibility(View.VISIBLE);
            contentLayout = (LinearLayout) view.findViewById(R.id.navTab2_LinearLayout1);
            view.findViewById(R.id.navTab2_LinearLayout2).setVisibility(View.GONE);
            scrollView.setVerticalFadingEdgeEnabled(false);
            scrollView.setHorizontalScrollBarEnabled(false);
            // Returning false lets the scroll view still handle the touch; releasing only
            // schedules the arrow refresh.
            scrollView.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        updateHandler.sendMessageDelayed(updateHandler.obtainMessage(1), 200);
                    }
                    return false;
                }
            });

            // The strip starts scrolled to the left edge, so the left arrow starts plain and the
            // right one light.
            leftButton.setImageDrawable(HQCHApplication.cacheUtil.getCachedDrawable(tabVo.getStyle_slipLeftPic()));
            rightButton.setImageDrawable(HQCHApplication.cacheUtil.getCachedDrawable(tabVo.getStyle_slipRightLightPic()));

            leftButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    int scrollx = scrollView.getScrollX();
                    // Scrolls back by two item widths; HorizontalScrollView clamps the target to
                    // its scroll range.
                    scrollView.smoothScrollTo(scrollx - itemWidth * 2, 0);
                    updateHandler.sendMessageDelayed(updateHandler.obtainMessage(1), 200);
                }
            });
            rightButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    int scrollx = scrollView.getScrollX();
                    scrollView.smoothScrollTo(scrollx + itemWidth * 2, 0);
                    updateHandler.sendMessageDelayed(updateHandler.obtainMessage(1), 200);
                }
            });


            rightButton.setOnTouchListener(new MyAlphaAnima());
            leftButton.setOnTouchListener(new MyAlphaAnima());
            // itemCount must be set here, before initTabBar, which divides by it to size each
            // item.
            if (FunctionPublic.str2int(tabVo.getStyle_itemCount()) > 0) {
                itemCount = FunctionPublic.str2int(tabVo.getStyle_itemCount());
            }
            // The arrows take the same width that was subtracted from the screen width for the
            // items.
            if (FunctionPublic.str2int(tabVo.getStyle_slipWidth()) > 0) {
                leftButton.getLayoutParams().width = FunctionPublic.str2int(tabVo.getStyle_slipWidth());
                rightButton.getLayoutParams().width = FunctionPublic.str2int(tabVo.getStyle_slipWidth());
            }
        } else {//设备宽度平分
            contentLayout = (LinearLayout) view.findViewById(R.id.navTab2_LinearLayout2);
            contentLayout.setVisibility(View.VISIBLE);
            view.findViewById(R.id.navTab2_scroll_Root).setVisibility(View.GONE);
        }

        //获取当前高度
        tabHeight = (int) (tabVo.getSys_h() * YYGYContants.scaleUnite);
        rootLayout.getLayoutParams().height = tabHeight;

        //设置背景
        FunctionPublic.setBackground(rootLayout, tabVo.getStyle_bgType()+"", tabVo.getStyle_bgPic(), tabVo.getStyle_bgColor());
        //初始化Item
        initTabBar();

        // Selection comes last because updateTabBar reads the child views that initTabBar has just
        // added.
        this.setSelectItem(selectedPageId);
    }

    /**
     * 设置选择个Item
     *
     * @param itemId
     */
    public void setSelectItem(String itemId) {
        // itemId must be non-null. The first item whose page id matches becomes selected, and no
        // match leaves the selection and the drawing unchanged.
        if (tabItems == null) {
            return;
        }
        for (int i = 0; i < tabItems.size(); i++) {
            if (itemId.equals(tabItems.get(i).getnPageId())) {
                //设置新的item
                selectedIndex = i;
                this.updateTabBar();
                break;
            }
        }
    }

    /**
     * 初始化Tab Bar
     */
    protected void initTabBar() {
        if (tabItems == null) {
            return;
        }
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < tabItems.size(); i++) {
            RelativeLayout item = (RelativeLayout) inflater.inflate(R.layout.navigation_tab2item, null);
            NavigationTabHolder holder = new NavigationTabHolder();
            holder.itemLayout = (RelativeLayout) item.findViewById(R.id.navTab2Item_relLayout);
            holder.iconView = (ImageView) item.findViewById(R.id.navTab2Item_ImageView);
            holder.titleView = (TextView) item.findViewById(R.id.navTab2Item_TextView);


            // In scrolling mode, each item takes the per-item width, so items beyond itemCount run
            // past the screen and must be scrolled to. In fixed mode, the screen width is divided
            // by the item count.
            if (FunctionPublic.str2int(tabVo.getStyle_slipFlag()) == 1) {//支持滑动时针对item宽高处理
                item.setLayoutParams(new LayoutParams((YYGYContants.screenWidth - FunctionPublic.str2int(tabVo.getStyle_slipWidth()) * 2) / itemCount, tabHeight));
            } else {
                item.setLayoutParams(new LayoutParams(YYGYContants.screenWidth / tabItems.size(), tabHeight));
            }
            // updateTabBar fetches this holder by child index, so the order of children must match
            // the order of tabItems.
            item.setTag(R.string.TagHolder, holder);
            contentLayout.addView(item);

            NavigationTabItemVo itemVo = tabItems.get(i);
            // The item object travels on the view so the touch listener can recover it and its
            // index.
            holder.itemLayout.setTag(R.string.TagItem, itemVo);
            holder.itemLayout.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // The item acts on press rather than release; returning false leaves the touch
                    // to other handlers.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        NavigationTabItemVo itemVo = (NavigationTabItemVo) v.getTag(R.string.TagItem);
                        selectedIndex = tabItems.indexOf(itemVo);
                        String pageId = itemVo.getnPageId();
                        if (pageId != null) {
                            selectedPageId = pageId;
                            updateTabBar();

                            HQCHApplication.mainActivity.pageGroup.goNextPage(pageId, pageId, false, itemVo.getnPageType(),itemVo.getnPageModuleType());
                        } else {//仅更新Tab
                            updateTabBar();
                        }
                    }
                    return false;
                }
            });

            if (itemVo != null) {

                // The title shows only when its text is non-empty, non-null and not the literal
                // "null", and the style's text size is not "0".
                if (!"".equals(itemVo.getData_text1Content()) && itemVo.getData_text1Content() != null && !"0".equals(tabVo.getStyle_text1Size()) && !"null".equals(itemVo.getData_text1Content())) {
                    holder.titleView.setVisibility(View.VISIBLE);
                    FunctionPublic.setTextStyle(holder.titleView, itemVo.getData_text1Content(), tabVo.getStyle_text1Size() + "", tabVo.getStyle_text1Color(), "");
                } else {
                    holder.titleView.setVisibility(View.GONE);
                }
                //图片配置
                if (itemVo.getData_pic() == null) {//默认不显示图片
                    holder.iconView.setVisibility(View.GONE);
                } else {
                    holder.iconView.setVisibility(View.VISIBLE);
                    FunctionPublic.setImageDrawable(itemVo.getData_pic(), holder.iconView);
                }

            }
        }
    }

    /**
     * 刷新tab界面
     */
    protected void updateTabBar() {
        // The index i is used for both the child views and tabItems, relying on initTabBar having
        // added one child per item in order.
        for (int i = 0; i < tabItems.size(); i++) {
            RelativeLayout item = (RelativeLayout) contentLayout.getChildAt(i);
            NavigationTabHolder holder = (NavigationTabHolder) item.getTag(R.string.TagHolder);
            NavigationTabItemVo itemVo = tabItems.get(i);

            if (itemVo != null) {
                if (!"".equals(itemVo.getData_text1Content()) && itemVo.getData_text1Content() != null) {
                    holder.titleView.setVisibility(View.VISIBLE);
                    FunctionPublic.setTextStyle(holder.titleView, itemVo.getData_text1Content(), tabVo.getStyle_text1Size() + "", tabVo.getStyle_text1Color(), "");
                } else {
                    holder.titleView.setVisibility(View.GONE);
                }

                // The selected item gets its pressed picture when one exists; otherwise its
                // current icon stays.
                if (selectedIndex == i) {//选择高亮状态的图
                    if (itemVo.getData_pressPic() != null) {
                        FunctionPublic.setImageDrawable(itemVo.getData_pressPic(), holder.iconView);
                    }
                } else {//普通状态
                    // Unselected items lose any background and fall back to their normal picture,
                    // or hide the icon when there is none.
                    if (holder.itemLayout.getBackground() != null) {
                        holder.itemLayout.setBackgroundDrawable(null);
                    }
                    if (itemVo.getData_pic() == null) {
                        holder.iconView.setVisibility(View.GONE);
                    } else {
                        holder.iconView.setVisibility(View.VISIBLE);
                        FunctionPublic.setImageDrawable(itemVo.getData_pic(), holder.iconView);
                    }
                }
            }
        }
    }

    /**
     * Caches one tab's views; stored on the tab under the TagHolder key.
     */
    static class NavigationTabHolder {
        RelativeLayout itemLayout;
        ImageView iconView;
        TextView titleView;
    }
}
