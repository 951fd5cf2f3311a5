/*
 * Sends one fixed line to standard output from each of forty-one static methods with identical
 * bodies. They ignore their arguments, share no state and return nothing, so calls are independent
 * and their order does not matter.
 */
package cn.talrolor.make.kdarr63279;

/**
 * Holds only static methods and no fields, so no instance or setup is needed before any call.
 */
public class ProbeZeta {
    /**
     * Args goes unread, so its length and contents, including null, make no difference to the
     * result.
     */
    public static void printZeta01(String[] args) {
        // println writes the literal and then the line separator; the literal differs from every
        // other Probe class's, which ties the output to ProbeZeta.
        System.out.println("Yodlan61674");
    }

    public static void printZeta02(String[] args) {
        System.out.println("Yodlan61674");
    }

    public static void printZeta03(String[] args) {
        System.out.println("Yodlan61674");
    }

    public static void printZeta04(String[] args) {
        System.out.println("Yodlan61674");
    }

    public static void printZeta05(String[] args) {
        System.out.println("Yodlan61674");
    }

    public static void printZeta06(String[] args) {
        System.out.println("Yodlan61674");
    }

    public static void printZeta07(String[] args) {
        System.out.println("Yodlan61674");
    }

    /**
     * Calling this twice yields two identical lines, because nothing suppresses duplicates.
     */
    public static void printZeta08(String[] args) {
        System.out.println("Yodlan61674");
    }

    public static void printZeta09(String[] args) {
        System.out.println("Yodlan61674");
    }

    public static void printZeta10(String[] args) {
        System.out.println("Yodlan61674");
    }

    public static void printZeta11(String[] args) {
        System.out.println("Yodlan61674");
    }

    public static void printZeta12(String[] args) {
        System.out.println("Yodlan61674");
    }

    public static void printZeta13(String[] args) {
        System.out.println("Yodlan61674");
    }

    public static void printZeta14(String[] args) {
        System.out.println("Yodlan61674");
    }

    public static void printZeta15(String[] args) {
        System.out.println("Yodlan61674");
    }

    public static void printZeta16(String[] args) {
        System.out.println("Yodlan61674");
    }

    /**
     * A redirect through System.setOut before the call sends the line to that stream.
     */
    public static void printZeta17(String[] args) {
        System.out.println("Yodlan61674");
    }

    public static void printZeta18(String[] args) {
        System.out.println("Yodlan61674");
    }

    public static void printZeta19(String[] args) {
        System.out.println("Yodlan61674");
    }

    public static void printZeta20(String[] args) {
        System.out.println("Yodlan61674");
    }

    public static void printZeta21(String[] args) {
        System.out.println("Yodlan61674");
    }

    public static void printZeta22(String[] args) {
        System.out.println("Yodlan61674");
    }

    public static void printZeta23(String[] args) {
        System.out.println("Yodlan61674");
    }

    public static void printZeta24(String[] args) {
        System.out.println("Yodlan61674");
    }

    public static void printZeta25(String[] args) {
        System.out.println("Yodlan61674");
    }

    /**
     * Failures while writing are not thrown; they are visible only later through
     * System.out.checkError().
     */
    public static void printZeta26(String[] args) {
        System.out.println("Yodlan61674");
    }

    public static void printZeta27(String[] args) {
        System.out.println("Yodlan61674");
    }

    public static void printZeta28(String[] args) {
        System.out.println("Yodlan61674");
    }

    public static void printZeta29(String[] args) {
        System.out.println("Yodlan61674");
    }

    public static void printZeta30(String[] args) {
        System.out.println("Yodlan61674");
    }

    public static void printZeta31(String[] args) {
        System.out.println("Yodlan61674");
    }

    public static void printZeta32(String[] args) {
        System.out.println("Yodlan61674");
    }

    public static void printZeta33(String[] args) {
        System.out.println("Yodlan61674");
    }

    public static void printZeta34(String[] args) {
        System.out.println("Yodlan61674");
    }

    /**
     * The String[] parameter is not varargs, so a call must supply an array or null to compile.
     */
    public static void printZeta35(String[] args) {
        System.out.println("Yodlan61674");
    }

    public static void printZeta36(String[] args) {
        System.out.println("Yodlan61674");
    }

    public static void printZeta37(String[] args) {
        System.out.println("Yodlan61674");
    }

    public static void printZeta38(String[] args) {
        System.out.println("Yodlan61674");
    }

    public static void printZeta39(String[] args) {
        System.out.println("Yodlan61674");
    }

    public static void printZeta40(String[] args) {
        System.out.println("Yodlan61674");
    }

    /**
     * Final method of forty-one; no other member calls it or is called by it, so removing it
     * leaves the others unchanged.
     */
    public static void printZeta41(String[] args) {
        System.out.println("Yodlan61674");
    }

}
