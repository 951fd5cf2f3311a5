package cn.talrolor.make.demo3;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * The static showIntro methods work without an activity instance. Each prints the same line and
 * ignores args.
 */
public class IntroActivity extends Activity {
   public static void showIntro01(String[] args) {
      System.out.println("Hello");
   }

   public static void showIntro02(String[] args) {
      System.out.println("Hello");
   }

   public static void showIntro03(String[] args) {
      System.out.println("Hello");
   }

   public static void showIntro04(String[] args) {
      System.out.println("Hello");
   }

   public static void showIntro05(String[] args) {
      System.out.println("Hello");
   }

   public static void showIntro06(String[] args) {
      System.out.println("Hello");
   }

   public static void showIntro07(String[] args) {
      System.out.println("Hello");
   }

   public static void showIntro08(String[] args) {
      System.out.println("Hello");
   }

   /**
    * Called by Android on creation. savedInstanceState may be null and is simply forwarded.
    */
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      // Required first. Skipping it raises SuperNotCalledException.
      super.onCreate(savedInstanceState);
      // app_intro is resolved through the imported cn.cyrenia.ckj10901777 R class. Renaming that
      // layout breaks this line at compile time.
      setContentView(R.layout.app_intro);
   }

}
