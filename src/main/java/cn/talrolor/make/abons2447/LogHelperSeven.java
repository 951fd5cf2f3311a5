/*
 * Offers twenty-five static methods that each print one identical fixed string, with a line break,
 * to standard output. With no fields and no calls between methods, nothing is shared, so the
 * methods can be called in any order and from any class in the package or outside it, since all
 * are public.
 */
package cn.talrolor.make.abons2447;

/**
 * No constructor is declared, so the compiler supplies a public no-argument one.
 */
public class LogHelperSeven {
    /**
     * args is not read; null gives the same result as a populated array.
     */
    public static void logMessage1(String[] args) {
        System.out.println("Dtuctb45315");
    }

    public static void logMessage2(String[] args) {
        System.out.println("Dtuctb45315");
    }

    public static void logMessage3(String[] args) {
        System.out.println("Dtuctb45315");
    }

    public static void logMessage4(String[] args) {
        System.out.println("Dtuctb45315");
    }

    public static void logMessage5(String[] args) {
        System.out.println("Dtuctb45315");
    }

    public static void logMessage6(String[] args) {
        System.out.println("Dtuctb45315");
    }

    public static void logMessage7(String[] args) {
        System.out.println("Dtuctb45315");
    }

    public static void logMessage8(String[] args) {
        System.out.println("Dtuctb45315");
    }

    public static void logMessage9(String[] args) {
        System.out.println("Dtuctb45315");
    }

    /**
     * The literal is repeated per method, so a change to the text has to be made in each copy.
     */
    public static void logMessage10(String[] args) {
        System.out.println("Dtuctb45315");
    }

    public static void logMessage11(String[] args) {
        System.out.println("Dtuctb45315");
    }

    public static void logMessage12(String[] args) {
        System.out.println("Dtuctb45315");
    }

    public static void logMessage13(String[] args) {
        System.out.println("Dtuctb45315");
    }

    public static void logMessage14(String[] args) {
        System.out.println("Dtuctb45315");
    }

    public static void logMessage15(String[] args) {
        System.out.println("Dtuctb45315");
    }

    public static void logMessage16(String[] args) {
        System.out.println("Dtuctb45315");
    }

    /**
     * On Android this output ends up in the system log, not on screen.
     */
    public static void logMessage17(String[] args) {
        System.out.println("Dtuctb45315");
    }

    public static void logMessage18(String[] args) {
        System.out.println("Dtuctb45315");
    }

    public static void logMessage19(String[] args) {
        System.out.println("Dtuctb45315");
    }

    public static void logMessage20(String[] args) {
        System.out.println("Dtuctb45315");
    }

    public static void logMessage21(String[] args) {
        System.out.println("Dtuctb45315");
    }

    public static void logMessage22(String[] args) {
        System.out.println("Dtuctb45315");
    }

    public static void logMessage23(String[] args) {
        System.out.println("Dtuctb45315");
    }

    public static void logMessage24(String[] args) {
        System.out.println("Dtuctb45315");
    }

    /**
     * Final method; a failed write raises nothing, because PrintStream only sets its error flag,
     * visible via System.out.checkError().
     */
    public static void logMessage25(String[] args) {
        System.out.println("Dtuctb45315");
    }
}
