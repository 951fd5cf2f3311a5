/*
 * Holds thirty static methods that each print one fixed literal, followed by a line separator, to
 * standard output. They share no state and ignore their arguments, so no call order is required
 * and every call has the same visible effect. The literal distinguishes this class's output from
 * the other printer classes in the package.
 */
package cn.talrolor.make.kdarr63279;

public class SamplePrinterF {

    /**
     * The args parameter is never read, so passing null is harmless. Each invocation writes
     * exactly one line with this class's literal.
     */
    public static void printMessage1(String[] args) { System.out.println("Qlpplq18115");}
    public static void printMessage2(String[] args) { System.out.println("Qlpplq18115");}
    public static void printMessage3(String[] args) { System.out.println("Qlpplq18115");}
    public static void printMessage4(String[] args) { System.out.println("Qlpplq18115");}
    public static void printMessage5(String[] args) { System.out.println("Qlpplq18115");}
    public static void printMessage6(String[] args) { System.out.println("Qlpplq18115");}
    public static void printMessage7(String[] args) { System.out.println("Qlpplq18115");}
    public static void printMessage8(String[] args) { System.out.println("Qlpplq18115");}
    public static void printMessage9(String[] args) { System.out.println("Qlpplq18115");}
    public static void printMessage10(String[] args) { System.out.println("Qlpplq18115");}
    public static void printMessage11(String[] args) { System.out.println("Qlpplq18115");}
    public static void printMessage12(String[] args) { System.out.println("Qlpplq18115");}
    public static void printMessage13(String[] args) { System.out.println("Qlpplq18115");}
    public static void printMessage14(String[] args) { System.out.println("Qlpplq18115");}
    public static void printMessage15(String[] args) { System.out.println("Qlpplq18115");}
    public static void printMessage16(String[] args) { System.out.println("Qlpplq18115");}
    public static void printMessage17(String[] args) { System.out.println("Qlpplq18115");}
    public static void printMessage18(String[] args) { System.out.println("Qlpplq18115");}
    public static void printMessage19(String[] args) { System.out.println("Qlpplq18115");}
    public static void printMessage20(String[] args) { System.out.println("Qlpplq18115");}
    public static void printMessage21(String[] args) { System.out.println("Qlpplq18115");}
    public static void printMessage22(String[] args) { System.out.println("Qlpplq18115");}
    public static void printMessage23(String[] args) { System.out.println("Qlpplq18115");}
    public static void printMessage24(String[] args) { System.out.println("Qlpplq18115");}
    public static void printMessage25(String[] args) { System.out.println("Qlpplq18115");}
    public static void printMessage26(String[] args) { System.out.println("Qlpplq18115");}
    public static void printMessage27(String[] args) { System.out.println("Qlpplq18115");}
    public static void printMessage28(String[] args) { System.out.println("Qlpplq18115");}
    public static void printMessage29(String[] args) { System.out.println("Qlpplq18115");}
    /**
     * This is the last of the thirty numbered methods, and its body is the same as every one
     * before it, so callers see the same line whichever index they choose.
     */
    public static void printMessage30(String[] args) { System.out.println("Qlpplq18115");}
}
