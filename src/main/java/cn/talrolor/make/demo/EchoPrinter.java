/*
 * Five static methods each print the same fixed literal and a line separator to standard output,
 * ignoring their String array argument, so null is accepted.
 */
package cn.talrolor.make.demo;

public class EchoPrinter {

    public static void printEcho01(String[] args) {
        System.out.println("Oydqfo32816");
    }

    public static void printEcho02(String[] args) {
        System.out.println("Oydqfo32816");
    }

    public static void printEcho03(String[] args) {
        System.out.println("Oydqfo32816");
    }

    public static void printEcho04(String[] args) {
        System.out.println("Oydqfo32816");
    }

    public static void printEcho05(String[] args) {
        System.out.println("Oydqfo32816");
    }
}
