/*
 * Plugs into the ypx image picker as its IPickerPresenter. The picker calls it to draw thumbnails,
 * to get a black, red-accented UI config built on RedBookUiProvider, and to show toasts, the
 * over-limit alert and progress dialogs. It is also asked whether to take over the cancel, camera,
 * item and complete clicks. Only cancel is taken over here, with a confirmation dialog. The other
 * three hooks return false, so the picker's own handling runs.
 */
package cn.cyrenia.mcd.widget.imgpicker.yimagepicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.PublicUtil;

import com.squareup.picasso.Picasso;
import com.ypx.imagepicker.adapter.PickerItemAdapter;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.data.ICameraExecutor;
import com.ypx.imagepicker.data.IReloadExecutor;
import com.ypx.imagepicker.data.ProgressSceneEnum;
import com.ypx.imagepicker.presenter.IPickerPresenter;
import com.ypx.imagepicker.utils.PViewSizeUtils;
import com.ypx.imagepicker.views.PickerUiConfig;
import com.ypx.imagepicker.views.redbook.RedBookUiProvider;

import java.util.ArrayList;

public class RedBookPresenter implements IPickerPresenter {

    @Override
    public void displayImage(View imageView, ImageItem data, int scrWidth, boolean onLy) {
        // The thumbnail size ignores scrWidth and is a third of the stored screen width. For 1080
        // px that gives a 360 px square, center-cropped.
        int item_show_size = YYGYContants.screenWidth / 3;
        // The content Uri is preferred, and the file path is used only when the Uri is null.
        if(data.getUri()!=null){
            Picasso.with(imageView.getContext()).load(data.getUri())
                    .placeholder(R.drawable.default_error)
                    .resize(item_show_size, item_show_size)
                    .centerCrop()
                    .into((ImageView) imageView);
        }else{
            Picasso.with(imageView.getContext()).load(data.getPath())
                    .placeholder(R.drawable.default_error)
                    .resize(item_show_size, item_show_size)
                    .centerCrop()
                    .into((ImageView) imageView);
        }
    }

    @Override
    public PickerUiConfig getUiConfig(Context context) {
        PickerUiConfig uiConfig = new PickerUiConfig();
        uiConfig.setThemeColor(Color.RED);
        uiConfig.setShowStatusBar(false);
        uiConfig.setStatusBarColor(Color.BLACK);
        uiConfig.setPickerBackgroundColor(Color.BLACK);
        uiConfig.setFolderListOpenDirection(1);
        // The 200dp value is converted to pixels for the current screen density.
        uiConfig.setFolderListOpenMaxMargin(PViewSizeUtils.dp(context, 200.0F));
        uiConfig.setPickerUiProvider(new RedBookUiProvider());
        return uiConfig;
    }

    @Override
    public void tip(Context activity, String tip) {
        // The context is used only as a null guard; the toast itself goes through PublicUtil.
        if (activity == null) {
            return;
        }
        PublicUtil.initToast(tip,Toast.LENGTH_SHORT);
    }

    @Override
    public void overMaxCountTip(Context context, int maxCount) {
        if (context == null) {
            return;
        }
        // Shows the selection limit with maxCount inserted, and its single button just closes the
        // dialog.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setMessage("最多选择"+maxCount+"个文件");
        alertDialog.setPositiveButton(R.string.picker_str_sure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        AlertDialog dialog = alertDialog.create();
        dialog.show();
    }

    @Override
    public DialogInterface showProgressDialog(@Nullable Activity activity, ProgressSceneEnum scene) {
        // The crop scene gets its own message, and every other scene shows the loading text. The
        // dialog is returned so the picker can dismiss it.
        return ProgressDialog.show(activity,null,scene== ProgressSceneEnum.crop ? "正在剪裁..." : "正在加载...");
    }

    @Override
    public boolean interceptPickerCancel(Activity activity, ArrayList<ImageItem> selectList) {

        // When the activity is gone or closing, returning false leaves the cancel to the picker's
        // default path.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return false;
        }

        // Returning true stops the picker from cancelling by itself. The positive button finishes
        // the activity, and the negative one only closes the dialog so picking continues.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        alertDialog.setMessage("是否放弃选择？");
        alertDialog.setPositiveButton(R.string.picker_str_sure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                activity.finish();
            }
        });
        alertDialog.setNegativeButton(R.string.picker_str_error, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        AlertDialog dialog = alertDialog.create();
        dialog.show();
        return true;

    }

    @Override
    public boolean interceptCameraClick(@Nullable Activity activity, ICameraExecutor iCameraExecutor) {
        // False means the picker runs its own camera flow.
        return false;
    }

    @Override
    public boolean interceptItemClick(@Nullable Activity activity, ImageItem imageItem, ArrayList<ImageItem> selectedImgList, ArrayList<ImageItem> total, BaseSelectConfig selectConfig, PickerItemAdapter adapter, boolean isSelected, @Nullable IReloadExecutor iReloadExecutor) {
        // False leaves item selection to the picker.
        return false;
    }

    @Override
    public boolean interceptPickerCompleteClick(Activity activity, ArrayList<ImageItem> itemList, BaseSelectConfig config) {
        // False lets the picker deliver the selected list normally.
        return false;
    }
}
