/*
 * Shows one screen: onCreate passes the saved state to the framework, then inflates
 * app_sample_page_three as the content view.
 */
package cn.talrolor.make.demo5;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class SamplePageThreeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.app_sample_page_three);

    }

}
