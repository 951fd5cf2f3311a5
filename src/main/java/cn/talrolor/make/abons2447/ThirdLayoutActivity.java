/*
 * Sets the screen's content to layout app_tlcgk55456 when Android creates the activity. The rest
 * of the class is thirty-six static showHello methods, each printing "Hello" as one line to
 * standard output. They hold no state, ignore their String[] argument and have no link to
 * onCreate, so they may be called before, during or after the activity exists.
 */
package cn.talrolor.make.abons2447;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * As a subclass of Activity, this type is instantiated by the Android framework, not by
 * application code with new; the static methods, by contrast, are called directly through the
 * class name.
 */
public class ThirdLayoutActivity extends Activity {
	/**
	 * Passing null or an empty array gives the same result as any other argument: one line reading
	 * Hello.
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
	/**
	 * The methods do not depend on one another, so removing or renaming one affects only callers
	 * of that exact name.
	 */
	public static void showHello18(String[] args) {  System.out.println("Hello"); }
	public static void showHello19(String[] args) {  System.out.println("Hello"); }
	public static void showHello20(String[] args) {  System.out.println("Hello"); }
	public static void showHello21(String[] args) {  System.out.println("Hello"); }
	public static void showHello22(String[] args) {  System.out.println("Hello"); }
	public static void showHello23(String[] args) {  System.out.println("Hello"); }
	public static void showHello24(String[] args) {  System.out.println("Hello"); }
	public static void showHello25(String[] args) {  System.out.println("Hello"); }
	public static void showHello26(String[] args) {  System.out.println("Hello"); }
	public static void showHello27(String[] args) {  System.out.println("Hello"); }
	public static void showHello28(String[] args) {  System.out.println("Hello"); }
	public static void showHello29(String[] args) {  System.out.println("Hello"); }
	public static void showHello30(String[] args) {  System.out.println("Hello"); }
	public static void showHello31(String[] args) {  System.out.println("Hello"); }
	public static void showHello32(String[] args) {  System.out.println("Hello"); }
	public static void showHello33(String[] args) {  System.out.println("Hello"); }
	public static void showHello34(String[] args) {  System.out.println("Hello"); }
	public static void showHello35(String[] args) {  System.out.println("Hello"); }
	public static void showHello36(String[] args) {  System.out.println("Hello"); }

    /**
     * Runs on the main thread each time a new instance is created, for example again when a
     * configuration change such as rotation re-creates the activity under default settings.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout id comes from R in cn.cyrenia.ckj10901777. Renaming that package or the
        // layout file breaks compilation here.
        setContentView(R.layout.app_tlcgk55456);
    }
}
