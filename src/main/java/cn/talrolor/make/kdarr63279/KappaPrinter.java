/*
 * Holds one static method that prints a fixed text line and ignores its argument.
 */
package cn.talrolor.make.kdarr63279;

public class KappaPrinter {
    public static void printLabel(String[] args) {
        System.out.println("Catlei89179");
    }
}
