/*
 * Inflates its own layout on creation and carries a large set of static methods, each of which
 * prints Hello to standard output and returns. No method reads a field, its argument or another
 * method, so nothing links them and no call order matters. Several method names also appear in the
 * sibling activities. Those calls stay separate because a static call is resolved through the
 * class name that qualifies it, for example GreetingOneActivity.printHelloDawn versus
 * GreetingTwoActivity.printHelloDawn.
 */
package cn.talrolor.make.jejft25441;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

/**
 * Extends the plain framework Activity rather than a support-library class, so only the platform's
 * own lifecycle callbacks apply.
 */
public class GreetingOneActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come first so the base Activity can restore its window and any saved instance state
        // before the layout is set.
        super.onCreate(savedInstanceState);
        // savedInstanceState is not consulted after this point, so a recreated activity shows the
        // same freshly inflated layout as a first launch.
        setContentView(R.layout.app_xwnue20663);
    }

    public static void printHelloNoon(String[] args) {
        // Each call writes one complete line, and since PrintStream.println is synchronized,
        // concurrent calls from several threads do not split a line.
        System.out.println("Hello");
    }

    public static void printHelloDawn(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEvening(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloBeacon(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloMeadow(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloHarbor(String[] args) {
        // The String[] parameter only shapes the signature, so callers must still pass something,
        // and null is accepted because the body never touches it.
        System.out.println("Hello");
    }

    public static void printHelloRiver(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloDusk(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloCanyon(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloForest(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSummit(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloValley(String[] args) {
        // The method returns nothing and changes no state, so calling it twice prints two
        // identical lines and nothing more.
        System.out.println("Hello");
    }

    public static void printHelloPrairie(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTundra(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloGlacier(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloIsland(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloLagoon(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloPine(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloOrchard(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloCompass(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloLantern(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloAnchor(String[] args) {
        // It can run on any thread, including the UI thread, because it only writes to a stream
        // and never touches a view.
        System.out.println("Hello");
    }

    public static void printHelloCrater(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloOtter(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloGarden(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloWillow(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFalcon(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloCedar(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloCobalt(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloQuartz(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloMaple(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloIndigo(String[] args) {
        // Output from these methods and from the other activities is indistinguishable, since all
        // of them print the same literal.
        System.out.println("Hello");
    }

    public static void printHelloCopper(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSilver(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSparrow(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSaffron(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloBreeze(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloMorning(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTulip(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloJuniper(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEmber(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloLilac(String[] args) {
        // A failure of the underlying stream is not thrown here, because PrintStream records
        // errors internally instead of raising IOException.
        System.out.println("Hello");
    }

    public static void printHelloThunder(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloMarble(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloDesert(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloVelvet(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloPebble(String[] args) {
        // As the final method in the class, it behaves exactly like every one above it and prints
        // one line.
        System.out.println("Hello");
    }
}
