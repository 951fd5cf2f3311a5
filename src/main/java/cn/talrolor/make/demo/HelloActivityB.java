/*
 * Defines an Activity that displays its layout resource on creation and also has static methods
 * that print a fixed line. Those methods need no instance and share nothing with the lifecycle.
 */
package cn.talrolor.make.demo;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class HelloActivityB extends Activity {
	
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
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout id comes from the imported R class, so the referenced layout must exist there
		// or the build fails.
		setContentView(R.layout.app_hello_b);
	}
}
