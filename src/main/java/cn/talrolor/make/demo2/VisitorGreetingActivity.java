/*
 * An Android activity that inflates one layout in onCreate and otherwise holds forty-five static
 * methods, each printing the literal Hello as one line to standard output. Those methods use no
 * instance fields and onCreate calls none of them, so the lifecycle and the printing never
 * interact. Output from System.out ends up in logcat on Android.
 */
package cn.talrolor.make.demo2;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * A direct Activity subclass with no fields; it must be listed in the manifest to be started, and
 * keeps no state of its own between lifecycle calls.
 */
public class VisitorGreetingActivity extends Activity {
    /**
     * Callable as VisitorGreetingActivity.greetVisitor01(args) without creating the activity; args
     * is ignored, so null is accepted.
     */
    public static void greetVisitor01(String[] args) {
        // Holds the constant Hello regardless of input; the local's name does not reflect any user
        // or visitor data.
        String userName = "Hello";
        // Writes exactly one line per call to the current System.out.
        System.out.println(userName);
    }

    public static void greetVisitor02(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetVisitor03(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetVisitor04(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetVisitor05(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetVisitor06(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetVisitor07(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetVisitor08(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetVisitor09(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    /**
     * Identical in effect to greetVisitor01; calling both prints Hello twice, once per call.
     */
    public static void greetVisitor10(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetVisitor11(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetVisitor12(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetVisitor13(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetVisitor14(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetVisitor15(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetVisitor16(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetVisitor17(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetVisitor18(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetVisitor19(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    /**
     * No method in this class returns anything or changes shared data, so the twentieth greeting
     * can run before or after any other with the same output.
     */
    public static void greetVisitor20(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetVisitor21(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetVisitor22(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetVisitor23(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetVisitor24(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetVisitor25(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetVisitor26(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetVisitor27(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetVisitor28(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetVisitor29(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    /**
     * Running on the main thread or a background thread makes no difference to what is printed,
     * since only a local and System.out are touched.
     */
    public static void greetVisitor30(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetVisitor31(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetVisitor32(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetVisitor33(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetVisitor34(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetVisitor35(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetVisitor36(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetVisitor37(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetVisitor38(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetVisitor39(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetVisitor40(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetVisitor41(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetVisitor42(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetVisitor43(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetVisitor44(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    /**
     * The last of the forty-five; editing the greeting text means changing the literal in each
     * method separately.
     */
    public static void greetVisitor45(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    /**
     * Checked by the compiler against Activity.onCreate(Bundle), so a signature mismatch is a
     * build error rather than a method the system never invokes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Has to run before anything else here or the framework throws SuperNotCalledException;
        // passing savedInstanceState on, null on a first launch, lets the framework restore state
        // after recreation.
        super.onCreate(savedInstanceState);
        // Sets the screen from a layout in the generated R class of cn.cyrenia.ckj10901777, so
        // that layout must exist in the resources or this line fails to compile.
        setContentView(R.layout.app_bcmad90454);
    }
}
