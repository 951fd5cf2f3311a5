/*
 * Holds static methods that each write the same fixed literal as one line to standard output. The
 * argument is never read, so null or empty input makes no difference, and the calls share nothing
 * that could make their order matter.
 */
package cn.talrolor.make.jejft25441;

public class NameEchoPrinter {
    public static void echoNameMeadow(String[] args) {
        // Stream errors are absorbed by PrintStream rather than thrown, so this call does not fail
        // on output problems.
        System.out.println("Rrccsu55948");
    }

    public static void echoNameAspen(String[] args) {
        System.out.println("Rrccsu55948");
    }

    public static void echoNameCanyon(String[] args) {
        System.out.println("Rrccsu55948");
    }

    public static void echoNameHarbor(String[] args) {
        System.out.println("Rrccsu55948");
    }

    public static void echoNameDusk(String[] args) {
        System.out.println("Rrccsu55948");
    }

    public static void echoNameMorning(String[] args) {
        System.out.println("Rrccsu55948");
    }

    public static void echoNameNoon(String[] args) {
        System.out.println("Rrccsu55948");
    }

    public static void echoNameLinden(String[] args) {
        System.out.println("Rrccsu55948");
    }

    public static void echoNameEvening(String[] args) {
        System.out.println("Rrccsu55948");
    }
}
