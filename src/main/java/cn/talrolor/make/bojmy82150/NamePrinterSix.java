/*
 * Two static methods that each print the same fixed string as one line.
 */
package cn.talrolor.make.bojmy82150;

public class NamePrinterSix {
    public static void printName1(String[] args) {
        System.out.println("Nqiskg49124");
    }
    public static void printName2(String[] args) {
        System.out.println("Nqiskg49124");
    }
}
