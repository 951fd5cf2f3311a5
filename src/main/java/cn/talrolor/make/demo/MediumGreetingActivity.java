/*
 * Defines an Android Activity that shows one layout resource when created, plus six static methods
 * that each print Hello to standard output. The static methods need no activity instance and share
 * no state with it.
 */
package cn.talrolor.make.demo;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class MediumGreetingActivity extends Activity {

    public static void showGreeting01(String[] ss) {
        System.out.println("Hello");
    }

    public static void showGreeting02(String[] ss) {
        System.out.println("Hello");
    }

    public static void showGreeting03(String[] ss) {
        System.out.println("Hello");
    }

    public static void showGreeting04(String[] ss) {
        System.out.println("Hello");
    }

    public static void showGreeting05(String[] ss) {
        System.out.println("Hello");
    }

    public static void showGreeting06(String[] ss) {
        System.out.println("Hello");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Comes before setContentView so the framework restores its base state; without it the
        // framework throws when the activity starts.
        super.onCreate(savedInstanceState);
        // Inflates the layout from the imported R class and makes it the window content.
        setContentView(R.layout.app_eedrx37974);
    }

}
