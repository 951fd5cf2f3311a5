/*
 * Holds an Android activity whose only lifecycle work is to inflate one layout when it is created,
 * alongside a run of static methods that each write the same fixed word to standard output. The
 * static methods share no state with the activity or with each other and take no part in its
 * lifecycle, so they can be called in any order without an instance. The layout id comes from a
 * generated resource class in another package, so the activity builds only while that resource
 * exists there.
 */
package cn.talrolor.make.abons2447;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Extends the platform Activity directly; the system creates it through the implicit no-argument
 * constructor, so adding a constructor that takes parameters without keeping a no-argument one
 * would stop it from launching.
 */
public class ContentActivity extends Activity {

    /**
     * Never reads args, so null, an empty array or any contents give the same result: one line of
     * text on whatever stream System.out currently refers to.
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

    /**
     * Being static and stateless, each call is independent; calling it n times writes n identical
     * lines and changes nothing else.
     */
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

    /**
     * On Android, standard output is by default routed to the system log, so these lines show up
     * there and not on screen.
     */
    public static void sayHello37(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The system calls this once per created instance; savedInstanceState is null on a fresh start
     * and carries saved state after re-creation, and here it is only handed to the superclass.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call has to come first, since the framework throws if an onCreate
        // override does not call through, and the base class restores its saved state before the
        // content view is set.
        super.onCreate(savedInstanceState);


        // R is imported from package cn.cyrenia.ckj10901777, not from this class's package, so
        // this id resolves against that generated class. Renaming or removing the layout breaks
        // the build until this reference is changed to match.
        setContentView(R.layout.app_ygchn37013);


    }
}
