package cn.talrolor.make.demo6;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * The only screen here with nothing beyond layout setup.
 */
public class FourthScreenActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout id is app_fourth_screen from R in cn.cyrenia.ckj10901777.
        setContentView(R.layout.app_fourth_screen);
    }

}
