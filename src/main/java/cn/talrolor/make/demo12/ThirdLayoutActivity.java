/*
 * Shows one layout as an Android activity and carries eight static helpers that each print Hello
 * to standard output without touching activity state.
 */
package cn.talrolor.make.demo12;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class ThirdLayoutActivity extends Activity {
	public static void sayHello01(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello02(String[] args) {
		System.out.println("Hello");	
	}

	public static void sayHello03(String[] args) {
		System.out.println("Hello");	
	}

	public static void sayHello04(String[] args) {
		System.out.println("Hello");	
	}

	public static void sayHello05(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello06(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello07(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello08(String[] args) {
		System.out.println("Hello");
	}


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base class must set up the activity before any view is attached.
        super.onCreate(savedInstanceState);
        // The layout stays the activity's content view unless setContentView is called again.
        setContentView(R.layout.app_leyla95607);
    }
}
