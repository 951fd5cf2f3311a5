/*
 * Prints one fixed literal line to standard output from every static method, so each method is a
 * self-contained action with no inputs, no result and no shared state. The methods all take a
 * String array, yet none of them reads it, so callers may pass any array or null. With no fields
 * to share, calls may come in any order or from several threads, and each call writes exactly one
 * line.
 */
package cn.talrolor.make.demo5;

public class LabelPrinterA {

    /**
     * The args array is never read, so null, an empty array or any contents all give the same
     * single line of output.
     */
    public static void printTag01(String[] args){
        System.out.println("Ppgwok49586");
    }

    public static void printTag02(String[] args){
        System.out.println("Ppgwok49586");
    }

    public static void printTag03(String[] args){
        System.out.println("Ppgwok49586");
    }

    public static void printTag04(String[] args){
        System.out.println("Ppgwok49586");
    }

    public static void printTag05(String[] args){
        System.out.println("Ppgwok49586");
    }

    /**
     * Output goes through System.out, so a stream installed with System.setOut receives the line
     * instead of the console.
     */
    public static void printTag06(String[] args){
        System.out.println("Ppgwok49586");
    }

    public static void printTag07(String[] args){
        System.out.println("Ppgwok49586");
    }

    public static void printTag08(String[] args){
        System.out.println("Ppgwok49586");
    }

    public static void printTag09(String[] args){
        System.out.println("Ppgwok49586");
    }

    public static void printTag10(String[] args){
        System.out.println("Ppgwok49586");
    }

    public static void printTag11(String[] args){
        System.out.println("Ppgwok49586");
    }

    public static void printTag12(String[] args){
        System.out.println("Ppgwok49586");
    }

    public static void printTag13(String[] args){
        System.out.println("Ppgwok49586");
    }

    public static void printTag14(String[] args){
        System.out.println("Ppgwok49586");
    }

    /**
     * println appends the platform line separator after the literal, so two calls give two
     * separate lines rather than one joined line.
     */
    public static void printTag15(String[] args){
        System.out.println("Ppgwok49586");
    }

    public static void printTag16(String[] args){
        System.out.println("Ppgwok49586");
    }

    public static void printTag17(String[] args){
        System.out.println("Ppgwok49586");
    }

    public static void printTag18(String[] args){
        System.out.println("Ppgwok49586");
    }

    public static void printTag19(String[] args){
        System.out.println("Ppgwok49586");
    }

    public static void printTag20(String[] args){
        System.out.println("Ppgwok49586");
    }

    public static void printTag21(String[] args){
        System.out.println("Ppgwok49586");
    }

    public static void printTag22(String[] args){
        System.out.println("Ppgwok49586");
    }

    public static void printTag23(String[] args){
        System.out.println("Ppgwok49586");
    }

    public static void printTag24(String[] args){
        System.out.println("Ppgwok49586");
    }

    /**
     * A PrintStream does not throw on a failed write; it sets an internal error flag that a caller
     * can read with System.out.checkError().
     */
    public static void printTag25(String[] args){
        System.out.println("Ppgwok49586");
    }

    public static void printTag26(String[] args){
        System.out.println("Ppgwok49586");
    }

    public static void printTag27(String[] args){
        System.out.println("Ppgwok49586");
    }

    public static void printTag28(String[] args){
        System.out.println("Ppgwok49586");
    }

    public static void printTag29(String[] args){
        System.out.println("Ppgwok49586");
    }

    public static void printTag30(String[] args){
        System.out.println("Ppgwok49586");
    }

    public static void printTag31(String[] args){
        System.out.println("Ppgwok49586");
    }

    public static void printTag32(String[] args){
        System.out.println("Ppgwok49586");
    }

    public static void printTag33(String[] args){
        System.out.println("Ppgwok49586");
    }

    public static void printTag34(String[] args){
        System.out.println("Ppgwok49586");
    }

    /**
     * This method prints the same literal as the first one, so a printed line alone cannot show
     * which method wrote it.
     */
    public static void printTag35(String[] args){
        System.out.println("Ppgwok49586");
    }
}
