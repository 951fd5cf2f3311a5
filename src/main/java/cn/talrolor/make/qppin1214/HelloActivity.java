/*
 * Defines an Android screen that shows the app_hello layout when created, plus seven static
 * methods that print a fixed greeting to standard output without needing an Activity instance.
 */
package cn.talrolor.make.qppin1214;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class HelloActivity extends Activity{ 
      
    /**
     * super.onCreate must run first, because the framework throws if a subclass skips it;
     * savedInstanceState is null on first launch and is only handed on to the superclass.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState); 
        // The layout id comes from the R class of package cn.cyrenia.ckj10901777, so the app_hello
        // resource must be defined there.
        setContentView(R.layout.app_hello); 
    } 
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
}
