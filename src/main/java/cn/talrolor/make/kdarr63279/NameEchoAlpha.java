/*
 * Nine static methods, printName1 to printName9, each write the same fixed literal as one line to
 * standard output. They live in a different package from the demo6 classes, and being public they
 * can still be called from there.
 */
package cn.talrolor.make.kdarr63279;

public class NameEchoAlpha {

    /**
     * The argument is ignored, so null or any array gives the same single line.
     */
    public static void printName1(String[] args) {
        System.out.println("Yvnkou80504");
    }

    public static void printName2(String[] args) {
        System.out.println("Yvnkou80504");
    }

    public static void printName3(String[] args) {
        System.out.println("Yvnkou80504");
    }

    public static void printName4(String[] args) {
        System.out.println("Yvnkou80504");
    }

    public static void printName5(String[] args) {
        System.out.println("Yvnkou80504");
    }

    public static void printName6(String[] args) {
        System.out.println("Yvnkou80504");
    }

    public static void printName7(String[] args) {
        System.out.println("Yvnkou80504");
    }

    public static void printName8(String[] args) {
        System.out.println("Yvnkou80504");
    }

    /**
     * Last of the nine. The text matches the other bodies of this class.
     */
    public static void printName9(String[] args) {
        System.out.println("Yvnkou80504");
    }

}
