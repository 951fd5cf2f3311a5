/*
 * Prints one fixed literal line to standard output from every static method, each of which takes a
 * String array it does not read. There are no fields, so nothing carries over between calls and
 * the order of calls does not change what is printed. Every method in this class prints the same
 * literal, so a captured output stream shows how many calls were made, but not which methods made
 * them.
 */
package cn.talrolor.make.demo5;

public class LabelPrinterE {

    /**
     * Any args value, null included, gives the same output, because the array is never
     * dereferenced.
     */
    public static void printTag01(String[] args){
        System.out.println("Sagwdr18733");
    }

    public static void printTag02(String[] args){
        System.out.println("Sagwdr18733");
    }

    public static void printTag03(String[] args){
        System.out.println("Sagwdr18733");
    }

    public static void printTag04(String[] args){
        System.out.println("Sagwdr18733");
    }

    public static void printTag05(String[] args){
        System.out.println("Sagwdr18733");
    }

    public static void printTag06(String[] args){
        System.out.println("Sagwdr18733");
    }

    public static void printTag07(String[] args){
        System.out.println("Sagwdr18733");
    }

    public static void printTag08(String[] args){
        System.out.println("Sagwdr18733");
    }

    public static void printTag09(String[] args){
        System.out.println("Sagwdr18733");
    }

    public static void printTag10(String[] args){
        System.out.println("Sagwdr18733");
    }

    /**
     * The method is static, so it is called on the class, LabelPrinterE.printTag11(...), with no
     * object to construct first.
     */
    public static void printTag11(String[] args){
        System.out.println("Sagwdr18733");
    }

    public static void printTag12(String[] args){
        System.out.println("Sagwdr18733");
    }

    public static void printTag13(String[] args){
        System.out.println("Sagwdr18733");
    }

    public static void printTag14(String[] args){
        System.out.println("Sagwdr18733");
    }

    public static void printTag15(String[] args){
        System.out.println("Sagwdr18733");
    }

    public static void printTag16(String[] args){
        System.out.println("Sagwdr18733");
    }

    public static void printTag17(String[] args){
        System.out.println("Sagwdr18733");
    }

    public static void printTag18(String[] args){
        System.out.println("Sagwdr18733");
    }

    public static void printTag19(String[] args){
        System.out.println("Sagwdr18733");
    }

    public static void printTag20(String[] args){
        System.out.println("Sagwdr18733");
    }

    /**
     * System.out is shared by the whole JVM, so lines from calls on different threads may
     * interleave with other output, though println keeps each line whole.
     */
    public static void printTag21(String[] args){
        System.out.println("Sagwdr18733");
    }

    public static void printTag22(String[] args){
        System.out.println("Sagwdr18733");
    }

    public static void printTag23(String[] args){
        System.out.println("Sagwdr18733");
    }

    public static void printTag24(String[] args){
        System.out.println("Sagwdr18733");
    }

    public static void printTag25(String[] args){
        System.out.println("Sagwdr18733");
    }

    public static void printTag26(String[] args){
        System.out.println("Sagwdr18733");
    }

    public static void printTag27(String[] args){
        System.out.println("Sagwdr18733");
    }

    public static void printTag28(String[] args){
        System.out.println("Sagwdr18733");
    }

    public static void printTag29(String[] args){
        System.out.println("Sagwdr18733");
    }

    /**
     * This method prints the same single line as every method above it; a test that redirects
     * System.out will see one line per call.
     */
    public static void printTag30(String[] args){
        System.out.println("Sagwdr18733");
    }
}
