/*
 * Defines an Android screen that, on creation, lets the base Activity restore saved state and then
 * sets activity_hello_two as its content. The class also holds forty-three public static methods,
 * each of which prints the same fixed line to standard output while ignoring its String array.
 * These methods read and write no shared fields, so their order and count of calls do not matter.
 * Screen setup happens only through the framework calling onCreate.
 */
package cn.talrolor.make.demo6;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class HelloTwoActivity extends Activity {

	/**
	 * The parameter only mirrors the shape of a main method; it is never read, so passing null
	 * cannot cause a failure here.
	 */
	public static void sayHelloTwo01(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloTwo02(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloTwo03(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloTwo04(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloTwo05(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloTwo06(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloTwo07(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloTwo08(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloTwo09(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloTwo10(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloTwo11(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloTwo12(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloTwo13(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloTwo14(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * Output goes through System.out; with the standard PrintStream, println emits the text and
	 * line separator in one synchronized call, so lines from different threads stay whole.
	 */
	public static void sayHelloTwo15(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloTwo16(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloTwo17(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloTwo18(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloTwo19(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloTwo20(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloTwo21(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloTwo22(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloTwo23(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloTwo24(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloTwo25(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloTwo26(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloTwo27(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloTwo28(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * The behaviour is identical to every other sayHelloTwo method in this class; which one is
	 * called makes no observable difference.
	 */
	public static void sayHelloTwo29(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloTwo30(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloTwo31(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloTwo32(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloTwo33(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloTwo34(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloTwo35(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloTwo36(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloTwo37(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloTwo38(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloTwo39(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloTwo40(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloTwo41(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloTwo42(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloTwo43(String[] args) {
		// The last static helper; like the rest, it returns nothing, throws nothing of its own and
		// keeps no state.
		System.out.println("Hello");
	}

    /**
     * Invoked by the framework when the activity is created; the Bundle is null on a first start.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Calling the base implementation first is mandatory, and the framework signals an error
        // if it is omitted.
        super.onCreate(savedInstanceState);
        // Builds the view tree from activity_hello_two in the imported R class; the id must exist
        // there or compilation fails.
        setContentView(R.layout.activity_hello_two);
        
    }
}
