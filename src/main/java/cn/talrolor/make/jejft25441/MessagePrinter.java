/*
 * Supplies static methods that each print the same fixed string literal as one line on standard
 * output. None of them reads its args parameter, stores data, or calls another method, so each
 * call is self-contained and the calls can happen in any order. The only visible effect of any
 * method is one more line on whatever stream System.out currently refers to.
 */
package cn.talrolor.make.jejft25441;

/**
 * With no fields and only static members, the class has nothing to initialize, so the first call
 * has the same effect as every later one.
 */
public class MessagePrinter {
    /**
     * Public and static, so code anywhere can call MessagePrinter.printName01(...) directly; the
     * parameter's type and contents do not influence the output.
     */
    public static void printName01(String[] args) {
        // println appends the platform line separator, so ten calls produce ten lines of the same
        // text.
        System.out.println("Allxal14097");
    }
    public static void printName02(String[] args) {
        System.out.println("Allxal14097");
    }
    public static void printName03(String[] args) {
        System.out.println("Allxal14097");
    }
    public static void printName04(String[] args) {
        System.out.println("Allxal14097");
    }
    public static void printName05(String[] args) {
        System.out.println("Allxal14097");
    }
    public static void printName06(String[] args) {
        System.out.println("Allxal14097");
    }
    public static void printName07(String[] args) {
        System.out.println("Allxal14097");
    }
    public static void printName08(String[] args) {
        System.out.println("Allxal14097");
    }
    public static void printName09(String[] args) {
        System.out.println("Allxal14097");
    }
    public static void printName10(String[] args) {
        System.out.println("Allxal14097");
    }
    public static void printName11(String[] args) {
        System.out.println("Allxal14097");
    }
    public static void printName12(String[] args) {
        System.out.println("Allxal14097");
    }
    public static void printName13(String[] args) {
        System.out.println("Allxal14097");
    }
    public static void printName14(String[] args) {
        System.out.println("Allxal14097");
    }
    public static void printName15(String[] args) {
        System.out.println("Allxal14097");
    }
    public static void printName16(String[] args) {
        System.out.println("Allxal14097");
    }
    public static void printName17(String[] args) {
        System.out.println("Allxal14097");
    }
    public static void printName18(String[] args) {
        // Passing null as args is accepted, because the method body never dereferences the array.
        System.out.println("Allxal14097");
    }
    public static void printName19(String[] args) {
        System.out.println("Allxal14097");
    }
    public static void printName20(String[] args) {
        System.out.println("Allxal14097");
    }
    public static void printName21(String[] args) {
        System.out.println("Allxal14097");
    }
    public static void printName22(String[] args) {
        System.out.println("Allxal14097");
    }
    public static void printName23(String[] args) {
        System.out.println("Allxal14097");
    }
    public static void printName24(String[] args) {
        System.out.println("Allxal14097");
    }
    public static void printName25(String[] args) {
        System.out.println("Allxal14097");
    }
    public static void printName26(String[] args) {
        System.out.println("Allxal14097");
    }
    public static void printName27(String[] args) {
        System.out.println("Allxal14097");
    }
    public static void printName28(String[] args) {
        System.out.println("Allxal14097");
    }
    public static void printName29(String[] args) {
        System.out.println("Allxal14097");
    }
    public static void printName30(String[] args) {
        System.out.println("Allxal14097");
    }
    public static void printName31(String[] args) {
        System.out.println("Allxal14097");
    }
    public static void printName32(String[] args) {
        System.out.println("Allxal14097");
    }
    public static void printName33(String[] args) {
        System.out.println("Allxal14097");
    }
    public static void printName34(String[] args) {
        System.out.println("Allxal14097");
    }
    public static void printName35(String[] args) {
        System.out.println("Allxal14097");
    }
    public static void printName36(String[] args) {
        // The last method behaves exactly like the first; choosing between them by number changes
        // nothing that is printed.
        System.out.println("Allxal14097");
    }
}
