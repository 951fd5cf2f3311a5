/*
 * Offers static methods numbered 01 to 26 that each write one unchanging line to standard output.
 * They share no fields and depend on no call order, and the String array they accept is never
 * read.
 */
package cn.talrolor.make.demo3;

/**
 * Has no state, so any number of calls leave nothing behind but output lines.
 */
public class PrintStubEta {
    /**
     * Passing null is fine because args is not touched, and the call returns once the single line
     * is written.
     */
    public static void printEtaStub01(String[] args) {
        // The output target is whatever System.out holds at the moment of the call, so a test can
        // capture this line by swapping in its own stream with System.setOut.
        System.out.println("Qenlpw12174");
    }
    public static void printEtaStub02(String[] args) {
        System.out.println("Qenlpw12174");
    }
    public static void printEtaStub03(String[] args) {
        System.out.println("Qenlpw12174");
    }
    public static void printEtaStub04(String[] args) {
        System.out.println("Qenlpw12174");
    }
    public static void printEtaStub05(String[] args) {
        System.out.println("Qenlpw12174");
    }
    public static void printEtaStub06(String[] args) {
        System.out.println("Qenlpw12174");
    }
    public static void printEtaStub07(String[] args) {
        System.out.println("Qenlpw12174");
    }
    public static void printEtaStub08(String[] args) {
        System.out.println("Qenlpw12174");
    }
    public static void printEtaStub09(String[] args) {
        System.out.println("Qenlpw12174");
    }
    public static void printEtaStub10(String[] args) {
        System.out.println("Qenlpw12174");
    }
    public static void printEtaStub11(String[] args) {
        System.out.println("Qenlpw12174");
    }
    public static void printEtaStub12(String[] args) {
        System.out.println("Qenlpw12174");
    }
    public static void printEtaStub13(String[] args) {
        System.out.println("Qenlpw12174");
    }
    public static void printEtaStub14(String[] args) {
        System.out.println("Qenlpw12174");
    }
    public static void printEtaStub15(String[] args) {
        System.out.println("Qenlpw12174");
    }
    public static void printEtaStub16(String[] args) {
        System.out.println("Qenlpw12174");
    }
    public static void printEtaStub17(String[] args) {
        System.out.println("Qenlpw12174");
    }
    public static void printEtaStub18(String[] args) {
        System.out.println("Qenlpw12174");
    }
    public static void printEtaStub19(String[] args) {
        System.out.println("Qenlpw12174");
    }
    public static void printEtaStub20(String[] args) {
        System.out.println("Qenlpw12174");
    }
    public static void printEtaStub21(String[] args) {
        System.out.println("Qenlpw12174");
    }
    public static void printEtaStub22(String[] args) {
        System.out.println("Qenlpw12174");
    }
    public static void printEtaStub23(String[] args) {
        System.out.println("Qenlpw12174");
    }
    public static void printEtaStub24(String[] args) {
        System.out.println("Qenlpw12174");
    }
    public static void printEtaStub25(String[] args) {
        System.out.println("Qenlpw12174");
    }
    /**
     * Ends the run of 26 methods; its body matches each earlier one exactly.
     */
    public static void printEtaStub26(String[] args) {
        System.out.println("Qenlpw12174");
    }
}
