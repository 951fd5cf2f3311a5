/*
 * Displays the app_profile layout when Android creates the activity and also defines twenty-one
 * static greeting methods that are independent of the activity lifecycle and of one another, so
 * they may be called before, after or without any instance.
 */
package cn.talrolor.make.demo;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class ProfileActivity extends Activity {
    
    /**
     * Every greetProfile method ignores args, including null, and prints Hello followed by the
     * line separator to System.out without returning anything.
     */
    public static void greetProfile01(String[] args) { System.out.println("Hello"); }
    public static void greetProfile02(String[] args) { System.out.println("Hello"); }
    public static void greetProfile03(String[] args) { System.out.println("Hello"); }
    public static void greetProfile04(String[] args) { System.out.println("Hello"); }
    public static void greetProfile05(String[] args) { System.out.println("Hello"); }
    public static void greetProfile06(String[] args) { System.out.println("Hello"); }
    public static void greetProfile07(String[] args) { System.out.println("Hello"); }
    public static void greetProfile08(String[] args) { System.out.println("Hello"); }
    public static void greetProfile09(String[] args) { System.out.println("Hello"); }
    public static void greetProfile10(String[] args) { System.out.println("Hello"); }
    public static void greetProfile11(String[] args) { System.out.println("Hello"); }
    public static void greetProfile12(String[] args) { System.out.println("Hello"); }
    public static void greetProfile13(String[] args) { System.out.println("Hello"); }
    public static void greetProfile14(String[] args) { System.out.println("Hello"); }
    public static void greetProfile15(String[] args) { System.out.println("Hello"); }
    public static void greetProfile16(String[] args) { System.out.println("Hello"); }
    public static void greetProfile17(String[] args) { System.out.println("Hello"); }
    public static void greetProfile18(String[] args) { System.out.println("Hello"); }
    public static void greetProfile19(String[] args) { System.out.println("Hello"); }
    public static void greetProfile20(String[] args) { System.out.println("Hello"); }
    public static void greetProfile21(String[] args) { System.out.println("Hello"); }

    /**
     * Called by the framework on creation; savedInstanceState is null on a first launch and is
     * only passed through to the base class here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Omitting this call makes the framework throw SuperNotCalledException, because Activity
        // verifies that its own onCreate ran.
        super.onCreate(savedInstanceState);
        // The layout id comes from the R class imported from cn.cyrenia.ckj10901777, so
        // app_profile must exist there for this to compile.
        setContentView(R.layout.app_profile);
    }
}
