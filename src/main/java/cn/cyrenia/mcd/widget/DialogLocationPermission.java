/*
 * Shows a full-screen prompt that the back key cannot dismiss and that leads the user to grant
 * location permission. The root view is sized to the screen dimensions stored in YYGYContants. A
 * tap anywhere on it requests location permissions through PublicUtil and then closes the dialog.
 */
package cn.cyrenia.mcd.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.PublicUtil;

public class DialogLocationPermission extends Dialog implements View.OnClickListener{
    private Context context;
    private LayoutInflater inflater;
    private RelativeLayout rootLayout;

    @BindView(R.id.dialog_location_permission_rl_root)          RelativeLayout rl_root;              /**根布局**/

    public DialogLocationPermission(Context context,int theme) {
        super(context, theme);
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        rootLayout = (RelativeLayout) inflater.inflate(R.layout.dialog_location_permission,
                null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(rootLayout);

        // Binding must follow setContentView so that rl_root can be found in the dialog's view
        // hierarchy; before that, the listener below would be set on null.
        ButterKnife.bind(this);

        rootLayout.getLayoutParams().width = YYGYContants.screenWidth;
        rootLayout.getLayoutParams().height = YYGYContants.screenHeight;

        rl_root.setOnClickListener(this);

        this.setCancelable(false);      //设置dialog不能点击返回键返回
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // The context passed to the constructor must be an Activity, or the cast in this
            // branch throws ClassCastException.
            case R.id.dialog_location_permission_rl_root:
                //去授权
                PublicUtil.verifyLocationPermissions((Activity)context);
                this.dismiss();
                break;
        }
    }
}
