/*
 * An Android screen whose onCreate runs the base Activity setup and then shows the app_second
 * layout. Alongside it sit static methods that each print the same greeting to standard output,
 * ignore their argument and need no activity instance.
 */
package cn.talrolor.make.demo9;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class SecondActivity extends Activity {

	/**
	 * This method is static and reads no instance data. It prints the greeting whatever args
	 * holds, including null.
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
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The superclass onCreate must run, or Android throws SuperNotCalledException. It must
		// also run before setContentView, so that the base setup is done first.
		super.onCreate(savedInstanceState);
		// R here belongs to cn.cyrenia.ckj10901777, so app_second must exist in that package's
		// resources.
		setContentView(R.layout.app_second);
	}


}
