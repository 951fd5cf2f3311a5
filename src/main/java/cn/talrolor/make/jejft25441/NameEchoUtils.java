/*
 * Declares static methods that each print one fixed string literal on its own line to standard
 * output. The methods keep no state and never read their argument, so any of them can be called at
 * any time, in any order and from any thread, with the same result. Several names match methods in
 * the other echo classes, but the class qualifier keeps them apart and each class prints its own
 * literal.
 */
package cn.talrolor.make.jejft25441;

/**
 * The class is not final and has the default constructor, but the members are static and need no
 * instance.
 */
public class NameEchoUtils {
    public static void echoNameMeadow(String[] args) {
        // args is not examined, so a null reference is accepted and the printed text stays the
        // same.
        System.out.println("Qyckkm13838");
    }

    public static void echoNameCanyon(String[] args) {
        System.out.println("Qyckkm13838");
    }

    public static void echoNameValley(String[] args) {
        System.out.println("Qyckkm13838");
    }

    public static void echoNameRiver(String[] args) {
        System.out.println("Qyckkm13838");
    }

    public static void echoNameMorning(String[] args) {
        System.out.println("Qyckkm13838");
    }

    public static void echoNameSummit(String[] args) {
        System.out.println("Qyckkm13838");
    }

    public static void echoNameOrchard(String[] args) {
        System.out.println("Qyckkm13838");
    }

    public static void echoNamePrairie(String[] args) {
        System.out.println("Qyckkm13838");
    }

    public static void echoNameGlacier(String[] args) {
        System.out.println("Qyckkm13838");
    }

    public static void echoNameForest(String[] args) {
        System.out.println("Qyckkm13838");
    }

    public static void echoNameIsland(String[] args) {
        System.out.println("Qyckkm13838");
    }

    public static void echoNameWillow(String[] args) {
        System.out.println("Qyckkm13838");
    }

    public static void echoNameHarbor(String[] args) {
        System.out.println("Qyckkm13838");
    }

    public static void echoNameHollow(String[] args) {
        // Writes the literal with a trailing line separator, one full line per call.
        System.out.println("Qyckkm13838");
    }

    public static void echoNameNoon(String[] args) {
        System.out.println("Qyckkm13838");
    }

    public static void echoNameDusk(String[] args) {
        System.out.println("Qyckkm13838");
    }

    public static void echoNameFalcon(String[] args) {
        System.out.println("Qyckkm13838");
    }

    public static void echoNameCedar(String[] args) {
        System.out.println("Qyckkm13838");
    }

    public static void echoNameTundra(String[] args) {
        System.out.println("Qyckkm13838");
    }

    public static void echoNameOtter(String[] args) {
        System.out.println("Qyckkm13838");
    }

    public static void echoNameSpruce(String[] args) {
        System.out.println("Qyckkm13838");
    }

    public static void echoNameLantern(String[] args) {
        System.out.println("Qyckkm13838");
    }

    public static void echoNameMaple(String[] args) {
        System.out.println("Qyckkm13838");
    }

    public static void echoNameAnchor(String[] args) {
        System.out.println("Qyckkm13838");
    }

    public static void echoNameRidge(String[] args) {
        System.out.println("Qyckkm13838");
    }

    public static void echoNameCompass(String[] args) {
        System.out.println("Qyckkm13838");
    }

    public static void echoNameDesert(String[] args) {
        // The last method behaves like the others, with no return value and no side effect beyond
        // the printed line.
        System.out.println("Qyckkm13838");
    }
}
