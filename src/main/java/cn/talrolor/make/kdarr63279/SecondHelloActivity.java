/*
 * Defines an Android activity that, on creation, runs the framework's setup and then shows the
 * activity_second_hello layout. It also has twenty-one static methods that each print Hello as one
 * line on standard output. The static methods share nothing with the activity or with one another.
 * They need no instance and may be called in any order and any number of times.
 */
package cn.talrolor.make.kdarr63279;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class SecondHelloActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The framework requires this superclass call; omitting it makes Activity throw after
        // onCreate returns.
        super.onCreate(savedInstanceState);
        // The layout id is read from the R class imported from the cn.cyrenia.ckj10901777 package,
        // which must define activity_second_hello.
        setContentView(R.layout.activity_second_hello);
    }

    /**
     * Prints the 5 characters of Hello and then the line separator. A null or empty args array
     * changes nothing.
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

    public static void showHello20(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Last of the twenty-one; calling all of them once prints Hello on twenty-one lines.
     */
    public static void showHello21(String[] args) {
        System.out.println("Hello");
    }

}
