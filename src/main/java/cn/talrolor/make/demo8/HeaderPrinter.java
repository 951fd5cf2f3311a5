/*
 * Declares thirty-six static header methods, each printing one fixed literal line to standard
 * output and doing nothing else. They are declared in unbroken numeric order from 01 to 36. They
 * keep no state and never read their array argument, so they work without an instance, and calls
 * may be made in any order or repeated freely, each adding one line.
 */
package cn.talrolor.make.demo8;

/**
 * 基础模块：提供基本信息输出
 */
public class HeaderPrinter {
    /**
     * args is ignored entirely, so a null array does not cause a NullPointerException here.
     */
    public static void printHeader01(String[] args) {
        // The literal is repeated in every header method, so a call's output depends only on the
        // class, never on the number in the method's name.
        System.out.println("Mipkjw12571");
    }
    public static void printHeader02(String[] args) {
        System.out.println("Mipkjw12571");
    }
    public static void printHeader03(String[] args) {
        System.out.println("Mipkjw12571");
    }
    public static void printHeader04(String[] args) {
        System.out.println("Mipkjw12571");
    }
    public static void printHeader05(String[] args) {
        System.out.println("Mipkjw12571");
    }
    public static void printHeader06(String[] args) {
        System.out.println("Mipkjw12571");
    }
    public static void printHeader07(String[] args) {
        System.out.println("Mipkjw12571");
    }
    public static void printHeader08(String[] args) {
        System.out.println("Mipkjw12571");
    }
    public static void printHeader09(String[] args) {
        System.out.println("Mipkjw12571");
    }
    public static void printHeader10(String[] args) {
        System.out.println("Mipkjw12571");
    }
    public static void printHeader11(String[] args) {
        System.out.println("Mipkjw12571");
    }
    public static void printHeader12(String[] args) {
        System.out.println("Mipkjw12571");
    }
    public static void printHeader13(String[] args) {
        System.out.println("Mipkjw12571");
    }
    /**
     * Two-digit suffixes keep these names sorting in numeric order when listed alphabetically, up
     * to 99.
     */
    public static void printHeader14(String[] args) {
        System.out.println("Mipkjw12571");
    }
    public static void printHeader15(String[] args) {
        System.out.println("Mipkjw12571");
    }
    public static void printHeader16(String[] args) {
        System.out.println("Mipkjw12571");
    }
    public static void printHeader17(String[] args) {
        System.out.println("Mipkjw12571");
    }
    public static void printHeader18(String[] args) {
        System.out.println("Mipkjw12571");
    }
    public static void printHeader19(String[] args) {
        System.out.println("Mipkjw12571");
    }
    public static void printHeader20(String[] args) {
        System.out.println("Mipkjw12571");
    }
    public static void printHeader21(String[] args) {
        System.out.println("Mipkjw12571");
    }
    public static void printHeader22(String[] args) {
        System.out.println("Mipkjw12571");
    }
    public static void printHeader23(String[] args) {
        System.out.println("Mipkjw12571");
    }
    public static void printHeader24(String[] args) {
        System.out.println("Mipkjw12571");
    }
    /**
     * Methods from 25 onward behave exactly like the earlier ones, and the number of methods has
     * no effect on any single call.
     */
    public static void printHeader25(String[] args) {
        System.out.println("Mipkjw12571");
    }
    public static void printHeader26(String[] args) {
        System.out.println("Mipkjw12571");
    }
    public static void printHeader27(String[] args) {
        System.out.println("Mipkjw12571");
    }
    public static void printHeader28(String[] args) {
        System.out.println("Mipkjw12571");
    }
    public static void printHeader29(String[] args) {
        System.out.println("Mipkjw12571");
    }
    public static void printHeader30(String[] args) {
        System.out.println("Mipkjw12571");
    }
    public static void printHeader31(String[] args) {
        System.out.println("Mipkjw12571");
    }
    public static void printHeader32(String[] args) {
        System.out.println("Mipkjw12571");
    }
    public static void printHeader33(String[] args) {
        System.out.println("Mipkjw12571");
    }
    public static void printHeader34(String[] args) {
        System.out.println("Mipkjw12571");
    }
    public static void printHeader35(String[] args) {
        System.out.println("Mipkjw12571");
    }
    public static void printHeader36(String[] args) {
        // This is the last header method. A call prints one line and returns, leaving nothing
        // behind for a later call to depend on.
        System.out.println("Mipkjw12571");
    }
}
