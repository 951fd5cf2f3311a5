/*
 * Configures an activity's status bar: transparency, a solid colour or background drawable, top
 * padding so content clears the bar, and dark or light icons. Callers create an instance with
 * with(activity) and chain setColor, setDrawable, setIsActionBar or setDrawerLayoutContentId. They
 * then call init, which reads those fields once in a fixed order: translucent flags, colour,
 * drawable, DrawerLayout fitting, action-bar padding, then icon tint. The static helpers need no
 * instance. The dark-icon ones use the API 23 system flag or vendor-specific reflection, printing
 * and otherwise ignoring any reflection failure. Version checks keep each step to the API levels
 * where its calls exist.
 */
package cn.cyrenia.mcd.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import cn.cyrenia.ckj10901777.YYGYContants;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 *状态栏工具类
 * 
 */
public class StatusBarUtils {

    /**
     * Type codes read by setStatusBarFontIconDark; any other value makes that method do nothing.
     */
    public static final int TYPE_MIUI = 0;
    public static final int TYPE_FLYME = 1;
    public static final int TYPE_M = 3;//6.0

    /**
     * Only compared with YYGYContants.COLOR_TYPE_WHITE in init. Equal leaves the icons untouched;
     * any other value asks for dark icons.
     */
    private int colorType = 0;//颜色类型
    /**
     * Painted only when init is called with true; otherwise it is kept but never applied.
     */
    private int color = Color.WHITE;
    /**
     * Null skips the drawable step in init.
     */
    private Drawable drawable = null;
    /**
     * When true, the colour and drawable steps rebuild the layout inside the DrawerLayout and need
     * drawerLayoutContentId to name a view in it.
     */
    private boolean drawerLayout = false;
    private boolean actionBar = false;//ActionBar

    /**
     * Fixed at construction; every instance step acts on this activity.
     */
    private Activity activity;
    private int drawerLayoutContentId;

    public StatusBarUtils(Activity activity) {
        this.activity = activity;
    }

    /**
     * @param context 上下文环境
     * @return
     */
    public static StatusBarUtils with(Activity context) {
        // Shorthand for the constructor, so the setters can be chained straight after it.
        return new StatusBarUtils(context);
    }

    /**
     * 获取状态栏颜色
     *
     * @return
     */
    public int getColor() {
        return color;
    }

    /**
     * 设置状态栏颜色
     *
     * @param color
     * @return
     */
    public StatusBarUtils setColor(int color,int colorType) {
        // Stores both values; neither takes effect until init runs.
        this.color = color;
        this.colorType=colorType;

        return this;
    }

    /**
     * 获得状态栏背景
     *
     * @return
     */
    public Drawable getDrawable() {
        return drawable;
    }

    /**
     * 设置状态栏背景
     * @param drawable
     * @return
     */
    public StatusBarUtils setDrawable(Drawable drawable) {
        // Only stored here; init adds the bar view later.
        this.drawable = drawable;
        return this;
    }

    /**
     * DrawerLayout状态栏
     *
     * @return
     */
    public boolean isDrawerLayout() {
        return drawerLayout;
    }

    /**
     *ActionBar
     *
     * @return
     */
    public boolean isActionBar() {
        return actionBar;
    }

    /**
     * When true, init on KitKat and later pads the content by the status bar height plus the
     * action bar height.
     */
    public StatusBarUtils setIsActionBar(boolean actionBar) {
        this.actionBar = actionBar;
        return this;
    }

    /**
     * 使用DrawerLayout侧滑菜单的时候，需要调用这个函数才能生效
     *
     * @param drawerLayout 表示是否使用了DrawerLayout布局，true表示使用了，false表示没有使用
     * @param id           DrawerLayout中正文布局的id
     * @return
     */
    public StatusBarUtils setDrawerLayoutContentId(boolean drawerLayout, int id) {
        // The flag and the id are set together because the colour and drawable steps use both: the
        // flag picks the branch, and the id finds the view to move.
        this.drawerLayout = drawerLayout;
        this.drawerLayoutContentId = id;
        return this;
    }

    /**
     * 初始化设置
     */
    public void init(boolean isWhite) {
        // Translucent flags come first so the window lays out behind the status bar. The later
        // steps then pad content or insert views to fill that area.
        setTranslucentStatusFlags(activity);
        if(isWhite){
            applyStatusBarColor(activity, color);
        }
        if (drawable != null) {
            applyStatusBarDrawable(activity, drawable);
        }
        if (drawerLayout) {
            setContentFitsSystemWindows(activity);
        }
        // Runs after the colour step and replaces the top padding it set. For example, a 72 px
        // status bar plus a 168 px action bar gives a top padding of 240.
        if (actionBar && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ViewGroup content = (ViewGroup) this.activity.getWindow().getDecorView().findViewById(android.R.id.content);
            content.setPadding(0, getStatusBarHeight(activity) + getActionBarHeight(activity), 0, 0);
        }
        // setImmersiveStatusBar does nothing when passed false, so only a non-white colour type
        // changes the icons.
        if(colorType==YYGYContants.COLOR_TYPE_WHITE){
            setImmersiveStatusBar(activity, false);
        }else{
            setImmersiveStatusBar(activity, true);
        }

    }

