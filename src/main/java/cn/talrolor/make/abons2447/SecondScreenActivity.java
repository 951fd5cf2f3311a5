/*
 * An Android screen that inflates its layout in onCreate, plus twenty static sayHello methods
 * unrelated to that lifecycle. Those methods share no fields with the Activity or each other; each
 * prints the same fixed line to System.out and ignores its argument. The framework drives
 * onCreate, while the static methods run only when something calls them by class name.
 */
package cn.talrolor.make.abons2447;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class SecondScreenActivity extends Activity {
    /**
     * Static, so it runs without an Activity instance and has no access to the screen's views.
     * args is never read.
     */
    public static void sayHello01(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHello02(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHello03(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHello04(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHello05(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHello06(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHello07(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHello08(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHello09(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHello10(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHello11(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHello12(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHello13(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHello14(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHello15(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHello16(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHello17(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHello18(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHello19(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Last sayHello method. Like the others, it only writes one line, which on Android appears in
     * logcat.
     */
    public static void sayHello20(String args[]) {
        System.out.println("Hello");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, or the framework throws when onCreate returns. On first
        // launch savedInstanceState is null.
        super.onCreate(savedInstanceState);
        // Resolves the layout through the R class imported from cn.cyrenia.ckj10901777, so that
        // import must follow any package rename.
        setContentView(R.layout.app_second_screen);

    }
}
