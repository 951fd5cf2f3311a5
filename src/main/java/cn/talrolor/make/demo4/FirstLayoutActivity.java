package cn.talrolor.make.demo4;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Shows a single layout and keeps no fields. Its static helpers do not need an Activity instance.
 */
public class FirstLayoutActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Activity requires the super call. Without it the platform throws when onCreate returns.
        super.onCreate(savedInstanceState);
        // The id comes from the R class of cn.cyrenia.ckj10901777, so the layout must exist in
        // that package's resources or the build fails.
        setContentView(R.layout.app_bqwwn2704);
    }
    
    /**
     * Static and independent of the Activity, so it can be called before the Activity is created
     * or after it is destroyed.
     */
    public static void sayHello01(String[] args){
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

    public static void showHello1(String[] args){
        System.out.println("Hello");
    }

    public static void showHello2(String[] args){
        System.out.println("Hello");
    }

    public static void showHello3(String[] args){
        System.out.println("Hello");
    }

    public static void showHello4(String[] args){
        System.out.println("Hello");
    }

    public static void showHello5(String[] args){
        System.out.println("Hello");
    }
}
