/*
 * Defines an activity that shows one layout on creation and holds three static methods,
 * printHello01 to printHello03, each printing Hello to standard output while ignoring args.
 */
package cn.talrolor.make.dltue58982;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class ShortHelloActivity extends Activity {
    public static void printHello01(String[] args){
        System.out.println("Hello");
    }
    public static void printHello02(String[] args){
        System.out.println("Hello");
    }
    public static void printHello03(String[] args){
        System.out.println("Hello");
    }
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs the superclass first, as the platform requires, before the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_oumxm3222);
    }
}
