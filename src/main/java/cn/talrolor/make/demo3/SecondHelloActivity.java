/*
 * Shows the second hello screen: onCreate forwards saved state to the superclass and then sets
 * app_second_hello as the activity's content. It also carries static methods that each print Hello
 * to standard output without touching any field or the activity. They can be called from anywhere,
 * in any order, without an instance.
 */
package cn.talrolor.make.demo3;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * As an Activity, it gets its instance and its onCreate call from the Android framework; the shown
 * code never constructs it.
 */
public class SecondHelloActivity extends Activity {
    /**
     * Ignores args, so a null or empty array is accepted, and the output is one line reading
     * Hello. A failed write raises no exception because PrintStream only sets its error flag.
     */
    public static void saySecondHello01(String[] args) {
        System.out.println("Hello");
    }

    public static void saySecondHello02(String[] args) {
        System.out.println("Hello");
    }

    public static void saySecondHello03(String[] args) {
        System.out.println("Hello");
    }

    public static void saySecondHello04(String[] args) {
        System.out.println("Hello");
    }

    public static void saySecondHello05(String[] args) {
        System.out.println("Hello");
    }

    public static void saySecondHello06(String[] args) {
        System.out.println("Hello");
    }

    public static void saySecondHello07(String[] args) {
        System.out.println("Hello");
    }

    public static void saySecondHello08(String[] args) {
        System.out.println("Hello");
    }

    public static void saySecondHello09(String[] args) {
        System.out.println("Hello");
    }

    public static void saySecondHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void saySecondHello11(String[] args) {
        System.out.println("Hello");
    }

    public static void saySecondHello12(String[] args) {
        System.out.println("Hello");
    }

    public static void saySecondHello13(String[] args) {
        System.out.println("Hello");
    }

    public static void saySecondHello14(String[] args) {
        System.out.println("Hello");
    }

    public static void saySecondHello15(String[] args) {
        System.out.println("Hello");
    }

    public static void saySecondHello16(String[] args) {
        System.out.println("Hello");
    }

    public static void saySecondHello17(String[] args) {
        System.out.println("Hello");
    }

    public static void saySecondHello18(String[] args) {
        System.out.println("Hello");
    }

    public static void saySecondHello19(String[] args) {
        System.out.println("Hello");
    }

    public static void saySecondHello20(String[] args) {
        System.out.println("Hello");
    }

    public static void saySecondHello21(String[] args) {
        System.out.println("Hello");
    }

    public static void saySecondHello22(String[] args) {
        System.out.println("Hello");
    }

    public static void saySecondHello23(String[] args) {
        System.out.println("Hello");
    }

    public static void saySecondHello24(String[] args) {
        System.out.println("Hello");
    }

    public static void saySecondHello25(String[] args) {
        System.out.println("Hello");
    }

    public static void saySecondHello26(String[] args) {
        System.out.println("Hello");
    }

    public static void saySecondHello27(String[] args) {
        System.out.println("Hello");
    }

    public static void saySecondHello28(String[] args) {
        System.out.println("Hello");
    }

    public static void saySecondHello29(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Last of thirty methods numbered 01 to 30 without gaps or reordering. Every one has the same
     * body, so keeping them alike means making a change in each.
     */
    public static void saySecondHello30(String[] args) {
        System.out.println("Hello");
    }


    // 类似Java中的main方法入口
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs first so the base Activity is initialised before the layout is set; omitting it
        // makes the framework throw when the activity starts.
        super.onCreate(savedInstanceState);
        // Uses the layout id from the imported R class. Views inside app_second_hello exist only
        // after this call, so lookups belong below it.
        setContentView(R.layout.app_second_hello);

    }

}
