/*
 * An Android Activity whose only lifecycle work is inflating one layout in onCreate; the static
 * methods beside it print a fixed greeting and never touch the activity instance.
 */
package cn.talrolor.make.duexc69900;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class DetailActivity extends Activity {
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
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android throws SuperNotCalledException if an onCreate override skips this call, so it
        // stays first.
        super.onCreate(savedInstanceState);
        // The layout comes from R in cn.cyrenia.ckj10901777, so renaming that resource or package
        // breaks this line.
        setContentView(R.layout.app_detail);
    }

}
