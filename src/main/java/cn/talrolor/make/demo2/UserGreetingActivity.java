/*
 * An Android activity whose only instance behaviour is inflating one layout when it is created,
 * plus thirty-eight static methods that each print the literal Hello as one line to standard
 * output. The static methods touch no activity state, and onCreate calls none of them, so they run
 * only when other code invokes them and need no instance. On Android, System.out is routed to
 * logcat, so their lines show up there rather than on screen.
 */
package cn.talrolor.make.demo2;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Extends the framework Activity directly; like any activity, it has to be declared in the app
 * manifest before the system can launch it.
 */
public class UserGreetingActivity extends Activity {
    /**
     * Static and independent of the activity, so it can be called before, during or without any
     * instance; args is never read.
     */
    public static void greetUser01(String[] args) {
        // Despite its name, this local holds the fixed text Hello, not anything taken from args or
        // from a user.
        String userName = "Hello";
        // One call produces one line in logcat when running on Android, or on the console when run
        // on a plain JVM.
        System.out.println(userName);
    }

    public static void greetUser02(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetUser03(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetUser04(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetUser05(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetUser06(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetUser07(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetUser08(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetUser09(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetUser10(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetUser11(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetUser12(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetUser13(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetUser14(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetUser15(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetUser16(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetUser17(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetUser18(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetUser19(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    /**
     * The twentieth of thirty-eight identical bodies; a change to the greeting text must be
     * repeated in every one of them.
     */
    public static void greetUser20(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetUser21(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetUser22(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetUser23(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetUser24(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetUser25(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetUser26(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetUser27(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetUser28(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetUser29(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetUser30(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetUser31(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetUser32(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetUser33(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetUser34(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetUser35(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetUser36(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    public static void greetUser37(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    /**
     * The last static greeting; nothing in the class calls it, and it shares no data with onCreate
     * below.
     */
    public static void greetUser38(String[] args) {
        String userName = "Hello";
        System.out.println(userName);
    }

    /**
     * The annotation makes the compiler check this signature against Activity.onCreate(Bundle), so
     * a mistyped name or parameter fails the build rather than silently adding a method the
     * framework never calls.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come first; the framework throws SuperNotCalledException if an override skips it.
        // savedInstanceState is null on a fresh start and non-null after recreation, and is passed
        // on so the framework can restore saved state.
        super.onCreate(savedInstanceState);
        // The layout id comes from the generated R class of the cn.cyrenia.ckj10901777 package, so
        // that layout must exist in the resources for this line to compile.
        setContentView(R.layout.app_hiswv33016);
    }
}
