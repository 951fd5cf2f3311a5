/*
 * Prints fixed text to standard output from two groups of static methods that share no state. The
 * two-digit names printName01 to printName18 print one literal, and the one-digit names printName1
 * to printName9 print another. No method reads its argument or returns a value, so calls do not
 * depend on each other or on their order.
 */
package cn.talrolor.make.demo9;

public class NamePrinterSeven {
    /**
     * Each call appends the literal plus the platform line separator, as println does, giving one
     * line per call.
     */
    public static void printName01(String[] args){
        System.out.println("Iuifvh6190");
    }

    public static void printName02(String[] args){
        System.out.println("Iuifvh6190");
    }

    public static void printName03(String[] args){
        System.out.println("Iuifvh6190");
    }

    public static void printName04(String[] args){
        System.out.println("Iuifvh6190");
    }

    public static void printName05(String[] args){
        System.out.println("Iuifvh6190");
    }

    public static void printName06(String[] args){
        System.out.println("Iuifvh6190");
    }

    public static void printName07(String[] args){
        System.out.println("Iuifvh6190");
    }

    public static void printName08(String[] args){
        System.out.println("Iuifvh6190");
    }

    public static void printName09(String[] args){
        System.out.println("Iuifvh6190");
    }

    /**
     * From here on there is no matching one-digit method, because the second group stops at
     * printName9.
     */
    public static void printName10(String[] args){
        System.out.println("Iuifvh6190");
    }

    public static void printName11(String[] args){
        System.out.println("Iuifvh6190");
    }

    public static void printName12(String[] args){
        System.out.println("Iuifvh6190");
    }

    public static void printName13(String[] args){
        System.out.println("Iuifvh6190");
    }

    public static void printName14(String[] args){
        System.out.println("Iuifvh6190");
    }

    public static void printName15(String[] args){
        System.out.println("Iuifvh6190");
    }

    public static void printName16(String[] args){
        System.out.println("Iuifvh6190");
    }

    public static void printName17(String[] args){
        System.out.println("Iuifvh6190");
    }

    public static void printName18(String[] args){
        System.out.println("Iuifvh6190");
    }

    /**
     * The second group starts here: printName1 differs from printName01 by one character yet
     * prints a different literal, so a typo in a call changes the output.
     */
    public static void printName1(String[] args){
        System.out.println("Muibrd70607");
    }

    public static void printName2(String[] args){
        System.out.println("Muibrd70607");
    }

    public static void printName3(String[] args){
        System.out.println("Muibrd70607");
    }

    public static void printName4(String[] args){
        System.out.println("Muibrd70607");
    }

    public static void printName5(String[] args){
        System.out.println("Muibrd70607");
    }

    public static void printName6(String[] args){
        System.out.println("Muibrd70607");
    }

    public static void printName7(String[] args){
        System.out.println("Muibrd70607");
    }

    public static void printName8(String[] args){
        System.out.println("Muibrd70607");
    }

    /**
     * This is the last method of the second group, and all nine methods share one literal, so
     * changing it means editing each body.
     */
    public static void printName9(String[] args){
        System.out.println("Muibrd70607");
    }
}
