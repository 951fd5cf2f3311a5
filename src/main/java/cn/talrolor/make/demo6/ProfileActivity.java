/*
 * Shows a screen inflated from one layout resource when the activity is created. It also has
 * twenty-five static methods that each print the same greeting line to standard output. Those
 * methods use no instance, so they run without the activity and apart from its lifecycle. The
 * greeting text matches the other activities' greet methods, so their output looks identical in a
 * shared stream.
 */
package cn.talrolor.make.demo6;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class ProfileActivity extends Activity {
    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate must run first. Android checks for that call and throws
        // SuperNotCalledException if it is skipped.
        super.onCreate(savedInstanceState);
        // The layout ID comes from the generated R class of another package,
        // cn.cyrenia.ckj10901777, so a layout of this name must exist there for the code to
        // compile.
        setContentView(R.layout.app_xsmsd88901);
    }

    /**
     * Each greetProfile method is static and writes one line with println; a call needs no
     * ProfileActivity instance.
     */
    public static void greetProfile01(String[] args) {
        System.out.println("Hello");
    }

    public static void greetProfile02(String[] args) {
        System.out.println("Hello");
    }

    public static void greetProfile03(String[] args) {
        System.out.println("Hello");
    }

    public static void greetProfile04(String[] args) {
        System.out.println("Hello");
    }

    public static void greetProfile05(String[] args) {
        System.out.println("Hello");
    }

    public static void greetProfile06(String[] args) {
        System.out.println("Hello");
    }

    public static void greetProfile07(String[] args) {
        System.out.println("Hello");
    }

    public static void greetProfile08(String[] args) {
        System.out.println("Hello");
    }

    public static void greetProfile09(String[] args) {
        System.out.println("Hello");
    }

    public static void greetProfile10(String[] args) {
        System.out.println("Hello");
    }

    public static void greetProfile11(String[] args) {
        System.out.println("Hello");
    }

    public static void greetProfile12(String[] args) {
        System.out.println("Hello");
    }

    public static void greetProfile13(String[] args) {
        System.out.println("Hello");
    }

    public static void greetProfile14(String[] args) {
        System.out.println("Hello");
    }

    public static void greetProfile15(String[] args) {
        System.out.println("Hello");
    }

    public static void greetProfile16(String[] args) {
        System.out.println("Hello");
    }

    public static void greetProfile17(String[] args) {
        System.out.println("Hello");
    }

    public static void greetProfile18(String[] args) {
        System.out.println("Hello");
    }

    public static void greetProfile19(String[] args) {
        System.out.println("Hello");
    }

    public static void greetProfile20(String[] args) {
        System.out.println("Hello");
    }

    public static void greetProfile21(String[] args) {
        System.out.println("Hello");
    }

    public static void greetProfile22(String[] args) {
        System.out.println("Hello");
    }

    public static void greetProfile23(String[] args) {
        System.out.println("Hello");
    }

    public static void greetProfile24(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Last of the twenty-five greetProfile methods. Calling them all writes twenty-five identical
     * lines.
     */
    public static void greetProfile25(String[] args) {
        System.out.println("Hello");
    }
}
