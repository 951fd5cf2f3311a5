/*
 * Defines an Android activity whose onCreate sets a layout resource as its content. It also has
 * eighteen static methods that each print one constant greeting line to standard output, without
 * touching the activity or reading their argument.
 */
package cn.talrolor.make.abons2447;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class ThirdHelloActivity extends Activity {
    /**
     * Static and stateless, so it can be called without an activity instance and in any order with
     * the other sayHello methods.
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
        System.out.println("Hello");
    }
	/**
	 * Called by the framework at creation; savedInstanceState is null on a first launch and is
	 * only handed to the superclass here.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Android throws an exception if onCreate does not call through to super, so this line
		// cannot be removed.
		super.onCreate(savedInstanceState);
		// The layout is looked up through R in cn.cyrenia.ckj10901777 and must exist in that
		// package's resources.
		setContentView(R.layout.app_third_hello);
	}
}
