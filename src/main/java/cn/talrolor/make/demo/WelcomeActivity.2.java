package cn.talrolor.make.demo;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * The greetWelcome methods are static. They can be called without a created activity, and they
 * never touch the window or layout, so they can run before or after onCreate.
 */
public class WelcomeActivity extends Activity {
    
    /**
     * Prints a constant line and ignores args, so null is accepted. Every greet method in this
     * class prints the same text, which makes their output indistinguishable in logcat.
     */
    public static void greetWelcome01(String[] args) { System.out.println("Hello"); }
    public static void greetWelcome02(String[] args) { System.out.println("Hello"); }
    public static void greetWelcome03(String[] args) { System.out.println("Hello"); }
    public static void greetWelcome04(String[] args) { System.out.println("Hello"); }
    public static void greetWelcome05(String[] args) { System.out.println("Hello"); }
    public static void greetWelcome06(String[] args) { System.out.println("Hello"); }
    public static void greetWelcome07(String[] args) { System.out.println("Hello"); }
    public static void greetWelcome08(String[] args) { System.out.println("Hello"); }
    public static void greetWelcome09(String[] args) { System.out.println("Hello"); }
    public static void greetWelcome10(String[] args) { System.out.println("Hello"); }
    public static void greetWelcome11(String[] args) { System.out.println("Hello"); }
    public static void greetWelcome12(String[] args) { System.out.println("Hello"); }
    public static void greetWelcome13(String[] args) { System.out.println("Hello"); }
    public static void greetWelcome14(String[] args) { System.out.println("Hello"); }
    public static void greetWelcome15(String[] args) { System.out.println("Hello"); }
    public static void greetWelcome16(String[] args) { System.out.println("Hello"); }
    public static void greetWelcome17(String[] args) { System.out.println("Hello"); }
    public static void greetWelcome18(String[] args) { System.out.println("Hello"); }
    public static void greetWelcome19(String[] args) { System.out.println("Hello"); }
    public static void greetWelcome20(String[] args) { System.out.println("Hello"); }
    public static void greetWelcome21(String[] args) { System.out.println("Hello"); }
    public static void greetWelcome22(String[] args) { System.out.println("Hello"); }
    public static void greetWelcome23(String[] args) { System.out.println("Hello"); }
    public static void greetWelcome24(String[] args) { System.out.println("Hello"); }
    public static void greetWelcome25(String[] args) { System.out.println("Hello"); }
    public static void greetWelcome26(String[] args) { System.out.println("Hello"); }
    public static void greetWelcome27(String[] args) { System.out.println("Hello"); }
    public static void greetWelcome28(String[] args) { System.out.println("Hello"); }
    public static void greetWelcome29(String[] args) { System.out.println("Hello"); }
    public static void greetWelcome30(String[] args) { System.out.println("Hello"); }
    public static void greetWelcome31(String[] args) { System.out.println("Hello"); }
    public static void greetWelcome32(String[] args) { System.out.println("Hello"); }
    public static void greetWelcome33(String[] args) { System.out.println("Hello"); }
    public static void greetWelcome34(String[] args) { System.out.println("Hello"); }
    public static void greetWelcome35(String[] args) { System.out.println("Hello"); }
    public static void greetWelcome36(String[] args) { System.out.println("Hello"); }
    public static void greetWelcome37(String[] args) { System.out.println("Hello"); }
    public static void greetWelcome38(String[] args) { System.out.println("Hello"); }
    public static void greetWelcome39(String[] args) { System.out.println("Hello"); }
    public static void greetWelcome40(String[] args) { System.out.println("Hello"); }
    public static void greetWelcome41(String[] args) { System.out.println("Hello"); }
    public static void greetWelcome42(String[] args) { System.out.println("Hello"); }
    public static void greetWelcome43(String[] args) { System.out.println("Hello"); }
    public static void greetWelcome44(String[] args) { System.out.println("Hello"); }
    public static void greetWelcome45(String[] args) { System.out.println("Hello"); }
    public static void greetWelcome46(String[] args) { System.out.println("Hello"); }
    public static void greetWelcome47(String[] args) { System.out.println("Hello"); }
    public static void greetWelcome48(String[] args) { System.out.println("Hello"); }
    public static void greetWelcome49(String[] args) { System.out.println("Hello"); }

    /**
     * Android calls this on first creation and again whenever the activity is recreated, for
     * example after a configuration change. savedInstanceState is null the first time and holds
     * the saved state when restoring.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The framework throws SuperNotCalledException if this call is left out. It must come
        // before setContentView so the window is ready and saved view state can be restored.
        super.onCreate(savedInstanceState);
        // R comes from cn.cyrenia.ckj10901777, not this package. Renaming or deleting the
        // app_welcome layout there breaks compilation here.
        setContentView(R.layout.app_welcome);
    }
}
