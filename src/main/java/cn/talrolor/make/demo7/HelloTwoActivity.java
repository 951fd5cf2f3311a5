/*
 * Shows one layout when the activity starts, and separately offers static methods that each print
 * the same fixed word to standard output. Nothing links the lifecycle code to the printing
 * methods: they share no fields and make no calls between each other. The printing methods can be
 * used from anywhere without creating the activity.
 */
package cn.talrolor.make.demo7;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Screen shown with the activity_hello_two layout. R is taken from the cn.cyrenia.ckj10901777
 * package, so the layout must be declared there.
 */
public class HelloTwoActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Base Activity setup has to happen first, and the framework treats a missing
        // super.onCreate call as an error, so this line must stay at the top.
        super.onCreate(savedInstanceState);
        // Replaces the window content with the inflated layout. Code that needs views from it has
        // to run after this point.
        setContentView(R.layout.activity_hello_two);
    }
    /**
     * Static and stateless, this method ignores args, so a null array, an empty array or any
     * contents all produce the same one line of output.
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
    /**
     * Java resolves methods by name, so declaring sayHello37 before sayHello36 has no effect on
     * callers or on output.
     */
    public static void sayHello37(String[] args) {
  	   System.out.println("Hello");
  	  } 
    public static void sayHello36(String[] args) {
  	   System.out.println("Hello");
  	  } 
    public static void sayHello38(String[] args) {
  	   System.out.println("Hello");
  	  } 
    public static void sayHello39(String[] args) {
  	   System.out.println("Hello");
  	  } 
    public static void sayHello40(String[] args) {
  	   System.out.println("Hello");
  	  } 
    public static void sayHello41(String[] args) {
  	   // Like the methods before it, each call adds one line and remembers nothing between calls.
  	   System.out.println("Hello");
  	  } 
      }
