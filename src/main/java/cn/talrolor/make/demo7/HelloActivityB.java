/*
 * This Android Activity calls the superclass onCreate and then sets the app_hello_b layout. It
 * also holds seven static methods that each print "Hello" to standard output, ignore their
 * arguments and touch no activity state.
 */
package cn.talrolor.make.demo7;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class HelloActivityB extends Activity { 

    @Override
    protected void onCreate(Bundle savedInstanceState) {  
		super.onCreate(savedInstanceState); 
		// The layout id comes from the R class imported above, so a resource named app_hello_b
		// must exist in that resource set or this line will not compile.
		setContentView(R.layout.app_hello_b); 
    } 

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



}
