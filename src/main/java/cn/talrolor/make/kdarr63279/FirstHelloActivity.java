/*
 * Defines an Android activity that, when created, runs the framework's setup and then shows the
 * activity_first_hello layout. It also has twenty static methods that each write Hello as one line
 * to standard output. These methods share no state with the activity or with each other. They need
 * no instance and can be called in any order, any number of times, and each call adds exactly one
 * line.
 */
package cn.talrolor.make.kdarr63279;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class FirstHelloActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Activity requires this superclass call, and leaving it out makes the framework throw
        // once onCreate returns.
        super.onCreate(savedInstanceState);
        // The layout id comes from the R class imported from the cn.cyrenia.ckj10901777 package,
        // not from this class's own package, so that R must define activity_first_hello.
        setContentView(R.layout.activity_first_hello);
    }

    /**
     * Writes the 5 characters of Hello and then the line separator. The output does not depend on
     * args, so a null or empty array prints the same line.
     */
    public static void showHello01(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello02(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello03(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello04(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello05(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello06(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello07(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello08(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello09(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello11(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello12(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello13(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello14(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello15(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello16(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello17(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello18(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello19(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Last of the twenty methods; calling each once prints Hello on twenty lines.
     */
    public static void showHello20(String[] args) {
        System.out.println("Hello");
    }

}
