/*
 * Shows the first hello screen: when Android creates the activity, onCreate hands saved state to
 * the superclass and then inflates the app_first_hello layout as its content. Alongside sit static
 * methods that each print the line Hello to standard output. They need no activity instance, take
 * no part in the lifecycle and share no state, so they can be called in any order.
 */
package cn.talrolor.make.demo3;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * The framework, not this code, creates instances of this Activity subclass and must find it
 * declared in the app manifest to start it; the static methods work without that.
 */
public class FirstHelloActivity extends Activity {
    /**
     * The args array is never read, so null, an empty array or any contents give the same result:
     * the line Hello plus the line separator.
     */
    public static void sayFirstHello01(String[] args) {
        System.out.println("Hello");
    }
    public static void sayFirstHello02(String[] args) {
        System.out.println("Hello");
    }
    public static void sayFirstHello03(String[] args) {
        System.out.println("Hello");
    }
    public static void sayFirstHello04(String[] args) {
        System.out.println("Hello");
    }
    public static void sayFirstHello05(String[] args) {
        System.out.println("Hello");
    }
    public static void sayFirstHello06(String[] args) {
        System.out.println("Hello");
    }
    public static void sayFirstHello07(String[] args) {
        System.out.println("Hello");
    }
    public static void sayFirstHello08(String[] args) {
        System.out.println("Hello");
    }
    public static void sayFirstHello09(String[] args) {
        System.out.println("Hello");
    }
    public static void sayFirstHello10(String[] args) {
        System.out.println("Hello");
    }
    public static void sayFirstHello11(String[] args) {
        System.out.println("Hello");
    }
    public static void sayFirstHello12(String[] args) {
        System.out.println("Hello");
    }
    public static void sayFirstHello13(String[] args) {
        System.out.println("Hello");
    }
    public static void sayFirstHello14(String[] args) {
        System.out.println("Hello");
    }
    public static void sayFirstHello15(String[] args) {
        System.out.println("Hello");
    }
    public static void sayFirstHello16(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Names run out of numeric order here and below, with 39 before 18, 17 after 19 and 20 after
     * 26. Each number from 01 to 42 appears once, and with identical bodies the order changes
     * nothing.
     */
    public static void sayFirstHello39(String[] args) {
        System.out.println("Hello");
    }
    public static void sayFirstHello18(String[] args) {
        System.out.println("Hello");
    }
    public static void sayFirstHello19(String[] args) {
        System.out.println("Hello");
    }
    public static void sayFirstHello17(String[] args) {
        System.out.println("Hello");
    }
    public static void sayFirstHello21(String[] args) {
        System.out.println("Hello");
    }
    public static void sayFirstHello22(String[] args) {
        System.out.println("Hello");
    }
    public static void sayFirstHello23(String[] args) {
        System.out.println("Hello");
    }
    public static void sayFirstHello24(String[] args) {
        System.out.println("Hello");
    }
    public static void sayFirstHello25(String[] args) {
        System.out.println("Hello");
    }
    public static void sayFirstHello26(String[] args) {
        System.out.println("Hello");
    }
    public static void sayFirstHello20(String[] args) {
        System.out.println("Hello");
    }
    public static void sayFirstHello27(String[] args) {
        System.out.println("Hello");
    }
    public static void sayFirstHello28(String[] args) {
        System.out.println("Hello");
    }
    public static void sayFirstHello29(String[] args) {
        System.out.println("Hello");
    }
    public static void sayFirstHello30(String[] args) {
        System.out.println("Hello");
    }
    public static void sayFirstHello31(String[] args) {
        System.out.println("Hello");
    }
    public static void sayFirstHello32(String[] args) {
        System.out.println("Hello");
    }
    public static void sayFirstHello33(String[] args) {
        System.out.println("Hello");
    }
    public static void sayFirstHello34(String[] args) {
        System.out.println("Hello");
    }
    public static void sayFirstHello35(String[] args) {
        System.out.println("Hello");
    }
    public static void sayFirstHello36(String[] args) {
        System.out.println("Hello");
    }
    public static void sayFirstHello37(String[] args) {
        System.out.println("Hello");
    }
    public static void sayFirstHello38(String[] args) {
        System.out.println("Hello");
    }
    public static void sayFirstHello40(String[] args) {
        System.out.println("Hello");
    }
    public static void sayFirstHello41(String[] args) {
        System.out.println("Hello");
    }
    public static void sayFirstHello42(String[] args) {
        System.out.println("Hello");
    }

    // 类似Java中的main方法入口
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, and the framework throws if an override skips the
        // superclass call. Forwarding savedInstanceState lets the base class restore view state
        // when the activity is recreated.
        super.onCreate(savedInstanceState);
        // Inflates the layout through the R class imported from another package. Renaming or
        // deleting app_first_hello breaks compilation, and views in the layout can be looked up
        // only once this line has run.
        setContentView(R.layout.app_first_hello);

    }

}
