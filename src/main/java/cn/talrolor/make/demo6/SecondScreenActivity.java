/*
 * Displays the second screen by inflating app_second_screen in onCreate, after the base setup;
 * eleven static showGreeting methods beside it each print a fixed line to standard output and need
 * no activity instance.
 */
package cn.talrolor.make.demo6;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class SecondScreenActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // savedInstanceState is null on a fresh start and holds saved state after recreation; here
        // it is only handed to the base class.
        super.onCreate(savedInstanceState);
        // Uses app_second_screen from the generated R of cn.cyrenia.ckj10901777.
        setContentView(R.layout.app_second_screen);
    }
 public static void showGreeting01(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting02(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting03(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting04(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting05(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting06(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting07(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting08(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting09(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting10(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Last of the eleven; like the others it writes to standard output, which on Android goes to
     * the log.
     */
    public static void showGreeting11(String[] args) {
        System.out.println("Hello");
    }
}
