/*
 * Declares an Android Activity that inflates one layout in onCreate and nothing else at lifecycle
 * level, plus static printHello methods that each print "Hello" followed by a line separator to
 * standard output. The print methods keep no state, take no part in the lifecycle and are not
 * called from onCreate, so they can run before, during or without any instance. Because each
 * method prints the same literal, calling printHello1 and then printHello37 writes two identical
 * "Hello" lines; the output cannot show which method produced it.
 */
package cn.talrolor.make.jejft25441;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Adds no fields of its own; all per-instance state lives in the base Activity and in the views
 * created from the layout.
 */
public class ScreenThreeActivity extends Activity {
	
	  /**
	   * Static, so it is reached as ScreenThreeActivity.printHello1(...) with no running Activity.
	   * A null or empty args array is never touched and prints the same line.
	   */
	  public static void printHello1(String[] args) {
		  
		  // No initializer; the println below compiles only because the assignment that follows
		  // gives msg a definite value first.
		  String msg;
		  
		  // The literal is a compile-time constant, fixed when the class is built.
		  msg = "Hello";
		  
		  // One println call writes both the text and the line separator, so each call yields
		  // exactly one complete line.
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
	  
	  /**
	   * Identical in body to the methods around it; each keeps its own local, so one call cannot
	   * influence another.
	   */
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
		  
		  System.out.println(msg);
	  }
	  
	  public static void printHello34(String[] args) {
		  
		  String msg;
		  
		  msg = "Hello";
		  
		  System.out.println(msg);
	  }
	  
	  public static void printHello35(String[] args) {
		  
		  String msg;
		  
		  msg = "Hello";
		  
		  System.out.println(msg);
	  }
	  
	  public static void printHello36(String[] args) {
		  
		  String msg;
		  
		  msg = "Hello";
		  
		  System.out.println(msg);
	  }
	  
	  public static void printHello37(String[] args) {
		  
		  String msg;
		  
		  msg = "Hello";
		  
		  // Last of the printHello methods, numbered 1 to 37 without gaps; like all of them it
		  // prints one line and returns.
		  System.out.println(msg);
	  }
	
	/**
	 * Invoked by the framework whenever this Activity is created or recreated; savedInstanceState
	 * is null on the first creation and is handed to the base class as received.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must stay first: the base class has to finish its setup before the layout is set, and
		// the framework throws if this call is missing.
		super.onCreate(savedInstanceState);
		// The layout comes from the R class of cn.cyrenia.ckj10901777 rather than this package, so
		// the resource must exist there. The content view is only in place after this call, so
		// view lookups belong below it.
		setContentView(R.layout.app_dghvg4315);
	}
}
