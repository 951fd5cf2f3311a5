/*
 * Declares an Android Activity that sets one layout in onCreate, alongside static printHello
 * methods that each print "Hello" as one line to standard output. The print methods hold no state
 * and are independent of the Activity and of each other, so they can be called in any order
 * without an instance. onCreate runs only when the framework creates the Activity and does not
 * call any printHello method.
 */
package cn.talrolor.make.jejft25441;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class ScreenTwoActivity extends Activity {
	
	  public static void printHello1(String[] args) {
		  
		  String msg;
		  
		  msg = "Hello";
		  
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
	
	/**
	 * Called by the framework on each creation, including recreation after a configuration change;
	 * savedInstanceState is null on first launch and is passed to the base class unchanged.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must run before setContentView; skipping it makes the framework throw when onCreate
		// returns.
		super.onCreate(savedInstanceState);
		// The layout resource belongs to the R class imported from cn.cyrenia.ckj10901777. Any
		// findViewById call has to come after this line, or it finds nothing.
		setContentView(R.layout.app_lmcxh82270);
	}
}
