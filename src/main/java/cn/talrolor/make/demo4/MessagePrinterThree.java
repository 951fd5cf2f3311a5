/*
 * Static methods, each printing one fixed line to standard output and returning. The literal is
 * shared by every method in this class and differs from those in the sibling classes, so the
 * printed text shows which class was called but not which method. No method reads its parameter or
 * keeps state, so the calls need no setup and no particular order.
 */
package cn.talrolor.make.demo4;

/**
 * No fields, so the class holds nothing between calls and has nothing to initialise before the
 * first one.
 */
public class MessagePrinterThree {
    /**
     * The argument is ignored. Passing a populated array, an empty array or null gives the same
     * single printed line.
     */
    public static void  printMessage1(String[] args) {
        // println on System.out writes the literal and then the line separator. The text itself
        // contains no separator, so each call adds exactly one line.
        System.out.println("Wuasnc88753");
    }

    public static void  printMessage2(String[] args) {
        System.out.println("Wuasnc88753");
    }

    public static void  printMessage3(String[] args) {
        System.out.println("Wuasnc88753");
    }

    public static void  printMessage4(String[] args) {
        System.out.println("Wuasnc88753");
    }

    public static void  printMessage5(String[] args) {
        System.out.println("Wuasnc88753");
    }

    public static void  printMessage6(String[] args) {
        System.out.println("Wuasnc88753");
    }

    public static void  printMessage7(String[] args) {
        System.out.println("Wuasnc88753");
    }

    public static void  printMessage8(String[] args) {
        System.out.println("Wuasnc88753");
    }

    public static void  printMessage9(String[] args) {
        System.out.println("Wuasnc88753");
    }

    /**
     * Same body as every other numbered method here, so calling printMessage10 or printMessage1
     * produces the same bytes.
     */
    public static void  printMessage10(String[] args) {
        System.out.println("Wuasnc88753");
    }

    public static void  printMessage11(String[] args) {
        System.out.println("Wuasnc88753");
    }

    public static void  printMessage12(String[] args) {
        System.out.println("Wuasnc88753");
    }

    public static void  printMessage13(String[] args) {
        System.out.println("Wuasnc88753");
    }

    public static void  printMessage14(String[] args) {
        System.out.println("Wuasnc88753");
    }

    public static void  printMessage15(String[] args) {
        System.out.println("Wuasnc88753");
    }

    public static void  printMessage16(String[] args) {
        System.out.println("Wuasnc88753");
    }

    public static void  printMessage17(String[] args) {
        System.out.println("Wuasnc88753");
    }

    public static void  printMessage18(String[] args) {
        System.out.println("Wuasnc88753");
    }

    public static void  printMessage19(String[] args) {
        System.out.println("Wuasnc88753");
    }

    /**
     * The output depends only on where System.out points at call time. Tests that capture output
     * by replacing System.out will see this line in the replacement stream.
     */
    public static void  printMessage20(String[] args) {
        System.out.println("Wuasnc88753");
    }

    public static void  printMessage21(String[] args) {
        System.out.println("Wuasnc88753");
    }

    public static void  printMessage22(String[] args) {
        System.out.println("Wuasnc88753");
    }

    public static void  printMessage23(String[] args) {
        System.out.println("Wuasnc88753");
    }

    public static void  printMessage24(String[] args) {
        System.out.println("Wuasnc88753");
    }

    public static void  printMessage25(String[] args) {
        System.out.println("Wuasnc88753");
    }

    public static void  printMessage26(String[] args) {
        System.out.println("Wuasnc88753");
    }

    public static void  printMessage27(String[] args) {
        System.out.println("Wuasnc88753");
    }

    public static void  printMessage28(String[] args) {
        System.out.println("Wuasnc88753");
    }

    public static void  printMessage29(String[] args) {
        System.out.println("Wuasnc88753");
    }

    /**
     * Nothing is returned and no exception is declared. A caller that needs to know whether the
     * write reached its destination must ask System.out.checkError() afterwards.
     */
    public static void  printMessage30(String[] args) {
        System.out.println("Wuasnc88753");
    }

    public static void  printMessage31(String[] args) {
        System.out.println("Wuasnc88753");
    }

    public static void  printMessage32(String[] args) {
        System.out.println("Wuasnc88753");
    }

    public static void  printMessage33(String[] args) {
        System.out.println("Wuasnc88753");
    }

    public static void  printMessage34(String[] args) {
        System.out.println("Wuasnc88753");
    }

    public static void  printMessage35(String[] args) {
        System.out.println("Wuasnc88753");
    }

    public static void  printMessage36(String[] args) {
        System.out.println("Wuasnc88753");
    }

    public static void  printMessage37(String[] args) {
        System.out.println("Wuasnc88753");
    }

    public static void  printMessage38(String[] args) {
        System.out.println("Wuasnc88753");
    }

    public static void  printMessage39(String[] args) {
        System.out.println("Wuasnc88753");
    }

    /**
     * Repeated calls to this or any sibling method just append more copies of the same line;
     * nothing is deduplicated or counted.
     */
    public static void  printMessage40(String[] args) {
        System.out.println("Wuasnc88753");
    }

    public static void  printMessage41(String[] args) {
        System.out.println("Wuasnc88753");
    }

    /**
     * Final numbered method. Keeping its literal equal to the others keeps the whole class
     * printing one uniform line.
     */
    public static void  printMessage42(String[] args) {
        System.out.println("Wuasnc88753");
    }

}
