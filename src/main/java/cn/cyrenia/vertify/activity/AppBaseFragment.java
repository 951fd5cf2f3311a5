/*
 * Base fragment with helpers that mirror the activity base: a loading dialog built from the
 * dialog_loading layout, screen height, width and dpi written into YYGYContants statics,
 * map-to-JSON through PublicUtil, and reading a text asset.
 */
package cn.cyrenia.vertify.activity;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.PublicUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Map;

/**
 * 基础 fragment
 */
public abstract class AppBaseFragment extends Fragment {

    /**
     * Default for subclasses: returns an empty string rather than a logged-in user's id.
     */
    protected String getUserId() {
        return "";
    }

    /**
     * 创建 loading dialog
     */
    protected Dialog createLoadingDialog(int tip, Context mContext) {
        // A null context falls back to the host activity, so before the fragment is attached both
        // may be null.
        if (mContext == null) {
            mContext = getActivity();
        }
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View v = inflater.inflate(R.layout.dialog_loading, null); // 得到加载view
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_view); // 加载布局
        Dialog loadingDialog = new Dialog(mContext, R.style.loading_dialog);// 创建自定义样式dialog
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        loadingDialog.setContentView(layout, params);// 设置布局
        return loadingDialog;

    }

    /**
     * 初始化屏幕宽，高，以及几个倍率
     */
    protected void initBaseDesplaySize() {
        // Needs an attached activity; unlike the activity version it sets only height, width and
        // dpi, not the scale factors or PRODUCT_INFO_HEIGHT.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenHeight = dm.heightPixels;
        int screenWidth = dm.widthPixels;
        YYGYContants.screenHeight = screenHeight;
        YYGYContants.screenWidth = screenWidth;
        YYGYContants.dpi = dm.densityDpi;
    }

    protected String map2Json(Map<String, Object> map) {
        return PublicUtil.map2Json(map);
    }

    /**
     * Same as the activity version: 1024-byte chunks, the platform default charset, and null on
     * any failure.
     */
    public static String getStringFromAssets(Context context, String fileName) {
        try {
            InputStream inputStream = context.getResources().getAssets().open(fileName);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] temp = new byte[1024];
            int len;
            while (-1 != (len = inputStream.read(temp))) {
                outputStream.write(temp, 0, len);
            }
            return outputStream.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


}
