/*
 * An Android activity whose creation shows the app_second_screen layout. It also holds static
 * greeting printers that ignore their array argument.
 */
package cn.talrolor.make.demo12;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class SecondScreenActivity extends Activity {
	/**
	 * This helper does not use the activity, so callers need no instance and the view is left
	 * unchanged.
	 */
	public static void sayHello1(String[] _this){
		System.out.println("Hello");
	}
	public static void sayHello2(String[] _this){
		System.out.println("Hello");
	}
	public static void sayHello3(String[] _this){
		System.out.println("Hello");
	}
	public static void sayHello4(String[] _this){
		System.out.println("Hello");
	}
	public static void sayHello5(String[] _this){
		System.out.println("Hello");
	}
	public static void sayHello6(String[] _this){
		System.out.println("Hello");
	}
	public static void sayHello7(String[] _this){
		System.out.println("Hello");
	}
	public static void sayHello8(String[] _this){
		System.out.println("Hello");
	}
	public static void sayHello9(String[] _this){
		System.out.println("Hello");
	}
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The Activity base class must handle creation before the view is set, and Android rejects
        // an onCreate that skips this call.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource named in the app's R class and makes it this screen's
        // content.
        setContentView(R.layout.app_second_screen);
    }
}
