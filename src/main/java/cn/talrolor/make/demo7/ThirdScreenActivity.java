/*
 * Shows a screen by inflating the app_third_screen layout when Android creates the activity. The
 * static methods beside it each write Hello and a line separator to standard output. They share no
 * fields with the activity or each other, so they can run without an instance, in any order, with
 * one line per call. Only onCreate follows a set order, driven by the platform lifecycle.
 */
package cn.talrolor.make.demo7;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class ThirdScreenActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The call to the superclass has to happen inside onCreate, since the platform throws
        // otherwise; savedInstanceState is null when the activity starts fresh and carries the
        // earlier state after re-creation.
        super.onCreate(savedInstanceState);
        // Attaches the app_third_screen layout as this window's content; code that needs views
        // from it has to run after this line.
        setContentView(R.layout.app_third_screen);
    }
    /**
     * Writes Hello to System.out, the stream that Android sends to the system log; the output is
     * the same for a null, empty or filled array.
     */
    public static void printHello01(String[] args){
      System.out.println("Hello");
    }
    public static void printHello02(String[] args){
      System.out.println("Hello");
    }
    public static void printHello03(String[] args){
      System.out.println("Hello");
    }
    public static void printHello04(String[] args){
      System.out.println("Hello");
    }
    public static void printHello05(String[] args){
      System.out.println("Hello");
    }
    public static void printHello06(String[] args){
      System.out.println("Hello");
    }
    public static void printHello07(String[] args){
      System.out.println("Hello");
    }
    public static void printHello08(String[] args){
      System.out.println("Hello");
    }
    public static void printHello09(String[] args){
      System.out.println("Hello");
    }
    public static void printHello10(String[] args){
      System.out.println("Hello");
    }
    public static void printHello11(String[] args){
      System.out.println("Hello");
    }
    public static void printHello12(String[] args){
      System.out.println("Hello");
    }
    public static void printHello13(String[] args){
      System.out.println("Hello");
    }
    /**
     * Same output as printHello01; calling the numbered methods in a different order changes
     * nothing but the order of identical lines.
     */
    public static void printHello14(String[] args){
      System.out.println("Hello");
    }
    public static void printHello15(String[] args){
      System.out.println("Hello");
    }
    public static void printHello16(String[] args){
      System.out.println("Hello");
    }
    public static void printHello17(String[] args){
      System.out.println("Hello");
    }
    public static void printHello18(String[] args){
      System.out.println("Hello");
    }
    public static void printHello19(String[] args){
      System.out.println("Hello");
    }
    public static void printHello20(String[] args){
      System.out.println("Hello");
    }
    public static void printHello21(String[] args){
      System.out.println("Hello");
    }
    public static void printHello22(String[] args){
      System.out.println("Hello");
    }
    public static void printHello23(String[] args){
      System.out.println("Hello");
    }
    public static void printHello24(String[] args){
      System.out.println("Hello");
    }
    public static void printHello25(String[] args){
      System.out.println("Hello");
    }
    public static void printHello26(String[] args){
      System.out.println("Hello");
    }
    public static void printHello27(String[] args){
      System.out.println("Hello");
    }
    /**
     * Static and independent of the activity, so calling it neither needs nor changes the layout
     * set up in onCreate.
     */
    public static void printHello28(String[] args){
      System.out.println("Hello");
    }
    public static void printHello29(String[] args){
      System.out.println("Hello");
    }
    public static void printHello30(String[] args){
      System.out.println("Hello");
    }
    public static void printHello31(String[] args){
      System.out.println("Hello");
    }
    public static void printHello32(String[] args){
      System.out.println("Hello");
    }
    public static void printHello33(String[] args){
      System.out.println("Hello");
    }
    public static void printHello34(String[] args){
      System.out.println("Hello");
    }
    public static void printHello35(String[] args){
      System.out.println("Hello");
    }
    public static void printHello36(String[] args){
      System.out.println("Hello");
    }
    public static void printHello37(String[] args){
      System.out.println("Hello");
    }
    public static void printHello38(String[] args){
      System.out.println("Hello");
    }
    public static void printHello39(String[] args){
      System.out.println("Hello");
    }
    public static void printHello40(String[] args){
      System.out.println("Hello");
    }
    public static void printHello41(String[] args){
      System.out.println("Hello");
    }
    public static void printHello42(String[] args){
      System.out.println("Hello");
    }
    public static void printHello43(String[] args){
      System.out.println("Hello");
    }
    public static void printHello44(String[] args){
      System.out.println("Hello");
    }
    /**
     * The last method of the class, printing the same single Hello line as every other one.
     */
    public static void printHello45(String[] args){
      System.out.println("Hello");
    }
}
