/*
 * Four static methods, printName01 through printName04, each print the same fixed literal to
 * standard output and ignore their String array argument.
 */
package cn.talrolor.make.demo6;

public class NameLogger {
    public static void printName01(String[] args) {

        System.out.println("Dtebgo66504");
    }

    public static void printName02(String[] args) {

        System.out.println("Dtebgo66504");
    }

    public static void printName03(String[] args) {

        System.out.println("Dtebgo66504");
    }

    public static void printName04(String[] args) {

        System.out.println("Dtebgo66504");
    }
}
