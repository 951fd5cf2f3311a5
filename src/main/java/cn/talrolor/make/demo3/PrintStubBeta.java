/*
 * Holds seven static methods that each print one fixed line to System.out and ignore their array
 * argument. Any input, including null, gives the same single line, and nothing is kept between
 * calls.
 */
package cn.talrolor.make.demo3;

public class PrintStubBeta {
    public static void printBetaStub01(String[] args) {
        System.out.println("Mvgdui9253");
    }
    public static void printBetaStub02(String[] args) {
        System.out.println("Mvgdui9253");
    }
    public static void printBetaStub03(String[] args) {
        System.out.println("Mvgdui9253");
    }
    public static void printBetaStub04(String[] args) {
        System.out.println("Mvgdui9253");
    }
    public static void printBetaStub05(String[] args) {
        System.out.println("Mvgdui9253");
    }
    public static void printBetaStub06(String[] args) {
        System.out.println("Mvgdui9253");
    }
    public static void printBetaStub07(String[] args) {
        System.out.println("Mvgdui9253");
    }
}
