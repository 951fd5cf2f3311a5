/*
 * Defines an Android activity whose only lifecycle work is to inflate one layout resource when it
 * is created. It also carries nineteen static methods that all print the same fixed line to
 * standard output. Those methods read no activity state, so they can be called without an
 * instance, in any order, and before or after the activity exists.
 */
package cn.talrolor.make.kdarr63279;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class SampleActivityA extends Activity{
	
	
	/**
	 * The args parameter is never read, so null, an empty array or any other array gives the same
	 * result. Each call writes "Hello" plus a line separator through System.out.println, and
	 * sayHello2 to sayHello19 repeat this body exactly.
	 */
	public static void sayHello1(String[] args) { System.out.println("Hello");}
	public static void sayHello2(String[] args) { System.out.println("Hello");}
	public static void sayHello3(String[] args) { System.out.println("Hello");}
	public static void sayHello4(String[] args) { System.out.println("Hello");}
	public static void sayHello5(String[] args) { System.out.println("Hello");}
	public static void sayHello6(String[] args) { System.out.println("Hello");}
	public static void sayHello7(String[] args) { System.out.println("Hello");}
	public static void sayHello8(String[] args) { System.out.println("Hello");}
	public static void sayHello9(String[] args) { System.out.println("Hello");}
	public static void sayHello10(String[] args) { System.out.println("Hello");}
	public static void sayHello11(String[] args) { System.out.println("Hello");}
	public static void sayHello12(String[] args) { System.out.println("Hello");}
	public static void sayHello13(String[] args) { System.out.println("Hello");}
	public static void sayHello14(String[] args) { System.out.println("Hello");}
	public static void sayHello15(String[] args) { System.out.println("Hello");}
	public static void sayHello16(String[] args) { System.out.println("Hello");}
	public static void sayHello17(String[] args) { System.out.println("Hello");}
	public static void sayHello18(String[] args) { System.out.println("Hello");}
	public static void sayHello19(String[] args) { System.out.println("Hello");}
	
	
	    @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        // This call has to come first: the Android framework throws if an Activity subclass
	        // skips the superclass onCreate, and the saved state is handed on unchanged.
	        super.onCreate(savedInstanceState);
	        // The layout id comes from the R class imported from another package, so that resource
	        // must exist there or the build fails.
	        setContentView(R.layout.app_rsiuj20204);
	    }
	
}
