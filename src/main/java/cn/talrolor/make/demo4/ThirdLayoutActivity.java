/*
 * Displays one fixed layout when Android creates this activity, and carries thirty-four static
 * methods that each print "Hello" to standard output. The methods take a string array they never
 * read and use no activity state, so they run the same whether or not the activity exists.
 */
package cn.talrolor.make.demo4;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class ThirdLayoutActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Activity's own setup must run first; skipping this call makes the framework throw
        // SuperNotCalledException once onCreate returns.
        super.onCreate(savedInstanceState);
        // Replaces the window's content with this layout. The id comes from the R class of
        // cn.cyrenia.ckj10901777, so that layout must be present in that package's resources.
        setContentView(R.layout.app_uoxin67184);
    }
    
    /**
     * Static, so callable as ThirdLayoutActivity.sayHello01(null) without creating the activity or
     * opening its layout.
     */
    public static void sayHello01(String[] args){
        // On Android, System.out output goes to the log, not to any view in the layout set above.
        System.out.println("Hello");
    }

    public static void sayHello02(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello03(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello04(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello05(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello06(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello07(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello08(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello09(String[] args){
        System.out.println("Hello");
    }

    /**
     * Null, empty and non-empty arrays give the same result because the body does not touch args.
     */
    public static void sayHello10(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello11(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello12(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello13(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello14(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello15(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello16(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello17(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello18(String[] args){
        System.out.println("Hello");
    }

    /**
     * Each call appends exactly one line; calling it ten times yields ten identical lines and no
     * other change.
     */
    public static void sayHello19(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello20(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello21(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello22(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello23(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello24(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello25(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello26(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello27(String[] args){
        System.out.println("Hello");
    }

    /**
     * A failed write does not throw; PrintStream records it in a flag readable through
     * checkError().
     */
    public static void sayHello28(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello29(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello30(String[] args){
        System.out.println("Hello");
    }

    /**
     * Holds no state, so the order in which these methods are called never changes what they
     * print.
     */
    public static void sayHello31(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello32(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello33(String[] args){
        System.out.println("Hello");
    }

    /**
     * Output is the same as every other sayHello method here, so the log cannot show which one
     * ran.
     */
    public static void sayHello34(String[] args){
        System.out.println("Hello");
    }
}
