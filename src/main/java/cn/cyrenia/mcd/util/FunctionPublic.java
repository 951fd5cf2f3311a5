/*
 * Applies configurable look settings to views. Color strings go through convertColor, design sizes
 * are scaled by YYGYContants factors, and background settings become a Drawable through
 * getBackgroundDrawable, which several of the background and divider setters share. The
 * white-or-dark foreground for text and icons is recomputed on each call by getColorType, from the
 * brightness of HQCHApplication.PERSIONCENTER_TOP_COLOR. Images come from
 * HQCHApplication.cacheUtil by file name, or from Picasso for URLs. The class also holds helpers
 * for dates, installed packages, network state, media-store Uris and the global location fields on
 * HQCHApplication.
 */
package cn.cyrenia.mcd.util;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.NinePatch;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.graphics.drawable.StateListDrawable;
import android.icu.text.Transliterator;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.widget.photoview.CircleTransform;
import cn.cyrenia.mcd.widget.photoview.RoundTransform;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 界面样式的公共方法：颜色、背景、文字样式、缩放等。
 * 颜色字符串为6位(RRGGBB)或8位(AARRGGBB)十六进制，可带#。
 * 背景图片是下载到本地的资源文件名，从HQCHApplication.cacheUtil中取。
 */
public class FunctionPublic {

    /**
     * 标题栏上深色文字的颜色
     */
    private static final int COLOR_DARK_TEXT = 0xff333333;

    /**
     * 颜色字符串转颜色值，为空或格式不对时为透明
     */
    public static int convertColor(String color) {
        if (StringUtil.isNull(color)) {
            return Color.TRANSPARENT;
        }
        String c = color.trim();
        if (c.startsWith("#")) {
            c = c.substring(1);
        }
        try {
            if (c.length() == 6) {
                // A 6-digit value is made opaque: "#ff0000" parses to 0xff0000, and OR-ing in
                // 0xff000000 gives 0xffff0000. Parsing as a long is needed because 8-digit values
                // such as "80ff0000" exceed the int range; the cast keeps the low 32 bits as ARGB.
                return (int) (0xff000000L | Long.parseLong(c, 16));
            } else if (c.length() == 8) {
                return (int) Long.parseLong(c, 16);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Any other length, such as "fff", or a parse failure gives transparent.
        return Color.TRANSPARENT;
    }

    /**
     * 字符串转整数：支持"0x"开头的十六进制；带小数时取整数部分；为空或不是数字时为0
     */
    public static int str2int(String str) {
        if (StringUtil.isNull(str)) {
            return 0;
        }
        String s = str.trim();
        try {
            // Integer.decode accepts "0x1F" and "#1F", and reads a leading 0 as octal, so "010"
            // returns 8, not 10.
            return Integer.decode(s);
        } catch (NumberFormatException e) {
            try {
                // The fallback truncates toward zero: "12.7" gives 12 and "-3.9" gives -3; doubles
                // beyond the int range clamp to the int limits on the cast.
                return (int) Double.parseDouble(s);
            } catch (NumberFormatException e1) {
                return 0;
            }
        }
    }

    /**
     * "0x"开头的十六进制字符串(可超过int正数范围，如"0xffff0000")转整数
     */
    public static int OxStringtoInt(String str) {
        // str must not be null because it is trimmed first. "0xffff0000" parses to the long
        // 4294901760, and the cast gives the bit pattern 0xffff0000, which is -65536.
        String s = str.trim();
        if (s.startsWith("0x") || s.startsWith("0X")) {
            s = s.substring(2);
        }
        return (int) Long.parseLong(s, 16);
    }

    /**
     * 个人中心顶部颜色对应的前景类型：浅色背景用深色文字图标(COLOR_TYPE_BLACK)，深色背景用白色(COLOR_TYPE_WHITE)
     */
    public static int getColorType() {
        int color = convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR);
        // Weighted brightness: white scores 255 and gets a dark foreground. An empty or invalid
        // top color parses to transparent, scores 0, and so gets a white foreground.
        double luminance = 0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color);
        if (luminance > 200) {
            return YYGYContants.COLOR_TYPE_BLACK;
        }
        return YYGYContants.COLOR_TYPE_WHITE;
    }

