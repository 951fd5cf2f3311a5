/*
 * Writes a single fixed text line to standard output whenever any of its static methods runs.
 * Every method has the same body, so the choice of method never changes what is printed. Nothing
 * is stored in fields and no method calls another, so there is no call order to respect and no
 * shared state to guard between threads. The only effect is the write to System.out, which goes
 * wherever that stream points when the call happens.
 */
package cn.talrolor.make.demo8;

/**
 * All members are static, so callers use the class name directly; the implicit public no-argument
 * constructor exists, but an instance adds nothing.
 */
public class BannerPrinterOne {

    /**
     * The args parameter is accepted but never read, so null, an empty array or a long array all
     * print the same line.
     */
    public static void printClassName01(String[] args) {
        System.out.println("Wwglmb58612");
    }

    public static void printClassName02(String[] args) {
        System.out.println("Wwglmb58612");
    }

    public static void printClassName03(String[] args) {
        System.out.println("Wwglmb58612");
    }

    public static void printClassName04(String[] args) {
        System.out.println("Wwglmb58612");
    }

    public static void printClassName05(String[] args) {
        System.out.println("Wwglmb58612");
    }

    public static void printClassName06(String[] args) {
        System.out.println("Wwglmb58612");
    }

    public static void printClassName07(String[] args) {
        System.out.println("Wwglmb58612");
    }

    public static void printClassName08(String[] args) {
        System.out.println("Wwglmb58612");
    }

    public static void printClassName09(String[] args) {
        System.out.println("Wwglmb58612");
    }

    public static void printClassName10(String[] args) {
        System.out.println("Wwglmb58612");
    }

    public static void printClassName11(String[] args) {
        System.out.println("Wwglmb58612");
    }

    /**
     * System.out.println appends the line separator, so one call yields exactly one output line;
     * printing the text twice needs two calls.
     */
    public static void printClassName12(String[] args) {
        System.out.println("Wwglmb58612");
    }

    public static void printClassName13(String[] args) {
        System.out.println("Wwglmb58612");
    }

    public static void printClassName14(String[] args) {
        System.out.println("Wwglmb58612");
    }

    public static void printClassName15(String[] args) {
        System.out.println("Wwglmb58612");
    }

    public static void printClassName16(String[] args) {
        System.out.println("Wwglmb58612");
    }

    public static void printClassName17(String[] args) {
        System.out.println("Wwglmb58612");
    }

    public static void printClassName18(String[] args) {
        System.out.println("Wwglmb58612");
    }

    public static void printClassName19(String[] args) {
        System.out.println("Wwglmb58612");
    }

    public static void printClassName20(String[] args) {
        System.out.println("Wwglmb58612");
    }

    public static void printClassName21(String[] args) {
        System.out.println("Wwglmb58612");
    }

    public static void printClassName22(String[] args) {
        System.out.println("Wwglmb58612");
    }

    public static void printClassName23(String[] args) {
        System.out.println("Wwglmb58612");
    }

    public static void printClassName24(String[] args) {
        System.out.println("Wwglmb58612");
    }

    public static void printClassName25(String[] args) {
        System.out.println("Wwglmb58612");
    }

    public static void printClassName26(String[] args) {
        System.out.println("Wwglmb58612");
    }

    /**
     * PrintStream does not throw on an I/O failure but sets an internal error flag, so a broken
     * output stream does not stop the caller.
     */
    public static void printClassName27(String[] args) {
        System.out.println("Wwglmb58612");
    }

    public static void printClassName28(String[] args) {
        System.out.println("Wwglmb58612");
    }

    public static void printClassName29(String[] args) {
        System.out.println("Wwglmb58612");
    }

    public static void printClassName30(String[] args) {
        System.out.println("Wwglmb58612");
    }

    public static void printClassName31(String[] args) {
        System.out.println("Wwglmb58612");
    }

    public static void printClassName32(String[] args) {
        System.out.println("Wwglmb58612");
    }

    public static void printClassName33(String[] args) {
        System.out.println("Wwglmb58612");
    }

    public static void printClassName34(String[] args) {
        System.out.println("Wwglmb58612");
    }

    public static void printClassName35(String[] args) {
        System.out.println("Wwglmb58612");
    }

    public static void printClassName36(String[] args) {
        System.out.println("Wwglmb58612");
    }

    public static void printClassName37(String[] args) {
        System.out.println("Wwglmb58612");
    }

    public static void printClassName38(String[] args) {
        System.out.println("Wwglmb58612");
    }

    public static void printClassName39(String[] args) {
        System.out.println("Wwglmb58612");
    }

    public static void printClassName40(String[] args) {
        System.out.println("Wwglmb58612");
    }

    public static void printClassName41(String[] args) {
        System.out.println("Wwglmb58612");
    }

    /**
     * The literal is written out in each body rather than shared as a constant. A change meant for
     * every method must therefore be made in each body separately.
     */
    public static void printClassName42(String[] args) {
        System.out.println("Wwglmb58612");
    }
}
