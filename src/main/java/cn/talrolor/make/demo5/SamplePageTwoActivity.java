/*
 * Shows one screen. When the framework creates the activity, onCreate restores base state through
 * super and inflates app_sample_page_two as its content. Fifteen static methods sit beside it,
 * each printing the same greeting line to System.out; they need no activity instance and share no
 * state with it.
 */
package cn.talrolor.make.demo5;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class SamplePageTwoActivity extends Activity {

    /**
     * argv is never read, so any array, including null, prints just the one line.
     */
    public static void greetUser01(String[] argv) {
        System.out.println("Hello");
    }

    public static void greetUser02(String[] argv) {
        System.out.println("Hello");
    }

    public static void greetUser03(String[] argv) {
        System.out.println("Hello");
    }

    public static void greetUser04(String[] argv) {
        System.out.println("Hello");
    }

    public static void greetUser05(String[] argv) {
        System.out.println("Hello");
    }

    public static void greetUser06(String[] argv) {
        System.out.println("Hello");
    }

    public static void greetUser07(String[] argv) {
        System.out.println("Hello");
    }

    public static void greetUser08(String[] argv) {
        System.out.println("Hello");
    }

    public static void greetUser09(String[] argv) {
        System.out.println("Hello");
    }

    public static void greetUser10(String[] argv) {
        System.out.println("Hello");
    }

    public static void greetUser11(String[] argv) {
        System.out.println("Hello");
    }

    public static void greetUser12(String[] argv) {
        System.out.println("Hello");
    }

    public static void greetUser13(String[] argv) {
        System.out.println("Hello");
    }

    public static void greetUser14(String[] argv) {
        System.out.println("Hello");
    }

    public static void greetUser15(String[] argv) {
        System.out.println("Hello");
    }

    /**
     * savedInstanceState is null on a first launch and non-null on re-creation; this method passes
     * it on unchanged either way.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.app_sample_page_two);

    }

}
