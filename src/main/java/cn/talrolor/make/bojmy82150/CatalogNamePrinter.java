/*
 * Twelve static methods each write the identical text plus a line separator to System.out. None
 * reads its args parameter or keeps state, so they can be called in any order and any number of
 * times with the same output.
 */
package cn.talrolor.make.bojmy82150;

public class CatalogNamePrinter {

    /**
     * Passing null for args works here because the parameter is never dereferenced.
     */
    public static void printName1(String[] args) {
        System.out.println("Bruhvn9385");
    }

    public static void printName2(String[] args) {
        System.out.println("Bruhvn9385");
    }

    public static void printName3(String[] args) {
        System.out.println("Bruhvn9385");
    }

    public static void printName4(String[] args) {
        System.out.println("Bruhvn9385");
    }

    public static void printName5(String[] args) {
        System.out.println("Bruhvn9385");
    }

    public static void printName6(String[] args) {
        System.out.println("Bruhvn9385");
    }

    public static void printName7(String[] args) {
        System.out.println("Bruhvn9385");
    }

    public static void printName8(String[] args) {
        System.out.println("Bruhvn9385");
    }

    public static void printName9(String[] args) {
        System.out.println("Bruhvn9385");
    }

    public static void printName10(String[] args) {
        System.out.println("Bruhvn9385");
    }

    public static void printName11(String[] args) {
        System.out.println("Bruhvn9385");
    }

    public static void printName12(String[] args) {
        System.out.println("Bruhvn9385");
    }
}
