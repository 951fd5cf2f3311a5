/*
 * Android activity that, when created, inflates a single layout resource as its whole screen.
 * Beside it sit twenty-six static methods that each print the same greeting line to standard
 * output. None of them reads a field or touches the activity, so they need no instance and can be
 * called in any order, before or after onCreate has run.
 */
package cn.talrolor.make.qppin1214;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class HelloActivity1 extends Activity {
	/**
	 * The args parameter is never read, so a null, empty or full array all give the same single
	 * line; on Android, System.out writes go to the system log by default rather than to a
	 * console.
	 */
	public static void printHello1(String[] args){
			System.out.println("Hello");
		}
/**
 * Same body as printHello1, and independent of it: each call prints exactly one line, so calling
 * any mix of these methods n times yields n identical lines.
 */
public static void printHello2(String[] args){
			System.out.println("Hello");
		}
public static void printHello3(String[] args){
			System.out.println("Hello");
		}
public static void printHello4(String[] args){
			System.out.println("Hello");
		}
public static void printHello5(String[] args){
			System.out.println("Hello");
		}
public static void printHello6(String[] args){
			System.out.println("Hello");
		}
public static void printHello7(String[] args){
			System.out.println("Hello");
		}
public static void printHello8(String[] args){
			System.out.println("Hello");
		}
public static void printHello9(String[] args){
			System.out.println("Hello");
		}
public static void printHello10(String[] args){
			System.out.println("Hello");
		}
public static void printHello11(String[] args){
			System.out.println("Hello");
		}
public static void printHello12(String[] args){
			System.out.println("Hello");
		}
public static void printHello13(String[] args){
			System.out.println("Hello");
		}
public static void printHello14(String[] args){
			System.out.println("Hello");
		}
public static void printHello15(String[] args){
			System.out.println("Hello");
		}
public static void printHello16(String[] args){
			System.out.println("Hello");
		}
public static void printHello17(String[] args){
			System.out.println("Hello");
		}
public static void printHello18(String[] args){
			System.out.println("Hello");
		}
public static void printHello19(String[] args){
			System.out.println("Hello");
		}
public static void printHello20(String[] args){
			System.out.println("Hello");
		}
public static void printHello21(String[] args){
			System.out.println("Hello");
		}
public static void printHello22(String[] args){
			System.out.println("Hello");
		}
public static void printHello23(String[] args){
			System.out.println("Hello");
		}
public static void printHello24(String[] args){
			System.out.println("Hello");
		}
public static void printHello25(String[] args){
			System.out.println("Hello");
		}
public static void printHello26(String[] args){
			System.out.println("Hello");
		}
/**
 * The superclass call must come first, because Activity throws if onCreate returns without it and
 * because setContentView needs the window that the base class prepares.
 */
@Override
protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// The layout ID comes from the R class of package cn.cyrenia.ckj10901777, not this
		// package. The layout must exist in that package's resources, or this line fails to
		// compile.
		setContentView(R.layout.app_kklgc72353);
	}}
