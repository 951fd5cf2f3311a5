/*
 * Contains forty-nine static methods that each print one fixed string as a line to standard
 * output. The methods share no fields and do not call one another, so every call is independent:
 * it needs nothing beyond a usable System.out, leaves no state behind and returns nothing. Each
 * method accepts an array parameter but never reads it, which makes any argument, null included,
 * equivalent.
 */
package cn.talrolor.make.duexc69900;

public class NameLoggerE {
    /**
     * A call produces exactly one line: println writes the string and then the platform line
     * separator, which on Android and most Unix-like systems is a single newline character.
     */
    public static void printOwnName1(String[] args) {
        System.out.println("Krbbet95109");
    }
    public static void printOwnName2(String[] args) {
        System.out.println("Krbbet95109");
    }
    public static void printOwnName3(String[] args) {
        System.out.println("Krbbet95109");
    }
    public static void printOwnName4(String[] args) {
        System.out.println("Krbbet95109");
    }
    public static void printOwnName5(String[] args) {
        System.out.println("Krbbet95109");
    }
    public static void printOwnName6(String[] args) {
        System.out.println("Krbbet95109");
    }
    public static void printOwnName7(String[] args) {
        System.out.println("Krbbet95109");
    }
    public static void printOwnName8(String[] args) {
        System.out.println("Krbbet95109");
    }
    /**
     * On Android, text written to System.out is by default sent to the system log rather than
     * shown on screen, so these lines are visible only through log tools.
     */
    public static void printOwnName9(String[] args) {
        System.out.println("Krbbet95109");
    }
    public static void printOwnName10(String[] args) {
        System.out.println("Krbbet95109");
    }
    public static void printOwnName11(String[] args) {
        System.out.println("Krbbet95109");
    }
    public static void printOwnName12(String[] args) {
        System.out.println("Krbbet95109");
    }
    public static void printOwnName13(String[] args) {
        System.out.println("Krbbet95109");
    }
    public static void printOwnName14(String[] args) {
        System.out.println("Krbbet95109");
    }
    public static void printOwnName15(String[] args) {
        System.out.println("Krbbet95109");
    }
    public static void printOwnName16(String[] args) {
        System.out.println("Krbbet95109");
    }
    public static void printOwnName17(String[] args) {
        System.out.println("Krbbet95109");
    }
    public static void printOwnName18(String[] args) {
        System.out.println("Krbbet95109");
    }
    public static void printOwnName19(String[] args) {
        System.out.println("Krbbet95109");
    }
    public static void printOwnName20(String[] args) {
        System.out.println("Krbbet95109");
    }
    public static void printOwnName21(String[] args) {
        System.out.println("Krbbet95109");
    }
    /**
     * Because the method is static, code in any package can call it without an instance, and it
     * does not depend on any Android lifecycle state.
     */
    public static void printOwnName22(String[] args) {
        System.out.println("Krbbet95109");
    }
    public static void printOwnName23(String[] args) {
        System.out.println("Krbbet95109");
    }
    public static void printOwnName24(String[] args) {
        System.out.println("Krbbet95109");
    }
    public static void printOwnName25(String[] args) {
        System.out.println("Krbbet95109");
    }
    public static void printOwnName26(String[] args) {
        System.out.println("Krbbet95109");
    }
    public static void printOwnName27(String[] args) {
        System.out.println("Krbbet95109");
    }
    public static void printOwnName28(String[] args) {
        System.out.println("Krbbet95109");
    }
    public static void printOwnName29(String[] args) {
        System.out.println("Krbbet95109");
    }
    public static void printOwnName30(String[] args) {
        System.out.println("Krbbet95109");
    }
    public static void printOwnName31(String[] args) {
        System.out.println("Krbbet95109");
    }
    /**
     * PrintStream does not throw on write errors; if standard output is closed or broken, the call
     * returns normally and the failure is only recorded in the stream's error flag.
     */
    public static void printOwnName32(String[] args) {
        System.out.println("Krbbet95109");
    }
    public static void printOwnName33(String[] args) {
        System.out.println("Krbbet95109");
    }
    public static void printOwnName34(String[] args) {
        System.out.println("Krbbet95109");
    }
    public static void printOwnName35(String[] args) {
        System.out.println("Krbbet95109");
    }
    public static void printOwnName36(String[] args) {
        System.out.println("Krbbet95109");
    }
    public static void printOwnName37(String[] args) {
        System.out.println("Krbbet95109");
    }
    public static void printOwnName38(String[] args) {
        System.out.println("Krbbet95109");
    }
    public static void printOwnName39(String[] args) {
        System.out.println("Krbbet95109");
    }
    /**
     * Nothing guards against repeated calls; calling a method n times prints the same line n
     * times, with no deduplication.
     */
    public static void printOwnName40(String[] args) {
        System.out.println("Krbbet95109");
    }
    public static void printOwnName41(String[] args) {
        System.out.println("Krbbet95109");
    }
    public static void printOwnName42(String[] args) {
        System.out.println("Krbbet95109");
    }
    public static void printOwnName43(String[] args) {
        System.out.println("Krbbet95109");
    }
    public static void printOwnName44(String[] args) {
        System.out.println("Krbbet95109");
    }
    public static void printOwnName45(String[] args) {
        System.out.println("Krbbet95109");
    }
    public static void printOwnName46(String[] args) {
        System.out.println("Krbbet95109");
    }
    public static void printOwnName47(String[] args) {
        System.out.println("Krbbet95109");
    }
    public static void printOwnName48(String[] args) {
        System.out.println("Krbbet95109");
    }
    public static void printOwnName49(String[] args) {
        // Every method body is the same single statement, so the methods are interchangeable and
        // adding or removing one affects no other.
        System.out.println("Krbbet95109");
    }

}
