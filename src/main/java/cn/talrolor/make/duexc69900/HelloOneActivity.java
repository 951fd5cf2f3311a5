/*
 * Shows the app_hello_one layout when the Android system creates this activity, and also carries
 * thirty-seven static methods that each write the line Hello to standard output. The static
 * methods share no state with each other or with the activity, so they can run in any order and
 * need no activity instance. The layout id comes from the R class of package
 * cn.cyrenia.ckj10901777, so that resource must exist in the build that makes that R.
 */
package cn.talrolor.make.duexc69900;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Extends the framework Activity directly and declares no fields, so the only state is what the
 * platform keeps for the window.
 */
public class HelloOneActivity extends Activity {
    /**
     * Prints Hello and a line separator; args is never read, so null, empty or any other array
     * gives the same single line.
     */
    public static void sayHello1(String[] args){ System.out.println("Hello"); }

    public static void sayHello2(String[] args){ System.out.println("Hello"); }

    public static void sayHello3(String[] args){ System.out.println("Hello"); }

    public static void sayHello4(String[] args){ System.out.println("Hello"); }

    public static void sayHello5(String[] args){ System.out.println("Hello"); }

    public static void sayHello6(String[] args){ System.out.println("Hello"); }

    public static void sayHello7(String[] args){ System.out.println("Hello"); }

    public static void sayHello8(String[] args){ System.out.println("Hello"); }

    public static void sayHello9(String[] args){ System.out.println("Hello"); }

    public static void sayHello10(String[] args){ System.out.println("Hello"); }

    public static void sayHello11(String[] args){ System.out.println("Hello"); }

    public static void sayHello12(String[] args){ System.out.println("Hello"); }

    public static void sayHello13(String[] args){ System.out.println("Hello"); }

    public static void sayHello14(String[] args){ System.out.println("Hello"); }

    public static void sayHello15(String[] args){ System.out.println("Hello"); }

    public static void sayHello16(String[] args){ System.out.println("Hello"); }

    public static void sayHello17(String[] args){ System.out.println("Hello"); }

    public static void sayHello18(String[] args){ System.out.println("Hello"); }

    public static void sayHello19(String[] args){ System.out.println("Hello"); }

    public static void sayHello20(String[] args){ System.out.println("Hello"); }

    public static void sayHello21(String[] args){ System.out.println("Hello"); }

    public static void sayHello22(String[] args){ System.out.println("Hello"); }

    public static void sayHello23(String[] args){ System.out.println("Hello"); }

    public static void sayHello24(String[] args){ System.out.println("Hello"); }

    public static void sayHello25(String[] args){ System.out.println("Hello"); }

    public static void sayHello26(String[] args){ System.out.println("Hello"); }

    public static void sayHello27(String[] args){ System.out.println("Hello"); }

    public static void sayHello28(String[] args){ System.out.println("Hello"); }

    public static void sayHello29(String[] args){ System.out.println("Hello"); }

    public static void sayHello30(String[] args){ System.out.println("Hello"); }

    public static void sayHello31(String[] args){ System.out.println("Hello"); }

    public static void sayHello32(String[] args){ System.out.println("Hello"); }

    public static void sayHello33(String[] args){ System.out.println("Hello"); }

    public static void sayHello34(String[] args){ System.out.println("Hello"); }

    public static void sayHello35(String[] args){ System.out.println("Hello"); }

    public static void sayHello36(String[] args){ System.out.println("Hello"); }

    /**
     * sayHello1 through sayHello37 have identical bodies, so callers get the same output whichever
     * one they pick.
     */
    public static void sayHello37(String[] args){ System.out.println("Hello"); }

    /**
     * Runs on each creation of an instance, including re-creation after a configuration change;
     * savedInstanceState is null on a first launch and non-null when prior state was saved.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Keep this call: the framework throws SuperNotCalledException when an Activity's onCreate
        // never reaches the superclass version.
        super.onCreate(savedInstanceState);
        // Inflates app_hello_one as the whole window content; any view lookup on this activity
        // only works after this line has run.
        setContentView(R.layout.app_hello_one);

    }
}
