/*
 * Twenty static methods each print one identical literal line to standard output. There are no
 * fields and no return values, so the only observable effect of any call is that single line, and
 * calls may come in any order.
 */
package cn.talrolor.make.demo2;

/**
 * Declares no constructor, so the compiler supplies a public no-argument one, though no method
 * here needs an instance.
 */
public class DeltaPrinter {

    /**
     * Ignores args entirely, so an empty or null array behaves the same as a populated one.
     */
    public static void printDelta01(String[] args) {
        String msg = "Ilayjv35536";
        // Each invocation emits exactly one line, so calling this method three times yields three
        // identical lines.
        System.out.println(msg);
    }

    public static void printDelta02(String[] args) {
        String msg = "Ilayjv35536";
        System.out.println(msg);
    }

    public static void printDelta03(String[] args) {
        String msg = "Ilayjv35536";
        System.out.println(msg);
    }

    public static void printDelta04(String[] args) {
        String msg = "Ilayjv35536";
        System.out.println(msg);
    }

    public static void printDelta05(String[] args) {
        String msg = "Ilayjv35536";
        System.out.println(msg);
    }

    public static void printDelta06(String[] args) {
        String msg = "Ilayjv35536";
        System.out.println(msg);
    }

    public static void printDelta07(String[] args) {
        String msg = "Ilayjv35536";
        System.out.println(msg);
    }

    public static void printDelta08(String[] args) {
        String msg = "Ilayjv35536";
        System.out.println(msg);
    }

    public static void printDelta09(String[] args) {
        String msg = "Ilayjv35536";
        System.out.println(msg);
    }

    public static void printDelta10(String[] args) {
        String msg = "Ilayjv35536";
        System.out.println(msg);
    }

    public static void printDelta11(String[] args) {
        String msg = "Ilayjv35536";
        System.out.println(msg);
    }

    public static void printDelta12(String[] args) {
        String msg = "Ilayjv35536";
        System.out.println(msg);
    }

    public static void printDelta13(String[] args) {
        String msg = "Ilayjv35536";
        System.out.println(msg);
    }

    public static void printDelta14(String[] args) {
        String msg = "Ilayjv35536";
        System.out.println(msg);
    }

    public static void printDelta15(String[] args) {
        String msg = "Ilayjv35536";
        System.out.println(msg);
    }

    public static void printDelta16(String[] args) {
        String msg = "Ilayjv35536";
        System.out.println(msg);
    }

    public static void printDelta17(String[] args) {
        String msg = "Ilayjv35536";
        System.out.println(msg);
    }

    public static void printDelta18(String[] args) {
        String msg = "Ilayjv35536";
        System.out.println(msg);
    }

    public static void printDelta19(String[] args) {
        String msg = "Ilayjv35536";
        System.out.println(msg);
    }

    /**
     * The last of the twenty; it differs from printDelta01 only in its name, so a change to the
     * printed text has to be made in every method separately.
     */
    public static void printDelta20(String[] args) {
        String msg = "Ilayjv35536";
        System.out.println(msg);
    }
}
