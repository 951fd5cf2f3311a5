/*
 * Groups static methods with identical bodies: each prints one fixed text line to System.out and
 * returns. No fields exist and no method calls another, so calls are independent. Calling several
 * only adds more copies of the same line to the output, in call order.
 */
package cn.talrolor.make.demo3;

/**
 * No constructor is declared, so Java supplies a public no-argument one, but every member is
 * static and an instance is never needed.
 */
public class PrintStubAlpha {
    /**
     * The args parameter is never read. Null or an empty array is accepted, and the printed text
     * is the same whatever is passed.
     */
    public static void printAlphaStub01(String[] args) {
        // System.out is read at each call, so if System.setOut has redirected it the line goes to
        // the new stream. println appends the line separator after the literal.
        System.out.println("Mgmvij93278");
    }
    public static void printAlphaStub02(String[] args) {
        System.out.println("Mgmvij93278");
    }
    public static void printAlphaStub03(String[] args) {
        System.out.println("Mgmvij93278");
    }
    public static void printAlphaStub04(String[] args) {
        System.out.println("Mgmvij93278");
    }
    public static void printAlphaStub05(String[] args) {
        System.out.println("Mgmvij93278");
    }
    public static void printAlphaStub06(String[] args) {
        System.out.println("Mgmvij93278");
    }
    public static void printAlphaStub07(String[] args) {
        System.out.println("Mgmvij93278");
    }
    public static void printAlphaStub08(String[] args) {
        System.out.println("Mgmvij93278");
    }
    public static void printAlphaStub09(String[] args) {
        System.out.println("Mgmvij93278");
    }
    public static void printAlphaStub10(String[] args) {
        System.out.println("Mgmvij93278");
    }
    public static void printAlphaStub11(String[] args) {
        System.out.println("Mgmvij93278");
    }
    public static void printAlphaStub12(String[] args) {
        System.out.println("Mgmvij93278");
    }
    public static void printAlphaStub13(String[] args) {
        System.out.println("Mgmvij93278");
    }
    public static void printAlphaStub14(String[] args) {
        System.out.println("Mgmvij93278");
    }
    public static void printAlphaStub15(String[] args) {
        System.out.println("Mgmvij93278");
    }
    public static void printAlphaStub16(String[] args) {
        System.out.println("Mgmvij93278");
    }
    /**
     * From here to the end the bodies match the first method character for character.
     */
    public static void printAlphaStub17(String[] args) {
        System.out.println("Mgmvij93278");
    }
    public static void printAlphaStub18(String[] args) {
        System.out.println("Mgmvij93278");
    }
    public static void printAlphaStub19(String[] args) {
        System.out.println("Mgmvij93278");
    }
    public static void printAlphaStub20(String[] args) {
        System.out.println("Mgmvij93278");
    }
    public static void printAlphaStub21(String[] args) {
        System.out.println("Mgmvij93278");
    }
    public static void printAlphaStub22(String[] args) {
        System.out.println("Mgmvij93278");
    }
    public static void printAlphaStub23(String[] args) {
        System.out.println("Mgmvij93278");
    }
    public static void printAlphaStub24(String[] args) {
        System.out.println("Mgmvij93278");
    }
    public static void printAlphaStub25(String[] args) {
        System.out.println("Mgmvij93278");
    }
    public static void printAlphaStub26(String[] args) {
        System.out.println("Mgmvij93278");
    }
    public static void printAlphaStub27(String[] args) {
        System.out.println("Mgmvij93278");
    }
    public static void printAlphaStub28(String[] args) {
        System.out.println("Mgmvij93278");
    }
    public static void printAlphaStub29(String[] args) {
        System.out.println("Mgmvij93278");
    }
    public static void printAlphaStub30(String[] args) {
        System.out.println("Mgmvij93278");
    }
    public static void printAlphaStub31(String[] args) {
        System.out.println("Mgmvij93278");
    }
    /**
     * Last of methods 01 to 32, numbered without gaps; a higher number gives no different output
     * than a lower one.
     */
    public static void printAlphaStub32(String[] args) {
        System.out.println("Mgmvij93278");
    }
}
