package cn.talrolor.make.demo3;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * The static sayHello methods need no Activity instance and no lifecycle. They can run before,
 * after or without this screen ever being created, and they ignore args, even null.
 */
public class HelloActivity extends Activity {
   /**
    * All 31 numbered variants print the same text, so output alone cannot tell which variant was
    * called.
    */
   public static void sayHello01(String[] args) {
      System.out.println("Hello");
   }

   public static void sayHello02(String[] args) {
      System.out.println("Hello");
   }

   public static void sayHello03(String[] args) {
      System.out.println("Hello");
   }

   public static void sayHello04(String[] args) {
      System.out.println("Hello");
   }

   public static void sayHello05(String[] args) {
      System.out.println("Hello");
   }

   public static void sayHello06(String[] args) {
      System.out.println("Hello");
   }

   public static void sayHello07(String[] args) {
      System.out.println("Hello");
   }

   public static void sayHello08(String[] args) {
      System.out.println("Hello");
   }

   public static void sayHello09(String[] args) {
      System.out.println("Hello");
   }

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

   /**
    * Android invokes this when the activity is created. savedInstanceState is null on a first
    * launch and is passed through unchanged either way.
    */
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      // The superclass call must come first. The framework throws SuperNotCalledException if an
      // override of onCreate skips it.
      super.onCreate(savedInstanceState);
      // The layout id comes from the R class of cn.cyrenia.ckj10901777, not this package. Renaming
      // or deleting app_hello there breaks compilation here. This replaces any content view set
      // earlier.
      setContentView(R.layout.app_hello);
   }

}
