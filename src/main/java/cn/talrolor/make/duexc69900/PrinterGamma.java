/*
 * Offers twenty-three static printMessage methods, numbered 1 to 23, each writing the same fixed
 * literal as a single line to standard output. Nothing is stored between calls and no method
 * depends on another. They can therefore be called in any order, repeatedly, and without an
 * instance.
 */
package cn.talrolor.make.duexc69900;

public class PrinterGamma {
    /**
     * Does not look at args, so callers may pass null or any array and get the same one-line
     * result.
     */
    public static void printMessage1(String[] args) {
        System.out.println("Gijobc48344");
    }
    public static void printMessage2(String[] args) {
        System.out.println("Gijobc48344");
    }
    public static void printMessage3(String[] args) {
        System.out.println("Gijobc48344");
    }
    public static void printMessage4(String[] args) {
        System.out.println("Gijobc48344");
    }
    public static void printMessage5(String[] args) {
        System.out.println("Gijobc48344");
    }
    public static void printMessage6(String[] args) {
        System.out.println("Gijobc48344");
    }
    public static void printMessage7(String[] args) {
        System.out.println("Gijobc48344");
    }
    public static void printMessage8(String[] args) {
        System.out.println("Gijobc48344");
    }
    public static void printMessage9(String[] args) {
        System.out.println("Gijobc48344");
    }
    public static void printMessage10(String[] args) {
        System.out.println("Gijobc48344");
    }
    /**
     * System.out is read at each call, so if that stream is replaced with System.setOut, these
     * lines go to the new stream.
     */
    public static void printMessage11(String[] args) {
        System.out.println("Gijobc48344");
    }
    public static void printMessage12(String[] args) {
        System.out.println("Gijobc48344");
    }
    public static void printMessage13(String[] args) {
        System.out.println("Gijobc48344");
    }
    public static void printMessage14(String[] args) {
        System.out.println("Gijobc48344");
    }
    public static void printMessage15(String[] args) {
        System.out.println("Gijobc48344");
    }
    public static void printMessage16(String[] args) {
        System.out.println("Gijobc48344");
    }
    public static void printMessage17(String[] args) {
        System.out.println("Gijobc48344");
    }
    public static void printMessage18(String[] args) {
        System.out.println("Gijobc48344");
    }
    public static void printMessage19(String[] args) {
        System.out.println("Gijobc48344");
    }
    public static void printMessage20(String[] args) {
        System.out.println("Gijobc48344");
    }
    public static void printMessage21(String[] args) {
        System.out.println("Gijobc48344");
    }
    public static void printMessage22(String[] args) {
        System.out.println("Gijobc48344");
    }
    /**
     * Last of the twenty-three; the literal is repeated in every body, so a change to the text
     * must touch all of them.
     */
    public static void printMessage23(String[] args) {
        System.out.println("Gijobc48344");
    }
}
