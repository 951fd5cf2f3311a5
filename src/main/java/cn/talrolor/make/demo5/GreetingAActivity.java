/*
 * Shows one layout resource as the screen when the activity is created, and also offers seven
 * static methods that each print the same fixed greeting line to standard output, whatever array
 * is passed.
 */
package cn.talrolor.make.demo5;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class GreetingAActivity extends Activity {
    public static void showGreetingA01(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingA02(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingA03(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingA04(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingA05(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingA06(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingA07(String[] s) {
        System.out.println("Hello");
    }

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first: Activity requires it, and the framework throws when
        // onCreate returns without it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_uqowa55340);
    }
}
