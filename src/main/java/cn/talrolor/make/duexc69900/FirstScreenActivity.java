/*
 * Android activity that shows the app_first_screen layout when it is created. It also has two
 * static methods that print Hello and ignore their arguments.
 */
package cn.talrolor.make.duexc69900;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class FirstScreenActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Call the superclass first; the Android platform raises an error if onCreate does not
        // call it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_first_screen);
    }

    public static void greetOne(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTwo(String[] args) {
        System.out.println("Hello");
    }
}
