/*
 * Holds forty-seven static methods that share one body: each writes the same literal string, then
 * a line separator, to standard output. None of them reads its argument or any field, and the
 * class keeps no state, so calls do not depend on one another and may come in any order. Only the
 * literal separates this class's output from the other printer classes in the package, which
 * follow the same pattern with their own strings and method counts. Nothing dispatches by number,
 * so a caller must name the exact method it wants.
 */
package cn.talrolor.make.kdarr63279;

/**
 * Declares only static members and no constructor, so the compiler adds a public no-argument
 * constructor. Any instance made with it holds no data.
 */
public class SamplePrinterA {

    /**
     * args is never dereferenced, so passing null cannot cause a NullPointerException here. Every
     * call prints the identical literal as one line, and printMessage2 to printMessage47 behave
     * the same.
     */
    public static void printMessage1(String[] args) { System.out.println("Ojuarl99106");}
    public static void printMessage2(String[] args) { System.out.println("Ojuarl99106");}
    public static void printMessage3(String[] args) { System.out.println("Ojuarl99106");}
    public static void printMessage4(String[] args) { System.out.println("Ojuarl99106");}
    public static void printMessage5(String[] args) { System.out.println("Ojuarl99106");}
    public static void printMessage6(String[] args) { System.out.println("Ojuarl99106");}
    public static void printMessage7(String[] args) { System.out.println("Ojuarl99106");}
    public static void printMessage8(String[] args) { System.out.println("Ojuarl99106");}
    public static void printMessage9(String[] args) { System.out.println("Ojuarl99106");}
    public static void printMessage10(String[] args) { System.out.println("Ojuarl99106");}
    public static void printMessage11(String[] args) { System.out.println("Ojuarl99106");}
    public static void printMessage12(String[] args) { System.out.println("Ojuarl99106");}
    public static void printMessage13(String[] args) { System.out.println("Ojuarl99106");}
    public static void printMessage14(String[] args) { System.out.println("Ojuarl99106");}
    public static void printMessage15(String[] args) { System.out.println("Ojuarl99106");}
    public static void printMessage16(String[] args) { System.out.println("Ojuarl99106");}
    public static void printMessage17(String[] args) { System.out.println("Ojuarl99106");}
    public static void printMessage18(String[] args) { System.out.println("Ojuarl99106");}
    public static void printMessage19(String[] args) { System.out.println("Ojuarl99106");}
    public static void printMessage20(String[] args) { System.out.println("Ojuarl99106");}
    public static void printMessage21(String[] args) { System.out.println("Ojuarl99106");}
    public static void printMessage22(String[] args) { System.out.println("Ojuarl99106");}
    public static void printMessage23(String[] args) { System.out.println("Ojuarl99106");}
    public static void printMessage24(String[] args) { System.out.println("Ojuarl99106");}
    public static void printMessage25(String[] args) { System.out.println("Ojuarl99106");}
    public static void printMessage26(String[] args) { System.out.println("Ojuarl99106");}
    public static void printMessage27(String[] args) { System.out.println("Ojuarl99106");}
    public static void printMessage28(String[] args) { System.out.println("Ojuarl99106");}
    public static void printMessage29(String[] args) { System.out.println("Ojuarl99106");}
    public static void printMessage30(String[] args) { System.out.println("Ojuarl99106");}
    public static void printMessage31(String[] args) { System.out.println("Ojuarl99106");}
    public static void printMessage32(String[] args) { System.out.println("Ojuarl99106");}
    public static void printMessage33(String[] args) { System.out.println("Ojuarl99106");}
    public static void printMessage34(String[] args) { System.out.println("Ojuarl99106");}
    public static void printMessage35(String[] args) { System.out.println("Ojuarl99106");}
    public static void printMessage36(String[] args) { System.out.println("Ojuarl99106");}
    public static void printMessage37(String[] args) { System.out.println("Ojuarl99106");}
    public static void printMessage38(String[] args) { System.out.println("Ojuarl99106");}
    public static void printMessage39(String[] args) { System.out.println("Ojuarl99106");}
    public static void printMessage40(String[] args) { System.out.println("Ojuarl99106");}
    public static void printMessage41(String[] args) { System.out.println("Ojuarl99106");}
    public static void printMessage42(String[] args) { System.out.println("Ojuarl99106");}
    public static void printMessage43(String[] args) { System.out.println("Ojuarl99106");}
    public static void printMessage44(String[] args) { System.out.println("Ojuarl99106");}
    public static void printMessage45(String[] args) { System.out.println("Ojuarl99106");}
    public static void printMessage46(String[] args) { System.out.println("Ojuarl99106");}
    /**
     * This is the highest index in the class. To add another method, copy this line with the next
     * number, because callers reach each method by its name and not through any index.
     */
    public static void printMessage47(String[] args) { System.out.println("Ojuarl99106");}
}
