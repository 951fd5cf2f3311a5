/*
 * Attaches its own layout when the activity is created and holds static methods that each print
 * one Hello line to standard output. The methods read no fields and call nothing but println.
 * Running any one of them has no effect on the activity or on the other methods, and the activity
 * does not have to exist when they are called. Duplicate method names across the sibling activity
 * classes do not clash, because each static call names its class.
 */
package cn.talrolor.make.jejft25441;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Instances are created by the framework when the activity is started, never by calling its
 * constructor directly.
 */
public class GreetingTwoActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Skipping this call would make the framework raise SuperNotCalledException, so it has to
        // stay ahead of setContentView.
        super.onCreate(savedInstanceState);
        // Uses the layout resource generated in R for this activity, and a missing resource would
        // surface as a compile error rather than at runtime.
        setContentView(R.layout.app_hheyx5666);
    }

    public static void printHelloMorning(String[] args) {
        // Writes Hello followed by the line separator, and on Android that text appears in the
        // system log.
        System.out.println("Hello");
    }

    public static void printHelloNoon(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEvening(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloDawn(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloCanyon(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloRiver(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloMeadow(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloCoast(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSummit(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloValley(String[] args) {
        // Accepts any args value, null included, because the array is never dereferenced.
        System.out.println("Hello");
    }

    public static void printHelloPrairie(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloHarbor(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloDusk(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloGlacier(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTundra(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloIsland(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloDesert(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloMist(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloLedger(String[] args) {
        // Calling this before, after or during the activity lifecycle gives the same result, since
        // only the output stream is involved.
        System.out.println("Hello");
    }

    public static void printHelloWillow(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSpring(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloLantern(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloCompass(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloOrchard(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloCedar(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSaffron(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloBridge(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFalcon(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloVelvet(String[] args) {
        // PrintStream.println is synchronized, so lines from simultaneous calls stay whole even if
        // their order varies.
        System.out.println("Hello");
    }

    public static void printHelloQuill(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloCopper(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSprout(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloMarble(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloQuartz(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloGarden(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEmber(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloCinder(String[] args) {
        // Nothing is returned and no exception is thrown on normal use, so callers have no result
        // to check.
        System.out.println("Hello");
    }

    public static void printHelloPebble(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloBreeze(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloLilac(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThunder(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloIndigo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloMaple(String[] args) {
        // The last method matches the rest, one Hello line per call regardless of arguments.
        System.out.println("Hello");
    }
}
