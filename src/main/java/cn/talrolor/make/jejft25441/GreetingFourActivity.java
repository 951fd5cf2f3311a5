/*
 * Displays a fixed layout when the activity is created, and offers static methods that each write
 * the line Hello to standard output. The static methods share no state with each other or with any
 * activity instance. They can therefore be called in any order, from any class, without the
 * activity being started. On Android, System.out output goes to the system log rather than to a
 * visible console.
 */
package cn.talrolor.make.jejft25441;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Launching it through an Intent requires an entry in the app manifest, because the platform only
 * starts declared activities.
 */
public class GreetingFourActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The framework requires the superclass call here, and omitting it makes the activity fail
        // with SuperNotCalledException once onCreate returns.
        super.onCreate(savedInstanceState);
        // Inflates the referenced layout and makes it the window content, so findViewById only
        // finds its views after this call has run.
        setContentView(R.layout.app_tvype51405);
    }

    public static void printHelloSummit(String[] args) {
        // println adds the platform line separator, so every call yields exactly one line of
        // output.
        System.out.println("Hello");
    }

    public static void printHelloEvening(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloBloom(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloMaple(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEmber(String[] args) {
        // args is never read, so a null array, an empty array or any contents all print the same
        // line and none of them throws.
        System.out.println("Hello");
    }

    public static void printHelloOrchard(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloCoast(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloDesert(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloMorning(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloDusk(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloCedar(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloComet(String[] args) {
        // Every method here prints the identical literal, so a log line alone cannot show which of
        // them produced it.
        System.out.println("Hello");
    }

    public static void printHelloMeadow(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloForest(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloDawn(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloOtter(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloHarbor(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloIsland(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloLantern(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloGarden(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSprout(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloLeaf(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloHaven(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloGrove(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFerry(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloBay(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloShore(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloQuartz(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloRiver(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloStorm(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloAnchor(String[] args) {
        // Being static, this method needs no Context or activity instance, and it touches no view
        // even while the layout is on screen.
        System.out.println("Hello");
    }
}
