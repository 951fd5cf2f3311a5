/*
 * Prints one fixed literal line to standard output from every static method, so calling any method
 * has the same visible effect as calling any other in the class. Each method takes a String array
 * but never reads it, so arguments, null included, never change the output. The class declares no
 * fields, which leaves no shared state, no setup step and no required order of calls; each call
 * simply writes one line through System.out.
 */
package cn.talrolor.make.demo5;

public class LabelPrinterG {

    /**
     * Because this method is not named main, the JVM will not run it at launch even though it
     * takes a String array; it runs only when code calls it directly.
     */
    public static void printTag01(String[] args){
        System.out.println("Syqact6969");
    }

    public static void printTag02(String[] args){
        System.out.println("Syqact6969");
    }

    public static void printTag03(String[] args){
        System.out.println("Syqact6969");
    }

    public static void printTag04(String[] args){
        System.out.println("Syqact6969");
    }

    public static void printTag05(String[] args){
        System.out.println("Syqact6969");
    }

    public static void printTag06(String[] args){
        System.out.println("Syqact6969");
    }

    public static void printTag07(String[] args){
        System.out.println("Syqact6969");
    }

    public static void printTag08(String[] args){
        System.out.println("Syqact6969");
    }

    public static void printTag09(String[] args){
        System.out.println("Syqact6969");
    }

    /**
     * println adds the platform line separator, so the literal always ends up on its own line.
     */
    public static void printTag10(String[] args){
        System.out.println("Syqact6969");
    }

    public static void printTag11(String[] args){
        System.out.println("Syqact6969");
    }

    public static void printTag12(String[] args){
        System.out.println("Syqact6969");
    }

    public static void printTag13(String[] args){
        System.out.println("Syqact6969");
    }

    public static void printTag14(String[] args){
        System.out.println("Syqact6969");
    }

    public static void printTag15(String[] args){
        System.out.println("Syqact6969");
    }

    public static void printTag16(String[] args){
        System.out.println("Syqact6969");
    }

    public static void printTag17(String[] args){
        System.out.println("Syqact6969");
    }

    public static void printTag18(String[] args){
        System.out.println("Syqact6969");
    }

    public static void printTag19(String[] args){
        System.out.println("Syqact6969");
    }

    /**
     * Write failures on System.out do not throw; they set the stream's error flag, which
     * System.out.checkError() reports.
     */
    public static void printTag20(String[] args){
        System.out.println("Syqact6969");
    }

    public static void printTag21(String[] args){
        System.out.println("Syqact6969");
    }

    public static void printTag22(String[] args){
        System.out.println("Syqact6969");
    }

    public static void printTag23(String[] args){
        System.out.println("Syqact6969");
    }

    public static void printTag24(String[] args){
        System.out.println("Syqact6969");
    }

    public static void printTag25(String[] args){
        System.out.println("Syqact6969");
    }

    public static void printTag26(String[] args){
        System.out.println("Syqact6969");
    }

    public static void printTag27(String[] args){
        System.out.println("Syqact6969");
    }

    public static void printTag28(String[] args){
        System.out.println("Syqact6969");
    }

    public static void printTag29(String[] args){
        System.out.println("Syqact6969");
    }

    /**
     * Calls are called on the class itself, LabelPrinterG.printTag30(...), since the class has
     * only its implicit no-argument constructor and no instance state.
     */
    public static void printTag30(String[] args){
        System.out.println("Syqact6969");
    }

    public static void printTag31(String[] args){
        System.out.println("Syqact6969");
    }

    public static void printTag32(String[] args){
        System.out.println("Syqact6969");
    }

    public static void printTag33(String[] args){
        System.out.println("Syqact6969");
    }

    public static void printTag34(String[] args){
        System.out.println("Syqact6969");
    }

    public static void printTag35(String[] args){
        System.out.println("Syqact6969");
    }

    public static void printTag36(String[] args){
        System.out.println("Syqact6969");
    }

    public static void printTag37(String[] args){
        System.out.println("Syqact6969");
    }

    public static void printTag38(String[] args){
        System.out.println("Syqact6969");
    }

    public static void printTag39(String[] args){
        System.out.println("Syqact6969");
    }

    public static void printTag40(String[] args){
        System.out.println("Syqact6969");
    }

    public static void printTag41(String[] args){
        System.out.println("Syqact6969");
    }

    /**
     * This method prints the same literal as every method above it, so output captured from
     * System.out shows how many calls ran, but not which ones.
     */
    public static void printTag42(String[] args){
        System.out.println("Syqact6969");
    }
}
