/*
 * Six static methods each print one fixed literal plus a line separator to System.out; none reads
 * its argument or any shared state, so call order is free.
 */
package cn.talrolor.make.demo;

public class FoxtrotPrinter {

    public static void printFoxtrot01(String[] args) {
        System.out.println("Ptxjpb9296");
    }

    public static void printFoxtrot02(String[] args) {
        System.out.println("Ptxjpb9296");
    }

    public static void printFoxtrot03(String[] args) {
        System.out.println("Ptxjpb9296");
    }

    public static void printFoxtrot04(String[] args) {
        System.out.println("Ptxjpb9296");
    }

    public static void printFoxtrot05(String[] args) {
        System.out.println("Ptxjpb9296");
    }

    public static void printFoxtrot06(String[] args) {
        System.out.println("Ptxjpb9296");
    }
}