    private static int getForegroundColor(int colorType) {
        return colorType == YYGYContants.COLOR_TYPE_WHITE ? Color.WHITE : COLOR_DARK_TEXT;
    }

    /**
     * 设置背景颜色
     */
    public static void setBackgroundColor(String color, View view) {
        view.setBackgroundColor(convertColor(color));
    }

    public static void setBackgroundColor(int color, View view) {
        view.setBackgroundColor(color);
    }

    /**
     * 设置文字颜色
     */
    public static void setTextColor(TextView textView, String color) {
        textView.setTextColor(convertColor(color));
    }

    /**
     * 按前景类型设置文字颜色：白色或深色
     */
    public static void setTextColor(TextView textView, int colorType) {
        textView.setTextColor(getForegroundColor(colorType));
    }

    /**
     * 按当前顶部颜色设置标题文字颜色
     */
    public static void setTextColor(TextView textView) {
        setTextColor(textView, getColorType());
    }

    /**
     * 按当前顶部颜色设置按钮文字颜色
     */
    public static void setBtnTextColor(TextView button) {
        setTextColor(button, getColorType());
    }

    /**
     * 顶部栏中所有文字按当前顶部颜色设置颜色
     */
    public static void setTextColorFromRootView(ViewGroup rootView) {
        if (rootView == null) {
            return;
        }
        int color = getForegroundColor(getColorType());
        // Nested groups are handled by recursion; Buttons and EditTexts are TextView subclasses,
        // so they are recolored too.
        for (int i = 0; i < rootView.getChildCount(); i++) {
            View child = rootView.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(color);
            } else if (child instanceof ViewGroup) {
                setTextColorFromRootView((ViewGroup) child);
            }
        }
    }

    /**
     * 带透明度的文字颜色，alpha为0~255；alpha为0时不改变颜色
     */
    public static void setTextColorAlpha(TextView textView, String color, int alpha) {
        if (alpha <= 0) {
            return;
        }
        int c = convertColor(color);
        // Only the red, green and blue parts of the parsed color are kept; the string's own alpha
        // is replaced, and alpha values above 255 are clamped to 255.
        textView.setTextColor(Color.argb(Math.min(alpha, 255), Color.red(c), Color.green(c), Color.blue(c)));
    }

    /**
     * 按当前顶部颜色给按钮设置白色或深色图标背景
     */
    public static void setButtonBg(Context context, View button, int whiteResId, int blackResId) {
        button.setBackgroundResource(getColorType() == YYGYContants.COLOR_TYPE_WHITE ? whiteResId : blackResId);
    }

    /**
     * 按当前顶部颜色给图片设置白色或深色图标
     */
    public static void setImageBg(Context context, ImageView imageView, int whiteResId, int blackResId) {
        imageView.setImageResource(getColorType() == YYGYContants.COLOR_TYPE_WHITE ? whiteResId : blackResId);
    }

    /**
     * 本地资源图片
     */
    private static Drawable getCachedDrawable(String pic) {
        if (StringUtil.isNull(pic)) {
            return null;
        }
        return HQCHApplication.cacheUtil.getCachedDrawable(pic);
    }

    /**
     * 用本地资源图片作背景
     */
    public static void setBackground(String pic, View view) {
        Drawable drawable = getCachedDrawable(pic);
        if (drawable != null) {
            view.setBackgroundDrawable(drawable);
        }
    }

    /**
     * 按背景类型设置背景：2图片，1颜色，0无背景
     */
    public static void setBackground(View view, String bgType, String bgPic, String bgColor) {
        // Type "0", or any unknown type, gives null here, which clears the existing background;
        // setBackgroundWithBack keeps it instead.
        view.setBackgroundDrawable(getBackgroundDrawable(bgType, bgPic, bgColor));
    }

    /**
     * 按背景类型设置背景，并设置透明度(0~100)
     */
    public static void setBackground(View view, String bgType, String bgPic, String bgColor, String bgAlpha) {
        setBackground(view, bgType, bgPic, bgColor);
        if (view.getBackground() != null && StringUtil.isNotNull(bgAlpha)) {
            // bgAlpha is a percentage: "50" becomes 50 * 255 / 100 = 127 after integer division.
            view.getBackground().setAlpha(str2int(bgAlpha) * 255 / 100);
        }
    }

    private static Drawable getBackgroundDrawable(String bgType, String bgPic, String bgColor) {
        // Type "2" needs bgPic to name a cached file; if it is empty or not cached, the result is
        // null, the same as no background.
        if ("2".equals(bgType)) {
            return getCachedDrawable(bgPic);
        } else if ("1".equals(bgType)) {
            return new ColorDrawable(convertColor(bgColor));
        }
        return null;
    }

    /**
     * 按背景类型设置背景；没有配置背景时保留原来的背景
     */
    public static void setBackgroundWithBack(View view, String bgType, String bgPic, String bgColor) {
        Drawable drawable = getBackgroundDrawable(bgType, bgPic, bgColor);
        if (drawable != null) {
            view.setBackgroundDrawable(drawable);
        }
    }

    /**
     * 按背景类型设置背景，按下时显示半透明灰色
     */
    public static void setBackgroundWithSel(View view, String bgType, String bgPic, String bgColor) {
        Drawable normal = getBackgroundDrawable(bgType, bgPic, bgColor);
        StateListDrawable selector = new StateListDrawable();
        // StateListDrawable uses the first state set that matches, so the pressed entry must come
        // before the empty set, which matches every state.
        selector.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(0x33000000));
        selector.addState(new int[]{}, normal != null ? normal : new ColorDrawable(Color.TRANSPARENT));
        view.setBackgroundDrawable(selector);
    }

    /**
     * 用本地资源图片作背景，点九图按拉伸区域拉伸
     */
    public static void setBackgroundNine(String pic, View view) {
        if (StringUtil.isNull(pic)) {
            return;
        }
        Bitmap bitmap = HQCHApplication.cacheUtil.getCachedBitmap(pic);
        if (bitmap == null) {
            return;
        }
        // A chunk is present only when the bitmap was decoded from a compiled nine-patch; other
        // images are set as a stretched BitmapDrawable.
        byte[] chunk = bitmap.getNinePatchChunk();
        Resources res = view.getResources();
        if (chunk != null && NinePatch.isNinePatchChunk(chunk)) {
            view.setBackgroundDrawable(new NinePatchDrawable(res, bitmap, chunk, new android.graphics.Rect(), null));
        } else {
            view.setBackgroundDrawable(new BitmapDrawable(res, bitmap));
        }
    }

    /**
     * 用SD卡上的图片文件作背景
     */
    public static void setBackgroundPicFromSD(String filePath, View view) {
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        if (bitmap != null) {
            view.setBackgroundDrawable(new BitmapDrawable(view.getResources(), bitmap));
        }
    }

    /**
     * 列表分割线：类型2为图片，1为颜色，0不显示；高度为设计值
     */
    public static void setDevider(ListView listView, String type, String pic, String color, String height) {
        Drawable divider = getBackgroundDrawable(type, pic, color);
        listView.setDivider(divider);
        // The height is a design value scaled by getConvertValue. It is forced to 0 when no
        // divider is configured, so no gap remains between rows.
        listView.setDividerHeight(divider == null ? 0 : getConvertValue(str2int(height)));
    }

    /**
     * 图片设置为本地资源图片
     */
    public static void setImageDrawable(String pic, ImageView imageView) {
        Drawable drawable = getCachedDrawable(pic);
        if (drawable != null) {
            imageView.setImageDrawable(drawable);
        }
    }

    /**
     * 按缩放方式显示本地资源图片
     *
     * @param x 组件设计坐标x
     * @param y 组件设计坐标y
     */
    public static void setImgBg(Context context, String pic, ImageView imageView, String x, String y, ImageView.ScaleType scaleType) {
        imageView.setScaleType(scaleType);
        setImageDrawable(pic, imageView);
    }

    /**
     * 加载网络图片
     *
     * @param isRound 是否圆形
     * @param radius  圆角半径(像素)，0表示直角
     */
    public static void setImageUrl(Context context, ImageView imageView, String url, boolean isRound, int radius) {
        if (StringUtil.isNull(url)) {
            imageView.setImageDrawable(null);
            return;
        }
        RequestCreator request = Picasso.with(context).load(url);
        // When both isRound and a radius are given, the circle is used; Picasso loads
        // asynchronously, so the image appears later.
        if (isRound) {
            request.transform(new CircleTransform());
        } else if (radius > 0) {
            request.transform(new RoundTransform(radius));
        }
        request.into(imageView);
    }

    /**
     * 设计尺寸按屏幕缩放为像素
     */
    public static int getConvertValue(int value) {
        // The cast truncates: a design value of 15 with scaleUnite 1.5 gives 22.
        return (int) (value * YYGYContants.scaleUnite);
    }

    public static int getConvertValue(String value) {
        return getConvertValue(str2int(value));
    }

    /**
     * 设计字号按屏幕密度缩放为像素
     */
    public static float scaleNumber(String size) {
        return scaleNumber(str2int(size));
    }

    public static float scaleNumber(int size) {
        float scale = YYGYContants.dpiScaleUnite;
        // When dpiScaleUnite has not been set (0 or less), the system density is used instead;
        // size 14 at density 3 gives 42 px.
        if (scale <= 0) {
            scale = Resources.getSystem().getDisplayMetrics().density;
        }
        return size * scale;
    }

    /**
     * 设置字号(设计字号)
     */
    public static void setTextSize(TextView textView, String size) {
        if (StringUtil.isNotNull(size)) {
            // The size is already in pixels, so COMPLEX_UNIT_PX keeps TextView from scaling it a
            // second time.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleNumber(size));
        }
    }

    /**
     * 设置字号、颜色、是否加粗("1"加粗)
     */
    public static void setTextStyle(TextView textView, String size, String color, String bold) {
        setTextSize(textView, size);
        if (StringUtil.isNotNull(color)) {
            setTextColor(textView, color);
        }
        // Bold is always reset: any value other than "1", including null, turns fake bold off,
        // while size and color are applied only when given.
        textView.getPaint().setFakeBoldText("1".equals(bold));
        textView.invalidate();
    }

    /**
     * 设置文字内容、字号、颜色、是否加粗("1"加粗)
     */
    public static void setTextStyle(TextView textView, String text, String size, String color, String bold) {
        textView.setText(text);
        setTextStyle(textView, size, color, bold);
    }

    /**
     * 文字按字号(sp)显示的宽度(px)
     */
    public static float getTextWidth(Context context, String text, int textSizeSp) {
        return PublicUtil.getTextWidth(context, text, textSizeSp);
    }

    /**
     * 指定颜色和字号(sp)的文字
     */
    public static SpannableString getSpannerStyle(String content, int color, int textSizeSp) {
        SpannableString spannable = new SpannableString(content == null ? "" : content);
        spannable.setSpan(new ForegroundColorSpan(color), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Passing true makes the span read the size as density-independent units, scaled by the
        // screen density.
        spannable.setSpan(new AbsoluteSizeSpan(textSizeSp, true), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * 本地资源图片的宽高(像素)，取不到时为0
     */
    public static int[] getBmpWidhtHeight(String pic) {
        int[] size = new int[2];
        if (StringUtil.isNull(pic)) {
            return size;
        }
        Bitmap bitmap = HQCHApplication.cacheUtil.getCachedBitmap(pic);
        if (bitmap != null) {
            size[0] = bitmap.getWidth();
            size[1] = bitmap.getHeight();
        }
        return size;
    }

    /**
     * 按本地资源图片的宽高比，由显示宽度算出显示高度
     */
    public static int caculateHeightWithWidth(String pic, int width) {
        int[] size = getBmpWidhtHeight(pic);
        if (size[0] == 0) {
            return 0;
        }
        // Keeps the image's aspect ratio: a 400x200 image shown 300 wide gives 200 * 0.75 = 150.
        // Returns 0 when the image is not cached.
        return (int) (size[1] * (width / (float) size[0]));
    }

    /**
     * 按高度(设计值)和图片宽高比设置按钮背景图片，返回RelativeLayout的布局参数；没有图片时按内容宽、设计高度
     */
    public static RelativeLayout.LayoutParams setViewBackByHieght(View view, String pic, String height) {
        int[] size = getPicSizeByHeight(view, pic, height);
        if (size == null) {
            return null;
        }
        return new RelativeLayout.LayoutParams(size[0], size[1]);
    }

    /**
     * 按高度(设计值)和图片宽高比设置背景图片，返回LinearLayout的布局参数；没有图片时按内容宽、设计高度
     */
    public static LinearLayout.LayoutParams setViewBgByHieght(View view, String pic, String height) {
        int[] size = getPicSizeByHeight(view, pic, height);
        if (size == null) {
            return null;
        }
        return new LinearLayout.LayoutParams(size[0], size[1]);
    }

    private static int[] getPicSizeByHeight(View view, String pic, String height) {
        Drawable drawable = getCachedDrawable(pic);
        if (drawable == null) {
            return new int[]{ViewGroup.LayoutParams.WRAP_CONTENT, getConvertValue(str2int(height))};
        }
        // Sets the view's background as a side effect before the size is returned to the caller.
        view.setBackgroundDrawable(drawable);
        int h = getConvertValue(str2int(height));
        int w = h;
        if (drawable.getIntrinsicHeight() > 0) {
            // Example: height "50" with scaleUnite 2 gives h 100, and a 300x150 drawable then
            // gives w 200. When the intrinsic height is not positive, the view is made square.
            w = (int) (h * drawable.getIntrinsicWidth() / (float) drawable.getIntrinsicHeight());
        }
        return new int[]{w, h};
    }

    /**
     * 简体转繁体，转换不了时原样返回
     */
    public static String convertToFanti(String str) {
        if (str == null) {
            return null;
        }
        try {
            // Any exception thrown during the conversion returns the input unchanged.
            return Transliterator.getInstance("Simplified-Traditional").transliterate(str);
        } catch (Exception e) {
            e.printStackTrace();
            return str;
        }
    }

    /**
     * TextView的文字转繁体
     */
    public static void convertToFantiWithTextView(TextView textView) {
        textView.setText(convertToFanti(textView.getText().toString()));
    }

    /**
     * 是否安装了某个应用
     */
    public static boolean checkPackage(String packageName, Context context) {
        if (StringUtil.isNull(packageName)) {
            return false;
        }
        try {
            // Looks the package up by name with no flags; NameNotFoundException means it is not
            // installed.
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 当前页面是否在最前面
     */
    public static boolean isTopActivity(Context context) {
        // 前台页面由HQCHApplication的页面生命周期回调记下
        return context != null && context == HQCHApplication.resumedActivity;
    }

    /**
     * 网络是否可用
     */
    public static boolean isNetUseable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // False when there is no active network or it reports itself unavailable.
        return info != null && info.isAvailable();
    }

    /**
     * 图片文件对应的媒体库content Uri，不在媒体库中时插入
     */
    public static Uri getImageContentUri(Context context, File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        // Looks the file up in the external images table by its absolute path.
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath}, null);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
                // The content Uri is the table Uri with the row's _ID appended.
                return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + id);
            }
        } finally {
            // The cursor is closed before any insert, including on the early return.
            if (cursor != null) {
                cursor.close();
            }
        }
        // Only files that exist are inserted; a missing file returns null.
        if (!imageFile.exists()) {
            return null;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, filePath);
        return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * 字符串按格式转日期
     */
    public static Date StringToDate(String dateStr, String format) throws ParseException {
        // Throws ParseException when the text does not match the format, unlike
        // DateUtil.getTimeDiffent2Min, which returns 0.
        return new SimpleDateFormat(format, Locale.getDefault()).parse(dateStr);
    }

    /**
     * 日期按格式转字符串
     */
    public static String DateToString(Date date, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    /**
     * 更新当前定位信息
     */
    public static void updateAllLocationInfo(String posName, String city, String lat, String lng, String adCode, String cityCode) {
        // Overwrites all six global location fields together, null or empty values included,
        // without checking them.
        HQCHApplication.currentPosName = posName;
        HQCHApplication.currentCity = city;
        HQCHApplication.currentLat = lat;
        HQCHApplication.currentLng = lng;
        HQCHApplication.adCode = adCode;
        HQCHApplication.cityCode = cityCode;
    }
}
