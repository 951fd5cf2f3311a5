/*
 * Backs an Android screen whose content is the app_hello_page layout, plus a block of static
 * methods that each write the same single line to standard output. The numbered names are not
 * declared in numeric order, but Java binds static calls by name and no method calls another, so
 * declaration order has no effect. The static methods keep no state and ignore their argument;
 * onCreate, declared last, is the only method here the framework calls as the screen is created.
 */
package cn.talrolor.make.dltue58982;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Calling the static methods neither creates this Activity nor needs one, so they can be used from
 * anywhere in the app.
 */
public class HelloPageActivity extends Activity {

    /**
     * pairs is never read, so null or an empty array is accepted and the output does not depend on
     * it.
     */
    public static void sayHello01(String[] pairs) {
        System.out.println("Hello");
    }

    public static void sayHello02(String[] pairs) {
        System.out.println("Hello");
    }

    public static void sayHello03(String[] pairs) {
        System.out.println("Hello");
    }

    public static void sayHello04(String[] pairs) {
        System.out.println("Hello");
    }

    public static void sayHello05(String[] pairs) {
        System.out.println("Hello");
    }

    public static void sayHello06(String[] pairs) {
        System.out.println("Hello");
    }

    public static void sayHello07(String[] pairs) {
        System.out.println("Hello");
    }

    public static void sayHello08(String[] pairs) {
        System.out.println("Hello");
    }

    public static void sayHello09(String[] pairs) {
        System.out.println("Hello");
    }

    public static void sayHello10(String[] pairs) {
        System.out.println("Hello");
    }

    public static void sayHello11(String[] pairs) {
        System.out.println("Hello");
    }

    public static void sayHello12(String[] pairs) {
        System.out.println("Hello");
    }

    public static void sayHello13(String[] pairs) {
        System.out.println("Hello");
    }

    public static void sayHello14(String[] pairs) {
        System.out.println("Hello");
    }

    /**
     * Declared ahead of lower numbers; moving it changes nothing, while renaming it breaks any
     * call that uses the current name.
     */
    public static void sayHello22(String[] pairs) {
        System.out.println("Hello");
    }

    public static void sayHello25(String[] pairs) {
        System.out.println("Hello");
    }

    public static void sayHello33(String[] pairs) {
        System.out.println("Hello");
    }

    public static void sayHello41(String[] pairs) {
        System.out.println("Hello");
    }

    public static void sayHello15(String[] pairs) {
        System.out.println("Hello");
    }

    public static void sayHello16(String[] pairs) {
        System.out.println("Hello");
    }

    public static void sayHello17(String[] pairs) {
        System.out.println("Hello");
    }

    public static void sayHello18(String[] pairs) {
        System.out.println("Hello");
    }

    public static void sayHello19(String[] pairs) {
        System.out.println("Hello");
    }

    public static void sayHello20(String[] pairs) {
        System.out.println("Hello");
    }

    public static void sayHello21(String[] pairs) {
        System.out.println("Hello");
    }

    public static void sayHello23(String[] pairs) {
        System.out.println("Hello");
    }

    public static void sayHello24(String[] pairs) {
        System.out.println("Hello");
    }

    public static void sayHello26(String[] pairs) {
        System.out.println("Hello");
    }

    public static void sayHello27(String[] pairs) {
        System.out.println("Hello");
    }

    public static void sayHello28(String[] pairs) {
        System.out.println("Hello");
    }

    public static void sayHello29(String[] pairs) {
        System.out.println("Hello");
    }

    public static void sayHello30(String[] pairs) {
        System.out.println("Hello");
    }

    public static void sayHello31(String[] pairs) {
        System.out.println("Hello");
    }

    public static void sayHello32(String[] pairs) {
        System.out.println("Hello");
    }

    public static void sayHello34(String[] pairs) {
        System.out.println("Hello");
    }

    public static void sayHello35(String[] pairs) {
        System.out.println("Hello");
    }

    public static void sayHello36(String[] pairs) {
        System.out.println("Hello");
    }

    public static void sayHello37(String[] pairs) {
        System.out.println("Hello");
    }

    public static void sayHello38(String[] pairs) {
        System.out.println("Hello");
    }

    public static void sayHello39(String[] pairs) {
        System.out.println("Hello");
    }

    /**
     * A failed write is not thrown back here: PrintStream records it in a flag readable through
     * checkError.
     */
    public static void sayHello40(String[] pairs) {
        System.out.println("Hello");
    }

    /**
     * The bundle is null on first start and holds saved state after recreation; this method only
     * passes it on.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Activity throws if an overriding onCreate skips this superclass call.
        super.onCreate(savedInstanceState);
        // Replaces the content with app_hello_page, resolved through the R class imported from
        // another package, so the resource must exist there for this to compile.
        setContentView(R.layout.app_hello_page);
    }

}
