/*
 * Displays the app_login layout when Android creates the activity and also carries twenty static
 * greeting methods that touch no activity state, so they run identically with or without an
 * instance and in any order.
 */
package cn.talrolor.make.demo;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class LoginActivity extends Activity {
    
    /**
     * Every greetLogin method ignores args, accepting null as readily as a populated array, and
     * writes Hello plus a line separator to System.out; nothing is returned, so callers observe
     * only the printed line.
     */
    public static void greetLogin01(String[] args) { System.out.println("Hello"); }
    public static void greetLogin02(String[] args) { System.out.println("Hello"); }
    public static void greetLogin03(String[] args) { System.out.println("Hello"); }
    public static void greetLogin04(String[] args) { System.out.println("Hello"); }
    public static void greetLogin05(String[] args) { System.out.println("Hello"); }
    public static void greetLogin06(String[] args) { System.out.println("Hello"); }
    public static void greetLogin07(String[] args) { System.out.println("Hello"); }
    public static void greetLogin08(String[] args) { System.out.println("Hello"); }
    public static void greetLogin09(String[] args) { System.out.println("Hello"); }
    public static void greetLogin10(String[] args) { System.out.println("Hello"); }
    public static void greetLogin11(String[] args) { System.out.println("Hello"); }
    public static void greetLogin12(String[] args) { System.out.println("Hello"); }
    public static void greetLogin13(String[] args) { System.out.println("Hello"); }
    public static void greetLogin14(String[] args) { System.out.println("Hello"); }
    public static void greetLogin15(String[] args) { System.out.println("Hello"); }
    public static void greetLogin16(String[] args) { System.out.println("Hello"); }
    public static void greetLogin17(String[] args) { System.out.println("Hello"); }
    public static void greetLogin18(String[] args) { System.out.println("Hello"); }
    public static void greetLogin19(String[] args) { System.out.println("Hello"); }
    public static void greetLogin20(String[] args) { System.out.println("Hello"); }

    /**
     * Receives null on a first launch; the bundle is handed straight to the base class and not
     * inspected here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base Activity checks that this was called and throws SuperNotCalledException
        // otherwise.
        super.onCreate(savedInstanceState);
        // The layout id comes from the R class imported from cn.cyrenia.ckj10901777. Removing
        // app_login there stops this from compiling.
        setContentView(R.layout.app_login);
    }
}
