/*
 * Two static methods, printLine01 and printLine02, each print the same fixed literal as one line
 * on standard output.
 */
package cn.talrolor.make.demo4;

public class ZetaPrinter {

    public static void printLine01(String[] args) {
        System.out.println("Pagpvk22086");
    }

    public static void printLine02(String[] args) {
        System.out.println("Pagpvk22086");
    }
}
