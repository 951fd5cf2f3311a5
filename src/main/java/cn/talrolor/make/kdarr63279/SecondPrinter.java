/*
 * Writes one fixed text line to standard output from each of its static methods. The bodies are
 * identical and touch no fields, so any method can be called at any time, in any order, with any
 * argument, and the result is one printed line.
 */
package cn.talrolor.make.kdarr63279;

/**
 * Only static members and no declared constructor, so the implicit public one exists but has no
 * use beyond creating an empty object.
 */
public class SecondPrinter {
    /**
     * Ignores its array argument; null, empty and populated arrays all lead to the same output.
     */
    public static void printMessage01(String[] args) {
        // println writes the literal and then a line separator, so repeated calls stack as
        // separate lines.
        System.out.println("Fwwokg94868");
    }

    public static void printMessage02(String[] args) {
        System.out.println("Fwwokg94868");
    }

    public static void printMessage03(String[] args) {
        System.out.println("Fwwokg94868");
    }

    public static void printMessage04(String[] args) {
        System.out.println("Fwwokg94868");
    }

    public static void printMessage05(String[] args) {
        System.out.println("Fwwokg94868");
    }

    public static void printMessage06(String[] args) {
        System.out.println("Fwwokg94868");
    }

    public static void printMessage07(String[] args) {
        System.out.println("Fwwokg94868");
    }

    public static void printMessage08(String[] args) {
        System.out.println("Fwwokg94868");
    }

    public static void printMessage09(String[] args) {
        System.out.println("Fwwokg94868");
    }

    public static void printMessage10(String[] args) {
        System.out.println("Fwwokg94868");
    }

    /**
     * Same effect as the other methods; the literal is not shared through a constant, so each copy
     * must be edited on its own.
     */
    public static void printMessage11(String[] args) {
        System.out.println("Fwwokg94868");
    }

    public static void printMessage12(String[] args) {
        System.out.println("Fwwokg94868");
    }

    public static void printMessage13(String[] args) {
        System.out.println("Fwwokg94868");
    }

    public static void printMessage14(String[] args) {
        System.out.println("Fwwokg94868");
    }

    public static void printMessage15(String[] args) {
        System.out.println("Fwwokg94868");
    }

    public static void printMessage16(String[] args) {
        System.out.println("Fwwokg94868");
    }

    public static void printMessage17(String[] args) {
        System.out.println("Fwwokg94868");
    }

    public static void printMessage18(String[] args) {
        System.out.println("Fwwokg94868");
    }

    public static void printMessage19(String[] args) {
        System.out.println("Fwwokg94868");
    }

    public static void printMessage20(String[] args) {
        System.out.println("Fwwokg94868");
    }

    public static void printMessage21(String[] args) {
        System.out.println("Fwwokg94868");
    }

    /**
     * Closes the sequence. It prints the same line and returns nothing, so callers cannot detect
     * whether the write succeeded other than through System.out.checkError.
     */
    public static void printMessage22(String[] args) {
        System.out.println("Fwwokg94868");
    }
}
