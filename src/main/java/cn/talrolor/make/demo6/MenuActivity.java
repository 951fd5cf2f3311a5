/*
 * Shows a screen whose view tree is inflated from one layout resource when the activity is
 * created. It also carries twenty-two static methods that each print the same greeting line to
 * standard output. The static methods use no activity instance, so they run whether or not the
 * activity exists and have no tie to its lifecycle. onCreate is the only instance code.
 */
package cn.talrolor.make.demo6;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class MenuActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate must run, or Android throws SuperNotCalledException once this
        // method returns. Calling it before setContentView lets the base class finish its own
        // setup first.
        super.onCreate(savedInstanceState);
        // The layout ID comes from the generated R class of the cn.cyrenia.ckj10901777 package, so
        // the build fails if that package has no layout with this name.
        setContentView(R.layout.app_fygpc43947);
    }

    /**
     * Static and independent of the activity, each greet method writes one line with println and
     * can be called without creating a MenuActivity.
     */
    public static void greetMenu01(String[] args) {
        System.out.println("Hello");
    }

    public static void greetMenu02(String[] args) {
        System.out.println("Hello");
    }

    public static void greetMenu03(String[] args) {
        System.out.println("Hello");
    }

    public static void greetMenu04(String[] args) {
        System.out.println("Hello");
    }

    public static void greetMenu05(String[] args) {
        System.out.println("Hello");
    }

    public static void greetMenu06(String[] args) {
        System.out.println("Hello");
    }

    public static void greetMenu07(String[] args) {
        System.out.println("Hello");
    }

    public static void greetMenu08(String[] args) {
        System.out.println("Hello");
    }

    public static void greetMenu09(String[] args) {
        System.out.println("Hello");
    }

    public static void greetMenu10(String[] args) {
        System.out.println("Hello");
    }

    public static void greetMenu11(String[] args) {
        System.out.println("Hello");
    }

    public static void greetMenu12(String[] args) {
        System.out.println("Hello");
    }

    public static void greetMenu13(String[] args) {
        System.out.println("Hello");
    }

    public static void greetMenu14(String[] args) {
        System.out.println("Hello");
    }

    public static void greetMenu15(String[] args) {
        System.out.println("Hello");
    }

    public static void greetMenu16(String[] args) {
        System.out.println("Hello");
    }

    public static void greetMenu17(String[] args) {
        System.out.println("Hello");
    }

    public static void greetMenu18(String[] args) {
        System.out.println("Hello");
    }

    public static void greetMenu19(String[] args) {
        System.out.println("Hello");
    }

    public static void greetMenu20(String[] args) {
        System.out.println("Hello");
    }

    public static void greetMenu21(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Last of the twenty-two greetMenu methods. They all print the same word, so their output
     * cannot be told apart.
     */
    public static void greetMenu22(String[] args) {
        System.out.println("Hello");
    }
}
