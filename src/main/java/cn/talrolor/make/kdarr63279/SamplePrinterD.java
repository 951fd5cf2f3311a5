/*
 * Eight static methods, each printing the same literal line to standard output and ignoring its
 * argument, with no state kept between calls.
 */
package cn.talrolor.make.kdarr63279;

public class SamplePrinterD {

    public static void printMessage1(String[] args) { System.out.println("Pqiopv75732");}
    public static void printMessage2(String[] args) { System.out.println("Pqiopv75732");}
    public static void printMessage3(String[] args) { System.out.println("Pqiopv75732");}
    public static void printMessage4(String[] args) { System.out.println("Pqiopv75732");}
    public static void printMessage5(String[] args) { System.out.println("Pqiopv75732");}
    public static void printMessage6(String[] args) { System.out.println("Pqiopv75732");}
    public static void printMessage7(String[] args) { System.out.println("Pqiopv75732");}
    public static void printMessage8(String[] args) { System.out.println("Pqiopv75732");}
}
