/*
 * An Android screen whose only lifecycle work is to build its view from a layout resource when
 * created, plus 97 static methods that each print the literal Hello to standard output. The static
 * methods belong to the class rather than to an instance, so they run with no activity created and
 * share no state with onCreate or each other. Output goes to the process's standard output stream,
 * which Android routes to the system log rather than to the screen.
 */
package cn.talrolor.make.demo11;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Extending Activity lets the platform create and drive instances of this class; the static
 * methods below gain nothing from that and can be called without a Context or the main thread.
 */
public class GreetingActivity extends Activity {

    /**
     * The path argument is ignored, so a null or empty array is accepted and the call always
     * prints one line, Hello, then a line terminator.
     */
    public static void sayGreeting01(String[] path) {
        System.out.println("Hello");
    }
    public static void sayGreeting02(String[] path) {
        System.out.println("Hello");
    }
    public static void sayGreeting03(String[] path) {
        System.out.println("Hello");
    }
    public static void sayGreeting04(String[] path) {
        System.out.println("Hello");
    }
    public static void sayGreeting05(String[] path) {
        System.out.println("Hello");
    }
    public static void sayGreeting06(String[] path) {
        System.out.println("Hello");
    }
    public static void sayGreeting07(String[] path) {
        System.out.println("Hello");
    }
    public static void sayGreeting08(String[] path) {
        System.out.println("Hello");
    }
    public static void sayGreeting09(String[] path) {
        System.out.println("Hello");
    }
    /**
     * This group alone has 41 methods printing identical text, so the log cannot tell which one
     * was called; to tell calls apart, the printed text would have to differ.
     */
    public static void sayGreeting10(String[] path) {
        System.out.println("Hello");
    }
    public static void sayGreeting11(String[] path) {
        System.out.println("Hello");
    }
    public static void sayGreeting12(String[] path) {
        System.out.println("Hello");
    }
    public static void sayGreeting13(String[] path) {
        System.out.println("Hello");
    }
    public static void sayGreeting14(String[] path) {
        System.out.println("Hello");
    }
    public static void sayGreeting15(String[] path) {
        System.out.println("Hello");
    }
    public static void sayGreeting16(String[] path) {
        System.out.println("Hello");
    }
    public static void sayGreeting17(String[] path) {
        System.out.println("Hello");
    }
    public static void sayGreeting18(String[] path) {
        System.out.println("Hello");
    }
    public static void sayGreeting19(String[] path) {
        System.out.println("Hello");
    }
    public static void sayGreeting20(String[] path) {
        System.out.println("Hello");
    }
    public static void sayGreeting21(String[] path) {
        System.out.println("Hello");
    }
    public static void sayGreeting22(String[] path) {
        System.out.println("Hello");
    }
    public static void sayGreeting23(String[] path) {
        System.out.println("Hello");
    }
    public static void sayGreeting24(String[] path) {
        System.out.println("Hello");
    }
    public static void sayGreeting25(String[] path) {
        System.out.println("Hello");
    }
    public static void sayGreeting26(String[] path) {
        System.out.println("Hello");
    }
    public static void sayGreeting27(String[] path) {
        System.out.println("Hello");
    }
    public static void sayGreeting28(String[] path) {
        System.out.println("Hello");
    }
    public static void sayGreeting29(String[] path) {
        System.out.println("Hello");
    }
    public static void sayGreeting30(String[] path) {
        System.out.println("Hello");
    }
    public static void sayGreeting31(String[] path) {
        System.out.println("Hello");
    }
    public static void sayGreeting32(String[] path) {
        System.out.println("Hello");
    }
    public static void sayGreeting33(String[] path) {
        System.out.println("Hello");
    }
    public static void sayGreeting34(String[] path) {
        System.out.println("Hello");
    }
    public static void sayGreeting35(String[] path) {
        System.out.println("Hello");
    }
    public static void sayGreeting36(String[] path) {
        System.out.println("Hello");
    }
    public static void sayGreeting37(String[] path) {
        System.out.println("Hello");
    }
    public static void sayGreeting38(String[] path) {
        System.out.println("Hello");
    }
    public static void sayGreeting39(String[] path) {
        System.out.println("Hello");
    }
    public static void sayGreeting40(String[] path) {
        System.out.println("Hello");
    }
    public static void sayGreeting41(String[] path) {
        // Last of the sayGreeting group; a new member appended here needs a name not used
        // elsewhere in the class, since another method with the same name and a String[] parameter
        // would not compile.
        System.out.println("Hello");
    }
  /** Called when the activity is first created. */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The superclass call comes first: Activity requires it from every onCreate override and
    // throws if it is skipped. It also restores framework state from savedInstanceState, which is
    // null on a first launch and non-null after the activity is recreated.
    super.onCreate(savedInstanceState);
    // Inflates the app_greeting layout from the R class of the cn.cyrenia.ckj10901777 package and
    // makes it this screen's content. Renaming or removing that layout breaks compilation here,
    // and because this runs on each creation, including recreation, the views are rebuilt every
    // time.
    setContentView(R.layout.app_greeting);

  }

    /**
     * The showGreeting group differs from the sayGreeting group only in its parameter name, args
     * instead of path, which has no effect on callers or behavior.
     */
    public static void showGreeting01(String[] args) {
        System.out.println("Hello");
    }
    public static void showGreeting02(String[] args) {
        System.out.println("Hello");
    }
    public static void showGreeting03(String[] args) {
        System.out.println("Hello");
    }
    public static void showGreeting04(String[] args) {
        System.out.println("Hello");
    }
    public static void showGreeting05(String[] args) {
        System.out.println("Hello");
    }
    public static void showGreeting06(String[] args) {
        System.out.println("Hello");
    }
    public static void showGreeting07(String[] args) {
        System.out.println("Hello");
    }
    public static void showGreeting08(String[] args) {
        System.out.println("Hello");
    }
    public static void showGreeting09(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Like every static method here, this one writes through System.out, whose println is
     * synchronized, so a line from one thread is not split by another thread's call.
     */
    public static void showGreeting10(String[] args) {
        System.out.println("Hello");
    }
    public static void showGreeting11(String[] args) {
        System.out.println("Hello");
    }
    public static void showGreeting12(String[] args) {
        System.out.println("Hello");
    }
    public static void showGreeting13(String[] args) {
        System.out.println("Hello");
    }
    public static void showGreeting14(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Last of the 15 showGreeting methods; onCreate calls none of them, so creating the activity
     * prints nothing.
     */
    public static void showGreeting15(String[] args) {
        System.out.println("Hello");
    }
    /**
     * The sayHello names also appear in a sibling class in this package. Because the methods are
     * static, callers outside this class name the class, as in GreetingActivity.sayHello1(args),
     * so the two sets never collide.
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
     * Numbers here run without leading zeros, so sayHello10 sorts between sayHello1 and sayHello2
     * in name order; the numbering carries no meaning in the code itself.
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
    /**
     * Closes the 41-method sayHello group; the sayGreeting and sayHello groups have the same
     * count, but nothing in the code ties one to the other.
     */
    public static void sayHello41(String[] args) {
        System.out.println("Hello");
    }
}
