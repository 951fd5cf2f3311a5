/*
 * Hosts a screen whose content is the app_third_layout resource, along with sixteen static helpers
 * that each write Hello plus a line separator to System.out, independent of the activity.
 */
package cn.talrolor.make.demo7;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class ThirdLayoutActivity extends Activity {
    /**
     * Called by the system on creation. The superclass call comes first, since Activity throws if
     * it is skipped, and then the layout is set so it replaces the empty window.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // app_third_layout is looked up in the R class of cn.cyrenia.ckj10901777.
        setContentView(R.layout.app_third_layout);
    }
    
    /**
     * words never affects the output; null, empty or filled arrays all give one Hello line.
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
    /**
     * Like every helper here, it is static, so it runs without any activity having been created.
     */
    public static void printHello09(String[] words) {
        System.out.println("Hello");
    }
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
    /**
     * Last of the sixteen; its output equals that of printHello01.
     */
    public static void printHello16(String[] words) {
        System.out.println("Hello");
    }
}
