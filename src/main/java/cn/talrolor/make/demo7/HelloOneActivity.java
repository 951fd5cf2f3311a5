/*
 * Shows a single layout when the activity is created, and also holds a long run of static methods
 * that each write the same fixed word to standard output. The lifecycle callback and the static
 * methods share no fields and never call one another. The static methods can therefore be called
 * without an instance and in any order, without touching the screen.
 */
package cn.talrolor.make.demo7;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Screen shown with the activity_hello_one layout. R is imported from cn.cyrenia.ckj10901777
 * rather than this package, so the layout has to be declared under that package's resources or
 * this class will not compile.
 */
public class HelloOneActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call has to run before anything else here, because the Activity base
        // class does its own setup in onCreate and the framework throws if an override never
        // reaches it.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it the window content. Any view lookups added
        // later must come after this line, because before it the activity has no view hierarchy to
        // search.
        setContentView(R.layout.activity_hello_one);
    }
    /**
     * Like every sayHelloN method in this class, it never reads args. Null, an empty array or any
     * strings all give the same single line, and the method needs no activity instance because it
     * is static.
     */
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
    public static void sayHello7(String[] args) {
  	   System.out.println("Hello");
  	  } 
    public static void sayHello8(String[] args) {
  	   System.out.println("Hello");
  	  } 
    public static void sayHello9(String[] args) {
  	   System.out.println("Hello");
  	  } 
    /**
     * println appends the platform line separator after the word. On Android, output sent to
     * System.out goes to the system log rather than to any console or to the screen shown by
     * onCreate.
     */
    public static void sayHello10(String[] args) {
  	   System.out.println("Hello");
  	  } 
    public static void sayHello11(String[] args) {
  	   System.out.println("Hello");
  	  } 
    public static void sayHello12(String[] args) {
  	   System.out.println("Hello");
  	  } 
    public static void sayHello13(String[] args) {
  	   System.out.println("Hello");
  	  } 
    public static void sayHello14(String[] args) {
  	   System.out.println("Hello");
  	  } 
    public static void sayHello15(String[] args) {
  	   System.out.println("Hello");
  	  } 
    public static void sayHello16(String[] args) {
  	   System.out.println("Hello");
  	  } 
    public static void sayHello17(String[] args) {
  	   System.out.println("Hello");
  	  } 
    public static void sayHello18(String[] args) {
  	   System.out.println("Hello");
  	  } 
    public static void sayHello19(String[] args) {
  	   System.out.println("Hello");
  	  } 
    public static void sayHello20(String[] args) {
  	   System.out.println("Hello");
  	  } 
    public static void sayHello21(String[] args) {
  	   System.out.println("Hello");
  	  } 
    public static void sayHello22(String[] args) {
  	   System.out.println("Hello");
  	  } 
    public static void sayHello23(String[] args) {
  	   System.out.println("Hello");
  	  } 
    public static void sayHello24(String[] args) {
  	   System.out.println("Hello");
  	  } 
    public static void sayHello25(String[] args) {
  	   System.out.println("Hello");
  	  } 
    public static void sayHello26(String[] args) {
  	   System.out.println("Hello");
  	  } 
    public static void sayHello27(String[] args) {
  	   System.out.println("Hello");
  	  } 
    public static void sayHello28(String[] args) {
  	   System.out.println("Hello");
  	  } 
    public static void sayHello29(String[] args) {
  	   System.out.println("Hello");
  	  } 
    public static void sayHello30(String[] args) {
  	   System.out.println("Hello");
  	  } 
    public static void sayHello31(String[] args) {
  	   System.out.println("Hello");
  	  } 
    public static void sayHello32(String[] args) {
  	   System.out.println("Hello");
  	  } 
    public static void sayHello33(String[] args) {
  	   System.out.println("Hello");
  	  } 
    public static void sayHello34(String[] args) {
  	   System.out.println("Hello");
  	  } 
    public static void sayHello35(String[] args) {
  	   System.out.println("Hello");
  	  } 
    public static void sayHello36(String[] args) {
  	   System.out.println("Hello");
  	  } 
    public static void sayHello37(String[] args) {
  	   System.out.println("Hello");
  	  } 
    public static void sayHello38(String[] args) {
  	   System.out.println("Hello");
  	  } 
    public static void sayHello39(String[] args) {
  	   System.out.println("Hello");
  	  } 
    public static void sayHello40(String[] args) {
  	   System.out.println("Hello");
  	  } 
    public static void sayHello41(String[] args) {
  	   System.out.println("Hello");
  	  } 
    public static void sayHello42(String[] args) {
  	   System.out.println("Hello");
  	  } 
    public static void sayHello43(String[] args) {
  	   System.out.println("Hello");
  	  } 
    public static void sayHello44(String[] args) {
  	   System.out.println("Hello");
  	  } 
    public static void sayHello45(String[] args) {
  	   System.out.println("Hello");
  	  } 
    public static void sayHello46(String[] args) {
  	   System.out.println("Hello");
  	  } 
    public static void sayHello47(String[] args) {
  	   // Each call writes exactly one line and keeps no count or buffer of its own. Calling
  	   // several of these methods in a row gives one line per call, in call order.
  	   System.out.println("Hello");
  	  } 
      }
