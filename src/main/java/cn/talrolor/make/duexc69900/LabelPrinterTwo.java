/*
 * Holds seven field-free static methods, each printing the same fixed literal as one line to
 * standard output and ignoring its args.
 */
package cn.talrolor.make.duexc69900;

public class LabelPrinterTwo {
    public static void printLabel1(String[] args){ System.out.println("Pdeeny22518"); }

    public static void printLabel2(String[] args){ System.out.println("Pdeeny22518"); }

    public static void printLabel3(String[] args){ System.out.println("Pdeeny22518"); }

    public static void printLabel4(String[] args){ System.out.println("Pdeeny22518"); }

    public static void printLabel5(String[] args){ System.out.println("Pdeeny22518"); }

    public static void printLabel6(String[] args){ System.out.println("Pdeeny22518"); }

    public static void printLabel7(String[] args){ System.out.println("Pdeeny22518"); }

}
