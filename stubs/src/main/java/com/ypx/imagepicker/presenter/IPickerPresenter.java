// Small replacement for the ypx image picker (no picker screen): what the app supplies to a
// pick: how items are shown and tips given, and hooks that may take over cancel, camera, item
// and complete clicks (true = taken over).
package com.ypx.imagepicker.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.Nullable;
import android.view.View;

import com.ypx.imagepicker.adapter.PickerItemAdapter;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.data.ICameraExecutor;
import com.ypx.imagepicker.data.IReloadExecutor;
import com.ypx.imagepicker.data.ProgressSceneEnum;
import com.ypx.imagepicker.views.PickerUiConfig;

import java.util.ArrayList;

public interface IPickerPresenter {

    void displayImage(View imageView, ImageItem data, int scrWidth, boolean onLy);

    PickerUiConfig getUiConfig(Context context);

    void tip(Context activity, String tip);

    void overMaxCountTip(Context context, int maxCount);

    DialogInterface showProgressDialog(@Nullable Activity activity, ProgressSceneEnum scene);

    boolean interceptPickerCancel(Activity activity, ArrayList<ImageItem> selectList);

    boolean interceptCameraClick(@Nullable Activity activity, ICameraExecutor iCameraExecutor);

    boolean interceptItemClick(@Nullable Activity activity, ImageItem imageItem, ArrayList<ImageItem> selectedImgList,
                               ArrayList<ImageItem> total, BaseSelectConfig selectConfig, PickerItemAdapter adapter,
                               boolean isSelected, @Nullable IReloadExecutor iReloadExecutor);

    boolean interceptPickerCompleteClick(Activity activity, ArrayList<ImageItem> itemList, BaseSelectConfig config);
}
