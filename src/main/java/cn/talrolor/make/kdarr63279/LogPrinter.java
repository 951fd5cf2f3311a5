/*
 * Prints a fixed text line to standard output from independent static methods with no shared state
 * and no return value. Any of them may be called at any time, in any order, as often as needed.
 */
package cn.talrolor.make.kdarr63279;

public class LogPrinter {
    public static void printLine01(String[] args) {
        // The args parameter is unused, so null, empty and populated arrays all produce identical
        // output.
        System.out.println("Kgdmjs71634");
    }

    public static void printLine02(String[] args) {
        System.out.println("Kgdmjs71634");
    }

    public static void printLine03(String[] args) {
        System.out.println("Kgdmjs71634");
    }

    public static void printLine04(String[] args) {
        System.out.println("Kgdmjs71634");
    }

    public static void printLine05(String[] args) {
        System.out.println("Kgdmjs71634");
    }

    public static void printLine06(String[] args) {
        System.out.println("Kgdmjs71634");
    }

    public static void printLine07(String[] args) {
        System.out.println("Kgdmjs71634");
    }

    public static void printLine08(String[] args) {
        System.out.println("Kgdmjs71634");
    }

    public static void printLine09(String[] args) {
        System.out.println("Kgdmjs71634");
    }

    public static void printLine10(String[] args) {
        System.out.println("Kgdmjs71634");
    }

    public static void printLine11(String[] args) {
        System.out.println("Kgdmjs71634");
    }

    public static void printLine12(String[] args) {
        // The line is written through System.out, so it appears wherever standard output is
        // directed; on Android that is logcat.
        System.out.println("Kgdmjs71634");
    }

    public static void printLine13(String[] args) {
        System.out.println("Kgdmjs71634");
    }

    public static void printLine14(String[] args) {
        System.out.println("Kgdmjs71634");
    }

    public static void printLine15(String[] args) {
        System.out.println("Kgdmjs71634");
    }

    public static void printLine16(String[] args) {
        // The literal is duplicated per method, so changing the text means updating every method.
        System.out.println("Kgdmjs71634");
    }

}
