package cn.talrolor.make.demo8;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * 负责打印 Hello 的简单 Activity
 */
public class HelloActivity extends Activity {


  /**
   * This method is static, so it needs no Activity instance and can be called from any thread. The
   * output never depends on args: null, an empty array or any contents print the same single line.
   * On Android, System.out goes to logcat, not to the screen.
   */
  public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    
}

/**
 * The body matches printGreeting1, and every printGreetingN here behaves the same way. Editing the
 * text in one method leaves the others printing the old line.
 */
public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    
}

public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    
}

public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    
}

public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    
}

public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    
}

public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    
}

public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    
}

public static void printGreeting9(String[] args) {
        System.out.println("Hello");
    
}

public static void printGreeting10(String[] args) {
        System.out.println("Hello");
    
}

public static void printGreeting11(String[] args) {
        System.out.println("Hello");
    
}

public static void printGreeting12(String[] args) {
        System.out.println("Hello");
    
}

public static void printGreeting13(String[] args) {
        System.out.println("Hello");
    
}

public static void printGreeting14(String[] args) {
        System.out.println("Hello");
    
}

public static void printGreeting15(String[] args) {
        System.out.println("Hello");
    
}

public static void printGreeting16(String[] args) {
        System.out.println("Hello");
    
}

public static void printGreeting17(String[] args) {
        System.out.println("Hello");
    
}

public static void printGreeting18(String[] args) {
        System.out.println("Hello");
    
}

public static void printGreeting19(String[] args) {
        System.out.println("Hello");
    
}

public static void printGreeting20(String[] args) {
        System.out.println("Hello");
    
}

public static void printGreeting21(String[] args) {
        System.out.println("Hello");
    
}

public static void printGreeting22(String[] args) {
        System.out.println("Hello");
    
}

public static void printGreeting23(String[] args) {
        System.out.println("Hello");
    
}

public static void printGreeting24(String[] args) {
        System.out.println("Hello");
    
}

public static void printGreeting25(String[] args) {
        System.out.println("Hello");
    
}

public static void printGreeting26(String[] args) {
        System.out.println("Hello");
    
}

public static void printGreeting27(String[] args) {
        System.out.println("Hello");
    
}

public static void printGreeting28(String[] args) {
        System.out.println("Hello");
    
}

public static void printGreeting29(String[] args) {
        System.out.println("Hello");
    
}

public static void printGreeting30(String[] args) {
        System.out.println("Hello");
    
}

public static void printGreeting31(String[] args) {
        System.out.println("Hello");
    
}

public static void printGreeting32(String[] args) {
        System.out.println("Hello");
    
}

public static void printGreeting33(String[] args) {
        System.out.println("Hello");
    
}

public static void printGreeting34(String[] args) {
        System.out.println("Hello");
    
}

public static void printGreeting35(String[] args) {
        System.out.println("Hello");
    
}

public static void printGreeting36(String[] args) {
        System.out.println("Hello");
    
}

public static void printGreeting37(String[] args) {
        System.out.println("Hello");
    
}

public static void printGreeting38(String[] args) {
        System.out.println("Hello");
    
}

public static void printGreeting39(String[] args) {
        System.out.println("Hello");
    
}

public static void printGreeting40(String[] args) {
        System.out.println("Hello");
    
}

public static void printGreeting41(String[] args) {
        System.out.println("Hello");
    
}

public static void printGreeting42(String[] args) {
        System.out.println("Hello");
    
}

public static void printGreeting43(String[] args) {
        System.out.println("Hello");
    
}

public static void printGreeting44(String[] args) {
        System.out.println("Hello");
    
}

    /**
     * The framework calls this lifecycle method, not app code. It calls none of the static print
     * methods in this class.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before anything else here. Activity checks that the superclass
        // method was called and throws SuperNotCalledException if it was not. savedInstanceState
        // is null on a fresh launch and non-null when the activity is recreated.
        super.onCreate(savedInstanceState);
        // This line inflates the view tree from the layout resource. Any findViewById lookup must
        // come after it, or it finds no views.
        setContentView(R.layout.app_ccmhe83361);
    }
}
