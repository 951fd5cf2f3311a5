/*
 * Six static methods each print one identical literal line to standard output and ignore the array
 * argument.
 */
package cn.talrolor.make.demo8;

/**
 * 基础模块：提供基本信息输出
 */
public class MenuPrinter {
    /**
     * This method accepts null or empty args without effect, and every menu method writes exactly
     * one line per call.
     */
    public static void printMenu01(String[] args) {
        System.out.println("Kelfck6217");
    }
    public static void printMenu02(String[] args) {
        System.out.println("Kelfck6217");
    }
    public static void printMenu03(String[] args) {
        System.out.println("Kelfck6217");
    }
    public static void printMenu04(String[] args) {
        System.out.println("Kelfck6217");
    }
    public static void printMenu05(String[] args) {
        System.out.println("Kelfck6217");
    }
    public static void printMenu06(String[] args) {
        System.out.println("Kelfck6217");
    }
}
