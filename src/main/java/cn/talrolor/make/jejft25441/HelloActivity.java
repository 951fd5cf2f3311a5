/*
 * Declares an Android activity that shows the activity_hello layout when created, alongside 25
 * static methods that each print Hello to standard output. The static methods can run without any
 * activity instance and have no link to its screen or lifecycle, so they may be called whether or
 * not the activity exists.
 */
package cn.talrolor.make.jejft25441;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class HelloActivity extends Activity {

    /**
     * The argument array is not read, so null, empty or filled arrays all print the same Hello
     * line.
     */
    public static void showHello01(String[] args) { System.out.println("Hello"); }
    public static void showHello02(String[] args) { System.out.println("Hello"); }
    public static void showHello03(String[] args) { System.out.println("Hello"); }
    public static void showHello04(String[] args) { System.out.println("Hello"); }
    public static void showHello05(String[] args) { System.out.println("Hello"); }
    public static void showHello06(String[] args) { System.out.println("Hello"); }
    public static void showHello07(String[] args) { System.out.println("Hello"); }
    public static void showHello08(String[] args) { System.out.println("Hello"); }
    public static void showHello09(String[] args) { System.out.println("Hello"); }
    public static void showHello10(String[] args) { System.out.println("Hello"); }
    public static void showHello11(String[] args) { System.out.println("Hello"); }
    public static void showHello12(String[] args) { System.out.println("Hello"); }
    public static void showHello13(String[] args) { System.out.println("Hello"); }
    public static void showHello14(String[] args) { System.out.println("Hello"); }
    public static void showHello15(String[] args) { System.out.println("Hello"); }
    public static void showHello16(String[] args) { System.out.println("Hello"); }
    public static void showHello17(String[] args) { System.out.println("Hello"); }

    /**
     * super.onCreate runs before setContentView because the framework requires the superclass call
     * and throws SuperNotCalledException when it is missing. The layout id resolves through R from
     * package cn.cyrenia.ckj10901777.
     */
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hello);
	}

    /**
     * The local msg only names the literal, so the output matches the single-line methods exactly.
     */
    public static void showHello18(String[] args) {
        String msg = "Hello";
        System.out.println(msg);
    }
    public static void showHello19(String[] args) {
        String msg = "Hello";
        System.out.println(msg);
    }
    public static void showHello20(String[] args) {
        String msg = "Hello";
        System.out.println(msg);
    }
    public static void showHello21(String[] args) {
        String msg = "Hello";
        System.out.println(msg);
    }
    public static void showHello22(String[] args) {
        String msg = "Hello";
        System.out.println(msg);
    }
    public static void showHello23(String[] args) {
        String msg = "Hello";
        System.out.println(msg);
    }
    public static void showHello24(String[] args) {
        String msg = "Hello";
        System.out.println(msg);
    }
    public static void showHello25(String[] args) {
        String msg = "Hello";
        // Writing through System.out means the line follows any stream set with System.setOut at
        // the time of the call.
        System.out.println(msg);
    }
}
