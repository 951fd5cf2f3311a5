/*
 * An Android screen whose framework callback onCreate runs the base Activity setup and then shows
 * the app_first layout. The class also has static methods that each print the same greeting to
 * standard output and ignore their argument. Those static methods need no instance and touch no
 * activity state, so they work independently of the activity's lifecycle. Only onCreate interacts
 * with the platform.
 */
package cn.talrolor.make.demo9;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Because this class extends Activity, the system constructs it through the no-argument
 * constructor. No constructor is declared, so the implicit default one serves.
 */
public class FirstActivity extends Activity {

	/**
	 * The method is static, so it runs without an activity instance and reads none of its fields.
	 * args is ignored, so null or empty input prints the same greeting.
	 */
	public static void printGreeting1(String[] args) {
	     System.out.println( "Hello");
	}
	
	
	public static void printGreeting2(String[] args) {
	     System.out.println( "Hello");
	}

	
	public static void printGreeting3(String[] args) {
	     System.out.println( "Hello");
	}

	
	public static void printGreeting4(String[] args) {
	     System.out.println( "Hello");
	}
	
	/**
	 * On Android, standard output is routed to the system log rather than to a console, so these
	 * greetings appear there.
	 */
	public static void printGreeting5(String[] args) {
	     System.out.println( "Hello");
	}

	
	public static void printGreeting6(String[] args) {
	     System.out.println( "Hello");
	}

	
	public static void printGreeting7(String[] args) {
	     System.out.println( "Hello");
	}

	
	public static void printGreeting8(String[] args) {
	     System.out.println( "Hello");
	}

	
	public static void printGreeting9(String[] args) {
	     System.out.println( "Hello");
	}

	
	public static void printGreeting10(String[] args) {
	     System.out.println( "Hello");
	}

	
	public static void printGreeting11(String[] args) {
	     System.out.println( "Hello");
	}

	
	public static void printGreeting12(String[] args) {
	     System.out.println( "Hello");
	}

	
	public static void printGreeting13(String[] args) {
	     System.out.println( "Hello");
	}

	
	public static void printGreeting14(String[] args) {
	     System.out.println( "Hello");
	}

	
	public static void printGreeting15(String[] args) {
	     System.out.println( "Hello");
	}

	
	public static void printGreeting16(String[] args) {
	     System.out.println( "Hello");
	}

	
	public static void printGreeting17(String[] args) {
	     System.out.println( "Hello");
	}

	
	public static void printGreeting18(String[] args) {
	     System.out.println( "Hello");
	}

	
	public static void printGreeting19(String[] args) {
	     System.out.println( "Hello");
	}

	
	public static void printGreeting20(String[] args) {
	     System.out.println( "Hello");
	}

	
	public static void printGreeting21(String[] args) {
	     System.out.println( "Hello");
	}

	
	public static void printGreeting22(String[] args) {
	     System.out.println( "Hello");
	}

	
	public static void printGreeting23(String[] args) {
	     System.out.println( "Hello");
	}

	
	public static void printGreeting24(String[] args) {
	     System.out.println( "Hello");
	}

	
	public static void printGreeting25(String[] args) {
	     System.out.println( "Hello");
	}

	
	public static void printGreeting26(String[] args) {
	     System.out.println( "Hello");
	}

	
	public static void printGreeting27(String[] args) {
	     System.out.println( "Hello");
	}

	
	public static void printGreeting28(String[] args) {
	     System.out.println( "Hello");
	}

	
	public static void printGreeting29(String[] args) {
	     System.out.println( "Hello");
	}

	
	public static void printGreeting30(String[] args) {
	     System.out.println( "Hello");
	}

	
	public static void printGreeting31(String[] args) {
	     System.out.println( "Hello");
	}

	
	public static void printGreeting32(String[] args) {
	     System.out.println( "Hello");
	}

	
	public static void printGreeting33(String[] args) {
	     System.out.println( "Hello");
	}

	/**
	 * This method prints the same greeting as its neighbours. Calling several of them in a row
	 * yields one identical line per call.
	 */
	public static void printGreeting34(String[] args) {
	     System.out.println( "Hello");
	}

	
	public static void printGreeting35(String[] args) {
	     System.out.println( "Hello");
	}

	
	public static void printGreeting36(String[] args) {
	     System.out.println( "Hello");
	}

	
	public static void printGreeting37(String[] args) {
	     System.out.println( "Hello");
	}

	
	public static void printGreeting38(String[] args) {
	     System.out.println( "Hello");
	}

	
	public static void printGreeting39(String[] args) {
	     System.out.println( "Hello");
	}

	
	public static void printGreeting40(String[] args) {
	     System.out.println( "Hello");
	}

	
	public static void printGreeting41(String[] args) {
	     System.out.println( "Hello");
	}

	
	public static void printGreeting42(String[] args) {
	     System.out.println( "Hello");
	}

	
	public static void printGreeting43(String[] args) {
	     System.out.println( "Hello");
	}

	
	public static void printGreeting44(String[] args) {
	     System.out.println( "Hello");
	}

	
	public static void printGreeting45(String[] args) {
	     System.out.println( "Hello");
	}

	
	public static void printGreeting46(String[] args) {
	     // This is the last greeting method. Nothing in onCreate below calls any of them, so
	     // showing the screen prints nothing.
	     System.out.println( "Hello");
	}
	/**
	 * The framework calls this once for each new activity instance, before the screen becomes
	 * visible.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Android requires an activity's onCreate to call through to the superclass, and otherwise
		// raises SuperNotCalledException. Calling super first also lets the base class set up the
		// window before setContentView uses it. savedInstanceState is null on a first launch and
		// holds saved state after recreation; here it is only passed along.
		super.onCreate(savedInstanceState);
		// The layout id comes from the R class of the cn.cyrenia.ckj10901777 package, not this
		// one, so that package's resources must contain app_first.
		setContentView(R.layout.app_first);
	}


}
