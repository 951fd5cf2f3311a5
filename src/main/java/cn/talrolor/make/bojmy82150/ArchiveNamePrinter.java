/*
 * Two static methods each print the same fixed text line to standard output, ignoring their
 * argument.
 */
package cn.talrolor.make.bojmy82150;

public class ArchiveNamePrinter {

    public static void printName1(String[] args) {
        System.out.println("Akktwx69153");
    }

    public static void printName2(String[] args) {
        System.out.println("Akktwx69153");
    }
}
