/*
 * Three static, stateless methods each print one identical fixed line to standard output, and none
 * of them reads args.
 */
package cn.talrolor.make.bojmy82150;

public class EventNamePrinter {

    public static void printName1(String[] args) {
        System.out.println("Dcgcaa84542");
    }

    public static void printName2(String[] args) {
        System.out.println("Dcgcaa84542");
    }

    public static void printName3(String[] args) {
        System.out.println("Dcgcaa84542");
    }
}
