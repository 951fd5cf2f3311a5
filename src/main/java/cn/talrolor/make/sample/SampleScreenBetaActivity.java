/*
 * Defines an Android Activity that, on creation, passes its saved state to the framework and then
 * sets one layout resource as its content. Alongside it sit static methods that each print Hello
 * as one line to standard output; they share nothing with the Activity's lifecycle and work
 * without an instance.
 */
package cn.talrolor.make.sample;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class SampleScreenBetaActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Omitting this call makes the framework throw SuperNotCalledException; it also restores
        // saved view state when savedInstanceState is non-null.
        super.onCreate(savedInstanceState);
        // The layout id is a generated int constant from the imported R class; replacing the
        // layout file keeps this line working as long as the resource name stays the same.
        setContentView(R.layout.app_uiqmx37252);
    }

    /**
     * Calling it writes Hello plus the line separator; on Android that text lands in logcat under
     * the System.out tag rather than on screen.
     */
    public static void sayHelloStep01(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep02(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep03(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep04(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep05(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep06(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep07(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep08(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep09(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep10(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep11(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep12(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep13(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep14(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep15(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep16(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep17(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep18(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep19(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep20(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep21(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep22(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep23(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep24(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep25(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep26(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep27(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloStep28(String[] args) {
        // Returns void and reads no Activity field, so calling it from a background thread does
        // not involve the main thread.
        System.out.println("Hello");
    }

}
