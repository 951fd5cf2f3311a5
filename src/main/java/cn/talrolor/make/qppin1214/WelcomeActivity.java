/*
 * Defines an Android screen that inflates the app_welcome layout when created, alongside
 * twenty-one static methods that each print the same greeting to standard output. Those methods
 * neither read nor change the activity, so they work without an instance.
 */
package cn.talrolor.make.qppin1214;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class WelcomeActivity extends Activity{ 
      
    /**
     * The call to super.onCreate must come first, since the framework checks that it ran; the
     * saved-state bundle, null on a first start, is only forwarded to the superclass.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState); 
        // The layout id comes from the R class of package cn.cyrenia.ckj10901777, so the
        // app_welcome resource must be defined there.
        setContentView(R.layout.app_welcome); 
    } 
    /**
     * The args array is never used, so passing null is harmless.
     */
    public static void sayWelcome01(String[] args){
	System.out.println("Hello");
    }
    public static void sayWelcome02(String[] args){
	System.out.println("Hello");
    }
    public static void sayWelcome03(String[] args){
	System.out.println("Hello");
    }
    public static void sayWelcome04(String[] args){
	System.out.println("Hello");
    }
    public static void sayWelcome05(String[] args){
	System.out.println("Hello");
    }
    public static void sayWelcome06(String[] args){
	System.out.println("Hello");
    }
    public static void sayWelcome07(String[] args){
	System.out.println("Hello");
    }
    public static void sayWelcome08(String[] args){
	System.out.println("Hello");
    }
    public static void sayWelcome09(String[] args){
	System.out.println("Hello");
    }
    /**
     * println appends a line separator, so each call produces exactly one line on System.out.
     */
    public static void sayWelcome10(String[] args){
	System.out.println("Hello");
    }
    public static void sayWelcome11(String[] args){
	System.out.println("Hello");
    }
    public static void sayWelcome12(String[] args){
	System.out.println("Hello");
    }
    public static void sayWelcome13(String[] args){
	System.out.println("Hello");
    }
    public static void sayWelcome14(String[] args){
	System.out.println("Hello");
    }
    public static void sayWelcome15(String[] args){
	System.out.println("Hello");
    }
    public static void sayWelcome16(String[] args){
	System.out.println("Hello");
    }
    public static void sayWelcome17(String[] args){
	System.out.println("Hello");
    }
    public static void sayWelcome18(String[] args){
	System.out.println("Hello");
    }
    public static void sayWelcome19(String[] args){
	System.out.println("Hello");
    }
    public static void sayWelcome20(String[] args){
	System.out.println("Hello");
    }
    /**
     * Every sayWelcome method prints the same literal, so changing the greeting means editing all
     * twenty-one.
     */
    public static void sayWelcome21(String[] args){
	System.out.println("Hello");
    }
}
