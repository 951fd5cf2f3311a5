/*
 * Displays the app_blank_page layout when created and also offers ten static helpers that print
 * Hello to standard output, independent of any activity instance.
 */
package cn.talrolor.make.demo9;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class BlankPageActivity extends Activity{
    /**
     * Each helper ignores args, so null is accepted and the output is always the same line.
     */
    public static void printLine1(String[] args) { System.out.println("Hello"); }
    public static void printLine2(String[] args) { System.out.println("Hello"); }
    public static void printLine3(String[] args) { System.out.println("Hello"); }
    public static void printLine4(String[] args) { System.out.println("Hello"); }
    public static void printLine5(String[] args) { System.out.println("Hello"); }
    public static void printLine6(String[] args) { System.out.println("Hello"); }
    public static void printLine7(String[] args) { System.out.println("Hello"); }
    public static void printLine8(String[] args) { System.out.println("Hello"); }
    public static void printLine9(String[] args) { System.out.println("Hello"); }
    public static void printLine10(String[] args) { System.out.println("Hello"); }
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// Calls the base implementation first, as Activity requires, before setting the layout.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.app_blank_page);
	}
}
