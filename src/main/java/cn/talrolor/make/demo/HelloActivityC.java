/*
 * Defines an Android Activity whose onCreate lets the framework restore state and then sets the
 * screen's content from a layout resource. Alongside it are many static methods that each print
 * the same fixed line and ignore their argument. They can be called without creating the Activity
 * and do not interact with its lifecycle or with each other.
 */
package cn.talrolor.make.demo;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class HelloActivityC extends Activity {
	
	/**
	 * Being static, this runs without an Activity instance; the args array is never read, so null
	 * or empty input prints the same line.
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
	/**
	 * println adds the line separator, and the text goes to whatever stream System.out refers to
	 * when the call runs.
	 */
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
	/**
	 * PrintStream swallows write errors and only sets its error flag, so this method returns
	 * normally even if the output fails.
	 */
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
	public static void sayHello27(String[] args){ 
		System.out.println("Hello");
	}
	public static void sayHello28(String[] args){ 
		System.out.println("Hello");
	}
	public static void sayHello29(String[] args){ 
		System.out.println("Hello");
	}
	public static void sayHello30(String[] args){ 
		System.out.println("Hello");
	}
	public static void sayHello31(String[] args){ 
		System.out.println("Hello");
	}
	public static void sayHello32(String[] args){ 
		System.out.println("Hello");
	}
	public static void sayHello33(String[] args){ 
		System.out.println("Hello");
	}
	public static void sayHello34(String[] args){ 
		System.out.println("Hello");
	}
	public static void sayHello35(String[] args){ 
		System.out.println("Hello");
	}
	/**
	 * Every method here prints the same text, so calling sayHello5 and then sayHello36 leaves two
	 * identical lines that do not show which was called.
	 */
	public static void sayHello36(String[] args){ 
		System.out.println("Hello");
	}
	public static void sayHello37(String[] args){ 
		System.out.println("Hello");
	}
	public static void sayHello38(String[] args){ 
		System.out.println("Hello");
	}
	public static void sayHello39(String[] args){ 
		System.out.println("Hello");
	}
	public static void sayHello40(String[] args){ 
		System.out.println("Hello");
	}
	public static void sayHello41(String[] args){ 
		System.out.println("Hello");
	}
	public static void sayHello42(String[] args){ 
		System.out.println("Hello");
	}
	public static void sayHello43(String[] args){ 
		System.out.println("Hello");
	}
	public static void sayHello44(String[] args){ 
		System.out.println("Hello");
	}
	public static void sayHello45(String[] args){ 
		System.out.println("Hello");
	}
	public static void sayHello46(String[] args){ 
		System.out.println("Hello");
	}
	/**
	 * Runs when the system creates the screen. savedInstanceState is null on first launch and
	 * holds saved state after recreation; this class reads nothing from it and only passes it to
	 * super.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The call through to super is required; without it Android throws a
		// SuperNotCalledException.
		super.onCreate(savedInstanceState);
		// Replaces the window content with the inflated layout; the id comes from the imported R
		// class, so the layout must exist there for the build to succeed.
		setContentView(R.layout.app_hello_c);
	}
}
