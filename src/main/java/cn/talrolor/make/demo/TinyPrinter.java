/*
 * Prints one fixed literal to standard output, one line per call, and ignores its array argument.
 */
package cn.talrolor.make.demo;

public class TinyPrinter {

    public static void printLine01(String[] ss) {
        System.out.println("Dymvmi19429");
    }
}
