/*
 * An Android Activity that, when the framework creates it, shows the app_greeting layout as its
 * screen. Alongside it sit nine static methods that each print "Hello" to standard output. They
 * ignore their array argument, and onCreate never calls them.
 */
package cn.talrolor.make.demo5;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/*
 * UI展示类
 */
public class GreetingActivity extends Activity {
	/**
	 * Static and independent of the activity, so it runs without an instance; the array is not
	 * read, so null is accepted.
	 */
	public static void showHello01(String[] arr){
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
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Activity requires this super call, and the framework throws if onCreate returns without
        // it, so it must stay.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and sets it as the window's content; views in it can't be
        // looked up until this has run.
        setContentView(R.layout.app_greeting);

    }
   
}
