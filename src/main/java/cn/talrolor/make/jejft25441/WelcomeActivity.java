/*
 * Defines an Android activity that shows the activity_welcome layout when created, together with
 * 27 static methods that each print Hello to standard output. The static methods work without an
 * activity instance and never touch the activity's views or lifecycle, so they can be called at
 * any time.
 */
package cn.talrolor.make.jejft25441;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Subclasses the framework Activity, so the system creates the activity and invokes onCreate;
 * callers do not construct it themselves.
 */
public class WelcomeActivity extends Activity {

    /**
     * The argument array is never read, so null, empty and filled arrays print the same Hello
     * line.
     */
    public static void showWelcome01(String[] args) { System.out.println("Hello"); }
    public static void showWelcome02(String[] args) { System.out.println("Hello"); }
    public static void showWelcome03(String[] args) { System.out.println("Hello"); }
    public static void showWelcome04(String[] args) { System.out.println("Hello"); }
    public static void showWelcome05(String[] args) { System.out.println("Hello"); }
    public static void showWelcome06(String[] args) { System.out.println("Hello"); }
    public static void showWelcome07(String[] args) { System.out.println("Hello"); }
    public static void showWelcome08(String[] args) { System.out.println("Hello"); }
    public static void showWelcome09(String[] args) { System.out.println("Hello"); }
    public static void showWelcome10(String[] args) { System.out.println("Hello"); }
    public static void showWelcome11(String[] args) { System.out.println("Hello"); }
    public static void showWelcome12(String[] args) { System.out.println("Hello"); }
    public static void showWelcome13(String[] args) { System.out.println("Hello"); }
    public static void showWelcome14(String[] args) { System.out.println("Hello"); }
    /**
     * Output goes to whatever stream System.out refers to at the time of the call, which
     * System.setOut can change.
     */
    public static void showWelcome15(String[] args) { System.out.println("Hello"); }
    public static void showWelcome16(String[] args) { System.out.println("Hello"); }
    public static void showWelcome17(String[] args) { System.out.println("Hello"); }
    public static void showWelcome18(String[] args) { System.out.println("Hello"); }
    public static void showWelcome19(String[] args) { System.out.println("Hello"); }
    public static void showWelcome20(String[] args) { System.out.println("Hello"); }
    public static void showWelcome21(String[] args) { System.out.println("Hello"); }
    public static void showWelcome22(String[] args) { System.out.println("Hello"); }
    public static void showWelcome23(String[] args) { System.out.println("Hello"); }
    public static void showWelcome24(String[] args) { System.out.println("Hello"); }
    public static void showWelcome25(String[] args) { System.out.println("Hello"); }
    public static void showWelcome26(String[] args) { System.out.println("Hello"); }
    public static void showWelcome27(String[] args) { System.out.println("Hello"); }

    /**
     * super.onCreate must run first, since the framework throws SuperNotCalledException when an
     * override skips it. setContentView then inflates the layout through the R class imported from
     * package cn.cyrenia.ckj10901777.
     */
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_welcome);
	}
}
