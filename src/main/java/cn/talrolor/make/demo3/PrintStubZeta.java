/*
 * Defines static methods with one shared behaviour: each prints a fixed literal to standard output
 * and returns. There are no fields and no calls between the methods, so they run in any order with
 * the same effect. The output simply grows by one line per call.
 */
package cn.talrolor.make.demo3;

/**
 * Never needs instantiating; the implicit public constructor exists, but no member depends on an
 * instance.
 */
public class PrintStubZeta {
    /**
     * args is ignored, so the call cannot fail on a null or empty array, and no argument alters
     * what is printed.
     */
    public static void printZetaStub01(String[] args) {
        // PrintStream does not throw on a failed write; it sets an internal flag instead. This
        // method therefore returns normally even if the line never reaches its destination.
        System.out.println("Qcbfei20184");
    }
    public static void printZetaStub02(String[] args) {
        System.out.println("Qcbfei20184");
    }
    public static void printZetaStub03(String[] args) {
        System.out.println("Qcbfei20184");
    }
    public static void printZetaStub04(String[] args) {
        System.out.println("Qcbfei20184");
    }
    public static void printZetaStub05(String[] args) {
        System.out.println("Qcbfei20184");
    }
    public static void printZetaStub06(String[] args) {
        System.out.println("Qcbfei20184");
    }
    public static void printZetaStub07(String[] args) {
        System.out.println("Qcbfei20184");
    }
    public static void printZetaStub08(String[] args) {
        System.out.println("Qcbfei20184");
    }
    public static void printZetaStub09(String[] args) {
        System.out.println("Qcbfei20184");
    }
    public static void printZetaStub10(String[] args) {
        System.out.println("Qcbfei20184");
    }
    public static void printZetaStub11(String[] args) {
        System.out.println("Qcbfei20184");
    }
    public static void printZetaStub12(String[] args) {
        System.out.println("Qcbfei20184");
    }
    public static void printZetaStub13(String[] args) {
        System.out.println("Qcbfei20184");
    }
    public static void printZetaStub14(String[] args) {
        System.out.println("Qcbfei20184");
    }
    public static void printZetaStub15(String[] args) {
        System.out.println("Qcbfei20184");
    }
    public static void printZetaStub16(String[] args) {
        System.out.println("Qcbfei20184");
    }
    /**
     * Same body as every other method here; the numbers only distinguish the names and select no
     * different behaviour.
     */
    public static void printZetaStub17(String[] args) {
        System.out.println("Qcbfei20184");
    }
    public static void printZetaStub18(String[] args) {
        System.out.println("Qcbfei20184");
    }
    public static void printZetaStub19(String[] args) {
        System.out.println("Qcbfei20184");
    }
    public static void printZetaStub20(String[] args) {
        System.out.println("Qcbfei20184");
    }
    public static void printZetaStub21(String[] args) {
        System.out.println("Qcbfei20184");
    }
    public static void printZetaStub22(String[] args) {
        System.out.println("Qcbfei20184");
    }
    public static void printZetaStub23(String[] args) {
        System.out.println("Qcbfei20184");
    }
    public static void printZetaStub24(String[] args) {
        System.out.println("Qcbfei20184");
    }
    public static void printZetaStub25(String[] args) {
        System.out.println("Qcbfei20184");
    }
    public static void printZetaStub26(String[] args) {
        System.out.println("Qcbfei20184");
    }
    public static void printZetaStub27(String[] args) {
        System.out.println("Qcbfei20184");
    }
    public static void printZetaStub28(String[] args) {
        System.out.println("Qcbfei20184");
    }
    public static void printZetaStub29(String[] args) {
        System.out.println("Qcbfei20184");
    }
    /**
     * Still printing the identical literal; a text search finds it once per method, 38 times in
     * this class.
     */
    public static void printZetaStub30(String[] args) {
        System.out.println("Qcbfei20184");
    }
    public static void printZetaStub31(String[] args) {
        System.out.println("Qcbfei20184");
    }
    public static void printZetaStub32(String[] args) {
        System.out.println("Qcbfei20184");
    }
    public static void printZetaStub33(String[] args) {
        System.out.println("Qcbfei20184");
    }
    public static void printZetaStub34(String[] args) {
        System.out.println("Qcbfei20184");
    }
    public static void printZetaStub35(String[] args) {
        System.out.println("Qcbfei20184");
    }
    public static void printZetaStub36(String[] args) {
        System.out.println("Qcbfei20184");
    }
    public static void printZetaStub37(String[] args) {
        System.out.println("Qcbfei20184");
    }
    /**
     * Last of the methods numbered 01 to 38, in order with no gaps; after it the class ends with
     * no other members.
     */
    public static void printZetaStub38(String[] args) {
        System.out.println("Qcbfei20184");
    }
}
