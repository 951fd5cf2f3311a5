/*
 * Each static method prints the same fixed line to standard output; none reads its argument or
 * keeps any state.
 */
package cn.talrolor.make.demo;

public class AlertHelper {
    public static void printAlert1(String[] args) {
        System.out.println("Kjlajq48653");
    }

    public static void printAlert2(String[] args) {
        System.out.println("Kjlajq48653");
    }

    public static void printAlert3(String[] args) {
        System.out.println("Kjlajq48653");
    }
}
