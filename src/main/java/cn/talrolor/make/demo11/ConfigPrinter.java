/*
 * Holds twenty-two static methods that each print one fixed string literal plus a line separator
 * to System.out, the same literal in every method. No fields or other state exist and the args
 * parameter is never read, so the methods are interchangeable and any call order gives the same
 * lines.
 */
package cn.talrolor.make.demo11;

public class ConfigPrinter {

    /**
     * The args array is not dereferenced, so passing null prints the line just as passing an array
     * would.
     */
    public static void printConfig01(String[] args) {
        System.out.println("Mbgqgu1994");
    }

    public static void printConfig02(String[] args) {
        System.out.println("Mbgqgu1994");
    }

    public static void printConfig03(String[] args) {
        System.out.println("Mbgqgu1994");
    }

    public static void printConfig04(String[] args) {
        System.out.println("Mbgqgu1994");
    }

    public static void printConfig05(String[] args) {
        System.out.println("Mbgqgu1994");
    }

    public static void printConfig06(String[] args) {
        System.out.println("Mbgqgu1994");
    }

    public static void printConfig07(String[] args) {
        System.out.println("Mbgqgu1994");
    }

    public static void printConfig08(String[] args) {
        System.out.println("Mbgqgu1994");
    }

    public static void printConfig09(String[] args) {
        System.out.println("Mbgqgu1994");
    }

    public static void printConfig10(String[] args) {
        System.out.println("Mbgqgu1994");
    }

    /**
     * String literals are interned constants, so repeated calls print the same String object
     * rather than building a new one each time.
     */
    public static void printConfig11(String[] args) {
        System.out.println("Mbgqgu1994");
    }

    public static void printConfig12(String[] args) {
        System.out.println("Mbgqgu1994");
    }

    public static void printConfig13(String[] args) {
        System.out.println("Mbgqgu1994");
    }

    public static void printConfig14(String[] args) {
        System.out.println("Mbgqgu1994");
    }

    public static void printConfig15(String[] args) {
        System.out.println("Mbgqgu1994");
    }

    public static void printConfig16(String[] args) {
        System.out.println("Mbgqgu1994");
    }

    public static void printConfig17(String[] args) {
        System.out.println("Mbgqgu1994");
    }

    public static void printConfig18(String[] args) {
        System.out.println("Mbgqgu1994");
    }

    public static void printConfig19(String[] args) {
        System.out.println("Mbgqgu1994");
    }

    public static void printConfig20(String[] args) {
        System.out.println("Mbgqgu1994");
    }

    public static void printConfig21(String[] args) {
        System.out.println("Mbgqgu1994");
    }

    public static void printConfig22(String[] args) {
        // The text is encoded to bytes with the charset of System.out, which for a plain ASCII
        // literal like this one gives one byte per character.
        System.out.println("Mbgqgu1994");
    }
}
