/*
 * Twenty-six static methods, printName1 to printName26, each print the same fixed literal on its
 * own line to standard output. The class holds no state, so any method can run first and repeat
 * freely, and the output does not depend on args.
 */
package cn.talrolor.make.demo4;

/**
 * Only the implicit public no-argument constructor exists, and nothing here needs an instance to
 * be created.
 */
public class ReportPrinter {
    public static void printName1(String[] args) { System.out.println("Tsgwxg28648"); }
    public static void printName2(String[] args) { System.out.println("Tsgwxg28648"); }
    public static void printName3(String[] args) { System.out.println("Tsgwxg28648"); }
    public static void printName4(String[] args) { System.out.println("Tsgwxg28648"); }
    public static void printName5(String[] args) { System.out.println("Tsgwxg28648"); }
    public static void printName6(String[] args) { System.out.println("Tsgwxg28648"); }
    /**
     * Each println here ends with the platform line separator, so N calls produce N lines;
     * printName7 called three times prints the literal on three lines.
     */
    public static void printName7(String[] args) { System.out.println("Tsgwxg28648"); }
    public static void printName8(String[] args) { System.out.println("Tsgwxg28648"); }
    public static void printName9(String[] args) { System.out.println("Tsgwxg28648"); }
    public static void printName10(String[] args) { System.out.println("Tsgwxg28648"); }
    public static void printName11(String[] args) { System.out.println("Tsgwxg28648"); }
    public static void printName12(String[] args) { System.out.println("Tsgwxg28648"); }
    public static void printName13(String[] args) { System.out.println("Tsgwxg28648"); }
    public static void printName14(String[] args) { System.out.println("Tsgwxg28648"); }
    public static void printName15(String[] args) { System.out.println("Tsgwxg28648"); }
    public static void printName16(String[] args) { System.out.println("Tsgwxg28648"); }
    /**
     * A null args array is fine, as the method body never touches the parameter.
     */
    public static void printName17(String[] args) { System.out.println("Tsgwxg28648"); }
    public static void printName18(String[] args) { System.out.println("Tsgwxg28648"); }
    public static void printName19(String[] args) { System.out.println("Tsgwxg28648"); }
    public static void printName20(String[] args) { System.out.println("Tsgwxg28648"); }
    public static void printName21(String[] args) { System.out.println("Tsgwxg28648"); }
    public static void printName22(String[] args) { System.out.println("Tsgwxg28648"); }
    public static void printName23(String[] args) { System.out.println("Tsgwxg28648"); }
    public static void printName24(String[] args) { System.out.println("Tsgwxg28648"); }
    public static void printName25(String[] args) { System.out.println("Tsgwxg28648"); }
    /**
     * I/O errors are not thrown from this call; PrintStream records them for checkError() instead.
     */
    public static void printName26(String[] args) { System.out.println("Tsgwxg28648"); }
}
