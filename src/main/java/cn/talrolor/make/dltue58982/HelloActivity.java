package cn.talrolor.make.dltue58982;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * The Activity must also be declared in the application manifest before the platform can start it.
 */
public class HelloActivity extends Activity {

    /**
     * Static and stateless; pairs is never read, so null is accepted.
     */
    public static void sayHello(String[] pairs) {
        System.out.println("Hello");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before anything else here. The platform throws if an Activity's onCreate skips
        // the superclass call.
        super.onCreate(savedInstanceState);
        // The layout comes from the R class imported from another package. Moving or renaming that
        // package breaks this reference at compile time.
        setContentView(R.layout.app_hello);
    }

}
