/*
 * Displays one fixed layout when Android creates this activity, and also carries nine static
 * methods that each print "Hello" to standard output. The static methods share no state with the
 * activity and can run without it.
 */
package cn.talrolor.make.demo4;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class FifthLayoutActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs Activity's own setup first; the framework throws SuperNotCalledException if an
        // override skips this call.
        super.onCreate(savedInstanceState);
        // The id comes from the R class of cn.cyrenia.ckj10901777, so the layout must exist there.
        setContentView(R.layout.app_gpuwq91103);
    }
    
    /**
     * args is never read, so null or an empty array prints the same single line.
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

    public static void sayHello07(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello08(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello09(String[] args){
        System.out.println("Hello");
    }
}
