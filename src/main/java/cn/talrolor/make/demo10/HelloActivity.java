/*
 * Defines an Android screen that, when created, calls the framework's onCreate and then inflates
 * the app_hello layout from the imported resource class. The rest of the class is static methods,
 * showGreeting1 to showGreeting26 and sayHello01 to sayHello42. Each prints Hello followed by a
 * line break and reads no state. Because they are static and share nothing, they run without an
 * Activity instance and in any order, and onCreate is the only member tied to the activity's
 * lifecycle.
 */
package cn.talrolor.make.demo10;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Like any Activity, it must be listed in the app manifest to be launched, and the system builds
 * it through the implicit no-argument constructor.
 */
public class HelloActivity extends Activity {
	/**
	 * args is never read, so null, an empty array or any strings all give the same single line of
	 * output. On Android that line lands in the system log.
	 */
	public static void showGreeting1(String[] args){
		System.out.println("Hello");
	}
	public static void showGreeting2(String[] args){
		System.out.println("Hello");
	}
	public static void showGreeting3(String[] args){
		System.out.println("Hello");
	}
	public static void showGreeting4(String[] args){
		System.out.println("Hello");
	}
	public static void showGreeting5(String[] args){
		System.out.println("Hello");
	}
	public static void showGreeting6(String[] args){
		System.out.println("Hello");
	}
	public static void showGreeting7(String[] args){
		System.out.println("Hello");
	}
	public static void showGreeting8(String[] args){
		System.out.println("Hello");
	}
	public static void showGreeting9(String[] args){
		System.out.println("Hello");
	}
	public static void showGreeting10(String[] args){
		System.out.println("Hello");
	}
	public static void showGreeting11(String[] args){
		System.out.println("Hello");
	}
	public static void showGreeting12(String[] args){
		System.out.println("Hello");
	}
	public static void showGreeting13(String[] args){
		System.out.println("Hello");
	}
	public static void showGreeting14(String[] args){
		System.out.println("Hello");
	}
	public static void showGreeting15(String[] args){
		System.out.println("Hello");
	}
	public static void showGreeting16(String[] args){
		System.out.println("Hello");
	}
	public static void showGreeting17(String[] args){
		System.out.println("Hello");
	}
	public static void showGreeting18(String[] args){
		System.out.println("Hello");
	}
	public static void showGreeting19(String[] args){
		System.out.println("Hello");
	}
	/**
	 * A method added to either series must take a number not already used in it, because two
	 * methods with the same name and a String[] parameter will not compile.
	 */
	public static void showGreeting20(String[] args){
		System.out.println("Hello");
	}
	public static void showGreeting21(String[] args){
		System.out.println("Hello");
	}
	public static void showGreeting22(String[] args){
		System.out.println("Hello");
	}
	public static void showGreeting23(String[] args){
		System.out.println("Hello");
	}
	public static void showGreeting24(String[] args){
		System.out.println("Hello");
	}
	public static void showGreeting25(String[] args){
		System.out.println("Hello");
	}
	public static void showGreeting26(String[] args){
		System.out.println("Hello");
	}
   /**
    * Called by the system each time the activity is created. savedInstanceState is null on a first
    * launch and holds the saved bundle when the activity is re-created.
    */
   @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call is required: if an override of onCreate never reaches it, Android
        // throws an exception and the activity does not start.
        super.onCreate(savedInstanceState);
        // R is imported from cn.cyrenia.ckj10901777, so app_hello must exist in that package's
        // generated resources or this line will not compile.
        setContentView(R.layout.app_hello	);
    }

	/**
	 * The sayHello methods use two-digit numbers from 01 to 42. They print the same text as the
	 * showGreeting methods, so swapping one call for another changes no output.
	 */
	public static void sayHello01(String[] args){
		System.out.println("Hello");
	}
	public static void sayHello02(String[] args){
		System.out.println("Hello");
	}
	public static void sayHello03(String[] args){
		System.out.println("Hello");
	}
	public static void sayHello04(String[] args){
		System.out.println("Hello");
	}
	public static void sayHello05(String[] args){
		System.out.println("Hello");
	}
	public static void sayHello06(String[] args){
		System.out.println("Hello");
	}
	public static void sayHello07(String[] args){
		System.out.println("Hello");
	}
	public static void sayHello08(String[] args){
		System.out.println("Hello");
	}
	public static void sayHello09(String[] args){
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
	/**
	 * sayHello42 closes the class. println on System.out reports no IOException, so neither this
	 * nor any other printing method here makes callers handle an error.
	 */
	public static void sayHello42(String[] args){
		System.out.println("Hello");
	}
}
