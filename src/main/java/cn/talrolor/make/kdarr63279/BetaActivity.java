/*
 * Defines an Android screen whose only lifecycle work is showing one layout, plus twenty-three
 * static methods that each print the word Hello as a line to standard output. The static methods
 * touch no activity state, so they run without an instance and independently of onCreate. The
 * layout comes from the resource class of another package, so that layout name must exist there
 * for this to compile.
 */
package cn.talrolor.make.kdarr63279;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class BetaActivity extends Activity
{
    /**
     * The args array is not read, so a null or empty array changes nothing.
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

    public static void sayHello21(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello22(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello23(String[] args) {
        System.out.println("Hello");
    }



	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// The superclass call comes first because the framework requires it and throws if an
		// activity's onCreate skips it. It also restores saved state when savedInstanceState is
		// not null after a recreation.
		super.onCreate(savedInstanceState);
		// Inflates beta_activity and makes it the content of the window, and renaming or removing
		// that layout resource breaks the build.
		setContentView(R.layout.beta_activity);
	}

}
