/*
 * An Android Activity that, when the system creates it, calls super.onCreate and then inflates the
 * app_home layout as its content view. The 27 static methods next to it each print the same
 * greeting to System.out. None of them reads args or any field, and onCreate calls none of them,
 * so they do not affect the screen.
 */
package cn.talrolor.make.duexc69900;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class HomeActivity extends Activity {
    /**
     * Static, so it runs without an activity instance and cannot touch this activity's views; args
     * may be null since it is never read.
     */
    public static void sayHello01(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello02(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello03(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello04(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello05(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello06(String[] args) {
        System.out.println("Hello");
    }
    /**
     * On Android, System.out output is routed to logcat rather than a terminal, so this greeting
     * appears there under the System.out tag.
     */
    public static void sayHello07(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello08(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello09(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello11(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello12(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello13(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello14(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello15(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello16(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Each greeting method repeats the literal, so changing the text in one leaves the others
     * printing the old text.
     */
    public static void sayHello17(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello18(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello19(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello20(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello21(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello22(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello23(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello24(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello25(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello26(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello27(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * onCreate runs on each creation of the activity, including re-creation after a configuration
     * change such as rotation, so the layout is inflated again each time.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // savedInstanceState is null on first launch and non-null on re-creation; it is only
        // passed on to super here.
        super.onCreate(savedInstanceState);
        // R is imported from cn.cyrenia.ckj10901777, not from this package. Renaming that package
        // or the app_home layout breaks this line at compile time.
        setContentView(R.layout.app_home);
    }

}
