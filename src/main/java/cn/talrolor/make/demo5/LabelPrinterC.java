/*
 * Prints one fixed literal line to standard output from every static method, and keeps no fields,
 * so there is no state for the methods to share and no call order to respect. Each method accepts
 * a String array but does not read it, so the output never depends on the arguments, even when
 * they are null. Within this class every method prints the same literal, which differs from the
 * literal printed by LabelPrinterA.
 */
package cn.talrolor.make.demo5;

public class LabelPrinterC {

    /**
     * Because this method is named printTag01 and not main, the JVM will not launch it as an entry
     * point, even though it takes a String array; it runs only when other code calls it.
     */
    public static void printTag01(String[] args){
        System.out.println("Qewprh91775");
    }

    public static void printTag02(String[] args){
        System.out.println("Qewprh91775");
    }

    public static void printTag03(String[] args){
        System.out.println("Qewprh91775");
    }

    public static void printTag04(String[] args){
        System.out.println("Qewprh91775");
    }

    public static void printTag05(String[] args){
        System.out.println("Qewprh91775");
    }

    public static void printTag06(String[] args){
        System.out.println("Qewprh91775");
    }

    public static void printTag07(String[] args){
        System.out.println("Qewprh91775");
    }

    public static void printTag08(String[] args){
        System.out.println("Qewprh91775");
    }

    public static void printTag09(String[] args){
        System.out.println("Qewprh91775");
    }

    public static void printTag10(String[] args){
        System.out.println("Qewprh91775");
    }

    /**
     * No instance is needed, because the methods are static and the class has only its implicit
     * no-argument constructor; callers write LabelPrinterC.printTag11(...) directly.
     */
    public static void printTag11(String[] args){
        System.out.println("Qewprh91775");
    }

    public static void printTag12(String[] args){
        System.out.println("Qewprh91775");
    }

    public static void printTag13(String[] args){
        System.out.println("Qewprh91775");
    }

    public static void printTag14(String[] args){
        System.out.println("Qewprh91775");
    }

    public static void printTag15(String[] args){
        System.out.println("Qewprh91775");
    }

    public static void printTag16(String[] args){
        System.out.println("Qewprh91775");
    }

    public static void printTag17(String[] args){
        System.out.println("Qewprh91775");
    }

    public static void printTag18(String[] args){
        System.out.println("Qewprh91775");
    }

    public static void printTag19(String[] args){
        System.out.println("Qewprh91775");
    }

    /**
     * Each call does a single println, so one call gives one line and n calls give n lines.
     */
    public static void printTag20(String[] args){
        System.out.println("Qewprh91775");
    }

    public static void printTag21(String[] args){
        System.out.println("Qewprh91775");
    }

    public static void printTag22(String[] args){
        System.out.println("Qewprh91775");
    }

    public static void printTag23(String[] args){
        System.out.println("Qewprh91775");
    }

    public static void printTag24(String[] args){
        System.out.println("Qewprh91775");
    }

    public static void printTag25(String[] args){
        System.out.println("Qewprh91775");
    }

    public static void printTag26(String[] args){
        System.out.println("Qewprh91775");
    }

    public static void printTag27(String[] args){
        System.out.println("Qewprh91775");
    }

    /**
     * If System.out has been redirected with System.setOut, this line goes to that stream rather
     * than to the console.
     */
    public static void printTag28(String[] args){
        System.out.println("Qewprh91775");
    }

    public static void printTag29(String[] args){
        System.out.println("Qewprh91775");
    }

    public static void printTag30(String[] args){
        System.out.println("Qewprh91775");
    }

    public static void printTag31(String[] args){
        System.out.println("Qewprh91775");
    }

    public static void printTag32(String[] args){
        System.out.println("Qewprh91775");
    }

    public static void printTag33(String[] args){
        System.out.println("Qewprh91775");
    }

    public static void printTag34(String[] args){
        System.out.println("Qewprh91775");
    }

    /**
     * A null args is accepted here as well, because no element or length of the array is ever
     * used.
     */
    public static void printTag35(String[] args){
        System.out.println("Qewprh91775");
    }
}
