/*
 * Full-screen swipe viewer for images whose URLs or local paths arrive in the intent, opened at a
 * given index. Each page is a zoomable PhotoView: a tap closes the viewer, and a long press on a
 * bitmap page stores that bitmap and toggles a bottom Save/Cancel popup. Save writes the stored
 * bitmap as a PNG under external storage. The menu key also toggles the popup, and back closes the
 * popup before closing the activity. After setting up the pager it checks read permission and
 * requests it, and a refusal finishes the activity.
 */
package cn.cyrenia.mcd.widget.photoview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.ButtonColorFilter;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.file.StorageAllocator;
import cn.cyrenia.mcd.util.imge.ImgUtil;

import java.io.IOException;
import java.util.ArrayList;

/**
 * 查看大图类
 */
@SuppressLint("ShowToast")
public class PhotoViewPagerActivity extends Activity implements View.OnClickListener {
    /**
     * Intent keys: an ArrayList<String> of URLs or paths under PARAM_PICURLS and an int start
     * index under PARAM_INITPOSITION.
     */
    public static String PARAM_INITPOSITION = "initPosition";
    public static String PARAM_PICURLS = "picUrls";
    private ViewPager pager;
    private ArrayList<String> picUrls;
    private int initPosition = 0;
    private SavePopupWindow popupWindow;
    private Button saveButton, cancelButton;
    /**
     * Shared between the long-press handler and the save click. It holds the bitmap of the last
     * page long-pressed, which may not be the page now shown.
     */
    private Bitmap currentBitmap;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pager);

        // Built before the intent check because its constructor fills saveButton and cancelButton.
        this.popupWindow = new SavePopupWindow(this);
        // The extra must be serialized as an ArrayList<String> for this cast to succeed.
        picUrls = (ArrayList<String>) getIntent().getSerializableExtra(PARAM_PICURLS);
        initPosition = getIntent().getIntExtra(PARAM_INITPOSITION, 0);
        // A missing or empty list closes the screen at once, before the pager is built.
        if (picUrls == null || picUrls.size() == 0) {//如果外来数据为空则直接结束
            finish();
            return;
        }
        pager = (ViewPager) findViewById(R.id.pager);

        //设置page间距
        int pageMargin = (int) (15 * getResources().getDisplayMetrics().density);
        pager.setPageMargin(pageMargin);

        // 设置pager中央图片
        PagerAdapter adapter = new PagerAdapter() {

            @Override
            public int getCount() {
                return picUrls.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                final PhotoView photoView = new PhotoView(PhotoViewPagerActivity.this);
                photoView.enable();
                photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                String url = picUrls.get(position);

                // Only http and https strings are loaded from the network, and anything else is
                // treated as a local file path.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    // 加载网络上的原图
                    photoView.setImageUrl(url);
                } else {
                    // 加载本地图片
                    photoView.setImageWithFile(url);
                }
                //添加长点击事件
                photoView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            // Only bitmap drawables can be saved, so long presses on any other
                            // drawable type do nothing.
                            if (photoView.getDrawable() instanceof BitmapDrawable) {
                                currentBitmap = ((BitmapDrawable) photoView.getDrawable()).getBitmap();
                                if (popupWindow.isShowing()) {
                                    popupWindow.dismiss();
                                } else {
                                    popupWindow.showAtLocation(pager, Gravity.BOTTOM, 0, 0);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return false;
                    }
                });
                //点击退出
                photoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                // The pager requires the page view to be added here and returned as the key, which
                // isViewFromObject then matches by identity.
                container.addView(photoView);
                return photoView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

        };
        pager.setAdapter(adapter);//设置适配器
        // ViewPager clamps an out-of-range index to the valid page range.
        pager.setCurrentItem(initPosition);//设置首现页

        //判断读取权限是否开启
        boolean hasReadPermission = PublicUtil.hasPermission(PhotoViewPagerActivity.this, PublicUtil.readPermission);
        if (!hasReadPermission) { //权限没有开启
            // The result arrives later in onRequestPermissionsResult.
            PublicUtil.verifyStoragePermissions(PhotoViewPagerActivity.this);
            return;
        }
    }

    @Override
    public void onClick(View v) {
        // Both ids belong to buttons in the popup layout, which route their clicks here.
        switch (v.getId()) {
            case R.id.imageview_btn_cancel:
                popupWindow.dismiss();
                break;
            case R.id.imageview_btn_save:
                // 执行保存操作，保存到外部存储 yygy/savePic/ 目录, 文件名为 img+时间戳.png
                popupWindow.dismiss();
                if (currentBitmap != null) {
                    // The file name is "img" plus the current time in milliseconds, so each save
                    // gets a new PNG in that folder.
                    String filePath = StorageAllocator.getExternalStoragePath() + "/yygy/savePic/";
                    String fileName = "img" + System.currentTimeMillis() + ".png";
                    try {
                        // Only an IOException is caught here, and it shows the failure toast.
                        ImgUtil.saveMyBitmap(currentBitmap, filePath, fileName, PhotoViewPagerActivity.this);
                        Toast.makeText(PhotoViewPagerActivity.this, "保存成功:" + filePath + fileName, Toast.LENGTH_SHORT).show();
                    } catch (IOException e) {
                        Toast toast = Toast.makeText(this, "保存失败,请稍后重试", Toast.LENGTH_SHORT);
                        toast.show();
                        e.printStackTrace();
                    }
                } else {
                    // Reached when the popup was opened with the menu key before any page was
                    // long-pressed.
                    Toast toast = Toast.makeText(this, "保存失败,请稍后重试", Toast.LENGTH_SHORT);
                    toast.show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 返回键关闭弹窗或退出, 菜单键切换保存弹窗
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open popup and otherwise finishes, then falls through to return
        // false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                finish();
            }
        }
        //如果按下的是菜单按钮，则弹出popupWindow
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                popupWindow.showAtLocation(
                        pager,
                        Gravity.BOTTOM,
                        0, 0);
            }

            return true;

        } else {
            return false;
        }

    }


    /**
     * Inflates the Save/Cancel layout, fills the activity's button fields and points their clicks
     * at the activity's onClick. It spans the full width, and touches outside it dismiss it.
     */
    class SavePopupWindow extends PopupWindow {
        public SavePopupWindow(Context context) {
            super(context);
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService("layout_inflater");
            View view = inflater.inflate(R.layout.imageview, null);
            saveButton = (Button) view.findViewById(R.id.imageview_btn_save);
            cancelButton = (Button) view.findViewById(R.id.imageview_btn_cancel);

            ButtonColorFilter.setButtonFocusChanged(cancelButton);
            ButtonColorFilter.setButtonFocusChanged(saveButton);

            saveButton.setOnClickListener(PhotoViewPagerActivity.this);
            cancelButton.setOnClickListener(PhotoViewPagerActivity.this);

            this.setAnimationStyle(R.style.mypopwindow_anim_style);
            this.setBackgroundDrawable(null);
            this.setContentView(view);
            this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            this.setOutsideTouchable(true);
            this.setTouchable(true);
        }
    }

    /**
     * 请求权限后回调的方法
     *
     * @param requestCode  是我们自己定义的权限请求码
     * @param permissions  是我们请求的权限名称数组
     * @param grantResults 是我们在弹出页面后是否允许权限的标识数组，数组的长度对应着permissions权限名称数组的长度，里面存储这权限请求后的不同状态。
     *                     这个状态值是整形，０是允许，－１是拒绝 PackageManager.PERMISSION_GRANTED：０是允许   PackageManager.PERMISSION_DENIED：－１是拒绝
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first result is checked. An empty or denied result shows a long toast and
        // closes the viewer.
        if (grantResults == null || grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "该功能需要文件读取权限, 请授权", Toast.LENGTH_LONG).show();
            System.out.println(">>>无权限, 功能无法正常使用, 可在具体的功能 里提示>>>>");
            finish();
            return;
        }

        //获取权限后, 执行某操作
        System.out.println(">>>权限获取成功>>>>");
    }
}
