/*
 * Defines an Android activity that shows the gamma_activity layout when created, together with
 * twenty static methods that each print Hello as one line to standard output. The static methods
 * are independent of the activity's lifecycle and need no instance.
 */
package cn.talrolor.make.kdarr63279;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class GammaActivity extends Activity
{
    /**
     * args is ignored, so any array, including null or empty, yields the same single line.
     */
    public static void sayHello01(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello02(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello03(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello04(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello05(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello06(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello07(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello08(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello09(String[] args) {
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
        System.out.println("Hello");
    }

    public static void sayHello19(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello20(String[] args) {
        System.out.println("Hello");
    }



	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// This must run before anything else in onCreate, because the framework checks that the
		// superclass method was called. It also passes savedInstanceState on so view state can be
		// restored.
		super.onCreate(savedInstanceState);
		// Sets the window content from the gamma_activity layout in the resource class of the
		// imported package, and that resource must exist there for the build to succeed.
		setContentView(R.layout.gamma_activity);
	}

}
