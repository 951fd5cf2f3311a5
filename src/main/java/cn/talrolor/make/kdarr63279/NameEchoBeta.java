/*
 * Groups twenty-four static methods, printName1 to printName24, each printing this class's fixed
 * literal as one line to standard output. No fields exist, so calls share no state and may happen
 * in any order or number. The String[] argument is never read, so null and empty arrays are
 * accepted.
 */
package cn.talrolor.make.kdarr63279;

/**
 * Public, so classes in other packages, including demo6, can call these methods through the class
 * name without an instance.
 */
public class NameEchoBeta {

    /**
     * Shaped like main, but the name differs, so it is not an entry point and runs only when
     * called explicitly.
     */
    public static void printName1(String[] args) {
        // The literal is repeated in all twenty-four bodies rather than held in a constant, so
        // changing the output means editing each one.
        System.out.println("Ywwdaa54628");
    }

    public static void printName2(String[] args) {
        System.out.println("Ywwdaa54628");
    }

    public static void printName3(String[] args) {
        System.out.println("Ywwdaa54628");
    }

    public static void printName4(String[] args) {
        System.out.println("Ywwdaa54628");
    }

    public static void printName5(String[] args) {
        System.out.println("Ywwdaa54628");
    }

    public static void printName6(String[] args) {
        System.out.println("Ywwdaa54628");
    }

    public static void printName7(String[] args) {
        System.out.println("Ywwdaa54628");
    }

    public static void printName8(String[] args) {
        System.out.println("Ywwdaa54628");
    }

    public static void printName9(String[] args) {
        System.out.println("Ywwdaa54628");
    }

    public static void printName10(String[] args) {
        System.out.println("Ywwdaa54628");
    }

    public static void printName11(String[] args) {
        System.out.println("Ywwdaa54628");
    }

    public static void printName12(String[] args) {
        System.out.println("Ywwdaa54628");
    }

    public static void printName13(String[] args) {
        System.out.println("Ywwdaa54628");
    }

    public static void printName14(String[] args) {
        System.out.println("Ywwdaa54628");
    }

    public static void printName15(String[] args) {
        System.out.println("Ywwdaa54628");
    }

    public static void printName16(String[] args) {
        System.out.println("Ywwdaa54628");
    }

    public static void printName17(String[] args) {
        System.out.println("Ywwdaa54628");
    }

    public static void printName18(String[] args) {
        System.out.println("Ywwdaa54628");
    }

    public static void printName19(String[] args) {
        System.out.println("Ywwdaa54628");
    }

    public static void printName20(String[] args) {
        System.out.println("Ywwdaa54628");
    }

    public static void printName21(String[] args) {
        System.out.println("Ywwdaa54628");
    }

    public static void printName22(String[] args) {
        System.out.println("Ywwdaa54628");
    }

    public static void printName23(String[] args) {
        System.out.println("Ywwdaa54628");
    }

    /**
     * Final method of this class. Its output is the same as the other twenty-three methods, so a
     * caller gains nothing by choosing it over another.
     */
    public static void printName24(String[] args) {
        System.out.println("Ywwdaa54628");
    }

}
