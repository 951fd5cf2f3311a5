/*
 * An Android screen that shows the app_hello layout when the framework creates it. Beside it sit
 * static helpers that each print a fixed greeting line to standard output. The helpers need no
 * instance and touch no view, window or lifecycle state, so they can run whether or not the
 * activity exists. The only state-bearing path is onCreate, which the framework drives.
 */
package cn.talrolor.make.demo12;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class HelloActivity extends Activity {

    /**
     * Can be called as HelloActivity.sayHello1(...) without creating the activity; the array may
     * be null or empty because the printed line never depends on it.
     */
    public static void sayHello1(String[] args) {
            System.out.println("Hello");
    }
    public static void sayHello2(String[] args) {
            System.out.println("Hello");
    }
    public static void sayHello3(String[] args) {
            System.out.println("Hello");
    }
    public static void sayHello4(String[] args) {
            System.out.println("Hello");
    }
    public static void sayHello5(String[] args) {
            System.out.println("Hello");
    }
    public static void sayHello6(String[] args) {
            System.out.println("Hello");
    }
    public static void sayHello7(String[] args) {
            System.out.println("Hello");
    }
    public static void sayHello8(String[] args) {
            // Output goes through PrintStream, which does not throw IOException; a failed write
            // only sets an error flag that System.out.checkError() reports, so the caller sees no
            // failure.
            System.out.println("Hello");
    }
    public static void sayHello9(String[] args) {
            System.out.println("Hello");
    }
    public static void sayHello10(String[] args) {
            System.out.println("Hello");
    }
    public static void sayHello11(String[] args) {
            System.out.println("Hello");
    }
    public static void sayHello12(String[] args) {
            System.out.println("Hello");
    }
    public static void sayHello13(String[] args) {
            System.out.println("Hello");
    }
    public static void sayHello14(String[] args) {
            System.out.println("Hello");
    }
    public static void sayHello15(String[] args) {
            System.out.println("Hello");
    }
    public static void sayHello16(String[] args) {
            System.out.println("Hello");
    }
    public static void sayHello17(String[] args) {
            System.out.println("Hello");
    }
    public static void sayHello18(String[] args) {
            // If System.setOut replaced the stream earlier, this line goes to the new stream,
            // which is how a test can capture it.
            System.out.println("Hello");
    }
    public static void sayHello19(String[] args) {
            System.out.println("Hello");
    }
    public static void sayHello20(String[] args) {
            System.out.println("Hello");
    }
    public static void sayHello21(String[] args) {
            System.out.println("Hello");
    }
    public static void sayHello22(String[] args) {
            System.out.println("Hello");
    }
    public static void sayHello23(String[] args) {
            System.out.println("Hello");
    }
    public static void sayHello24(String[] args) {
            System.out.println("Hello");
    }
    public static void sayHello25(String[] args) {
            System.out.println("Hello");
    }
    public static void sayHello26(String[] args) {
            System.out.println("Hello");
    }
    public static void sayHello27(String[] args) {
            System.out.println("Hello");
    }
    public static void sayHello28(String[] args) {
            System.out.println("Hello");
    }
    public static void sayHello29(String[] args) {
            System.out.println("Hello");
    }
    public static void sayHello30(String[] args) {
            System.out.println("Hello");
    }
    public static void sayHello31(String[] args) {
            System.out.println("Hello");
    }
    public static void sayHello32(String[] args) {
            System.out.println("Hello");
    }
    public static void sayHello33(String[] args) {
            System.out.println("Hello");
    }
    public static void sayHello34(String[] args) {
            System.out.println("Hello");
    }
    public static void sayHello35(String[] args) {
            // All greeting helpers in this class print identical text, so the console cannot show
            // which one ran.
            System.out.println("Hello");
    }
    
    
	/**
	 * Called by the framework when the activity is created. savedInstanceState is null on a first
	 * launch and holds earlier state when the activity is rebuilt, for example after a rotation.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The base class must run its own onCreate, or the framework throws
		// SuperNotCalledException. Passing the bundle through lets it restore saved view state.
		super.onCreate(savedInstanceState);
		// Inflates app_hello and makes it the window content; views inside it can be looked up
		// with findViewById only after this line.
		setContentView(R.layout.app_hello);
	}
}
