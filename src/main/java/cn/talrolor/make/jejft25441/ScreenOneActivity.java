/*
 * Defines an Android Activity that shows one layout, set in onCreate, together with static
 * printHello methods that each print "Hello" as one line to standard output. The static methods
 * share no state with each other or with the Activity, and onCreate does not call them, so the two
 * halves are independent. The framework instantiates the Activity and calls onCreate; application
 * code can call the print methods directly through the class name at any time.
 */
package cn.talrolor.make.jejft25441;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Extends the platform Activity directly and adds no fields, so the only instance state is what
 * the base class and the inflated layout hold.
 */
public class ScreenOneActivity extends Activity {
	
	  /**
	   * Static and independent of args: passing null, an empty array or any array prints exactly
	   * one "Hello" line.
	   */
	  public static void printHello1(String[] args) {
		  
		  // A local with no initializer; it exists only for this call, so repeated calls each
		  // start fresh.
		  String msg;
		  
		  // "Hello" is a literal, so every printHello method in every class shares one interned
		  // String instance for it.
		  msg = "Hello";
		  
		  // Writes "Hello" plus the platform line separator; on Android this output goes to
		  // logcat, not to the Activity's screen.
		  System.out.println(msg);
	  }
	  
	  public static void printHello2(String[] args) {
		  
		  String msg;
		  
		  msg = "Hello";
		  
		  System.out.println(msg);
	  }
	  
	  public static void printHello3(String[] args) {
		  
		  String msg;
		  
		  msg = "Hello";
		  
		  System.out.println(msg);
	  }
	  
	  public static void printHello4(String[] args) {
		  
		  String msg;
		  
		  msg = "Hello";
		  
		  System.out.println(msg);
	  }
	  
	  public static void printHello5(String[] args) {
		  
		  String msg;
		  
		  msg = "Hello";
		  
		  System.out.println(msg);
	  }
	  
	  public static void printHello6(String[] args) {
		  
		  String msg;
		  
		  msg = "Hello";
		  
		  System.out.println(msg);
	  }
	  
	  public static void printHello7(String[] args) {
		  
		  String msg;
		  
		  msg = "Hello";
		  
		  System.out.println(msg);
	  }
	  
	  public static void printHello8(String[] args) {
		  
		  String msg;
		  
		  msg = "Hello";
		  
		  System.out.println(msg);
	  }
	  
	  public static void printHello9(String[] args) {
		  
		  String msg;
		  
		  msg = "Hello";
		  
		  System.out.println(msg);
	  }
	  
	  public static void printHello10(String[] args) {
		  
		  String msg;
		  
		  msg = "Hello";
		  
		  System.out.println(msg);
	  }
	  
	  public static void printHello11(String[] args) {
		  
		  String msg;
		  
		  msg = "Hello";
		  
		  System.out.println(msg);
	  }
	  
	  public static void printHello12(String[] args) {
		  
		  String msg;
		  
		  msg = "Hello";
		  
		  System.out.println(msg);
	  }
	  
	  public static void printHello13(String[] args) {
		  
		  String msg;
		  
		  msg = "Hello";
		  
		  System.out.println(msg);
	  }
	  
	  public static void printHello14(String[] args) {
		  
		  String msg;
		  
		  msg = "Hello";
		  
		  System.out.println(msg);
	  }
	  
	  public static void printHello15(String[] args) {
		  
		  String msg;
		  
		  msg = "Hello";
		  
		  System.out.println(msg);
	  }
	  
	  public static void printHello16(String[] args) {
		  
		  String msg;
		  
		  msg = "Hello";
		  
		  System.out.println(msg);
	  }
	  
	  public static void printHello17(String[] args) {
		  
		  String msg;
		  
		  msg = "Hello";
		  
		  System.out.println(msg);
	  }
	  
	  public static void printHello18(String[] args) {
		  
		  String msg;
		  
		  msg = "Hello";
		  
		  System.out.println(msg);
	  }
	  
	  public static void printHello19(String[] args) {
		  
		  String msg;
		  
		  msg = "Hello";
		  
		  System.out.println(msg);
	  }
	  
	  public static void printHello20(String[] args) {
		  
		  String msg;
		  
		  msg = "Hello";
		  
		  System.out.println(msg);
	  }
	  
	  public static void printHello21(String[] args) {
		  
		  String msg;
		  
		  msg = "Hello";
		  
		  System.out.println(msg);
	  }
	  
	  public static void printHello22(String[] args) {
		  
		  String msg;
		  
		  msg = "Hello";
		  
		  System.out.println(msg);
	  }
	  
	  public static void printHello23(String[] args) {
		  
		  String msg;
		  
		  msg = "Hello";
		  
		  System.out.println(msg);
	  }
	  
	  public static void printHello24(String[] args) {
		  
		  String msg;
		  
		  msg = "Hello";
		  
		  System.out.println(msg);
	  }
	  
	  public static void printHello25(String[] args) {
		  
		  String msg;
		  
		  msg = "Hello";
		  
		  System.out.println(msg);
	  }
	  
	  public static void printHello26(String[] args) {
		  
		  String msg;
		  
		  msg = "Hello";
		  
		  System.out.println(msg);
	  }
	  
	  public static void printHello27(String[] args) {
		  
		  String msg;
		  
		  msg = "Hello";
		  
		  System.out.println(msg);
	  }
	  
	  public static void printHello28(String[] args) {
		  
		  String msg;
		  
		  msg = "Hello";
		  
		  System.out.println(msg);
	  }
	  
	  public static void printHello29(String[] args) {
		  
		  String msg;
		  
		  msg = "Hello";
		  
		  System.out.println(msg);
	  }
	  
	  public static void printHello30(String[] args) {
		  
		  String msg;
		  
		  msg = "Hello";
		  
		  System.out.println(msg);
	  }
	  
	  public static void printHello31(String[] args) {
		  
		  String msg;
		  
		  msg = "Hello";
		  
		  System.out.println(msg);
	  }
	  
	  public static void printHello32(String[] args) {
		  
		  String msg;
		  
		  msg = "Hello";
		  
		  System.out.println(msg);
	  }
	  
	  public static void printHello33(String[] args) {
		  
		  String msg;
		  
		  msg = "Hello";
		  
		  // Same body as every other printHello method in the class; changing its text here would
		  // not change the others.
		  System.out.println(msg);
	  }
	
	/**
	 * Called by the framework on creation and recreation. savedInstanceState is null the first
	 * time and non-null when earlier state was saved, and it is passed unchanged to the base
	 * class.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// super.onCreate must come before setContentView and anything else; an Activity whose
		// onCreate skips it fails with an exception from the framework.
		super.onCreate(savedInstanceState);
		// The layout id comes from the R class of cn.cyrenia.ckj10901777, not from this package.
		// Renaming or removing that layout resource breaks compilation here. Views in the layout
		// can only be looked up after this line.
		setContentView(R.layout.app_dbtnc76742);
	}
}
