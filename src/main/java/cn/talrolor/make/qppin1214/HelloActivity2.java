/*
 * Android activity that, on creation, replaces its window content with one inflated layout.
 * Fifteen static methods alongside it each print a fixed greeting to standard output. They keep no
 * state and do not depend on the activity's lifecycle, so any caller can invoke them statically,
 * in any order.
 */
package cn.talrolor.make.qppin1214;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class HelloActivity2 extends Activity {
	/**
	 * Because args is never dereferenced, the output does not depend on the array's length or on
	 * whether it is null.
	 */
	public static void printHello1(String[] args){
			System.out.println("Hello");
		}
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
/**
 * Skipping the super call here would make the framework throw when onCreate returns.
 */
@Override
protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// The layout is looked up in the R class of cn.cyrenia.ckj10901777, so renaming it there
		// breaks compilation here.
		setContentView(R.layout.app_ynjwn41991);
	}}
