/*
 * Thirteen static title methods each print the same fixed literal as one line to standard output.
 * They share no state and ignore their argument, so they can run in any order.
 */
package cn.talrolor.make.demo8;

/**
 * 基础模块：提供基本信息输出
 */
public class TitlePrinter {
    /**
     * A null or empty args array changes nothing here, because the parameter is never read.
     */
    public static void printTitle01(String[] args) {
        System.out.println("Kpwxgg4906");
    }
    public static void printTitle02(String[] args) {
        System.out.println("Kpwxgg4906");
    }
    public static void printTitle03(String[] args) {
        System.out.println("Kpwxgg4906");
    }
    public static void printTitle04(String[] args) {
        System.out.println("Kpwxgg4906");
    }
    public static void printTitle05(String[] args) {
        System.out.println("Kpwxgg4906");
    }
    public static void printTitle06(String[] args) {
        System.out.println("Kpwxgg4906");
    }
    public static void printTitle07(String[] args) {
        System.out.println("Kpwxgg4906");
    }
    public static void printTitle08(String[] args) {
        System.out.println("Kpwxgg4906");
    }
    public static void printTitle09(String[] args) {
        System.out.println("Kpwxgg4906");
    }
    public static void printTitle10(String[] args) {
        System.out.println("Kpwxgg4906");
    }
    public static void printTitle11(String[] args) {
        System.out.println("Kpwxgg4906");
    }
    public static void printTitle12(String[] args) {
        System.out.println("Kpwxgg4906");
    }
    public static void printTitle13(String[] args) {
        // This is the last title method, and its single println is identical to that of
        // printTitle01.
        System.out.println("Kpwxgg4906");
    }
}
