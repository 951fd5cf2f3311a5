/*
 * Shows a single layout on creation and carries static methods that print one fixed word each,
 * with no state shared between the two parts.
 */
package cn.talrolor.make.demo7;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Screen for the activity_hello_three layout. R is imported from cn.cyrenia.ckj10901777, so the
 * layout must be declared there.
 */
public class HelloThreeActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must follow the superclass call, since views exist only once the layout is set
        // here.
        setContentView(R.layout.activity_hello_three);
    }
    /**
     * Every sayHelloN here ignores args, so null or any array prints the same single line.
     */
    public static void sayHello1(String[] args) {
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
      }
