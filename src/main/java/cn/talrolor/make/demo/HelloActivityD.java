/*
 * Declares an Activity that shows a layout resource once the system creates it, plus static
 * methods that each print one constant line to standard output. Those methods read no argument and
 * no field, so they work without an instance and in any order.
 */
package cn.talrolor.make.demo;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class HelloActivityD extends Activity {
	
	/**
	 * Null or empty args change nothing, since the array is never touched.
	 */
	public static void sayHello1(String[] args){ 
		System.out.println("Hello");
	}
	public static void sayHello2(String[] args){ 
		System.out.println("Hello");
	}
	public static void sayHello3(String[] args){ 
		System.out.println("Hello");
	}
	public static void sayHello4(String[] args){ 
		System.out.println("Hello");
	}
	public static void sayHello5(String[] args){ 
		System.out.println("Hello");
	}
	public static void sayHello6(String[] args){ 
		System.out.println("Hello");
	}
	public static void sayHello7(String[] args){ 
		System.out.println("Hello");
	}
	public static void sayHello8(String[] args){ 
		System.out.println("Hello");
	}
	public static void sayHello9(String[] args){ 
		System.out.println("Hello");
	}
	public static void sayHello10(String[] args){ 
		System.out.println("Hello");
	}
	public static void sayHello11(String[] args){ 
		System.out.println("Hello");
	}
	public static void sayHello12(String[] args){ 
		System.out.println("Hello");
	}
	public static void sayHello13(String[] args){ 
		System.out.println("Hello");
	}
	public static void sayHello14(String[] args){ 
		System.out.println("Hello");
	}
	/**
	 * Each call prints exactly one line because println appends the system line separator.
	 */
	public static void sayHello15(String[] args){ 
		System.out.println("Hello");
	}
	public static void sayHello16(String[] args){ 
		System.out.println("Hello");
	}
	public static void sayHello17(String[] args){ 
		System.out.println("Hello");
	}
	public static void sayHello18(String[] args){ 
		System.out.println("Hello");
	}
	public static void sayHello19(String[] args){ 
		System.out.println("Hello");
	}
	public static void sayHello20(String[] args){ 
		System.out.println("Hello");
	}
	public static void sayHello21(String[] args){ 
		System.out.println("Hello");
	}
	public static void sayHello22(String[] args){ 
		System.out.println("Hello");
	}
	public static void sayHello23(String[] args){ 
		System.out.println("Hello");
	}
	public static void sayHello24(String[] args){ 
		System.out.println("Hello");
	}
	public static void sayHello25(String[] args){ 
		System.out.println("Hello");
	}
	public static void sayHello26(String[] args){ 
		System.out.println("Hello");
	}
	/**
	 * This gives the same output as every other method here, so the output cannot show which one
	 * ran.
	 */
	public static void sayHello27(String[] args){ 
		System.out.println("Hello");
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Android requires this call through to super; omitting it causes the framework to throw
		// when the Activity starts.
		super.onCreate(savedInstanceState);
		// Inflates the layout and makes it the screen's content; the id must exist in the imported
		// R class or compilation fails.
		setContentView(R.layout.app_hello_d);
	}
}
