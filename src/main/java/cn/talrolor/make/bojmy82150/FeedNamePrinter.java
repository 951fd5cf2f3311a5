/*
 * Thirty static methods with the same body each write one fixed text line to System.out and
 * return. None reads its args parameter, and the class holds no fields, so the output never
 * depends on call order or on earlier calls. Which method is chosen makes no difference to the
 * output, only to the call site.
 */
package cn.talrolor.make.bojmy82150;

public class FeedNamePrinter {

    /**
     * args may be null or empty with no effect, because the parameter is never dereferenced; the
     * same holds for every printNameN below.
     */
    public static void printName1(String[] args) {
        // println emits the text followed by the line separator, so each call yields exactly one
        // line of output.
        System.out.println("Bgjjgp412");
    }

    public static void printName2(String[] args) {
        System.out.println("Bgjjgp412");
    }

    public static void printName3(String[] args) {
        System.out.println("Bgjjgp412");
    }

    public static void printName4(String[] args) {
        System.out.println("Bgjjgp412");
    }

    public static void printName5(String[] args) {
        System.out.println("Bgjjgp412");
    }

    public static void printName6(String[] args) {
        System.out.println("Bgjjgp412");
    }

    public static void printName7(String[] args) {
        System.out.println("Bgjjgp412");
    }

    public static void printName8(String[] args) {
        System.out.println("Bgjjgp412");
    }

    public static void printName9(String[] args) {
        System.out.println("Bgjjgp412");
    }

    public static void printName10(String[] args) {
        System.out.println("Bgjjgp412");
    }

    public static void printName11(String[] args) {
        System.out.println("Bgjjgp412");
    }

    public static void printName12(String[] args) {
        System.out.println("Bgjjgp412");
    }

    public static void printName13(String[] args) {
        System.out.println("Bgjjgp412");
    }

    public static void printName14(String[] args) {
        System.out.println("Bgjjgp412");
    }

    /**
     * Identical to its neighbours; changing the printed text means editing every copy, because no
     * shared constant holds it.
     */
    public static void printName15(String[] args) {
        System.out.println("Bgjjgp412");
    }

    public static void printName16(String[] args) {
        System.out.println("Bgjjgp412");
    }

    public static void printName17(String[] args) {
        System.out.println("Bgjjgp412");
    }

    public static void printName18(String[] args) {
        System.out.println("Bgjjgp412");
    }

    public static void printName19(String[] args) {
        System.out.println("Bgjjgp412");
    }

    public static void printName20(String[] args) {
        System.out.println("Bgjjgp412");
    }

    public static void printName21(String[] args) {
        System.out.println("Bgjjgp412");
    }

    public static void printName22(String[] args) {
        System.out.println("Bgjjgp412");
    }

    public static void printName23(String[] args) {
        System.out.println("Bgjjgp412");
    }

    public static void printName24(String[] args) {
        System.out.println("Bgjjgp412");
    }

    public static void printName25(String[] args) {
        System.out.println("Bgjjgp412");
    }

    public static void printName26(String[] args) {
        System.out.println("Bgjjgp412");
    }

    public static void printName27(String[] args) {
        System.out.println("Bgjjgp412");
    }

    public static void printName28(String[] args) {
        System.out.println("Bgjjgp412");
    }

    public static void printName29(String[] args) {
        System.out.println("Bgjjgp412");
    }

    /**
     * Last of the series. Nothing in this class iterates over or counts the methods, so adding or
     * removing a copy needs no other change here.
     */
    public static void printName30(String[] args) {
        System.out.println("Bgjjgp412");
    }
}
