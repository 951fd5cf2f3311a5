/*
 * Shows one Android screen: onCreate inflates a single layout, and the thirteen static sayHello
 * methods beside it share no state with it or with each other. Each sayHello method writes the
 * same fixed line to standard output and ignores its argument, and nothing in the class calls
 * them, so their order has no effect.
 */
package cn.talrolor.make.abons2447;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class FirstScreenActivity extends Activity {
    /**
     * Static, so it needs no Activity instance. args is never read, so null or an empty array is
     * accepted. On Android, System.out text goes to logcat, not to the screen.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This must come before setContentView, because the framework throws if an Activity
        // subclass skips super.onCreate. savedInstanceState is null on first launch and is only
        // passed through here.
        super.onCreate(savedInstanceState);
        // The layout id comes from the R class of cn.cyrenia.ckj10901777, not from this class's
        // package. Moving or renaming either package means updating that import.
        setContentView(R.layout.app_first_screen);

    }
}
