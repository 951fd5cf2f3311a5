/*
 * Shows an Android screen that only inflates one layout resource in onCreate and holds no state of
 * its own. It also carries sixteen static methods, showHello01 through showHello16, that each
 * print "Hello" to standard output, ignore their argument and can be called in any order.
 */
package cn.talrolor.make.demo6;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class HelloThirdActivity extends Activity {
    /**
     * Nothing here depends on the activity being created, and args is never read, so a null array
     * works as well as a filled one.
     */
    public static void showHello01(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello02(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello03(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello04(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello05(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello06(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello07(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello08(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello09(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello10(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello11(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello12(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello13(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello14(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello15(String[] args) {

        System.out.println("Hello");
    }

    public static void showHello16(String[] args) {

        System.out.println("Hello");
    }

    /**
     * super.onCreate runs first because Activity throws if it is not called; only then is the
     * content view set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout id also resolves through the imported cn.cyrenia.ckj10901777.R, so the
        // resource must exist in that package's generated class.
        setContentView(R.layout.app_itxcy44113);
    }
}
