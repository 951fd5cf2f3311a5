/*
 * Provides thirty-six static methods, printName01 through printName36, that each write the same
 * fixed literal as a single line to standard output. None keeps state or returns a value, and the
 * argument's contents are never read. The number of calls alone therefore decides how many
 * identical lines are printed, so two calls print two lines.
 */
package cn.talrolor.make.demo9;

public class NamePrinterTwo {
    /**
     * Any args value, null included, gives the same output, because the method body never refers
     * to the parameter.
     */
    public static void printName01(String[] args){
        System.out.println("Euikjg66195");
    }

    public static void printName02(String[] args){
        System.out.println("Euikjg66195");
    }

    public static void printName03(String[] args){
        System.out.println("Euikjg66195");
    }

    public static void printName04(String[] args){
        System.out.println("Euikjg66195");
    }

    public static void printName05(String[] args){
        System.out.println("Euikjg66195");
    }

    public static void printName06(String[] args){
        System.out.println("Euikjg66195");
    }

    /**
     * Calls do not depend on their order, since nothing written by one method affects what another
     * prints.
     */
    public static void printName07(String[] args){
        System.out.println("Euikjg66195");
    }

    public static void printName08(String[] args){
        System.out.println("Euikjg66195");
    }

    public static void printName09(String[] args){
        System.out.println("Euikjg66195");
    }

    public static void printName10(String[] args){
        System.out.println("Euikjg66195");
    }

    public static void printName11(String[] args){
        System.out.println("Euikjg66195");
    }

    public static void printName12(String[] args){
        System.out.println("Euikjg66195");
    }

    public static void printName13(String[] args){
        System.out.println("Euikjg66195");
    }

    /**
     * The destination is System.out at the moment of the call, so redirecting it with
     * System.setOut before calling sends these lines elsewhere.
     */
    public static void printName14(String[] args){
        System.out.println("Euikjg66195");
    }

    public static void printName15(String[] args){
        System.out.println("Euikjg66195");
    }

    public static void printName16(String[] args){
        System.out.println("Euikjg66195");
    }

    public static void printName17(String[] args){
        System.out.println("Euikjg66195");
    }

    public static void printName18(String[] args){
        System.out.println("Euikjg66195");
    }

    public static void printName19(String[] args){
        System.out.println("Euikjg66195");
    }

    public static void printName20(String[] args){
        System.out.println("Euikjg66195");
    }

    public static void printName21(String[] args){
        System.out.println("Euikjg66195");
    }

    public static void printName22(String[] args){
        System.out.println("Euikjg66195");
    }

    /**
     * No exceptions are declared, and PrintStream records a failing write rather than throwing, so
     * callers always see normal completion.
     */
    public static void printName23(String[] args){
        System.out.println("Euikjg66195");
    }

    public static void printName24(String[] args){
        System.out.println("Euikjg66195");
    }

    public static void printName25(String[] args){
        System.out.println("Euikjg66195");
    }

    public static void printName26(String[] args){
        System.out.println("Euikjg66195");
    }

    public static void printName27(String[] args){
        System.out.println("Euikjg66195");
    }

    public static void printName28(String[] args){
        System.out.println("Euikjg66195");
    }

    public static void printName29(String[] args){
        System.out.println("Euikjg66195");
    }

    /**
     * The class has no fields, so concurrent callers share only the System.out stream itself.
     */
    public static void printName30(String[] args){
        System.out.println("Euikjg66195");
    }

    public static void printName31(String[] args){
        System.out.println("Euikjg66195");
    }

    public static void printName32(String[] args){
        System.out.println("Euikjg66195");
    }

    public static void printName33(String[] args){
        System.out.println("Euikjg66195");
    }

    public static void printName34(String[] args){
        System.out.println("Euikjg66195");
    }

    public static void printName35(String[] args){
        System.out.println("Euikjg66195");
    }

    /**
     * This is the highest-numbered method, and the literal appears in all thirty-six bodies, so a
     * text change must edit every one.
     */
    public static void printName36(String[] args){
        System.out.println("Euikjg66195");
    }
}
