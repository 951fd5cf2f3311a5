/*
 * Displays the app_intro layout when Android creates this activity, which is its only instance
 * behaviour. The twenty-nine static sayHello methods have identical bodies, need no activity
 * instance, touch no fields and each print one fixed line to standard output, so calling them has
 * no effect on the activity's view or lifecycle.
 */
package cn.talrolor.make.bojmy82150;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class IntroActivity extends Activity {

    /**
     * The args array is ignored, so null, empty or any contents give the same output.
     */
    public static void sayHello1(String[] args) {
        // println adds the line separator after the text; on Android, standard output is routed to
        // the system log rather than a terminal.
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
        // Last of the series. onCreate calls none of these methods, so the activity shows its
        // layout whether or not they run.
        System.out.println("Hello");
    }



    /**
     * 初始化视图内容
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call has to run because it restores saved state from savedInstanceState,
        // which may be null on a first launch, and Android throws if it is skipped.
        super.onCreate(savedInstanceState);
        // The id is resolved from another package's R class, so that package's resources must
        // define app_intro or compilation fails.
        setContentView(R.layout.app_intro);
    }
}
