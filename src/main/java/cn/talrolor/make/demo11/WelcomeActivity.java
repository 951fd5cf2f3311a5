package cn.talrolor.make.demo11;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * The 22 static sayWelcome methods work without an activity instance and leave the screen
 * untouched.
 */
public class WelcomeActivity extends Activity {

  /**
   * The output is always "Hello", and path is ignored, including when it is null.
   */
  public static void sayWelcome01(String[] path) {
        System.out.println("Hello");
    }
  public static void sayWelcome02(String[] path) {
        System.out.println("Hello");
    }
  public static void sayWelcome03(String[] path) {
        System.out.println("Hello");
    }
  public static void sayWelcome04(String[] path) {
        System.out.println("Hello");
    }
  public static void sayWelcome05(String[] path) {
        System.out.println("Hello");
    }
  public static void sayWelcome06(String[] path) {
        System.out.println("Hello");
    }
  public static void sayWelcome07(String[] path) {
        System.out.println("Hello");
    }
  public static void sayWelcome08(String[] path) {
        System.out.println("Hello");
    }
  public static void sayWelcome09(String[] path) {
        System.out.println("Hello");
    }
  public static void sayWelcome10(String[] path) {
        System.out.println("Hello");
    }
  public static void sayWelcome11(String[] path) {
        System.out.println("Hello");
    }
  public static void sayWelcome12(String[] path) {
        System.out.println("Hello");
    }
  public static void sayWelcome13(String[] path) {
        System.out.println("Hello");
    }
  public static void sayWelcome14(String[] path) {
        System.out.println("Hello");
    }
  public static void sayWelcome15(String[] path) {
        System.out.println("Hello");
    }
  public static void sayWelcome16(String[] path) {
        System.out.println("Hello");
    }
  public static void sayWelcome17(String[] path) {
        System.out.println("Hello");
    }
  public static void sayWelcome18(String[] path) {
        System.out.println("Hello");
    }
  public static void sayWelcome19(String[] path) {
        System.out.println("Hello");
    }
  public static void sayWelcome20(String[] path) {
        System.out.println("Hello");
    }
  public static void sayWelcome21(String[] path) {
        System.out.println("Hello");
    }
  public static void sayWelcome22(String[] path) {
        System.out.println("Hello");
    }
  /** Called when the activity is first created. */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Keep this call first. Skipping it makes the framework throw after onCreate.
    super.onCreate(savedInstanceState);
    // app_welcome is resolved through the imported R class, so the resource must exist in that
    // package.
    setContentView(R.layout.app_welcome);

  }
}
