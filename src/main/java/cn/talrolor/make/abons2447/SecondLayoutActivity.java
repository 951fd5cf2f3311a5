/*
 * An activity whose only runtime behaviour is to display layout app_lseoq26799 when it is created.
 * Its nineteen static showHello methods each print "Hello" and are independent of that lifecycle.
 */
package cn.talrolor.make.abons2447;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class SecondLayoutActivity extends Activity {
	/**
	 * Being static, these methods cannot reach the activity's views or context; they write only to
	 * System.out, which Android sends to the log.
	 */
	public static void showHello1(String[] args) {  System.out.println("Hello"); }
	public static void showHello2(String[] args) {  System.out.println("Hello"); }
	public static void showHello3(String[] args) {  System.out.println("Hello"); }
	public static void showHello4(String[] args) {  System.out.println("Hello"); }
	public static void showHello5(String[] args) {  System.out.println("Hello"); }
	public static void showHello6(String[] args) {  System.out.println("Hello"); }
	public static void showHello7(String[] args) {  System.out.println("Hello"); }
	public static void showHello8(String[] args) {  System.out.println("Hello"); }
	public static void showHello9(String[] args) {  System.out.println("Hello"); }
	public static void showHello10(String[] args) {  System.out.println("Hello"); }
	public static void showHello11(String[] args) {  System.out.println("Hello"); }
	public static void showHello12(String[] args) {  System.out.println("Hello"); }
	public static void showHello13(String[] args) {  System.out.println("Hello"); }
	public static void showHello14(String[] args) {  System.out.println("Hello"); }
	public static void showHello15(String[] args) {  System.out.println("Hello"); }
	public static void showHello16(String[] args) {  System.out.println("Hello"); }
	public static void showHello17(String[] args) {  System.out.println("Hello"); }
	public static void showHello18(String[] args) {  System.out.println("Hello"); }
	public static void showHello19(String[] args) {  System.out.println("Hello"); }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs the base Activity setup first, as Android requires of every onCreate override;
        // omitting it causes an exception after this method returns.
        super.onCreate(savedInstanceState);
        // If this id is missing from the generated R class the file does not compile, since
        // R.layout fields are constants resolved at build time.
        setContentView(R.layout.app_lseoq26799);
    }
}
