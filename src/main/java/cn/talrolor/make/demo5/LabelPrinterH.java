/*
 * Prints one fixed literal line to standard output from every static method in the class. None of
 * the methods reads its String array parameter, and no fields exist, so output depends only on the
 * class and never on the arguments, on earlier calls or on the order of calls. Every method prints
 * the same literal, so swapping a call to one method for a call to another leaves the output
 * unchanged.
 */
package cn.talrolor.make.demo5;

public class LabelPrinterH {

    /**
     * A null or empty args is accepted, because the method never touches the array.
     */
    public static void printTag01(String[] args){
        System.out.println("Taiejm65478");
    }

    public static void printTag02(String[] args){
        System.out.println("Taiejm65478");
    }

    public static void printTag03(String[] args){
        System.out.println("Taiejm65478");
    }

    public static void printTag04(String[] args){
        System.out.println("Taiejm65478");
    }

    public static void printTag05(String[] args){
        System.out.println("Taiejm65478");
    }

    public static void printTag06(String[] args){
        System.out.println("Taiejm65478");
    }

    public static void printTag07(String[] args){
        System.out.println("Taiejm65478");
    }

    public static void printTag08(String[] args){
        System.out.println("Taiejm65478");
    }

    public static void printTag09(String[] args){
        System.out.println("Taiejm65478");
    }

    /**
     * Output goes to whatever stream System.out refers to when the method runs, so tests can
     * capture it by calling System.setOut beforehand.
     */
    public static void printTag10(String[] args){
        System.out.println("Taiejm65478");
    }

    public static void printTag11(String[] args){
        System.out.println("Taiejm65478");
    }

    public static void printTag12(String[] args){
        System.out.println("Taiejm65478");
    }

    public static void printTag13(String[] args){
        System.out.println("Taiejm65478");
    }

    public static void printTag14(String[] args){
        System.out.println("Taiejm65478");
    }

    public static void printTag15(String[] args){
        System.out.println("Taiejm65478");
    }

    public static void printTag16(String[] args){
        System.out.println("Taiejm65478");
    }

    public static void printTag17(String[] args){
        System.out.println("Taiejm65478");
    }

    public static void printTag18(String[] args){
        System.out.println("Taiejm65478");
    }

    public static void printTag19(String[] args){
        System.out.println("Taiejm65478");
    }

    /**
     * Each call is a single println: the literal followed by the line separator, with no return
     * value and no checked exception.
     */
    public static void printTag20(String[] args){
        System.out.println("Taiejm65478");
    }

    public static void printTag21(String[] args){
        System.out.println("Taiejm65478");
    }

    public static void printTag22(String[] args){
        System.out.println("Taiejm65478");
    }

    public static void printTag23(String[] args){
        System.out.println("Taiejm65478");
    }

    public static void printTag24(String[] args){
        System.out.println("Taiejm65478");
    }

    public static void printTag25(String[] args){
        System.out.println("Taiejm65478");
    }

    public static void printTag26(String[] args){
        System.out.println("Taiejm65478");
    }

    public static void printTag27(String[] args){
        System.out.println("Taiejm65478");
    }

    public static void printTag28(String[] args){
        System.out.println("Taiejm65478");
    }

    public static void printTag29(String[] args){
        System.out.println("Taiejm65478");
    }

    /**
     * Concurrent calls from several threads each print a whole line, because PrintStream
     * synchronizes println, though the order of those lines is not fixed.
     */
    public static void printTag30(String[] args){
        System.out.println("Taiejm65478");
    }

    public static void printTag31(String[] args){
        System.out.println("Taiejm65478");
    }

    public static void printTag32(String[] args){
        System.out.println("Taiejm65478");
    }

    public static void printTag33(String[] args){
        System.out.println("Taiejm65478");
    }

    public static void printTag34(String[] args){
        System.out.println("Taiejm65478");
    }

    public static void printTag35(String[] args){
        System.out.println("Taiejm65478");
    }

    public static void printTag36(String[] args){
        System.out.println("Taiejm65478");
    }

    public static void printTag37(String[] args){
        System.out.println("Taiejm65478");
    }

    public static void printTag38(String[] args){
        System.out.println("Taiejm65478");
    }

    public static void printTag39(String[] args){
        System.out.println("Taiejm65478");
    }

    public static void printTag40(String[] args){
        System.out.println("Taiejm65478");
    }

    /**
     * This method prints the same literal as the first method in this class, so its output cannot
     * be told apart from that of any other method here.
     */
    public static void printTag41(String[] args){
        System.out.println("Taiejm65478");
    }
}
