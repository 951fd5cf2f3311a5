/*
 * Hosts a screen whose content view is the app_first_layout resource, and also carries
 * thirty-eight static helpers that each write the same line to standard output. The helpers share
 * no state with the activity or with each other, so they can be called in any order and without an
 * instance. Only onCreate touches the Android lifecycle; the helpers need no Context.
 */
package cn.talrolor.make.demo7;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class FirstLayoutActivity extends Activity {
    /**
     * Runs when the system creates the activity. super.onCreate must come first, because Activity
     * requires the superclass call and throws if it is skipped. setContentView follows so the
     * layout replaces the default empty window content.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // R comes from cn.cyrenia.ckj10901777, not this package, so renaming or moving
        // app_first_layout breaks the build here.
        setContentView(R.layout.app_first_layout);
    }
    
    /**
     * Writes Hello followed by the platform line separator to System.out. The words array is not
     * read, so null, an empty array or any contents give the same output.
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
    /**
     * Like the other printHello variants here, the output depends on nothing passed in:
     * printHello15(new String[]{"a"}) and printHello15(null) both print one Hello line.
     */
    public static void printHello15(String[] words) {
        System.out.println("Hello");
    }
    public static void printHello16(String[] words) {
        System.out.println("Hello");
    }
    public static void printHello17(String[] words) {
        System.out.println("Hello");
    }
    public static void printHello18(String[] words) {
        System.out.println("Hello");
    }
    public static void printHello19(String[] words) {
        System.out.println("Hello");
    }
    public static void printHello20(String[] words) {
        System.out.println("Hello");
    }
    public static void printHello21(String[] words) {
        System.out.println("Hello");
    }
    public static void printHello22(String[] words) {
        System.out.println("Hello");
    }
    public static void printHello23(String[] words) {
        System.out.println("Hello");
    }
    public static void printHello24(String[] words) {
        System.out.println("Hello");
    }
    public static void printHello25(String[] words) {
        System.out.println("Hello");
    }
    public static void printHello26(String[] words) {
        System.out.println("Hello");
    }
    public static void printHello27(String[] words) {
        System.out.println("Hello");
    }
    public static void printHello28(String[] words) {
        // Output order across these helpers follows call order only, since none of them keeps a
        // counter or buffer of its own.
        System.out.println("Hello");
    }
    public static void printHello29(String[] words) {
        System.out.println("Hello");
    }
    public static void printHello30(String[] words) {
        System.out.println("Hello");
    }
    public static void printHello31(String[] words) {
        System.out.println("Hello");
    }
    public static void printHello32(String[] words) {
        System.out.println("Hello");
    }
    public static void printHello33(String[] words) {
        System.out.println("Hello");
    }
    public static void printHello34(String[] words) {
        System.out.println("Hello");
    }
    public static void printHello35(String[] words) {
        System.out.println("Hello");
    }
    public static void printHello36(String[] words) {
        System.out.println("Hello");
    }
    public static void printHello37(String[] words) {
        System.out.println("Hello");
    }
    /**
     * Last of the thirty-eight identical helpers; calling all of them in sequence writes exactly
     * thirty-eight Hello lines.
     */
    public static void printHello38(String[] words) {
        System.out.println("Hello");
    }
}
