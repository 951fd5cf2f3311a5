/*
 * Defines an Android activity that shows the app_menu layout when created, plus forty-five static
 * methods that each print the word Hello and ignore their argument array. The static methods touch
 * no activity state, so they can be called without an instance, before or after the activity
 * exists. The framework drives the activity's lifecycle and calls onCreate once for each created
 * instance. The class declares no fields, so nothing is shared between onCreate and the static
 * methods.
 */
package cn.talrolor.make.demo3;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Android creates activities itself through a no-argument constructor, so this class relies on the
 * implicit one and declares no other constructor.
 */
public class MenuActivity extends Activity {
   public static void openMenu01(String[] args) {
      // On Android, standard output is forwarded to the system log, so this line appears there
      // rather than on the screen.
      System.out.println("Hello");
   }

   public static void openMenu02(String[] args) {
      System.out.println("Hello");
   }

   public static void openMenu03(String[] args) {
      System.out.println("Hello");
   }

   public static void openMenu04(String[] args) {
      System.out.println("Hello");
   }

   public static void openMenu05(String[] args) {
      System.out.println("Hello");
   }

   public static void openMenu06(String[] args) {
      System.out.println("Hello");
   }

   public static void openMenu07(String[] args) {
      System.out.println("Hello");
   }

   public static void openMenu08(String[] args) {
      System.out.println("Hello");
   }

   public static void openMenu09(String[] args) {
      System.out.println("Hello");
   }

   public static void openMenu10(String[] args) {
      System.out.println("Hello");
   }

   public static void openMenu11(String[] args) {
      System.out.println("Hello");
   }

   public static void openMenu12(String[] args) {
      System.out.println("Hello");
   }

   public static void openMenu13(String[] args) {
      System.out.println("Hello");
   }

   public static void openMenu14(String[] args) {
      System.out.println("Hello");
   }

   public static void openMenu15(String[] args) {
      System.out.println("Hello");
   }

   public static void openMenu16(String[] args) {
      System.out.println("Hello");
   }

   public static void openMenu17(String[] args) {
      System.out.println("Hello");
   }

   public static void openMenu18(String[] args) {
      System.out.println("Hello");
   }

   public static void openMenu19(String[] args) {
      System.out.println("Hello");
   }

   public static void openMenu20(String[] args) {
      System.out.println("Hello");
   }

   public static void openMenu21(String[] args) {
      System.out.println("Hello");
   }

   public static void openMenu22(String[] args) {
      System.out.println("Hello");
   }

   public static void openMenu23(String[] args) {
      System.out.println("Hello");
   }

   public static void openMenu24(String[] args) {
      System.out.println("Hello");
   }

   public static void openMenu25(String[] args) {
      System.out.println("Hello");
   }

   public static void openMenu26(String[] args) {
      System.out.println("Hello");
   }

   public static void openMenu27(String[] args) {
      System.out.println("Hello");
   }

   public static void openMenu28(String[] args) {
      System.out.println("Hello");
   }

   public static void openMenu29(String[] args) {
      System.out.println("Hello");
   }

   public static void openMenu30(String[] args) {
      System.out.println("Hello");
   }

   public static void openMenu31(String[] args) {
      System.out.println("Hello");
   }

   public static void openMenu32(String[] args) {
      System.out.println("Hello");
   }

   public static void openMenu33(String[] args) {
      System.out.println("Hello");
   }

   public static void openMenu34(String[] args) {
      System.out.println("Hello");
   }

   public static void openMenu35(String[] args) {
      System.out.println("Hello");
   }

   public static void openMenu36(String[] args) {
      System.out.println("Hello");
   }

   public static void openMenu37(String[] args) {
      System.out.println("Hello");
   }

   public static void openMenu38(String[] args) {
      System.out.println("Hello");
   }

   public static void openMenu39(String[] args) {
      System.out.println("Hello");
   }

   public static void openMenu40(String[] args) {
      System.out.println("Hello");
   }

   public static void openMenu41(String[] args) {
      System.out.println("Hello");
   }

   public static void openMenu42(String[] args) {
      System.out.println("Hello");
   }

   public static void openMenu43(String[] args) {
      System.out.println("Hello");
   }

   public static void openMenu44(String[] args) {
      System.out.println("Hello");
   }

   /**
    * None of the openMenu methods is tied to onCreate: calling one neither starts the activity nor
    * changes what it shows.
    */
   public static void openMenu45(String[] args) {
      System.out.println("Hello");
   }

   /**
    * The framework calls this when the activity is created. savedInstanceState is null on a fresh
    * start and holds saved state after a recreation, but this override reads nothing from it.
    */
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      // This must come first here. Activity requires the superclass call, and the framework throws
      // an exception if an override skips it.
      super.onCreate(savedInstanceState);
      // Inflates app_menu from cn.cyrenia.ckj10901777's R class as the whole window content. That
      // layout must exist in that package for this file to compile.
      setContentView(R.layout.app_menu);
   }

}
