/*
 * Prints one fixed literal line to standard output from each static method. The String array
 * parameter is ignored and there are no fields, so each call is independent and writes exactly one
 * line, whatever the call order.
 */
package cn.talrolor.make.demo5;

public class LabelPrinterF {

    /**
     * The args array is not read, so its length and contents, or a null value, do not change the
     * output.
     */
    public static void printTag01(String[] args){
        System.out.println("Secipf33322");
    }

    public static void printTag02(String[] args){
        System.out.println("Secipf33322");
    }

    public static void printTag03(String[] args){
        System.out.println("Secipf33322");
    }

    public static void printTag04(String[] args){
        System.out.println("Secipf33322");
    }

    public static void printTag05(String[] args){
        System.out.println("Secipf33322");
    }

    public static void printTag06(String[] args){
        System.out.println("Secipf33322");
    }

    public static void printTag07(String[] args){
        System.out.println("Secipf33322");
    }

    public static void printTag08(String[] args){
        System.out.println("Secipf33322");
    }

    public static void printTag09(String[] args){
        System.out.println("Secipf33322");
    }

    public static void printTag10(String[] args){
        System.out.println("Secipf33322");
    }

    public static void printTag11(String[] args){
        System.out.println("Secipf33322");
    }

    public static void printTag12(String[] args){
        System.out.println("Secipf33322");
    }

    /**
     * Output follows any System.setOut redirection in effect at the time of the call, because
     * System.out is read when the method runs.
     */
    public static void printTag13(String[] args){
        System.out.println("Secipf33322");
    }

    public static void printTag14(String[] args){
        System.out.println("Secipf33322");
    }

    public static void printTag15(String[] args){
        System.out.println("Secipf33322");
    }

    public static void printTag16(String[] args){
        System.out.println("Secipf33322");
    }

    public static void printTag17(String[] args){
        System.out.println("Secipf33322");
    }

    public static void printTag18(String[] args){
        System.out.println("Secipf33322");
    }

    public static void printTag19(String[] args){
        System.out.println("Secipf33322");
    }

    public static void printTag20(String[] args){
        System.out.println("Secipf33322");
    }

    public static void printTag21(String[] args){
        System.out.println("Secipf33322");
    }

    public static void printTag22(String[] args){
        System.out.println("Secipf33322");
    }

    /**
     * This method prints the same literal as the others in the class and, like them, returns
     * nothing and throws no checked exception.
     */
    public static void printTag23(String[] args){
        System.out.println("Secipf33322");
    }
}
