/*
 * This Android Activity restores its base state when the system creates it and then shows the
 * app_hello_a layout. It also carries seventeen static methods that each print "Hello" on its own
 * line to standard output. Those methods ignore their arguments and share no state with the
 * activity.
 */
package cn.talrolor.make.demo7;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class HelloActivityA extends Activity { 

    @Override
    protected void onCreate(Bundle savedInstanceState) {  
		// super.onCreate has to run first; the framework throws SuperNotCalledException if an
		// Activity's onCreate skips it.
		super.onCreate(savedInstanceState); 
		// savedInstanceState is only handed to the superclass, so any restoring of view state is
		// left to the framework after this layout is inflated.
		setContentView(R.layout.app_hello_a); 
    } 

    /**
     * This method is static and independent of any Activity instance, so it runs even when the
     * activity was never created, and args is never read.
     */
    public static void greetUser01(String[] args) { 
		System.out.println("Hello"); 
    } 

    public static void greetUser02(String[] args) { 
		System.out.println("Hello"); 
    } 

    public static void greetUser03(String[] args) { 
		System.out.println("Hello"); 
    } 

    public static void greetUser04(String[] args) { 
		System.out.println("Hello"); 
    } 

    public static void greetUser05(String[] args) { 
		System.out.println("Hello"); 
    } 

    public static void greetUser06(String[] args) { 
		System.out.println("Hello"); 
    } 

    public static void greetUser07(String[] args) { 
		System.out.println("Hello"); 
    } 

    public static void greetUser08(String[] args) { 
		System.out.println("Hello"); 
    } 

    public static void greetUser09(String[] args) { 
		System.out.println("Hello"); 
    } 

    public static void greetUser10(String[] args) { 
		System.out.println("Hello"); 
    } 

    public static void greetUser11(String[] args) { 
		System.out.println("Hello"); 
    } 

    public static void greetUser12(String[] args) { 
		System.out.println("Hello"); 
    } 

    public static void greetUser13(String[] args) { 
		System.out.println("Hello"); 
    } 

    public static void greetUser14(String[] args) { 
		System.out.println("Hello"); 
    } 

    public static void greetUser15(String[] args) { 
		System.out.println("Hello"); 
    } 

    public static void greetUser16(String[] args) { 
		System.out.println("Hello"); 
    } 

    public static void greetUser17(String[] args) { 
		System.out.println("Hello"); 
    } 



}
