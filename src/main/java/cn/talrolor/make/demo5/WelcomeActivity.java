/*
 * An Android Activity whose onCreate makes the app_welcome layout its content. It also has
 * fourteen static methods that each print "Hello" as one line on standard output. Those methods
 * ignore their array, keep no state and are not called from the activity's lifecycle, so the
 * screen behaves the same whether they run or not.
 */
package cn.talrolor.make.demo5;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/*
 * UI展示类
 */
public class WelcomeActivity extends Activity {
	/**
	 * No instance is needed, and any array value, null included, gives the same single "Hello"
	 * line.
	 */
	public static void showHello01(String[] arr){
		// On Android this line goes to the system log, not to the activity's screen.
		System.out.println("Hello");
	}
	public static void showHello02(String[] arr){
		System.out.println("Hello");
	}
	public static void showHello03(String[] arr){
		System.out.println("Hello");
	}
	public static void showHello04(String[] arr){
		System.out.println("Hello");
	}
	public static void showHello05(String[] arr){
		System.out.println("Hello");
	}
	public static void showHello06(String[] arr){
		System.out.println("Hello");
	}
	public static void showHello07(String[] arr){
		System.out.println("Hello");
	}
	public static void showHello08(String[] arr){
		System.out.println("Hello");
	}
	public static void showHello09(String[] arr){
		System.out.println("Hello");
	}
	public static void showHello10(String[] arr){
		System.out.println("Hello");
	}
	public static void showHello11(String[] arr){
		System.out.println("Hello");
	}
	public static void showHello12(String[] arr){
		System.out.println("Hello");
	}
	public static void showHello13(String[] arr){
		System.out.println("Hello");
	}
	public static void showHello14(String[] arr){
		// The highest-numbered greeting method is identical to the others; the number in the name
		// has no effect on the output.
		System.out.println("Hello");
	}
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Letting Activity initialise first is mandatory; skipping the super call makes the
        // framework throw after onCreate returns.
        super.onCreate(savedInstanceState);
        // Only after this call does the window show the layout, and only then can code find views
        // in it; calling it again would replace the whole content.
        setContentView(R.layout.app_welcome);

    }
   
}
