/*
 * Contains twenty-five static methods, printName1 to printName25, that each write one fixed
 * literal as a single line to standard output. They share no state, so calls are independent and
 * can be made in any order or number. None reads its String[] argument, so passing null or an
 * empty array is harmless. Because the literal is unique to this class, the text alone identifies
 * it in the output.
 */
package cn.talrolor.make.demo6;

/**
 * A public class with only static members and no declared constructor, so creating an instance
 * would give an object with nothing to use.
 */
public class NameEchoTheta {

    /**
     * The parameter exists only to match the main-like signature; the body does not depend on it.
     */
    public static void printName1(String[] args) {
        // println writes the literal followed by the platform line separator, giving one complete
        // line per call.
        System.out.println("Clxrrn18330");
    }

    public static void printName2(String[] args) {
        System.out.println("Clxrrn18330");
    }

    public static void printName3(String[] args) {
        System.out.println("Clxrrn18330");
    }

    public static void printName4(String[] args) {
        System.out.println("Clxrrn18330");
    }

    public static void printName5(String[] args) {
        System.out.println("Clxrrn18330");
    }

    public static void printName6(String[] args) {
        System.out.println("Clxrrn18330");
    }

    public static void printName7(String[] args) {
        System.out.println("Clxrrn18330");
    }

    public static void printName8(String[] args) {
        System.out.println("Clxrrn18330");
    }

    public static void printName9(String[] args) {
        System.out.println("Clxrrn18330");
    }

    public static void printName10(String[] args) {
        System.out.println("Clxrrn18330");
    }

    public static void printName11(String[] args) {
        System.out.println("Clxrrn18330");
    }

    public static void printName12(String[] args) {
        System.out.println("Clxrrn18330");
    }

    public static void printName13(String[] args) {
        System.out.println("Clxrrn18330");
    }

    public static void printName14(String[] args) {
        System.out.println("Clxrrn18330");
    }

    public static void printName15(String[] args) {
        System.out.println("Clxrrn18330");
    }

    public static void printName16(String[] args) {
        System.out.println("Clxrrn18330");
    }

    public static void printName17(String[] args) {
        System.out.println("Clxrrn18330");
    }

    public static void printName18(String[] args) {
        System.out.println("Clxrrn18330");
    }

    public static void printName19(String[] args) {
        System.out.println("Clxrrn18330");
    }

    public static void printName20(String[] args) {
        System.out.println("Clxrrn18330");
    }

    public static void printName21(String[] args) {
        System.out.println("Clxrrn18330");
    }

    public static void printName22(String[] args) {
        System.out.println("Clxrrn18330");
    }

    public static void printName23(String[] args) {
        System.out.println("Clxrrn18330");
    }

    public static void printName24(String[] args) {
        System.out.println("Clxrrn18330");
    }

    /**
     * Last of the twenty-five; the literal here must stay in step with the other bodies if the
     * class is to keep printing a single text.
     */
    public static void printName25(String[] args) {
        System.out.println("Clxrrn18330");
    }

}
