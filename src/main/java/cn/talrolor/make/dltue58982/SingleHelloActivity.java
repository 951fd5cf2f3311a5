/*
 * Defines an activity that shows one layout on creation and holds one static method, printHello01,
 * which prints Hello to standard output and ignores args.
 */
package cn.talrolor.make.dltue58982;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class SingleHelloActivity extends Activity {
    public static void printHello01(String[] args){
        System.out.println("Hello");
    }
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout id comes from the imported R class of another package.
        setContentView(R.layout.app_khhbo38004);
    }
    
}
