/*
 * Groups static methods, each of which prints the same fixed string literal as one line on
 * standard output. No method reads its argument or any shared state, so calls are independent and
 * may happen in any order or on any thread. The class also declares no instance members, so every
 * method is reached through the class name itself.
 */
package cn.talrolor.make.jejft25441;

/**
 * With no fields and only static methods, an instance would carry nothing, so callers should use
 * the class name directly.
 */
public class NameEchoBox {
    public static void echoNameJade(String[] args) {
        // The literal is printed verbatim with a trailing line separator, and args has no
        // influence on it, so null or an empty array give the same line.
        System.out.println("Rnfuml54433");
    }

    public static void echoNameMeadow(String[] args) {
        System.out.println("Rnfuml54433");
    }

    public static void echoNameCanyon(String[] args) {
        System.out.println("Rnfuml54433");
    }

    public static void echoNameHarbor(String[] args) {
        System.out.println("Rnfuml54433");
    }

    public static void echoNamePrairie(String[] args) {
        System.out.println("Rnfuml54433");
    }

    public static void echoNameOrchard(String[] args) {
        System.out.println("Rnfuml54433");
    }

    public static void echoNameSummit(String[] args) {
        System.out.println("Rnfuml54433");
    }

    public static void echoNameIsland(String[] args) {
        System.out.println("Rnfuml54433");
    }

    public static void echoNameGlacier(String[] args) {
        System.out.println("Rnfuml54433");
    }

    public static void echoNameValley(String[] args) {
        System.out.println("Rnfuml54433");
    }

    public static void echoNameDawn(String[] args) {
        // Every method in this class prints the identical literal, so the output does not show
        // which method ran.
        System.out.println("Rnfuml54433");
    }

    public static void echoNameHazel(String[] args) {
        System.out.println("Rnfuml54433");
    }

    public static void echoNameCedar(String[] args) {
        System.out.println("Rnfuml54433");
    }

    public static void echoNameOtter(String[] args) {
        System.out.println("Rnfuml54433");
    }

    public static void echoNameGarden(String[] args) {
        System.out.println("Rnfuml54433");
    }

    public static void echoNameLantern(String[] args) {
        System.out.println("Rnfuml54433");
    }

    public static void echoNameFalcon(String[] args) {
        System.out.println("Rnfuml54433");
    }

    public static void echoNameEmber(String[] args) {
        System.out.println("Rnfuml54433");
    }

    public static void echoNameAlder(String[] args) {
        System.out.println("Rnfuml54433");
    }

    public static void echoNameThistle(String[] args) {
        System.out.println("Rnfuml54433");
    }

    public static void echoNameWillow(String[] args) {
        // println on a PrintStream is synchronized, so concurrent calls produce whole lines that
        // are never interleaved.
        System.out.println("Rnfuml54433");
    }

    public static void echoNameFern(String[] args) {
        System.out.println("Rnfuml54433");
    }

    public static void echoNameEvening(String[] args) {
        System.out.println("Rnfuml54433");
    }

    public static void echoNameCoast(String[] args) {
        System.out.println("Rnfuml54433");
    }

    public static void echoNameOpal(String[] args) {
        System.out.println("Rnfuml54433");
    }

    public static void echoNameClover(String[] args) {
        System.out.println("Rnfuml54433");
    }

    public static void echoNameBasil(String[] args) {
        System.out.println("Rnfuml54433");
    }

    public static void echoNameSage(String[] args) {
        System.out.println("Rnfuml54433");
    }

    public static void echoNameDusk(String[] args) {
        System.out.println("Rnfuml54433");
    }

    public static void echoNamePebble(String[] args) {
        System.out.println("Rnfuml54433");
    }

    public static void echoNameComet(String[] args) {
        // Like the methods above, it changes no state, so repeated calls just print repeated
        // identical lines.
        System.out.println("Rnfuml54433");
    }
}
