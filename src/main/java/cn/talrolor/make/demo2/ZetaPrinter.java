/*
 * Thirty-three static methods each write one fixed literal line to standard output. They take an
 * argument array they never read, return nothing and share no fields, so each call is independent
 * and any calling order gives the same sequence of identical lines. The text goes from a
 * method-local variable directly to System.out.
 */
package cn.talrolor.make.demo2;

/**
 * Declares no constructor and no fields; every member is static, so there is never any
 * per-instance or shared state to manage.
 */
public class ZetaPrinter {

    /**
     * args plays no part in the result, so callers may pass null, an empty array or real
     * command-line values with the same outcome.
     */
    public static void printZeta01(String[] args) {
        // The same interned literal is used by every Zeta method, as the language guarantees for
        // equal string literals.
        String msg = "Iuumyu22156";
        // println adds the line separator after the text, so two consecutive calls produce two
        // separate lines rather than one joined line.
        System.out.println(msg);
    }

    public static void printZeta02(String[] args) {
        String msg = "Iuumyu22156";
        System.out.println(msg);
    }

    public static void printZeta03(String[] args) {
        String msg = "Iuumyu22156";
        System.out.println(msg);
    }

    public static void printZeta04(String[] args) {
        String msg = "Iuumyu22156";
        System.out.println(msg);
    }

    public static void printZeta05(String[] args) {
        String msg = "Iuumyu22156";
        System.out.println(msg);
    }

    public static void printZeta06(String[] args) {
        String msg = "Iuumyu22156";
        System.out.println(msg);
    }

    public static void printZeta07(String[] args) {
        String msg = "Iuumyu22156";
        System.out.println(msg);
    }

    public static void printZeta08(String[] args) {
        String msg = "Iuumyu22156";
        System.out.println(msg);
    }

    public static void printZeta09(String[] args) {
        String msg = "Iuumyu22156";
        System.out.println(msg);
    }

    /**
     * Behaves exactly like printZeta01; only the method name distinguishes them to callers.
     */
    public static void printZeta10(String[] args) {
        String msg = "Iuumyu22156";
        System.out.println(msg);
    }

    public static void printZeta11(String[] args) {
        String msg = "Iuumyu22156";
        System.out.println(msg);
    }

    public static void printZeta12(String[] args) {
        String msg = "Iuumyu22156";
        System.out.println(msg);
    }

    public static void printZeta13(String[] args) {
        String msg = "Iuumyu22156";
        System.out.println(msg);
    }

    public static void printZeta14(String[] args) {
        String msg = "Iuumyu22156";
        System.out.println(msg);
    }

    public static void printZeta15(String[] args) {
        String msg = "Iuumyu22156";
        System.out.println(msg);
    }

    public static void printZeta16(String[] args) {
        String msg = "Iuumyu22156";
        System.out.println(msg);
    }

    public static void printZeta17(String[] args) {
        String msg = "Iuumyu22156";
        System.out.println(msg);
    }

    public static void printZeta18(String[] args) {
        String msg = "Iuumyu22156";
        System.out.println(msg);
    }

    public static void printZeta19(String[] args) {
        String msg = "Iuumyu22156";
        System.out.println(msg);
    }

    /**
     * Nothing here can throw on bad input because no input is used; the only possible failure
     * would come from the output stream itself.
     */
    public static void printZeta20(String[] args) {
        String msg = "Iuumyu22156";
        System.out.println(msg);
    }

    public static void printZeta21(String[] args) {
        String msg = "Iuumyu22156";
        System.out.println(msg);
    }

    public static void printZeta22(String[] args) {
        String msg = "Iuumyu22156";
        System.out.println(msg);
    }

    public static void printZeta23(String[] args) {
        String msg = "Iuumyu22156";
        System.out.println(msg);
    }

    public static void printZeta24(String[] args) {
        String msg = "Iuumyu22156";
        System.out.println(msg);
    }

    public static void printZeta25(String[] args) {
        String msg = "Iuumyu22156";
        System.out.println(msg);
    }

    public static void printZeta26(String[] args) {
        String msg = "Iuumyu22156";
        System.out.println(msg);
    }

    public static void printZeta27(String[] args) {
        String msg = "Iuumyu22156";
        System.out.println(msg);
    }

    public static void printZeta28(String[] args) {
        String msg = "Iuumyu22156";
        System.out.println(msg);
    }

    public static void printZeta29(String[] args) {
        String msg = "Iuumyu22156";
        System.out.println(msg);
    }

    /**
     * The thirtieth variant; calling it ten times prints ten identical lines and leaves nothing
     * else changed.
     */
    public static void printZeta30(String[] args) {
        String msg = "Iuumyu22156";
        System.out.println(msg);
    }

    public static void printZeta31(String[] args) {
        String msg = "Iuumyu22156";
        System.out.println(msg);
    }

    public static void printZeta32(String[] args) {
        String msg = "Iuumyu22156";
        System.out.println(msg);
    }

    /**
     * The last of the thirty-three; a change to the printed literal must be made in each method,
     * since none of them shares a constant.
     */
    public static void printZeta33(String[] args) {
        String msg = "Iuumyu22156";
        System.out.println(msg);
    }
}
