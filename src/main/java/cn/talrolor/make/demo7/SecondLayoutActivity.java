/*
 * Hosts a screen showing the app_second_layout resource, plus seventeen static helpers that each
 * print Hello and a line separator to System.out without touching the activity.
 */
package cn.talrolor.make.demo7;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class SecondLayoutActivity extends Activity {
    /**
     * super.onCreate must run before setContentView, because Activity requires the superclass call
     * and fails with an exception if it is left out.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates app_second_layout from the R class of cn.cyrenia.ckj10901777; that resource
        // must exist there for this to compile.
        setContentView(R.layout.app_second_layout);
    }
    
    /**
     * Needs no activity instance and ignores words, so printHello01(null) still prints one Hello
     * line.
     */
    public static void printHello01(String[] words) {
        System.out.println("Hello");
    }
    public static void printHello02(String[] words) {
        System.out.println("Hello");
    }
    public static void printHello03(String[] words) {
        System.out.println("Hello");
    }
    public static void printHello04(String[] words) {
        System.out.println("Hello");
    }
    public static void printHello05(String[] words) {
        System.out.println("Hello");
    }
    public static void printHello06(String[] words) {
        System.out.println("Hello");
    }
    public static void printHello07(String[] words) {
        System.out.println("Hello");
    }
    public static void printHello08(String[] words) {
        System.out.println("Hello");
    }
    public static void printHello09(String[] words) {
        System.out.println("Hello");
    }
    /**
     * Output order follows call order only, since none of these helpers keeps any state.
     */
    public static void printHello10(String[] words) {
        System.out.println("Hello");
    }
    public static void printHello11(String[] words) {
        System.out.println("Hello");
    }
    public static void printHello12(String[] words) {
        System.out.println("Hello");
    }
    public static void printHello13(String[] words) {
        System.out.println("Hello");
    }
    public static void printHello14(String[] words) {
        System.out.println("Hello");
    }
    public static void printHello15(String[] words) {
        System.out.println("Hello");
    }
    public static void printHello16(String[] words) {
        System.out.println("Hello");
    }
    /**
     * Last of the seventeen; calling all seventeen once writes seventeen Hello lines.
     */
    public static void printHello17(String[] words) {
        System.out.println("Hello");
    }
}
