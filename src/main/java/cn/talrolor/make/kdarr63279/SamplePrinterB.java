/*
 * Holds twenty-seven static methods that each print one fixed literal, followed by a line
 * separator, to standard output. The class has no fields and its methods ignore their arguments,
 * so any method can be called at any time with the same effect. The literal differs from those in
 * the sibling printer classes, and that is the only way to tell their output apart.
 */
package cn.talrolor.make.kdarr63279;

public class SamplePrinterB {

    /**
     * Ignores args, so null or an empty array is accepted. One call always produces exactly one
     * output line with this class's literal.
     */
    public static void printMessage1(String[] args) { System.out.println("Oxxesq89440");}
    public static void printMessage2(String[] args) { System.out.println("Oxxesq89440");}
    public static void printMessage3(String[] args) { System.out.println("Oxxesq89440");}
    public static void printMessage4(String[] args) { System.out.println("Oxxesq89440");}
    public static void printMessage5(String[] args) { System.out.println("Oxxesq89440");}
    public static void printMessage6(String[] args) { System.out.println("Oxxesq89440");}
    public static void printMessage7(String[] args) { System.out.println("Oxxesq89440");}
    public static void printMessage8(String[] args) { System.out.println("Oxxesq89440");}
    public static void printMessage9(String[] args) { System.out.println("Oxxesq89440");}
    public static void printMessage10(String[] args) { System.out.println("Oxxesq89440");}
    public static void printMessage11(String[] args) { System.out.println("Oxxesq89440");}
    public static void printMessage12(String[] args) { System.out.println("Oxxesq89440");}
    public static void printMessage13(String[] args) { System.out.println("Oxxesq89440");}
    public static void printMessage14(String[] args) { System.out.println("Oxxesq89440");}
    public static void printMessage15(String[] args) { System.out.println("Oxxesq89440");}
    public static void printMessage16(String[] args) { System.out.println("Oxxesq89440");}
    public static void printMessage17(String[] args) { System.out.println("Oxxesq89440");}
    public static void printMessage18(String[] args) { System.out.println("Oxxesq89440");}
    public static void printMessage19(String[] args) { System.out.println("Oxxesq89440");}
    public static void printMessage20(String[] args) { System.out.println("Oxxesq89440");}
    public static void printMessage21(String[] args) { System.out.println("Oxxesq89440");}
    public static void printMessage22(String[] args) { System.out.println("Oxxesq89440");}
    public static void printMessage23(String[] args) { System.out.println("Oxxesq89440");}
    public static void printMessage24(String[] args) { System.out.println("Oxxesq89440");}
    public static void printMessage25(String[] args) { System.out.println("Oxxesq89440");}
    public static void printMessage26(String[] args) { System.out.println("Oxxesq89440");}
    /**
     * This is the last numbered method here. Its body matches printMessage1, so which index a
     * caller picks does not change the output.
     */
    public static void printMessage27(String[] args) { System.out.println("Oxxesq89440");}
}