    /**
     * 设置正文布局的fitsSystemWindows属性
     *
     * @param activity
     */
    private void setContentFitsSystemWindows(Activity activity) {
        // The first child of android.R.id.content is the activity's own root layout. If it is a
        // DrawerLayout, clipping to padding is turned off so children can draw into the padded
        // strip.
        ViewGroup contentParent = (ViewGroup) activity.findViewById(android.R.id.content);
        View parent = contentParent.getChildAt(0);
        if (parent != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            parent.setFitsSystemWindows(true);
            if (parent instanceof DrawerLayout) {
                ((DrawerLayout) parent).setClipToPadding(false);
            }
        }
    }

    /**
     * 获取状态栏高度
     *
     * @param context
     * @return
     */
    public static int getStatusBarHeight(Activity context) {
        int result = 0;
        // Looks up the platform's status_bar_height dimen by name. If it does not exist, the id is
        // 0 and the method returns 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        Log.e("getStatusBarHeight", result + "");
        return result;
    }

    /**
     * 获取ActionBar高度
     *
     * @param context
     * @return
     */
    public static int getActionBarHeight(Context context) {
        int result = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            TypedValue tv = new TypedValue();
            // Resolves the theme's actionBarSize and converts that complex dimension to pixels.
            // Below API 14 the result stays 0.
            context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true);
            result = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
        }
        return result;
    }

    /**
     * 给状态栏着色
     *
     * @param activity
     * @param color
     */
    private void applyStatusBarColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // A vertical LinearLayout with a coloured bar view above the content view replaces the
            // content inside the drawer. This needs the root layout to be a DrawerLayout and
            // drawerLayoutContentId to exist, because the cast and getLayoutParams use them
            // unchecked.
            if (isDrawerLayout()) {
                ViewGroup contentParent = (ViewGroup) activity.findViewById(android.R.id.content);
                View parent = contentParent.getChildAt(0);
                // 创建一个根布局LinarLayout，用来存放status和正文内容。
                LinearLayout rootView = new LinearLayout(activity);
                rootView.setOrientation(LinearLayout.VERTICAL);
                // 状态栏View
                View statusBarView = new View(activity);
                ViewGroup.LayoutParams statusBarParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        getStatusBarHeight(activity));
                statusBarView.setBackgroundColor(color);
                rootView.addView(statusBarView, statusBarParams);
                DrawerLayout drawerLayoutParent = (DrawerLayout) parent;
                View mContentView = activity.findViewById(drawerLayoutContentId);
                // The content view is detached first because a view can have only one parent, and
                // addView throws for a child that already has one.
                drawerLayoutParent.removeView(mContentView);
                rootView.addView(mContentView, mContentView.getLayoutParams());
                // Index 0 puts the rebuilt content first, where DrawerLayout keeps its main
                // content, ahead of the drawer panels.
                drawerLayoutParent.addView(rootView, 0);
            } else {
                ViewGroup content = (ViewGroup) this.activity.getWindow().getDecorView().findViewById(android.R.id.content);
                // Outside a DrawerLayout the content is pushed down by the status bar height so it
                // starts below the bar.
                content.setPadding(0, getStatusBarHeight(this.activity), 0, 0);
                // On Lollipop and later the window colours the bar itself. On KitKat a plain view
                // of status-bar height is added to the decor view instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    activity.getWindow().setStatusBarColor(color);
                } else {
                    ViewGroup decorView = (ViewGroup) this.activity.getWindow().getDecorView();
                    View statusBarView = new View(activity);
                    ViewGroup.LayoutParams statusBarParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            getStatusBarHeight(activity));
                    statusBarView.setBackgroundColor(color);
                    decorView.addView(statusBarView, statusBarParams);
                }
            }
        }
    }

    /**
     * 设置状态栏背景图
     *
     * @param activity
     * @param drawable
     */
    @SuppressWarnings("deprecation")
    private void applyStatusBarDrawable(Activity activity, Drawable drawable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View statusBarView = new View(activity);
            ViewGroup.LayoutParams statusBarParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    getStatusBarHeight(activity));
            // setBackground exists only from API 16, so older versions use the deprecated
            // setBackgroundDrawable, hence the annotation on this method.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                statusBarView.setBackground(drawable);
            } else {
                statusBarView.setBackgroundDrawable(drawable);
            }
            if (isDrawerLayout()) {
                ViewGroup contentParent = (ViewGroup) activity.findViewById(android.R.id.content);
                View parent = contentParent.getChildAt(0);
                // 创建一个根布局LinarLayout，用来存放status和正文内容。
                LinearLayout rootView = new LinearLayout(activity);
                rootView.setOrientation(LinearLayout.VERTICAL);
                rootView.addView(statusBarView, statusBarParams);
                DrawerLayout drawerLayoutParent = (DrawerLayout) parent;
                View mContentView = activity.findViewById(drawerLayoutContentId);
                drawerLayoutParent.removeView(mContentView);
                rootView.addView(mContentView, mContentView.getLayoutParams());
                drawerLayoutParent.addView(rootView, 0);
            } else {
                // Outside a DrawerLayout the bar view is added to the decor view, and the content
                // is padded by the same height so the bar does not cover it.
                ViewGroup content = (ViewGroup) this.activity.getWindow().getDecorView();
                content.addView(statusBarView, statusBarParams);
                ViewGroup contentAndroid = (ViewGroup) this.activity.getWindow().getDecorView().findViewById(android.R.id.content);
                contentAndroid.setPadding(0, getStatusBarHeight(this.activity), 0, 0);
            }
        }
    }

    /**
     * 设置透明状态栏样式
     *
     * @param activity
     */
    private void setTranslucentStatusFlags(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Clearing FLAG_TRANSLUCENT_STATUS and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets
            // the window paint the bar transparent itself, while the layout flags let content
            // extend under it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //Lollipop+
                Window window = activity.getWindow();
                View decorView = window.getDecorView();
                int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                window.clearFlags(
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                decorView.setSystemUiVisibility(option);
                window.addFlags(
                        WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                //4.4
                Window window = activity.getWindow();
                // KitKat lacks setStatusBarColor, so only the translucent-status flag is set,
                // through the window attributes.
                WindowManager.LayoutParams winParams = window.getAttributes();
                int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                winParams.flags |= bits;
                window.setAttributes(winParams);

            }
        }
    }

    /**
     * 设置状态栏的透明背景
     * @param activity
     */
    public static void setStatusTransparent(Activity activity) {
        // Unlike the instance steps, this also makes the navigation bar transparent and lays
        // content under both bars. It reads no instance state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                WindowManager.LayoutParams winParams = window.getAttributes();
                int bits= WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
                winParams.flags |= bits;
                window.setAttributes(winParams);

                View decorView = window.getDecorView();
                int option =  View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION ;
                decorView.setSystemUiVisibility(option);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
                window.setNavigationBarColor(Color.TRANSPARENT);
            }else{
                Window window = activity.getWindow();
                WindowManager.LayoutParams winParams = window.getAttributes();
                int bits= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                winParams.flags |= bits;
                bits= WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
                winParams.flags |= bits;
                window.setAttributes(winParams);
            }
        }

    }


    /**
     * 设置状态栏字体及图标为深色
     *
     * @param type     MIUI、FLYME或6.0
     */
    public static void setStatusBarFontIconDark(Activity activity, int type) {
        // A type other than the three constants matches no case and leaves the bar as it is.
        switch (type) {
            case StatusBarUtils.TYPE_MIUI:
                setMiuiUI(activity, true);
                break;
            case StatusBarUtils.TYPE_FLYME:
                setFlymeUI(activity, true);
                break;
            case StatusBarUtils.TYPE_M:
                setCommonUI(activity);
                break;
        }
    }

    public static void setCommonUI(Activity activity) {
        // Sets the whole system UI visibility value to LAYOUT_FULLSCREEN plus LIGHT_STATUS_BAR, so
        // flags set earlier, such as LAYOUT_STABLE from setTranslucentStatusFlags, are replaced.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static void setFlymeUI(Activity activity, boolean dark) {
        try {
            Window window = activity.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            // Reads a constant bit and a flags field of WindowManager.LayoutParams by reflection.
            // Where they do not exist, getDeclaredField throws and the catch leaves the window
            // unchanged.
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            // Dark sets the bit and light clears it. setAttributes then applies the edited params
            // to the window.
            if (dark) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(lp, value);
            window.setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void setMiuiUI(Activity activity, boolean darkmode) {
        try {
            Window window = activity.getWindow();
            Class<? extends Window> clazz = activity.getWindow().getClass();
            // Loads a vendor LayoutParams class and the window's setExtraFlags by reflection. The
            // flag is passed as both arguments for dark mode, and 0 then the flag otherwise. Any
            // failure, such as a missing class, is printed and ignored.
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            int darkModeFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            if (darkmode) {
                extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
            } else {
                extraFlagField.invoke(window, 0, darkModeFlag);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 切换沉浸式状态栏
     *
     * @param dark 是否深色（黑色）状态栏字体及icon图标
     */
    public static void setImmersiveStatusBar(Activity activity, boolean dark) {
        // Only dark=true does anything. API 23 and later use the system flag; older versions try
        // setMiuiUI, then setFlymeUI, according to OsUtils; if none match, nothing changes.
        if (dark) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                StatusBarUtils.setStatusBarFontIconDark(activity, StatusBarUtils.TYPE_M);
            } else if (OsUtils.isMiui()) {
                StatusBarUtils.setStatusBarFontIconDark(activity, StatusBarUtils.TYPE_MIUI);
            } else if (OsUtils.isFlyme()) {
                StatusBarUtils.setStatusBarFontIconDark(activity, StatusBarUtils.TYPE_FLYME);
            }

        }
    }

}
