/*
 * Holds nineteen static methods, each writing the same fixed string as one line on standard
 * output. No state is kept between calls, so call order and repetition do not change the output.
 */
package cn.talrolor.make.bojmy82150;

public class NamePrinterFour {
    /**
     * args is ignored, so any array or null gives the same line. The class loads on the first call
     * to any of these methods, and that load is the only setup involved.
     */
    public static void printName1(String[] args) {
        System.out.println("Nnjmtd16647");
    }
    public static void printName2(String[] args) {
        System.out.println("Nnjmtd16647");
    }
    public static void printName3(String[] args) {
        System.out.println("Nnjmtd16647");
    }
    public static void printName4(String[] args) {
        System.out.println("Nnjmtd16647");
    }
    public static void printName5(String[] args) {
        System.out.println("Nnjmtd16647");
    }
    public static void printName6(String[] args) {
        System.out.println("Nnjmtd16647");
    }
    public static void printName7(String[] args) {
        System.out.println("Nnjmtd16647");
    }
    public static void printName8(String[] args) {
        System.out.println("Nnjmtd16647");
    }
    public static void printName9(String[] args) {
        System.out.println("Nnjmtd16647");
    }
    public static void printName10(String[] args) {
        System.out.println("Nnjmtd16647");
    }
    public static void printName11(String[] args) {
        System.out.println("Nnjmtd16647");
    }
    public static void printName12(String[] args) {
        System.out.println("Nnjmtd16647");
    }
    public static void printName13(String[] args) {
        System.out.println("Nnjmtd16647");
    }
    public static void printName14(String[] args) {
        System.out.println("Nnjmtd16647");
    }
    public static void printName15(String[] args) {
        System.out.println("Nnjmtd16647");
    }
    public static void printName16(String[] args) {
        System.out.println("Nnjmtd16647");
    }
    public static void printName17(String[] args) {
        System.out.println("Nnjmtd16647");
    }
    public static void printName18(String[] args) {
        System.out.println("Nnjmtd16647");
    }
    public static void printName19(String[] args) {
        // Like every other method in this class, a call prints exactly one line and has no other
        // effect.
        System.out.println("Nnjmtd16647");
    }
}
