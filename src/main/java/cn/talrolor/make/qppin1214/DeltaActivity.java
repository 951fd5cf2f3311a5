/*
 * Displays the activity_delta layout when the activity is created, and carries static helpers that
 * each print the line Hello to standard output without touching the activity or any shared state.
 */
package cn.talrolor.make.qppin1214;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class DeltaActivity extends Activity 
{
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        // Must stay first so the base Activity finishes its setup and restores any saved state
        // before the view is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delta);
    }
    



/**
 * Ignores args entirely; a null array causes no error because it is never dereferenced.
 */
public static void printGreeting01(String[] args){
System.out.println("Hello");
}
public static void printGreeting02(String[] args){
System.out.println("Hello");
}
public static void printGreeting03(String[] args){
System.out.println("Hello");
}
public static void printGreeting04(String[] args){
System.out.println("Hello");
}
public static void printGreeting05(String[] args){
System.out.println("Hello");
}
public static void printGreeting06(String[] args){
System.out.println("Hello");
}
public static void printGreeting07(String[] args){
System.out.println("Hello");
}
public static void printGreeting08(String[] args){
System.out.println("Hello");
}
public static void printGreeting09(String[] args){
System.out.println("Hello");
}
public static void printGreeting10(String[] args){
System.out.println("Hello");
}
public static void printGreeting11(String[] args){
System.out.println("Hello");
}
public static void printGreeting12(String[] args){
System.out.println("Hello");
}
public static void printGreeting13(String[] args){
System.out.println("Hello");
}
public static void printGreeting14(String[] args){
System.out.println("Hello");
}
public static void printGreeting15(String[] args){
System.out.println("Hello");
}
/**
 * Same behaviour as the other helpers: one Hello line per call, no return value, and no effect
 * beyond the output.
 */
public static void printGreeting16(String[] args){
System.out.println("Hello");
}
}
