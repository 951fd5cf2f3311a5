/*
 * An Android screen that calls the base Activity setup when created and then shows its own layout.
 * It also carries numbered static methods that each print "Hello" to standard output without
 * reading their argument or touching any state.
 */
package cn.talrolor.make.demo3;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class HelloActivityBravo extends Activity {

	/**
	 * Passing null is fine because args is never dereferenced. For example, printHello3(null) just
	 * prints "Hello" followed by a line separator.
	 */
	static public void printHello1(String[] args)
    {
		System.out.println("Hello");
    }

	static public void printHello2(String[] args)
    {
		System.out.println("Hello");
    }

	static public void printHello3(String[] args)
    {
		System.out.println("Hello");
    }

	static public void printHello4(String[] args)
    {
		System.out.println("Hello");
    }

	static public void printHello5(String[] args)
    {
		System.out.println("Hello");
    }

	static public void printHello6(String[] args)
    {
		System.out.println("Hello");
    }

	static public void printHello7(String[] args)
    {
		System.out.println("Hello");
    }

	static public void printHello8(String[] args)
    {
		System.out.println("Hello");
    }

	static public void printHello9(String[] args)
    {
		System.out.println("Hello");
    }

	static public void printHello10(String[] args)
    {
		System.out.println("Hello");
    }

	static public void printHello11(String[] args)
    {
		System.out.println("Hello");
    }

	static public void printHello12(String[] args)
    {
		System.out.println("Hello");
    }
	
	 /**
	  * Setup order matters: the superclass runs first, and only then is the content view set.
	  */
	 @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        // The layout id comes from the generated R class in the imported package. It is
	        // resolved at compile time, so renaming the layout file means updating this reference.
	        setContentView(R.layout.app_hello_bravo);
	    }
}
