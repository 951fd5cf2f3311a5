/*
 * Groups twenty-four static printMessage methods, numbered 1 to 24, that each write the same fixed
 * literal as one line to standard output. The class keeps no fields and its methods never call one
 * another. They may therefore be invoked in any order, from any class, without creating an
 * instance.
 */
package cn.talrolor.make.duexc69900;

public class PrinterAlpha {
    /**
     * The args array is accepted but not read, so null or an empty array is fine, and the literal
     * is printed unchanged either way.
     */
    public static void printMessage1(String[] args) {
        System.out.println("Fwiahg46708");
    }
    public static void printMessage2(String[] args) {
        System.out.println("Fwiahg46708");
    }
    public static void printMessage3(String[] args) {
        System.out.println("Fwiahg46708");
    }
    public static void printMessage4(String[] args) {
        System.out.println("Fwiahg46708");
    }
    public static void printMessage5(String[] args) {
        System.out.println("Fwiahg46708");
    }
    public static void printMessage6(String[] args) {
        System.out.println("Fwiahg46708");
    }
    public static void printMessage7(String[] args) {
        System.out.println("Fwiahg46708");
    }
    public static void printMessage8(String[] args) {
        System.out.println("Fwiahg46708");
    }
    public static void printMessage9(String[] args) {
        System.out.println("Fwiahg46708");
    }
    public static void printMessage10(String[] args) {
        System.out.println("Fwiahg46708");
    }
    public static void printMessage11(String[] args) {
        System.out.println("Fwiahg46708");
    }
    /**
     * Repeated calls are independent: each one prints the line again, since nothing records that a
     * message was already shown.
     */
    public static void printMessage12(String[] args) {
        System.out.println("Fwiahg46708");
    }
    public static void printMessage13(String[] args) {
        System.out.println("Fwiahg46708");
    }
    public static void printMessage14(String[] args) {
        System.out.println("Fwiahg46708");
    }
    public static void printMessage15(String[] args) {
        System.out.println("Fwiahg46708");
    }
    public static void printMessage16(String[] args) {
        System.out.println("Fwiahg46708");
    }
    public static void printMessage17(String[] args) {
        System.out.println("Fwiahg46708");
    }
    public static void printMessage18(String[] args) {
        System.out.println("Fwiahg46708");
    }
    public static void printMessage19(String[] args) {
        System.out.println("Fwiahg46708");
    }
    public static void printMessage20(String[] args) {
        System.out.println("Fwiahg46708");
    }
    public static void printMessage21(String[] args) {
        System.out.println("Fwiahg46708");
    }
    public static void printMessage22(String[] args) {
        System.out.println("Fwiahg46708");
    }
    public static void printMessage23(String[] args) {
        System.out.println("Fwiahg46708");
    }
    /**
     * Last of the set; all twenty-four bodies are identical, so changing the printed text means
     * editing each one of them.
     */
    public static void printMessage24(String[] args) {
        System.out.println("Fwiahg46708");
    }
}
