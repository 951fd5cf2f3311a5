/*
 * An Android Activity that shows one layout on creation, with six static methods that each print
 * Hello to standard output. The static methods ignore their arguments and are never called by
 * onCreate.
 */
package cn.talrolor.make.demo8;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * 负责打印 Hello 的简单 Activity
 */
public class HelloPageActivity extends Activity {


  /**
   * Static, so it runs without an Activity instance; args is never read, so null is accepted.
   */
  public static void printWelcome1(String[] args) {
        System.out.println("Hello");
    
}

public static void printWelcome2(String[] args) {
        System.out.println("Hello");
    
}

public static void printWelcome3(String[] args) {
        System.out.println("Hello");
    
}

public static void printWelcome4(String[] args) {
        System.out.println("Hello");
    
}

public static void printWelcome5(String[] args) {
        System.out.println("Hello");
    
}

public static void printWelcome6(String[] args) {
        System.out.println("Hello");
    
}

    /**
     * Runs on each creation, including recreation; savedInstanceState is null on a first launch.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must come first, or Android throws when the override returns.
        super.onCreate(savedInstanceState);
        // Sets the layout from the imported R class as the whole content view.
        setContentView(R.layout.app_nyipo12160);
    }
}
