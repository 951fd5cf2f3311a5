/*
 * Five static methods each print the same fixed line to System.out. None reads its array argument
 * or keeps state, so every call adds one identical line.
 */
package cn.talrolor.make.demo3;

public class PrintStubGamma {
    public static void printGammaStub01(String[] args) {
        System.out.println("Nleptm22235");
    }
    public static void printGammaStub02(String[] args) {
        System.out.println("Nleptm22235");
    }
    public static void printGammaStub03(String[] args) {
        System.out.println("Nleptm22235");
    }
    public static void printGammaStub04(String[] args) {
        System.out.println("Nleptm22235");
    }
    public static void printGammaStub05(String[] args) {
        System.out.println("Nleptm22235");
    }
}
