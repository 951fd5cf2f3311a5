/*
 * An Android screen that shows its own layout after the base setup, plus one static method that
 * prints "Hello" regardless of its argument.
 */
package cn.talrolor.make.demo3;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class HelloActivityDelta extends Activity {

	static public void printHello1(String[] args)
    {
		System.out.println("Hello");
    }
	
	 @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.app_hello_delta);
	    }
}
