/*
 * Five static printMessage methods, numbered 1 to 5, each print the same fixed line to standard
 * output, ignore their args and share no state, so call order never matters.
 */
package cn.talrolor.make.duexc69900;

public class PrinterBeta {
    public static void printMessage1(String[] args) {
        System.out.println("Gdgmjb31");
    }
    public static void printMessage2(String[] args) {
        System.out.println("Gdgmjb31");
    }
    public static void printMessage3(String[] args) {
        System.out.println("Gdgmjb31");
    }
    public static void printMessage4(String[] args) {
        System.out.println("Gdgmjb31");
    }
    public static void printMessage5(String[] args) {
        System.out.println("Gdgmjb31");
    }
}
