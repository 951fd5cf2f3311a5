/*
 * One static method that prints a fixed literal line to standard output and ignores its argument.
 */
package cn.talrolor.make.demo2;

public class EtaPrinter {

    public static void printEta01(String[] args) {
        String msg = "Klbhkq25068";
        System.out.println(msg);
    }
}
