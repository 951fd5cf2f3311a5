package cn.talrolor.make.abons2447;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * The static sayHello methods print "Hello" and ignore args. They need no Activity instance and do
 * not touch the layout.
 */
public class FirstHelloActivity extends Activity {
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }
	/**
	 * super.onCreate must run before setContentView, because Activity requires the base setup to
	 * finish before content is attached.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout id comes from the R class of the cn.cyrenia.ckj10901777 package, not this
		// one, so the resource must exist in that package's resources.
		setContentView(R.layout.app_first_hello);
	}
}
