/*
 * Shows the layout app_trvqm42722 when Android creates this activity. The class also carries
 * twenty-three static showHello methods that print "Hello" to standard output without reading
 * their arguments or any activity state.
 */
package cn.talrolor.make.abons2447;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class FourthLayoutActivity extends Activity {
	/**
	 * Every showHello body is identical, so which one is called makes no difference to the output,
	 * and null is an acceptable argument since args is never used.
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
	public static void showHello20(String[] args) {  System.out.println("Hello"); }
	public static void showHello21(String[] args) {  System.out.println("Hello"); }
	public static void showHello22(String[] args) {  System.out.println("Hello"); }
	public static void showHello23(String[] args) {  System.out.println("Hello"); }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Lets the base Activity restore any saved framework state before the view is set;
        // skipping this call makes Android throw when onCreate returns.
        super.onCreate(savedInstanceState);
        // setContentView inflates the whole layout tree on the main thread, so a large layout file
        // here directly lengthens the time before the screen first draws.
        setContentView(R.layout.app_trvqm42722);
    }
}
