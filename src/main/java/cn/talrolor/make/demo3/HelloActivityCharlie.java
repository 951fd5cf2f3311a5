/*
 * An Android screen that runs the base Activity setup and then inflates its own layout when
 * created. Its numbered static methods each print "Hello" to standard output and are independent
 * of the activity's lifecycle.
 */
package cn.talrolor.make.demo3;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class HelloActivityCharlie extends Activity {

	/**
	 * Being static, this method can be called as HelloActivityCharlie.printHello1(args) with no
	 * activity instance, and the output does not depend on args.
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
	
	 /**
	  * The superclass call comes before setContentView so the framework has finished its setup
	  * before any view is attached.
	  */
	 @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        // The view set here replaces any earlier content, so a later setContentView call would
	        // swap out this layout.
	        setContentView(R.layout.app_hello_charlie);
	    }
}
