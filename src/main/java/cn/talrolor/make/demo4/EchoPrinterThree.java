/*
 * Eight static methods each print one identical fixed line to System.out and share no state, so
 * they may be called in any order.
 */
package cn.talrolor.make.demo4;

public class EchoPrinterThree {

    /**
     * args is never read, so null or an empty array produces the same single line.
     */
    public static void printLine01(String[] args) {
        System.out.println("Hnnhpq73507");
    }

    public static void printLine02(String[] args) {
        System.out.println("Hnnhpq73507");
    }

    public static void printLine03(String[] args) {
        System.out.println("Hnnhpq73507");
    }

    public static void printLine04(String[] args) {
        System.out.println("Hnnhpq73507");
    }

    public static void printLine05(String[] args) {
        System.out.println("Hnnhpq73507");
    }

    public static void printLine06(String[] args) {
        System.out.println("Hnnhpq73507");
    }

    public static void printLine07(String[] args) {
        System.out.println("Hnnhpq73507");
    }

    public static void printLine08(String[] args) {
        System.out.println("Hnnhpq73507");
    }

}
