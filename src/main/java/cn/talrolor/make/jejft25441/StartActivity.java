/*
 * An Android activity shows the screen defined by the app_start layout resource when it is
 * created. Thirty static methods beside it each print the fixed text Hello to standard output.
 * Those methods do not use the activity instance, its context or its view, and onCreate never
 * calls them, so they can run whether or not an activity exists.
 */
package cn.talrolor.make.jejft25441;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * As an Activity subclass it is driven by the platform lifecycle, which calls onCreate on the main
 * thread before the activity is shown.
 */
public class StartActivity extends Activity {
    /**
     * Static and independent of any instance, so callers need no activity reference; the args
     * array is not read.
     */
    public static void showStart01(String[] args){
        // "Hello" is the same interned literal in all thirty methods, but each method declares it
        // separately, so changing the greeting means editing every copy.
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void showStart02(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void showStart03(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void showStart04(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void showStart05(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void showStart06(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void showStart07(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void showStart08(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void showStart09(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void showStart10(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void showStart11(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void showStart12(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void showStart13(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void showStart14(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void showStart15(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void showStart16(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void showStart17(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void showStart18(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void showStart19(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void showStart20(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void showStart21(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void showStart22(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void showStart23(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void showStart24(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void showStart25(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void showStart26(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void showStart27(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void showStart28(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void showStart29(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    public static void showStart30(String[] args){
        String msg = "Hello";
        System.out.println(msg);
    }

    
    /**
     * Runs once per activity instance, including the new instance created when a configuration
     * change recreates the activity. savedInstanceState is null on first creation and holds the
     * saved state otherwise; here it is only passed through to the superclass.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call is required by the platform, which throws an exception if an
        // onCreate override does not make it.
        super.onCreate(savedInstanceState);
        // Inflates the app_start layout and makes it this activity's content view. R is the
        // generated resource class imported from another package, so the layout must exist in that
        // resource namespace or this reference will not compile.
        setContentView(R.layout.app_start);

    }
}
