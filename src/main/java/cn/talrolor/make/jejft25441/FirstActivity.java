/*
 * An Android screen whose onCreate, called by the framework when the activity starts, runs the
 * superclass setup first and then inflates the app_first layout. Twenty-five static methods beside
 * it each print one fixed line to standard output. They touch no activity state, so they can be
 * called without an instance, before or after onCreate, and in any order.
 */
package cn.talrolor.make.jejft25441;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * The activity keeps no fields, so everything it shows after a recreation comes from the layout
 * and whatever the superclass restores.
 */
public class FirstActivity extends Activity {

    /**
     * Being static, this method needs no running activity, and the same line is printed for any
     * args, null included.
     */
    public static void sayHello01(String[] args) {
        // On Android, standard output usually goes to the system log rather than to a console, so
        // this line shows up there.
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

    /**
     * Every sayHello method prints the identical text, so the output alone cannot tell which of
     * them was called.
     */
    public static void sayHello16(String[] args) {
        System.out.println("Hello");
    }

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The framework requires this super call and fails the launch with SuperNotCalledException
        // if it is missing; savedInstanceState is null on a first launch and non-null only when
        // the activity is recreated.
        super.onCreate(savedInstanceState);
        // The layout id comes from the R class of cn.cyrenia.ckj10901777, not this package.
        // app_first must exist in that package's resources, or this line will not compile.
        setContentView(R.layout.app_first);
    }
}
