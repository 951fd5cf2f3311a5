/*
 * Shows one layout resource from the imported R class as the whole screen of an Android Activity,
 * with all of that work done in onCreate. Alongside it sit thirty-three static printHello methods
 * that each print the line Hello to standard output. They share no state with the activity or with
 * each other, and they run without any activity instance existing.
 */
package cn.talrolor.make.demo9;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Extends the framework Activity directly, so the platform creates instances and drives onCreate.
 * The static methods below do not take part in that lifecycle.
 */
public class GreetingActivity extends Activity {
	/**
	 * Prints Hello plus a line separator. The output does not depend on args, so null or an empty
	 * array gives the same line.
	 */
	public static void printHello01(String[] args) {
        System.out.println("Hello");
    }

		public static void printHello02(String[] args) {
        System.out.println("Hello");
    }

		public static void printHello03(String[] args) {
        System.out.println("Hello");
    }

		public static void printHello04(String[] args) {
        System.out.println("Hello");
    }

		public static void printHello05(String[] args) {
        System.out.println("Hello");
    }

		public static void printHello06(String[] args) {
        System.out.println("Hello");
    }

		public static void printHello07(String[] args) {
        System.out.println("Hello");
    }

		public static void printHello08(String[] args) {
        System.out.println("Hello");
    }

		public static void printHello09(String[] args) {
        System.out.println("Hello");
    }

		public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

		public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

		public static void printHello12(String[] args) {
        System.out.println("Hello");
    }

		public static void printHello13(String[] args) {
        System.out.println("Hello");
    }

		public static void printHello14(String[] args) {
        System.out.println("Hello");
    }

		public static void printHello15(String[] args) {
        System.out.println("Hello");
    }

		public static void printHello16(String[] args) {
        System.out.println("Hello");
    }

		public static void printHello17(String[] args) {
        System.out.println("Hello");
    }

		public static void printHello18(String[] args) {
        System.out.println("Hello");
    }

		public static void printHello19(String[] args) {
        System.out.println("Hello");
    }

		public static void printHello20(String[] args) {
        System.out.println("Hello");
    }

		public static void printHello21(String[] args) {
        System.out.println("Hello");
    }

		public static void printHello22(String[] args) {
        System.out.println("Hello");
    }

		public static void printHello23(String[] args) {
        System.out.println("Hello");
    }

		public static void printHello24(String[] args) {
        System.out.println("Hello");
    }

		public static void printHello25(String[] args) {
        System.out.println("Hello");
    }

		public static void printHello26(String[] args) {
        System.out.println("Hello");
    }

		public static void printHello27(String[] args) {
        System.out.println("Hello");
    }

		public static void printHello28(String[] args) {
        System.out.println("Hello");
    }

		public static void printHello29(String[] args) {
        System.out.println("Hello");
    }

		public static void printHello30(String[] args) {
        System.out.println("Hello");
    }

		public static void printHello31(String[] args) {
        System.out.println("Hello");
    }

		public static void printHello32(String[] args) {
        System.out.println("Hello");
    }

		public static void printHello33(String[] args) {
        System.out.println("Hello");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come first: Activity requires the superclass onCreate to run and throws
        // SuperNotCalledException if it is skipped.
        super.onCreate(savedInstanceState);
        // Inflates the layout and makes it the content view. It has to follow super.onCreate, and
        // views from this layout can only be looked up after this call has run.
        setContentView(R.layout.app_mmbyb98742);
    }
}
