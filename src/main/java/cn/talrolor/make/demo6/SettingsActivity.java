/*
 * Shows a screen inflated from one layout resource when the activity is created. It also has four
 * static methods that each print the same greeting line to standard output and need no activity
 * instance.
 */
package cn.talrolor.make.demo6;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class SettingsActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_qjitd71540);
    }

    public static void greetSettings01(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSettings02(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSettings03(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSettings04(String[] args) {
        System.out.println("Hello");
    }
}
