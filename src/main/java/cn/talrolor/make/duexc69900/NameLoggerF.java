/*
 * Defines thirteen static methods that each emit the same fixed string as one line on standard
 * output, holding no state and requiring no call order.
 */
package cn.talrolor.make.duexc69900;

public class NameLoggerF {
    /**
     * args is not read, so null or an empty array works; the printed line is the only observable
     * result.
     */
    public static void printOwnName1(String[] args) {
        System.out.println("Meocul73322");
    }
    public static void printOwnName2(String[] args) {
        System.out.println("Meocul73322");
    }
    public static void printOwnName3(String[] args) {
        System.out.println("Meocul73322");
    }
    public static void printOwnName4(String[] args) {
        System.out.println("Meocul73322");
    }
    public static void printOwnName5(String[] args) {
        System.out.println("Meocul73322");
    }
    public static void printOwnName6(String[] args) {
        System.out.println("Meocul73322");
    }
    public static void printOwnName7(String[] args) {
        System.out.println("Meocul73322");
    }
    public static void printOwnName8(String[] args) {
        System.out.println("Meocul73322");
    }
    public static void printOwnName9(String[] args) {
        System.out.println("Meocul73322");
    }
    public static void printOwnName10(String[] args) {
        System.out.println("Meocul73322");
    }
    public static void printOwnName11(String[] args) {
        System.out.println("Meocul73322");
    }
    public static void printOwnName12(String[] args) {
        System.out.println("Meocul73322");
    }
    public static void printOwnName13(String[] args) {
        // A failed write to System.out does not surface as an exception here, so a caller cannot
        // tell from the call whether the line was written.
        System.out.println("Meocul73322");
    }

}
