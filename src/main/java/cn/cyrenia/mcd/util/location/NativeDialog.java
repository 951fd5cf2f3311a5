/*
 * Shows a title-less dialog built in code, with one row for each of three map apps that is
 * installed, followed by a cancel row. Tapping a map row builds that app's routing deep link from
 * the start and end Locations and starts it with an intent limited to the app's package. The
 * dialog then dismisses itself whether or not the launch worked. Baidu receives the coordinates as
 * given, marked bd09ll, while the other two receive values converted by bd09ToGcj02. The rows are
 * built once in the constructor, so they reflect the apps installed at that moment.
 */
package cn.cyrenia.mcd.util.location;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 导航选择对话框：列出手机上已安装的地图应用(百度、高德、腾讯)，点击后用该应用规划从起点到终点的路线。
 * 坐标为百度坐标(bd09)，高德和腾讯地图使用转换后的国测局坐标(gcj02)。
 */
public class NativeDialog extends Dialog {

    /**
     * Each package name serves twice: to test whether the app is installed and as the intent's
     * target package.
     */
    private static final String PKG_BAIDU = "com.baidu.BaiduMap";
    private static final String PKG_GAODE = "com.autonavi.minimap";
    private static final String PKG_TENCENT = "com.tencent.map";

    /**
     * Used to build the views, query the package manager and start the map activity.
     */
    private Context context;
    private Location start;
    private Location end;

    public NativeDialog(Context context, Location start, Location end) {
        super(context);
        this.context = context;
        this.start = start;
        this.end = end;
        // Android requires the title feature to be requested before content is set, so this call
        // must stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(createContentView());
    }

    private View createContentView() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        // Records whether any map row was added; when none was, a grey hint row takes their place.
        boolean hasMap = false;
        if (isInstalled(PKG_BAIDU)) {
            layout.addView(createItem("百度地图", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openBaidu();
                }
            }));
            hasMap = true;
        }
        if (isInstalled(PKG_GAODE)) {
            layout.addView(createItem("高德地图", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openGaode();
                }
            }));
            hasMap = true;
        }
        if (isInstalled(PKG_TENCENT)) {
            layout.addView(createItem("腾讯地图", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openTencent();
                }
            }));
            hasMap = true;
        }
        if (!hasMap) {
            // A null listener leaves the hint row with no click handler, so tapping it does
            // nothing.
            TextView tip = createItem("未安装地图应用", null);
            tip.setTextColor(Color.GRAY);
            layout.addView(tip);
        }
        // The cancel row is added in every case and always sits last.
        layout.addView(createItem("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }));
        return layout;
    }

    private TextView createItem(String text, View.OnClickListener listener) {
        TextView item = new TextView(context);
        item.setText(text);
        item.setTextColor(0xff333333);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        item.setGravity(Gravity.CENTER);
        // Converts 14 dp to pixels for the screen density; at density 3.0 this is 42 px, and the
        // cast drops any fraction.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                context.getResources().getDisplayMetrics());
        item.setPadding(padding, padding, padding, padding);
        if (listener != null) {
            item.setOnClickListener(listener);
        }
        return item;
    }

    private boolean isInstalled(String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException when the package is not known to the
            // package manager, which is read as not installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void openBaidu() {
        // Coordinates go in latitude,longitude order and names are appended as given; coord_type
        // tells Baidu the values are bd09.
        String uri = "baidumap://map/direction?origin=latlng:" + start.getLatitude() + "," + start.getLongitude()
                + "|name:" + start.getName()
                + "&destination=latlng:" + end.getLatitude() + "," + end.getLongitude() + "|name:" + end.getName()
                + "&coord_type=bd09ll&mode=driving";
        startMap(uri, PKG_BAIDU);
    }

    private void openGaode() {
        // Each result array holds {latitude, longitude}, so s[0] and e[0] feed the lat parameters
        // and s[1] and e[1] the lon parameters.
        double[] s = bd09ToGcj02(start.getLatitude(), start.getLongitude());
        double[] e = bd09ToGcj02(end.getLatitude(), end.getLongitude());
        String uri = "amapuri://route/plan/?sourceApplication=" + context.getPackageName()
                + "&slat=" + s[0] + "&slon=" + s[1] + "&sname=" + start.getName()
                + "&dlat=" + e[0] + "&dlon=" + e[1] + "&dname=" + end.getName() + "&dev=0&t=0";
        startMap(uri, PKG_GAODE);
    }

    private void openTencent() {
        double[] s = bd09ToGcj02(start.getLatitude(), start.getLongitude());
        double[] e = bd09ToGcj02(end.getLatitude(), end.getLongitude());
        // The Tencent link takes latitude,longitude pairs in fromcoord and tocoord, and uses this
        // app's package name as referer.
        String uri = "qqmap://map/routeplan?type=drive&from=" + start.getName() + "&fromcoord=" + s[0] + "," + s[1]
                + "&to=" + end.getName() + "&tocoord=" + e[0] + "," + e[1] + "&referer=" + context.getPackageName();
        startMap(uri, PKG_TENCENT);
    }

    private void startMap(String uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Setting the package stops any other app that handles the same URI scheme from receiving
        // the intent.
        intent.setPackage(packageName);
        // NEW_TASK is needed in case the context is not an Activity, such as an application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Thrown when the target app cannot handle the URI, for example if it was removed
            // after the dialog was built.
            Toast.makeText(context, "打开地图失败", Toast.LENGTH_SHORT).show();
        }
        // Runs after both success and failure, so the dialog never stays open after a tap.
        dismiss();
    }

    /**
     * 百度坐标(bd09)转国测局坐标(gcj02)，返回{纬度, 经度}
     */
    private static double[] bd09ToGcj02(double lat, double lng) {
        double xPi = Math.PI * 3000.0 / 180.0;
        // The point is first shifted by fixed offsets; at lat 0.006 and lng 0.0065 both x and y
        // become 0, and the method returns zeros.
        double x = lng - 0.0065;
        double y = lat - 0.006;
        // The radius and angle of the shifted point each get a small correction that depends on
        // the other coordinate, then are turned back into {latitude, longitude} below.
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * xPi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * xPi);
        return new double[]{z * Math.sin(theta), z * Math.cos(theta)};
    }
}
