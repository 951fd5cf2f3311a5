/*
 * Four static methods each print the same fixed literal as a single line to standard output; they
 * ignore their argument and share no state.
 */
package cn.talrolor.make.demo2;

public class GammaPrinter {

    public static void printGamma01(String[] args) {
        String msg = "Iiejdl7346";
        System.out.println(msg);
    }

    public static void printGamma02(String[] args) {
        String msg = "Iiejdl7346";
        System.out.println(msg);
    }

    public static void printGamma03(String[] args) {
        String msg = "Iiejdl7346";
        System.out.println(msg);
    }

    public static void printGamma04(String[] args) {
        String msg = "Iiejdl7346";
        System.out.println(msg);
    }
}
