/*
 * An Android activity that shows one layout when created and offers four static methods, each
 * printing the same fixed line without needing an instance.
 */
package cn.talrolor.make.kdarr63279;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class SampleActivityB extends Activity{
	
	
	public static void sayHello1(String[] args) { System.out.println("Hello");}
	public static void sayHello2(String[] args) { System.out.println("Hello");}
	public static void sayHello3(String[] args) { System.out.println("Hello");}
	public static void sayHello4(String[] args) { System.out.println("Hello");}
	
	
	    @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        // This runs after super.onCreate as the framework requires, and inflates a different
	        // layout id from the same imported R class.
	        setContentView(R.layout.app_xdcis25274);
	    }
	
}
