/*
 * Displays the app_detail layout when Android creates the activity, and separately exposes
 * twenty-seven static methods that each print the same greeting. The static methods share no
 * fields with the activity or with one another, so they can run in any order, any number of times,
 * and without an activity instance; onCreate does not call any of them.
 */
package cn.talrolor.make.demo;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class DetailActivity extends Activity {
    
    /**
     * Each greetDetail method ignores args, so null, an empty array or any other array give the
     * same result: one line of Hello and the line separator written to whatever System.out
     * currently points at. Calling all twenty-seven once prints twenty-seven identical lines.
     */
    public static void greetDetail01(String[] args) { System.out.println("Hello"); }
    public static void greetDetail02(String[] args) { System.out.println("Hello"); }
    public static void greetDetail03(String[] args) { System.out.println("Hello"); }
    public static void greetDetail04(String[] args) { System.out.println("Hello"); }
    public static void greetDetail05(String[] args) { System.out.println("Hello"); }
    public static void greetDetail06(String[] args) { System.out.println("Hello"); }
    public static void greetDetail07(String[] args) { System.out.println("Hello"); }
    public static void greetDetail08(String[] args) { System.out.println("Hello"); }
    public static void greetDetail09(String[] args) { System.out.println("Hello"); }
    public static void greetDetail10(String[] args) { System.out.println("Hello"); }
    public static void greetDetail11(String[] args) { System.out.println("Hello"); }
    public static void greetDetail12(String[] args) { System.out.println("Hello"); }
    public static void greetDetail13(String[] args) { System.out.println("Hello"); }
    public static void greetDetail14(String[] args) { System.out.println("Hello"); }
    public static void greetDetail15(String[] args) { System.out.println("Hello"); }
    public static void greetDetail16(String[] args) { System.out.println("Hello"); }
    public static void greetDetail17(String[] args) { System.out.println("Hello"); }
    public static void greetDetail18(String[] args) { System.out.println("Hello"); }
    public static void greetDetail19(String[] args) { System.out.println("Hello"); }
    public static void greetDetail20(String[] args) { System.out.println("Hello"); }
    public static void greetDetail21(String[] args) { System.out.println("Hello"); }
    public static void greetDetail22(String[] args) { System.out.println("Hello"); }
    public static void greetDetail23(String[] args) { System.out.println("Hello"); }
    public static void greetDetail24(String[] args) { System.out.println("Hello"); }
    public static void greetDetail25(String[] args) { System.out.println("Hello"); }
    public static void greetDetail26(String[] args) { System.out.println("Hello"); }
    public static void greetDetail27(String[] args) { System.out.println("Hello"); }

    /**
     * Runs when the activity is created; savedInstanceState is null on a fresh start, and this
     * override only forwards it to the base class.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Activity requires this call; leaving it out makes the framework throw
        // SuperNotCalledException once onCreate returns.
        super.onCreate(savedInstanceState);
        // app_detail is resolved through the R class of cn.cyrenia.ckj10901777. Renaming that
        // layout breaks this line at compile time.
        setContentView(R.layout.app_detail);
    }
}
