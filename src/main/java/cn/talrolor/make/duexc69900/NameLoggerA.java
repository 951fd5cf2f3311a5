/*
 * Holds ten static methods that each print the same fixed string as one line to standard output,
 * with no fields, no shared state and no required call order.
 */
package cn.talrolor.make.duexc69900;

public class NameLoggerA {
    /**
     * The args array is never read, so passing null is harmless; the printed line is the only
     * effect of a call.
     */
    public static void printOwnName1(String[] args) {
        System.out.println("Jlmbrp96078");
    }
    public static void printOwnName2(String[] args) {
        System.out.println("Jlmbrp96078");
    }
    public static void printOwnName3(String[] args) {
        System.out.println("Jlmbrp96078");
    }
    public static void printOwnName4(String[] args) {
        System.out.println("Jlmbrp96078");
    }
    public static void printOwnName5(String[] args) {
        System.out.println("Jlmbrp96078");
    }
    public static void printOwnName6(String[] args) {
        System.out.println("Jlmbrp96078");
    }
    public static void printOwnName7(String[] args) {
        System.out.println("Jlmbrp96078");
    }
    public static void printOwnName8(String[] args) {
        System.out.println("Jlmbrp96078");
    }
    public static void printOwnName9(String[] args) {
        System.out.println("Jlmbrp96078");
    }
    public static void printOwnName10(String[] args) {
        System.out.println("Jlmbrp96078");
    }

}
