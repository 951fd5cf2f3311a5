/*
 * Writes fixed text to standard output through static methods that hold no state and return
 * nothing. There are two groups: the two-digit names printName01 through printName23 print one
 * literal, and the one-digit names printName1 through printName4 print a different literal. The
 * output never depends on the argument, so callers may pass null or an empty array.
 */
package cn.talrolor.make.demo9;

public class NamePrinterFour {
    /**
     * A call writes exactly one line, and calling it twice prints the literal twice, because
     * nothing records earlier calls.
     */
    public static void printName01(String[] args){
        System.out.println("Hetexe90433");
    }

    public static void printName02(String[] args){
        System.out.println("Hetexe90433");
    }

    public static void printName03(String[] args){
        System.out.println("Hetexe90433");
    }

    public static void printName04(String[] args){
        System.out.println("Hetexe90433");
    }

    public static void printName05(String[] args){
        System.out.println("Hetexe90433");
    }

    public static void printName06(String[] args){
        System.out.println("Hetexe90433");
    }

    public static void printName07(String[] args){
        System.out.println("Hetexe90433");
    }

    public static void printName08(String[] args){
        System.out.println("Hetexe90433");
    }

    public static void printName09(String[] args){
        System.out.println("Hetexe90433");
    }

    public static void printName10(String[] args){
        System.out.println("Hetexe90433");
    }

    public static void printName11(String[] args){
        System.out.println("Hetexe90433");
    }

    public static void printName12(String[] args){
        System.out.println("Hetexe90433");
    }

    public static void printName13(String[] args){
        System.out.println("Hetexe90433");
    }

    public static void printName14(String[] args){
        System.out.println("Hetexe90433");
    }

    public static void printName15(String[] args){
        System.out.println("Hetexe90433");
    }

    public static void printName16(String[] args){
        System.out.println("Hetexe90433");
    }

    public static void printName17(String[] args){
        System.out.println("Hetexe90433");
    }

    public static void printName18(String[] args){
        System.out.println("Hetexe90433");
    }

    public static void printName19(String[] args){
        System.out.println("Hetexe90433");
    }

    public static void printName20(String[] args){
        System.out.println("Hetexe90433");
    }

    public static void printName21(String[] args){
        System.out.println("Hetexe90433");
    }

    public static void printName22(String[] args){
        System.out.println("Hetexe90433");
    }

    public static void printName23(String[] args){
        System.out.println("Hetexe90433");
    }

    /**
     * Watch the naming here: printName1 and printName01 are distinct methods that print different
     * literals, so a call written as printName1 prints the second group's text, not the first
     * group's.
     */
    public static void printName1(String[] args){
        System.out.println("Lrxktp13444");
    }

    public static void printName2(String[] args){
        System.out.println("Lrxktp13444");
    }

    public static void printName3(String[] args){
        System.out.println("Lrxktp13444");
    }

    /**
     * This is the last of the one-digit group, and its literal matches printName1 to printName3,
     * so changing that text means editing all four methods.
     */
    public static void printName4(String[] args){
        System.out.println("Lrxktp13444");
    }
}
