/*
 * Defines an Android screen that displays the app_home layout on creation, and twenty-seven static
 * methods that each print the same greeting to standard output. The static methods do not touch
 * the activity or its views, so they can run whether or not the framework has created the screen.
 */
package cn.talrolor.make.qppin1214;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * As an Activity subclass it is started by the system rather than constructed directly, and it
 * must be declared in the app manifest for that to work.
 */
public class HomeActivity extends Activity{ 
      
    /**
     * super.onCreate has to be called before anything else, or the framework raises an exception;
     * savedInstanceState is null on a fresh start and non-null after re-creation, but is only
     * passed through here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState); 
        // The layout id comes from the R class of package cn.cyrenia.ckj10901777, not from this
        // package, so the app_home resource must be defined there.
        setContentView(R.layout.app_home); 
    } 
    /**
     * args is never read, so any value, including null, is accepted.
     */
    public static void sayHome01(String[] args){
	System.out.println("Hello");
    }
    public static void sayHome02(String[] args){
	System.out.println("Hello");
    }
    public static void sayHome03(String[] args){
	System.out.println("Hello");
    }
    public static void sayHome04(String[] args){
	System.out.println("Hello");
    }
    public static void sayHome05(String[] args){
	System.out.println("Hello");
    }
    public static void sayHome06(String[] args){
	System.out.println("Hello");
    }
    public static void sayHome07(String[] args){
	System.out.println("Hello");
    }
    public static void sayHome08(String[] args){
	System.out.println("Hello");
    }
    public static void sayHome09(String[] args){
	System.out.println("Hello");
    }
    /**
     * Every sayHome method prints the same literal as the sayHello and sayWelcome methods in the
     * sibling activities.
     */
    public static void sayHome10(String[] args){
	System.out.println("Hello");
    }
    public static void sayHome11(String[] args){
	System.out.println("Hello");
    }
    public static void sayHome12(String[] args){
	System.out.println("Hello");
    }
    public static void sayHome13(String[] args){
	System.out.println("Hello");
    }
    public static void sayHome14(String[] args){
	System.out.println("Hello");
    }
    public static void sayHome15(String[] args){
	System.out.println("Hello");
    }
    public static void sayHome16(String[] args){
	System.out.println("Hello");
    }
    public static void sayHome17(String[] args){
	System.out.println("Hello");
    }
    public static void sayHome18(String[] args){
	System.out.println("Hello");
    }
    public static void sayHome19(String[] args){
	System.out.println("Hello");
    }
    public static void sayHome20(String[] args){
	System.out.println("Hello");
    }
    public static void sayHome21(String[] args){
	System.out.println("Hello");
    }
    public static void sayHome22(String[] args){
	System.out.println("Hello");
    }
    public static void sayHome23(String[] args){
	System.out.println("Hello");
    }
    public static void sayHome24(String[] args){
	System.out.println("Hello");
    }
    public static void sayHome25(String[] args){
	System.out.println("Hello");
    }
    public static void sayHome26(String[] args){
	System.out.println("Hello");
    }
    public static void sayHome27(String[] args){
	System.out.println("Hello");
    }
}
