/*
 * An Android screen that inflates a single layout resource in onCreate and holds twenty-three
 * static methods, each printing Hello to standard output. The static methods ignore their
 * argument. They share no state with the activity or with each other, since the class declares no
 * fields.
 */
package cn.talrolor.make.demo12;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class LayoutActivityTwo extends Activity{
    
    /**
     * This can be called without an instance, and args may be null or empty because it is never
     * read; the output is always the one line Hello.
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

    /**
     * Every method here has the same parameter list, so the numeric suffix alone keeps the
     * signatures distinct; the body is identical to its neighbours.
     */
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

    /**
     * This is the final method of the run 01 to 23; renaming any of them to a number already in
     * use would produce two identical signatures, which fails to compile.
     */
    public static void printHello23(String[] args) {
        System.out.println("Hello");
    }
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// This runs first so the base Activity restores its own state; omitting it makes Activity
		// throw SuperNotCalledException.
		super.onCreate(savedInstanceState);
		// This inflates the layout named in R for package cn.cyrenia.ckj10901777. This class reads
		// nothing from savedInstanceState beyond passing it to super.
		setContentView(R.layout.app_ohjco45249);
	}
}
