package cn.talrolor.make.demo5;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class GreetingCActivity extends Activity {
    /**
     * Each call prints exactly one line, the text followed by the platform line separator, so
     * three calls give three identical lines.
     */
    public static void showGreetingC01(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingC02(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingC03(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingC04(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingC05(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingC06(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingC07(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingC08(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingC09(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingC10(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingC11(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingC12(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingC13(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingC14(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingC15(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingC16(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingC17(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingC18(String[] s) {
        System.out.println("Hello");
    }

    /**
     * The argument may be of any length, empty or null; the body never indexes into it, so no
     * ArrayIndexOutOfBoundsException or NullPointerException can arise here.
     */
    public static void showGreetingC19(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingC20(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingC21(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingC22(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingC23(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingC24(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingC25(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingC26(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingC27(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingC28(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingC29(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingC30(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingC31(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingC32(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingC33(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingC34(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingC35(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingC36(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingC37(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingC38(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingC39(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingC40(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingC41(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingC42(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingC43(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingC44(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingC45(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingC46(String[] s) {
        System.out.println("Hello");
    }

    public static void showGreetingC47(String[] s) {
        System.out.println("Hello");
    }

    /**
     * Adding another helper needs only a new static method, because no table or counter in this
     * class lists the helpers.
     */
    public static void showGreetingC48(String[] s) {
        System.out.println("Hello");
    }

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This call comes before setContentView so that the framework finishes its own setup,
        // including any state restored from savedInstanceState, before the layout is attached.
        super.onCreate(savedInstanceState);
        // The layout id comes from the generated R class of another package, which is imported
        // above; renaming or removing that layout file breaks compilation here.
        setContentView(R.layout.app_qldwx13063);
    }
}
