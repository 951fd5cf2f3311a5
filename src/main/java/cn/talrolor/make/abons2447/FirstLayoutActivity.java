/*
 * Defines an Android screen that shows the layout app_cdkyu84898 from the R class of package
 * cn.cyrenia.ckj10901777 when the system creates it. Alongside it sit twenty-five static methods
 * that print "Hello" and never touch the activity instance, its views or its lifecycle.
 */
package cn.talrolor.make.abons2447;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class FirstLayoutActivity extends Activity {
	/**
	 * These run without any activity existing. On Android, text written to System.out goes to the
	 * system log rather than to the screen.
	 */
	public static void sayHello1(String[] args) {  System.out.println("Hello"); }
	public static void sayHello2(String[] args) {  System.out.println("Hello"); }
	public static void sayHello3(String[] args) {  System.out.println("Hello"); }
	public static void sayHello4(String[] args) {  System.out.println("Hello"); }
	public static void sayHello5(String[] args) {  System.out.println("Hello"); }
	public static void sayHello6(String[] args) {  System.out.println("Hello"); }
	public static void sayHello7(String[] args) {  System.out.println("Hello"); }
	public static void sayHello8(String[] args) {  System.out.println("Hello"); }
	public static void sayHello9(String[] args) {  System.out.println("Hello"); }
	public static void sayHello10(String[] args) {  System.out.println("Hello"); }
	public static void sayHello11(String[] args) {  System.out.println("Hello"); }
	public static void sayHello12(String[] args) {  System.out.println("Hello"); }
	public static void sayHello13(String[] args) {  System.out.println("Hello"); }
	public static void sayHello14(String[] args) {  System.out.println("Hello"); }
	public static void sayHello15(String[] args) {  System.out.println("Hello"); }
	public static void sayHello16(String[] args) {  System.out.println("Hello"); }
	public static void sayHello17(String[] args) {  System.out.println("Hello"); }
	public static void sayHello18(String[] args) {  System.out.println("Hello"); }
	public static void sayHello19(String[] args) {  System.out.println("Hello"); }
	public static void sayHello20(String[] args) {  System.out.println("Hello"); }
	public static void sayHello21(String[] args) {  System.out.println("Hello"); }
	public static void sayHello22(String[] args) {  System.out.println("Hello"); }
	public static void sayHello23(String[] args) {  System.out.println("Hello"); }
	public static void sayHello24(String[] args) {  System.out.println("Hello"); }
	public static void sayHello25(String[] args) {  System.out.println("Hello"); }

    /**
     * The system calls this once per created instance. savedInstanceState is null on a fresh start
     * and non-null when the activity is re-created, but this method only passes it on to the
     * superclass.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The call to super.onCreate must come first; Android raises an exception if an activity's
        // onCreate returns without calling it.
        super.onCreate(savedInstanceState);
        // R is imported from cn.cyrenia.ckj10901777, not this package, so this id resolves only
        // while the resources are generated under that package name.
        setContentView(R.layout.app_cdkyu84898);
    }
}
