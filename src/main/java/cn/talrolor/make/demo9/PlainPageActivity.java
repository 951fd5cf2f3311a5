/*
 * Shows the app_plain_page layout when the activity is created and carries seven static helpers
 * that each print Hello to standard output, ignoring their args.
 */
package cn.talrolor.make.demo9;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class PlainPageActivity extends Activity{
    public static void printLine1(String[] args) { System.out.println("Hello"); }
    public static void printLine2(String[] args) { System.out.println("Hello"); }
    public static void printLine3(String[] args) { System.out.println("Hello"); }
    public static void printLine4(String[] args) { System.out.println("Hello"); }
    public static void printLine5(String[] args) { System.out.println("Hello"); }
    public static void printLine6(String[] args) { System.out.println("Hello"); }
    public static void printLine7(String[] args) { System.out.println("Hello"); }
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// Passes the saved state, which may be null, to the base class before the layout is set.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.app_plain_page);
	}
}
