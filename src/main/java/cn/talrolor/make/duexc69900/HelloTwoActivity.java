/*
 * Shows the app_hello_two layout when the system creates this activity, alongside thirty-nine
 * static methods that each print Hello on its own line to standard output. None of the static
 * methods touches a field or the activity, so they work with or without a live instance and in any
 * call order. Output goes through System.out, so a System.setOut redirect changes where every one
 * of them writes at once. The layout id comes from the R class imported from
 * cn.cyrenia.ckj10901777.
 */
package cn.talrolor.make.duexc69900;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * A framework Activity with no fields of its own; its only lifecycle override is onCreate.
 */
public class HelloTwoActivity extends Activity {
    /**
     * Ignores args entirely, so passing null does not throw; each call emits exactly one line.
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

    public static void sayHello37(String[] args){ System.out.println("Hello"); }

    public static void sayHello38(String[] args){ System.out.println("Hello"); }

    /**
     * Last of thirty-nine printers whose bodies match sayHello1 exactly, so they can be swapped
     * freely.
     */
    public static void sayHello39(String[] args){ System.out.println("Hello"); }

    /**
     * Gets null on first creation and the saved state Bundle when the system re-creates the
     * activity, for example after rotation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Required first step; without it the framework raises SuperNotCalledException and the
        // activity never starts.
        super.onCreate(savedInstanceState);
        // Sets app_hello_two as the window content; code that looks up views in this activity must
        // run after this call.
        setContentView(R.layout.app_hello_two);
        
    }
}
