/*
 * Prints one constant line to standard output through any of a long run of static methods with the
 * same body. The class has no fields and no initialisation, so nothing carries over between calls
 * and call order has no effect. Every call goes through the single global System.out stream, so
 * redirecting that stream with System.setOut changes where all of these methods write.
 */
package cn.talrolor.make.kdarr63279;

/**
 * Stateless, with only static members; it needs no instance and no setup before its methods are
 * called.
 */
public class SixthPrinter {
    /**
     * Parameter shaped like a main method's, but never read, so null or empty arrays are fine.
     */
    public static void printMessage01(String[] args) {
        // One call writes the literal plus the platform line separator, which is \n on Android and
        // Unix-like systems and \r\n on Windows.
        System.out.println("Hrnypa57869");
    }

    public static void printMessage02(String[] args) {
        System.out.println("Hrnypa57869");
    }

    public static void printMessage03(String[] args) {
        System.out.println("Hrnypa57869");
    }

    public static void printMessage04(String[] args) {
        System.out.println("Hrnypa57869");
    }

    public static void printMessage05(String[] args) {
        System.out.println("Hrnypa57869");
    }

    public static void printMessage06(String[] args) {
        System.out.println("Hrnypa57869");
    }

    public static void printMessage07(String[] args) {
        System.out.println("Hrnypa57869");
    }

    public static void printMessage08(String[] args) {
        System.out.println("Hrnypa57869");
    }

    public static void printMessage09(String[] args) {
        System.out.println("Hrnypa57869");
    }

    public static void printMessage10(String[] args) {
        System.out.println("Hrnypa57869");
    }

    /**
     * Same output as every sibling method; the name's number only tells the methods apart.
     */
    public static void printMessage11(String[] args) {
        System.out.println("Hrnypa57869");
    }

    public static void printMessage12(String[] args) {
        System.out.println("Hrnypa57869");
    }

    public static void printMessage13(String[] args) {
        System.out.println("Hrnypa57869");
    }

    public static void printMessage14(String[] args) {
        System.out.println("Hrnypa57869");
    }

    public static void printMessage15(String[] args) {
        System.out.println("Hrnypa57869");
    }

    public static void printMessage16(String[] args) {
        System.out.println("Hrnypa57869");
    }

    public static void printMessage17(String[] args) {
        System.out.println("Hrnypa57869");
    }

    public static void printMessage18(String[] args) {
        System.out.println("Hrnypa57869");
    }

    public static void printMessage19(String[] args) {
        System.out.println("Hrnypa57869");
    }

    /**
     * Returns void and raises no checked exception, since PrintStream reports write failures only
     * through checkError.
     */
    public static void printMessage20(String[] args) {
        System.out.println("Hrnypa57869");
    }

    public static void printMessage21(String[] args) {
        System.out.println("Hrnypa57869");
    }

    public static void printMessage22(String[] args) {
        System.out.println("Hrnypa57869");
    }

    public static void printMessage23(String[] args) {
        System.out.println("Hrnypa57869");
    }

    public static void printMessage24(String[] args) {
        System.out.println("Hrnypa57869");
    }

    public static void printMessage25(String[] args) {
        System.out.println("Hrnypa57869");
    }

    public static void printMessage26(String[] args) {
        System.out.println("Hrnypa57869");
    }

    public static void printMessage27(String[] args) {
        System.out.println("Hrnypa57869");
    }

    public static void printMessage28(String[] args) {
        System.out.println("Hrnypa57869");
    }

    public static void printMessage29(String[] args) {
        System.out.println("Hrnypa57869");
    }

    public static void printMessage30(String[] args) {
        System.out.println("Hrnypa57869");
    }

    public static void printMessage31(String[] args) {
        System.out.println("Hrnypa57869");
    }

    public static void printMessage32(String[] args) {
        System.out.println("Hrnypa57869");
    }

    /**
     * Last method in the class, with the same behaviour as the rest.
     */
    public static void printMessage33(String[] args) {
        System.out.println("Hrnypa57869");
    }
}
