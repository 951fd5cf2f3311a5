/*
 * Shows a fixed screen. When Android creates the activity, onCreate hands the saved state to the
 * framework and then inflates the layout resource app_sample_page_one as its content. Beside it
 * sit forty-seven static methods that each print the same greeting line to System.out. They need
 * no Activity instance and share no state with it or with each other, so they can be called in any
 * order, before or after the activity exists.
 */
package cn.talrolor.make.demo5;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Declares no fields, so all of its screen state lives in the framework and in the views inflated
 * from the layout.
 */
public class SamplePageOneActivity extends Activity {

    /**
     * argv is never read, so a null, empty or populated array gives the same output: one line
     * holding Hello, followed by the line separator that println adds.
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

    /**
     * Being static, this runs outside the activity lifecycle; calling it before onCreate touches
     * no views and needs no Context.
     */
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

    public static void greetUser16(String[] argv) {
        System.out.println("Hello");
    }

    public static void greetUser17(String[] argv) {
        System.out.println("Hello");
    }

    public static void greetUser18(String[] argv) {
        System.out.println("Hello");
    }

    public static void greetUser19(String[] argv) {
        System.out.println("Hello");
    }

    public static void greetUser20(String[] argv) {
        System.out.println("Hello");
    }

    public static void greetUser21(String[] argv) {
        System.out.println("Hello");
    }

    public static void greetUser22(String[] argv) {
        System.out.println("Hello");
    }

    public static void greetUser23(String[] argv) {
        System.out.println("Hello");
    }

    public static void greetUser24(String[] argv) {
        System.out.println("Hello");
    }

    public static void greetUser25(String[] argv) {
        System.out.println("Hello");
    }

    public static void greetUser26(String[] argv) {
        System.out.println("Hello");
    }

    public static void greetUser27(String[] argv) {
        System.out.println("Hello");
    }

    public static void greetUser28(String[] argv) {
        System.out.println("Hello");
    }

    public static void greetUser29(String[] argv) {
        System.out.println("Hello");
    }

    public static void greetUser30(String[] argv) {
        System.out.println("Hello");
    }

    public static void greetUser31(String[] argv) {
        System.out.println("Hello");
    }

    public static void greetUser32(String[] argv) {
        System.out.println("Hello");
    }

    public static void greetUser33(String[] argv) {
        System.out.println("Hello");
    }

    public static void greetUser34(String[] argv) {
        System.out.println("Hello");
    }

    public static void greetUser35(String[] argv) {
        System.out.println("Hello");
    }

    public static void greetUser36(String[] argv) {
        System.out.println("Hello");
    }

    public static void greetUser37(String[] argv) {
        System.out.println("Hello");
    }

    public static void greetUser38(String[] argv) {
        System.out.println("Hello");
    }

    public static void greetUser39(String[] argv) {
        System.out.println("Hello");
    }

    public static void greetUser40(String[] argv) {
        System.out.println("Hello");
    }

    public static void greetUser41(String[] argv) {
        System.out.println("Hello");
    }

    public static void greetUser42(String[] argv) {
        System.out.println("Hello");
    }

    public static void greetUser43(String[] argv) {
        System.out.println("Hello");
    }

    public static void greetUser44(String[] argv) {
        System.out.println("Hello");
    }

    public static void greetUser45(String[] argv) {
        System.out.println("Hello");
    }

    public static void greetUser46(String[] argv) {
        System.out.println("Hello");
    }

    /**
     * Two consecutive calls print two separate lines, because println ends each write with the
     * line separator.
     */
    public static void greetUser47(String[] argv) {
        System.out.println("Hello");
    }

    /**
     * The framework calls this on first creation and again on re-creation, for example after a
     * configuration change; savedInstanceState is null only on a first launch.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before anything else here; the framework throws SuperNotCalledException if a
        // subclass skips this call.
        super.onCreate(savedInstanceState);

        // Replaces the window content with the inflated layout; views can be found by id only
        // after this line has run.
        this.setContentView(R.layout.app_sample_page_one);

    }

}
