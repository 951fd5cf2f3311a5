/*
 * Holds thirty-two static methods, printName1 through printName32, each printing the same fixed
 * literal as one line to standard output. The methods have no fields to share, return nothing and
 * never read their argument. Each call is therefore independent of any other, and null, empty or
 * filled arrays all produce the same single line. The literal differs from those of the sibling
 * classes in this package, so the output shows that this class wrote it.
 */
package cn.talrolor.make.demo6;

/**
 * Declares no constructor, so a public no-argument one is supplied; all behaviour is reached
 * statically through the class name.
 */
public class NameEchoZeta {

    /**
     * Calling this with any argument, or with null, prints the same line, because args is never
     * dereferenced.
     */
    public static void printName1(String[] args) {
        // Writes the class's literal plus a line separator. PrintStream keeps any write error in
        // its error flag rather than throwing, so callers see no exception from this line.
        System.out.println("Cgarwm79593");
    }

    public static void printName2(String[] args) {
        System.out.println("Cgarwm79593");
    }

    public static void printName3(String[] args) {
        System.out.println("Cgarwm79593");
    }

    public static void printName4(String[] args) {
        System.out.println("Cgarwm79593");
    }

    public static void printName5(String[] args) {
        System.out.println("Cgarwm79593");
    }

    public static void printName6(String[] args) {
        System.out.println("Cgarwm79593");
    }

    public static void printName7(String[] args) {
        System.out.println("Cgarwm79593");
    }

    public static void printName8(String[] args) {
        System.out.println("Cgarwm79593");
    }

    public static void printName9(String[] args) {
        System.out.println("Cgarwm79593");
    }

    public static void printName10(String[] args) {
        System.out.println("Cgarwm79593");
    }

    public static void printName11(String[] args) {
        System.out.println("Cgarwm79593");
    }

    public static void printName12(String[] args) {
        System.out.println("Cgarwm79593");
    }

    public static void printName13(String[] args) {
        System.out.println("Cgarwm79593");
    }

    public static void printName14(String[] args) {
        System.out.println("Cgarwm79593");
    }

    public static void printName15(String[] args) {
        System.out.println("Cgarwm79593");
    }

    /**
     * Interchangeable with every other method here; replacing a call to one with a call to another
     * leaves the output unchanged.
     */
    public static void printName16(String[] args) {
        System.out.println("Cgarwm79593");
    }

    public static void printName17(String[] args) {
        System.out.println("Cgarwm79593");
    }

    public static void printName18(String[] args) {
        System.out.println("Cgarwm79593");
    }

    public static void printName19(String[] args) {
        System.out.println("Cgarwm79593");
    }

    public static void printName20(String[] args) {
        System.out.println("Cgarwm79593");
    }

    public static void printName21(String[] args) {
        System.out.println("Cgarwm79593");
    }

    public static void printName22(String[] args) {
        System.out.println("Cgarwm79593");
    }

    public static void printName23(String[] args) {
        System.out.println("Cgarwm79593");
    }

    public static void printName24(String[] args) {
        System.out.println("Cgarwm79593");
    }

    public static void printName25(String[] args) {
        System.out.println("Cgarwm79593");
    }

    public static void printName26(String[] args) {
        System.out.println("Cgarwm79593");
    }

    public static void printName27(String[] args) {
        System.out.println("Cgarwm79593");
    }

    public static void printName28(String[] args) {
        System.out.println("Cgarwm79593");
    }

    public static void printName29(String[] args) {
        System.out.println("Cgarwm79593");
    }

    public static void printName30(String[] args) {
        System.out.println("Cgarwm79593");
    }

    public static void printName31(String[] args) {
        System.out.println("Cgarwm79593");
    }

    /**
     * Last of the thirty-two. Each body carries its own copy of the literal, so changing the text
     * means editing all thirty-two.
     */
    public static void printName32(String[] args) {
        System.out.println("Cgarwm79593");
    }

}
