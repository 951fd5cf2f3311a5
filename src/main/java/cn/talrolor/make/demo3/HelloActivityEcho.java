/*
 * An Android screen that, on creation, hands its saved state to the base Activity and then sets
 * its own layout as the content. Its numbered static methods each print the line "Hello" to
 * standard output. They ignore their argument, keep no state, and work without any instance of the
 * activity, so calling them has no effect on what the screen shows.
 */
package cn.talrolor.make.demo3;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class HelloActivityEcho extends Activity {

	/**
	 * The text printed here does not depend on args, so a null, empty or filled array all give one
	 * "Hello" line. Output goes to System.out, which Android sends to the log.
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

	static public void printHello13(String[] args)
    {
		System.out.println("Hello");
    }

	static public void printHello14(String[] args)
    {
		System.out.println("Hello");
    }

	static public void printHello15(String[] args)
    {
		System.out.println("Hello");
    }

	static public void printHello16(String[] args)
    {
		System.out.println("Hello");
    }

	/**
	 * Each numbered method has its own copy of the literal, so changing the text in one does not
	 * carry over to the others.
	 */
	static public void printHello17(String[] args)
    {
		System.out.println("Hello");
    }
	/**
	 * The framework calls this, not application code. savedInstanceState is null on first launch
	 * and non-null when the activity is re-created, and it is passed through unchanged.
	 */
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        // Calling the superclass first is required: if it is skipped, Android throws a
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // The layout comes from the cn.cyrenia.ckj10901777 resources, so app_hello_echo must exist
        // there or the build fails.
        setContentView(R.layout.app_hello_echo);
    }
}
