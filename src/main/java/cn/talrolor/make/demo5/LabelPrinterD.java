/*
 * Prints one fixed literal line to standard output from each static method, with no fields and no
 * use of the String array parameter. Output therefore depends only on which class is called, not
 * on the arguments or on earlier calls.
 */
package cn.talrolor.make.demo5;

public class LabelPrinterD {

    /**
     * Passing null, an empty array or real command-line arguments makes no difference, because
     * args is not read.
     */
    public static void printTag01(String[] args){
        System.out.println("Rwxjhb14557");
    }

    public static void printTag02(String[] args){
        System.out.println("Rwxjhb14557");
    }

    public static void printTag03(String[] args){
        System.out.println("Rwxjhb14557");
    }

    public static void printTag04(String[] args){
        System.out.println("Rwxjhb14557");
    }

    public static void printTag05(String[] args){
        System.out.println("Rwxjhb14557");
    }

    public static void printTag06(String[] args){
        System.out.println("Rwxjhb14557");
    }

    public static void printTag07(String[] args){
        System.out.println("Rwxjhb14557");
    }

    public static void printTag08(String[] args){
        System.out.println("Rwxjhb14557");
    }

    public static void printTag09(String[] args){
        System.out.println("Rwxjhb14557");
    }

    public static void printTag10(String[] args){
        System.out.println("Rwxjhb14557");
    }

    /**
     * println writes the literal and then the line separator, and it reports write failures
     * through System.out.checkError() rather than by throwing.
     */
    public static void printTag11(String[] args){
        System.out.println("Rwxjhb14557");
    }

    public static void printTag12(String[] args){
        System.out.println("Rwxjhb14557");
    }

    public static void printTag13(String[] args){
        System.out.println("Rwxjhb14557");
    }

    public static void printTag14(String[] args){
        System.out.println("Rwxjhb14557");
    }

    public static void printTag15(String[] args){
        System.out.println("Rwxjhb14557");
    }

    public static void printTag16(String[] args){
        System.out.println("Rwxjhb14557");
    }

    public static void printTag17(String[] args){
        System.out.println("Rwxjhb14557");
    }

    public static void printTag18(String[] args){
        System.out.println("Rwxjhb14557");
    }

    public static void printTag19(String[] args){
        System.out.println("Rwxjhb14557");
    }

    public static void printTag20(String[] args){
        System.out.println("Rwxjhb14557");
    }

    public static void printTag21(String[] args){
        System.out.println("Rwxjhb14557");
    }

    /**
     * This method prints the same literal as the first method, so callers that need to tell the
     * methods apart cannot do so from the output.
     */
    public static void printTag22(String[] args){
        System.out.println("Rwxjhb14557");
    }
}
