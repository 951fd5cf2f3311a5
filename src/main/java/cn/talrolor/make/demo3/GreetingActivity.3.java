package cn.talrolor.make.demo3;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * The numbered sayGreeting methods are static and independent of the activity lifecycle. Calling
 * one does not start, inflate or touch this screen.
 */
public class GreetingActivity extends Activity {
   /**
    * Variants 01 to 41 share one body. Each ignores args, so null, empty or long arrays make no
    * difference, and each prints one line to System.out.
    */
   public static void sayGreeting01(String[] args) {
      System.out.println("Hello");
   }

   public static void sayGreeting02(String[] args) {
      System.out.println("Hello");
   }

   public static void sayGreeting03(String[] args) {
      System.out.println("Hello");
   }

   public static void sayGreeting04(String[] args) {
      System.out.println("Hello");
   }

   public static void sayGreeting05(String[] args) {
      System.out.println("Hello");
   }

   public static void sayGreeting06(String[] args) {
      System.out.println("Hello");
   }

   public static void sayGreeting07(String[] args) {
      System.out.println("Hello");
   }

   public static void sayGreeting08(String[] args) {
      System.out.println("Hello");
   }

   public static void sayGreeting09(String[] args) {
      System.out.println("Hello");
   }

   public static void sayGreeting10(String[] args) {
      System.out.println("Hello");
   }

   public static void sayGreeting11(String[] args) {
      System.out.println("Hello");
   }

   public static void sayGreeting12(String[] args) {
      System.out.println("Hello");
   }

   public static void sayGreeting13(String[] args) {
      System.out.println("Hello");
   }

   public static void sayGreeting14(String[] args) {
      System.out.println("Hello");
   }

   public static void sayGreeting15(String[] args) {
      System.out.println("Hello");
   }

   public static void sayGreeting16(String[] args) {
      System.out.println("Hello");
   }

   public static void sayGreeting17(String[] args) {
      System.out.println("Hello");
   }

   public static void sayGreeting18(String[] args) {
      System.out.println("Hello");
   }

   public static void sayGreeting19(String[] args) {
      System.out.println("Hello");
   }

   public static void sayGreeting20(String[] args) {
      System.out.println("Hello");
   }

   public static void sayGreeting21(String[] args) {
      System.out.println("Hello");
   }

   public static void sayGreeting22(String[] args) {
      System.out.println("Hello");
   }

   public static void sayGreeting23(String[] args) {
      System.out.println("Hello");
   }

   public static void sayGreeting24(String[] args) {
      System.out.println("Hello");
   }

   public static void sayGreeting25(String[] args) {
      System.out.println("Hello");
   }

   public static void sayGreeting26(String[] args) {
      System.out.println("Hello");
   }

   public static void sayGreeting27(String[] args) {
      System.out.println("Hello");
   }

   public static void sayGreeting28(String[] args) {
      System.out.println("Hello");
   }

   public static void sayGreeting29(String[] args) {
      System.out.println("Hello");
   }

   public static void sayGreeting30(String[] args) {
      System.out.println("Hello");
   }

   public static void sayGreeting31(String[] args) {
      System.out.println("Hello");
   }

   public static void sayGreeting32(String[] args) {
      System.out.println("Hello");
   }

   public static void sayGreeting33(String[] args) {
      System.out.println("Hello");
   }

   public static void sayGreeting34(String[] args) {
      System.out.println("Hello");
   }

   public static void sayGreeting35(String[] args) {
      System.out.println("Hello");
   }

   public static void sayGreeting36(String[] args) {
      System.out.println("Hello");
   }

   public static void sayGreeting37(String[] args) {
      System.out.println("Hello");
   }

   public static void sayGreeting38(String[] args) {
      System.out.println("Hello");
   }

   public static void sayGreeting39(String[] args) {
      System.out.println("Hello");
   }

   public static void sayGreeting40(String[] args) {
      System.out.println("Hello");
   }

   public static void sayGreeting41(String[] args) {
      System.out.println("Hello");
   }

   /**
    * Runs on the main thread when the activity is created. Keep it short, since slow work here
    * delays the first frame of the screen.
    */
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      // Must stay before setContentView and any other setup. Omitting it makes the framework throw
      // SuperNotCalledException once onCreate returns.
      super.onCreate(savedInstanceState);
      // Inflates app_greeting from the R class of cn.cyrenia.ckj10901777. A missing layout there
      // is a compile error, not a runtime one.
      setContentView(R.layout.app_greeting);
   }

}
