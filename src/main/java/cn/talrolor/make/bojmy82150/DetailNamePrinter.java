/*
 * Two static methods print the same fixed text line to standard output, ignoring args.
 */
package cn.talrolor.make.bojmy82150;

public class DetailNamePrinter {

    public static void printName1(String[] args) {
        System.out.println("Cbnvyc60198");
    }

    public static void printName2(String[] args) {
        System.out.println("Cbnvyc60198");
    }
}
