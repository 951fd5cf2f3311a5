/*
 * An Android screen that, when the system creates it, runs the base Activity setup and then
 * inflates its own layout as the content view. Alongside it are numbered static methods that each
 * write the single line "Hello" to standard output. These methods share no state with each other
 * or with the activity and play no part in its lifecycle. They can be called in any order, any
 * number of times, without an instance.
 */
package cn.talrolor.make.demo3;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Extending Activity lets the Android framework create this class through the public no-argument
 * constructor. Java supplies that constructor here because none is declared.
 */
public class HelloActivityAlpha extends Activity {

	/**
	 * The method never reads args, so a null, empty or filled array all print the same single
	 * "Hello" line, and println adds the line separator after it. The parameter list looks like a
	 * main method, but the name is not main, so no Java launcher treats it as an entry point.
	 */
	static public void printHello1(String[] args)
    {
		System.out.println("Hello");
    }

	/**
	 * Each numbered copy is independent of the others. Changing the text printed here leaves every
	 * other copy unchanged, so edits meant to apply to all of them must be repeated in each one.
	 */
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

	static public void printHello17(String[] args)
    {
		System.out.println("Hello");
    }

	static public void printHello18(String[] args)
    {
		System.out.println("Hello");
    }

	static public void printHello19(String[] args)
    {
		System.out.println("Hello");
    }

	static public void printHello20(String[] args)
    {
		System.out.println("Hello");
    }

	static public void printHello21(String[] args)
    {
		System.out.println("Hello");
    }

	static public void printHello22(String[] args)
    {
		System.out.println("Hello");
    }

	static public void printHello23(String[] args)
    {
		System.out.println("Hello");
    }

	static public void printHello24(String[] args)
    {
		System.out.println("Hello");
    }

	static public void printHello25(String[] args)
    {
		System.out.println("Hello");
    }

	static public void printHello26(String[] args)
    {
		System.out.println("Hello");
    }

	static public void printHello27(String[] args)
    {
		System.out.println("Hello");
    }

	static public void printHello28(String[] args)
    {
		System.out.println("Hello");
    }

	static public void printHello29(String[] args)
    {
		System.out.println("Hello");
    }

	static public void printHello30(String[] args)
    {
		System.out.println("Hello");
    }

	static public void printHello31(String[] args)
    {
		System.out.println("Hello");
    }

	static public void printHello32(String[] args)
    {
		System.out.println("Hello");
    }

	/**
	 * The numbered copies end here. On Android, System.out output goes to the device log, not to
	 * the screen this activity shows, so calling these methods does not change the displayed
	 * layout.
	 */
	static public void printHello33(String[] args)
    {
		System.out.println("Hello");
    }
	
	 /**
	  * Android calls this when it creates the activity. savedInstanceState is null on a first
	  * launch and holds the saved state when the activity is re-created. The method passes it on
	  * to the superclass unchanged.
	  */
	 @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        // This call must come first, because Activity.onCreate does the framework's own setup.
	        // Android throws a SuperNotCalledException if an override skips it.
	        super.onCreate(savedInstanceState);
	        // R comes from the cn.cyrenia.ckj10901777 package, so app_hello_alpha must exist in
	        // that module's resources or this line will not compile.
	        setContentView(R.layout.app_hello_alpha);
	    }
}
