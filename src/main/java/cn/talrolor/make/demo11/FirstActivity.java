/*
 * Provides an Android activity that, when the system creates it, shows the app_first layout, plus
 * a set of static helpers that each print the fixed line Hello to standard output. The helpers
 * hold no state and never touch the activity, so they can be called in any order, from any class,
 * with or without an instance. Only onCreate is driven by the platform lifecycle; the helpers run
 * only when some caller invokes them by name.
 */
package cn.talrolor.make.demo11;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class FirstActivity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first, because the framework throws
        // SuperNotCalledException if an onCreate override returns without reaching it.
        // savedInstanceState is null on a fresh start and holds saved state after recreation; here
        // it is only passed up, so the layout is set the same way in both cases.
        super.onCreate(savedInstanceState);
        /* 设置当前视图 */
        setContentView(R.layout.app_first);

    }

    /**
     * The args array is never read, so null, empty or any length gives the same result: the five
     * characters of Hello followed by the platform line separator.
     */
    public static void showHello01(String[] args) {System.out.println("Hello");}

    public static void showHello02(String[] args) {System.out.println("Hello");}

    public static void showHello03(String[] args) {System.out.println("Hello");}

    public static void showHello04(String[] args) {System.out.println("Hello");}

    public static void showHello05(String[] args) {System.out.println("Hello");}

    /**
     * The showWelcome group has the same body as the showHello group; the name does not change the
     * output, so a caller cannot tell from the output which one ran.
     */
    public static void showWelcome01(String[] args) {System.out.println("Hello");}

    public static void showWelcome02(String[] args) {System.out.println("Hello");}

    public static void showWelcome03(String[] args) {System.out.println("Hello");}

    public static void showWelcome04(String[] args) {System.out.println("Hello");}

    public static void showWelcome05(String[] args) {System.out.println("Hello");}

    public static void showWelcome06(String[] args) {System.out.println("Hello");}

    public static void showWelcome07(String[] args) {System.out.println("Hello");}

    public static void showWelcome08(String[] args) {System.out.println("Hello");}

    public static void showWelcome09(String[] args) {System.out.println("Hello");}

    public static void showWelcome10(String[] args) {System.out.println("Hello");}

    public static void showWelcome11(String[] args) {System.out.println("Hello");}

    public static void showWelcome12(String[] args) {System.out.println("Hello");}

    public static void showWelcome13(String[] args) {System.out.println("Hello");}

    public static void showWelcome14(String[] args) {System.out.println("Hello");}

    public static void showWelcome15(String[] args) {System.out.println("Hello");}

    public static void showWelcome16(String[] args) {System.out.println("Hello");}

    public static void showWelcome17(String[] args) {System.out.println("Hello");}

    public static void showWelcome18(String[] args) {System.out.println("Hello");}

    public static void showWelcome19(String[] args) {System.out.println("Hello");}

    public static void showWelcome20(String[] args) {System.out.println("Hello");}

    public static void showWelcome21(String[] args) {System.out.println("Hello");}

    public static void showWelcome22(String[] args) {System.out.println("Hello");}

    public static void showWelcome23(String[] args) {System.out.println("Hello");}

    public static void showWelcome24(String[] args) {System.out.println("Hello");}

    public static void showWelcome25(String[] args) {System.out.println("Hello");}

    public static void showWelcome26(String[] args) {System.out.println("Hello");}

    public static void showWelcome27(String[] args) {System.out.println("Hello");}

    public static void showWelcome28(String[] args) {System.out.println("Hello");}

    public static void showWelcome29(String[] args) {System.out.println("Hello");}

    /**
     * Output goes to whatever stream System.out points to at call time; on Android the runtime
     * routes standard output to the system log, so nothing appears in the app_first layout.
     */
    public static void showWelcome30(String[] args) {System.out.println("Hello");}

    public static void showWelcome31(String[] args) {System.out.println("Hello");}

    public static void showWelcome32(String[] args) {System.out.println("Hello");}

    public static void showWelcome33(String[] args) {System.out.println("Hello");}

    public static void showWelcome34(String[] args) {System.out.println("Hello");}

    public static void showWelcome35(String[] args) {System.out.println("Hello");}

    public static void showWelcome36(String[] args) {System.out.println("Hello");}

    public static void showWelcome37(String[] args) {System.out.println("Hello");}

    public static void showWelcome38(String[] args) {System.out.println("Hello");}

    public static void showWelcome39(String[] args) {System.out.println("Hello");}

    public static void showWelcome40(String[] args) {System.out.println("Hello");}

    public static void showWelcome41(String[] args) {System.out.println("Hello");}

    public static void showWelcome42(String[] args) {System.out.println("Hello");}

    public static void showWelcome43(String[] args) {System.out.println("Hello");}

    public static void showWelcome44(String[] args) {System.out.println("Hello");}

    /**
     * Each call writes a new line: calling this twice prints Hello on two separate lines, with
     * nothing kept between calls.
     */
    public static void showWelcome45(String[] args) {System.out.println("Hello");}

    /**
     * Despite the String[] parameter, none of these methods is named main, so none is a program
     * entry point; they run only when called explicitly.
     */
    public static void printHello1(String[] args) {System.out.println("Hello");}

    public static void printHello2(String[] args) {System.out.println("Hello");}

    public static void printHello3(String[] args) {System.out.println("Hello");}

    public static void printHello4(String[] args) {System.out.println("Hello");}

    public static void printHello5(String[] args) {System.out.println("Hello");}

    public static void printHello6(String[] args) {System.out.println("Hello");}

    public static void printHello7(String[] args) {System.out.println("Hello");}

    public static void printHello8(String[] args) {System.out.println("Hello");}

    /**
     * PrintStream.println does not throw IOException; a write failure only sets the stream's error
     * flag, readable through checkError, so this returns normally even if the line is lost.
     */
    public static void printHello9(String[] args) {System.out.println("Hello");}

}
