package cn.talrolor.make.sample;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * The static sayHello1 method does not depend on this activity being created. It can be called
 * without any instance, and it ignores its arguments.
 */
public class OneGreetingActivity extends Activity {

	public static void sayHello1(String[] args) {
		System.out.println("Hello");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The super call must run first. Android requires Activity.onCreate to be called through
		// to, and throws if a subclass skips it.
		super.onCreate(savedInstanceState);
		// The layout id comes from the R class of the cn.cyrenia.ckj10901777 package. Renaming or
		// removing app_one_greeting there breaks compilation of this line.
		setContentView(R.layout.app_one_greeting);
	}
}
