/*
 * Holds twenty-six static methods, printEpsilon01 through printEpsilon26, each printing the fixed
 * text Ovochn84231 on its own line to standard output. No fields exist and no method calls
 * another, so any of them can run at any time, in any order, with the same result.
 */
package cn.talrolor.make.qppin1214;

/**
 * No constructor is declared, so the default public one exists, but all members are static and an
 * instance holds nothing.
 */
public class DummyPrinterEpsilon {
    /**
     * The args parameter is never read, so null, an empty array or any contents produce the same
     * single line.
     */
    public static void printEpsilon01(String[] args) {
        // println does not throw when the write fails. PrintStream sets an error flag readable
        // through checkError, so the method returns normally from this call.
        System.out.println("Ovochn84231");
    }
    public static void printEpsilon02(String[] args) {
        System.out.println("Ovochn84231");
    }
    public static void printEpsilon03(String[] args) {
        System.out.println("Ovochn84231");
    }
    public static void printEpsilon04(String[] args) {
        System.out.println("Ovochn84231");
    }
    public static void printEpsilon05(String[] args) {
        System.out.println("Ovochn84231");
    }
    public static void printEpsilon06(String[] args) {
        System.out.println("Ovochn84231");
    }
    public static void printEpsilon07(String[] args) {
        System.out.println("Ovochn84231");
    }
    public static void printEpsilon08(String[] args) {
        System.out.println("Ovochn84231");
    }
    public static void printEpsilon09(String[] args) {
        System.out.println("Ovochn84231");
    }
    public static void printEpsilon10(String[] args) {
        System.out.println("Ovochn84231");
    }
    public static void printEpsilon11(String[] args) {
        System.out.println("Ovochn84231");
    }
    public static void printEpsilon12(String[] args) {
        System.out.println("Ovochn84231");
    }
    public static void printEpsilon13(String[] args) {
        System.out.println("Ovochn84231");
    }
    public static void printEpsilon14(String[] args) {
        System.out.println("Ovochn84231");
    }
    public static void printEpsilon15(String[] args) {
        System.out.println("Ovochn84231");
    }
    public static void printEpsilon16(String[] args) {
        System.out.println("Ovochn84231");
    }
    public static void printEpsilon17(String[] args) {
        System.out.println("Ovochn84231");
    }
    public static void printEpsilon18(String[] args) {
        System.out.println("Ovochn84231");
    }
    public static void printEpsilon19(String[] args) {
        System.out.println("Ovochn84231");
    }
    public static void printEpsilon20(String[] args) {
        System.out.println("Ovochn84231");
    }
    public static void printEpsilon21(String[] args) {
        System.out.println("Ovochn84231");
    }
    public static void printEpsilon22(String[] args) {
        System.out.println("Ovochn84231");
    }
    public static void printEpsilon23(String[] args) {
        System.out.println("Ovochn84231");
    }
    public static void printEpsilon24(String[] args) {
        System.out.println("Ovochn84231");
    }
    public static void printEpsilon25(String[] args) {
        System.out.println("Ovochn84231");
    }
    /**
     * Last of the run numbered 01 to 26. Since all twenty-six bodies are identical, any one can
     * stand in for another.
     */
    public static void printEpsilon26(String[] args) {
        System.out.println("Ovochn84231");
    }
}
