/*
 * Shows the activity_beta layout as its screen when Android creates this activity, and keeps no
 * state of its own.
 */
package cn.talrolor.make.qppin1214;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class BetaActivity extends Activity 
{
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beta);
    }
    



}
