/*
 * Holds twenty-six static methods that each write the same literal line to standard output. There
 * is no shared state and no argument is read, so the methods can be called in any order and the
 * result never depends on input. Output from this class can be told apart from the other printers
 * in the package only by its literal.
 */
package cn.talrolor.make.kdarr63279;

public class SamplePrinterC {

    /**
     * args is not used, so null is safe to pass. Each call appends one line containing this
     * class's literal to System.out.
     */
    public static void printMessage1(String[] args) { System.out.println("Pgdfiv69598");}
    public static void printMessage2(String[] args) { System.out.println("Pgdfiv69598");}
    public static void printMessage3(String[] args) { System.out.println("Pgdfiv69598");}
    public static void printMessage4(String[] args) { System.out.println("Pgdfiv69598");}
    public static void printMessage5(String[] args) { System.out.println("Pgdfiv69598");}
    public static void printMessage6(String[] args) { System.out.println("Pgdfiv69598");}
    public static void printMessage7(String[] args) { System.out.println("Pgdfiv69598");}
    public static void printMessage8(String[] args) { System.out.println("Pgdfiv69598");}
    public static void printMessage9(String[] args) { System.out.println("Pgdfiv69598");}
    public static void printMessage10(String[] args) { System.out.println("Pgdfiv69598");}
    public static void printMessage11(String[] args) { System.out.println("Pgdfiv69598");}
    public static void printMessage12(String[] args) { System.out.println("Pgdfiv69598");}
    public static void printMessage13(String[] args) { System.out.println("Pgdfiv69598");}
    public static void printMessage14(String[] args) { System.out.println("Pgdfiv69598");}
    public static void printMessage15(String[] args) { System.out.println("Pgdfiv69598");}
    public static void printMessage16(String[] args) { System.out.println("Pgdfiv69598");}
    public static void printMessage17(String[] args) { System.out.println("Pgdfiv69598");}
    public static void printMessage18(String[] args) { System.out.println("Pgdfiv69598");}
    public static void printMessage19(String[] args) { System.out.println("Pgdfiv69598");}
    public static void printMessage20(String[] args) { System.out.println("Pgdfiv69598");}
    public static void printMessage21(String[] args) { System.out.println("Pgdfiv69598");}
    public static void printMessage22(String[] args) { System.out.println("Pgdfiv69598");}
    public static void printMessage23(String[] args) { System.out.println("Pgdfiv69598");}
    public static void printMessage24(String[] args) { System.out.println("Pgdfiv69598");}
    public static void printMessage25(String[] args) { System.out.println("Pgdfiv69598");}
    /**
     * This is the final method of the sequence. It behaves exactly like printMessage1, producing
     * one line per call.
     */
    public static void printMessage26(String[] args) { System.out.println("Pgdfiv69598");}
}
