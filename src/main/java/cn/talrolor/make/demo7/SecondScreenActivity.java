/*
 * Shows a screen by inflating the app_second_screen layout when the platform creates the activity.
 * It also holds static methods that each print Hello on its own line to standard output. Those
 * methods use no instance and no shared fields, so they work before, after or without the
 * activity's lifecycle. They can be called in any order. Only onCreate is tied to a sequence, and
 * the platform supplies it.
 */
package cn.talrolor.make.demo7;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class SecondScreenActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Activity requires the superclass onCreate to run inside the override, or the platform
        // throws; it must precede setContentView so the base activity is set up before the window
        // gets its content, and it receives the saved state, which is null on a first launch.
        super.onCreate(savedInstanceState);
        // Builds the views of app_second_screen and attaches them as the window content; views
        // from this layout can only be looked up after this line.
        setContentView(R.layout.app_second_screen);
    }
    /**
     * Prints Hello and a line separator to System.out, which Android routes to the system log; the
     * argument does not affect the output, so null or an empty array gives the same line.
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
    /**
     * Output is identical to printHello01; the numbered methods do not depend on one another.
     */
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
    /**
     * Being static, it can run without this screen ever being shown and leaves the layout
     * untouched.
     */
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
    /**
     * The last Hello printer in this class, writing one line per call like the others.
     */
    public static void printHello43(String[] args){
      System.out.println("Hello");
    }
}
