/*
 * An Android Activity that, when the system creates it, inflates the activity_hello_four layout as
 * its screen. Alongside that it declares thirty-six static methods, sayHello01 through sayHello36,
 * each printing the word Hello as one line to System.out. The static methods touch no Activity
 * instance or view, so they can run without the activity existing, while onCreate runs only
 * through the Android lifecycle.
 */
package cn.talrolor.make.demo4;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class HelloActivityFour extends Activity {

    /**
     * Being static, this method needs no HelloActivityFour instance and cannot reach the
     * activity's views or context.
     */
    public static void sayHello01(String[] args) {
        System.out.println("Hello");
    }

    /**
     * args is ignored, so any array or null prints the same five-character word followed by the
     * line separator.
     */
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

    /**
     * On Android, text written to System.out goes to the system log rather than to the screen, so
     * this call changes nothing in the activity's layout.
     */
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

    public static void sayHello17(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello18(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello19(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Every sayHello method prints the same literal, so the output cannot show which of the
     * thirty-six was called.
     */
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

    public static void sayHello28(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello29(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello30(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello31(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello32(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello33(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello34(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello35(String[] args) {
        System.out.println("Hello");
    }

    /**
     * sayHello36 is the last of the static group and behaves exactly like sayHello01.
     */
    public static void sayHello36(String[] args) {
        System.out.println("Hello");
    }

    /**
     * onCreate receives the saved state bundle, which is null on a first launch and non-null when
     * the activity is recreated; it is passed through to the superclass unread.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        // Setting the content view after super.onCreate keeps the base setup ahead of inflation.
        // The id comes from the R class of cn.cyrenia.ckj10901777, so activity_hello_four must
        // exist there.
        setContentView(R.layout.activity_hello_four);
    }

}
