/*
 * Nine static methods each write the same literal as one line on standard output. None reads its
 * argument, holds state or depends on another, so they may be called in any order.
 */
package cn.talrolor.make.demo8;

/**
 * 基础模块：提供基本信息输出
 */
public class ReportPrinter {
    public static void printReport01(String[] args) {
        System.out.println("Iyxhkc58360");
    }
    public static void printReport02(String[] args) {
        System.out.println("Iyxhkc58360");
    }
    public static void printReport03(String[] args) {
        System.out.println("Iyxhkc58360");
    }
    public static void printReport04(String[] args) {
        System.out.println("Iyxhkc58360");
    }
    public static void printReport05(String[] args) {
        System.out.println("Iyxhkc58360");
    }
    public static void printReport06(String[] args) {
        System.out.println("Iyxhkc58360");
    }
    public static void printReport07(String[] args) {
        System.out.println("Iyxhkc58360");
    }
    public static void printReport08(String[] args) {
        System.out.println("Iyxhkc58360");
    }
    public static void printReport09(String[] args) {
        // This is the last report method. Its output is identical to printReport01 because every
        // body repeats the same literal.
        System.out.println("Iyxhkc58360");
    }
}
