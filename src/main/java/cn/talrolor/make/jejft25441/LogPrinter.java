package cn.talrolor.make.jejft25441;

/**
 * All three writeLogNN methods print one identical fixed line and never read args.
 */
public class LogPrinter {
    public static void writeLog01(String[] args) { System.out.println("Bxdswm30257"); }
    public static void writeLog02(String[] args) { System.out.println("Bxdswm30257"); }
    public static void writeLog03(String[] args) { System.out.println("Bxdswm30257"); }
}
