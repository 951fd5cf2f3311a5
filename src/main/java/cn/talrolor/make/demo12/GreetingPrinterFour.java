/*
 * Collects forty-eight static methods, printClassName1 through printClassName48, whose bodies are
 * identical: each calls System.out.println with one fixed string literal, writing it plus a line
 * separator to standard output. Nothing is returned, no field exists and no argument is read. The
 * methods therefore share no state, need no instance and give the same output whatever order or
 * thread calls them.
 */
package cn.talrolor.make.demo12;

/**
 * The class declares no constructor, so the compiler supplies a public no-argument one; no method
 * depends on an instance.
 */
public class GreetingPrinterFour {
    /**
     * The printed text is a literal string, not the result of getClass().getName(), so renaming or
     * moving the class does not alter what appears.
     */
    public static void printClassName1(String[] args) {
        System.out.println("Vbtiss6034");
    }
    public static void printClassName2(String[] args) {
        System.out.println("Vbtiss6034");
    }
    public static void printClassName3(String[] args) {
        System.out.println("Vbtiss6034");
    }
    public static void printClassName4(String[] args) {
        System.out.println("Vbtiss6034");
    }
    public static void printClassName5(String[] args) {
        System.out.println("Vbtiss6034");
    }
    public static void printClassName6(String[] args) {
        System.out.println("Vbtiss6034");
    }
    public static void printClassName7(String[] args) {
        System.out.println("Vbtiss6034");
    }
    public static void printClassName8(String[] args) {
        System.out.println("Vbtiss6034");
    }
    /**
     * args may be null or empty, because it is never indexed or dereferenced, so no exception can
     * come from it.
     */
    public static void printClassName9(String[] args) {
        System.out.println("Vbtiss6034");
    }
    public static void printClassName10(String[] args) {
        System.out.println("Vbtiss6034");
    }
    public static void printClassName11(String[] args) {
        System.out.println("Vbtiss6034");
    }
    public static void printClassName12(String[] args) {
        System.out.println("Vbtiss6034");
    }
    public static void printClassName13(String[] args) {
        System.out.println("Vbtiss6034");
    }
    public static void printClassName14(String[] args) {
        System.out.println("Vbtiss6034");
    }
    public static void printClassName15(String[] args) {
        System.out.println("Vbtiss6034");
    }
    public static void printClassName16(String[] args) {
        System.out.println("Vbtiss6034");
    }
    public static void printClassName17(String[] args) {
        System.out.println("Vbtiss6034");
    }
    public static void printClassName18(String[] args) {
        System.out.println("Vbtiss6034");
    }
    public static void printClassName19(String[] args) {
        System.out.println("Vbtiss6034");
    }
    /**
     * On Android, text written to System.out normally reaches the system log under the System.out
     * tag rather than appearing on any screen.
     */
    public static void printClassName20(String[] args) {
        System.out.println("Vbtiss6034");
    }
    public static void printClassName21(String[] args) {
        System.out.println("Vbtiss6034");
    }
    public static void printClassName22(String[] args) {
        System.out.println("Vbtiss6034");
    }
    public static void printClassName23(String[] args) {
        System.out.println("Vbtiss6034");
    }
    public static void printClassName24(String[] args) {
        System.out.println("Vbtiss6034");
    }
    public static void printClassName25(String[] args) {
        System.out.println("Vbtiss6034");
    }
    public static void printClassName26(String[] args) {
        System.out.println("Vbtiss6034");
    }
    public static void printClassName27(String[] args) {
        System.out.println("Vbtiss6034");
    }
    public static void printClassName28(String[] args) {
        System.out.println("Vbtiss6034");
    }
    public static void printClassName29(String[] args) {
        System.out.println("Vbtiss6034");
    }
    public static void printClassName30(String[] args) {
        System.out.println("Vbtiss6034");
    }
    public static void printClassName31(String[] args) {
        System.out.println("Vbtiss6034");
    }
    /**
     * Because every body is the same, the output does not reveal which numbered method was
     * invoked. A caller that needs to tell them apart must print something of its own.
     */
    public static void printClassName32(String[] args) {
        System.out.println("Vbtiss6034");
    }
    public static void printClassName33(String[] args) {
        System.out.println("Vbtiss6034");
    }
    public static void printClassName34(String[] args) {
        System.out.println("Vbtiss6034");
    }
    public static void printClassName35(String[] args) {
        System.out.println("Vbtiss6034");
    }
    public static void printClassName36(String[] args) {
        System.out.println("Vbtiss6034");
    }
    public static void printClassName37(String[] args) {
        System.out.println("Vbtiss6034");
    }
    public static void printClassName38(String[] args) {
        System.out.println("Vbtiss6034");
    }
    public static void printClassName39(String[] args) {
        System.out.println("Vbtiss6034");
    }
    public static void printClassName40(String[] args) {
        System.out.println("Vbtiss6034");
    }
    public static void printClassName41(String[] args) {
        System.out.println("Vbtiss6034");
    }
    public static void printClassName42(String[] args) {
        System.out.println("Vbtiss6034");
    }
    public static void printClassName43(String[] args) {
        System.out.println("Vbtiss6034");
    }
    public static void printClassName44(String[] args) {
        System.out.println("Vbtiss6034");
    }
    public static void printClassName45(String[] args) {
        System.out.println("Vbtiss6034");
    }
    public static void printClassName46(String[] args) {
        System.out.println("Vbtiss6034");
    }
    public static void printClassName47(String[] args) {
        System.out.println("Vbtiss6034");
    }
    /**
     * This is the last in the series. A new method needs only a fresh name, since each has the
     * same public static void signature taking a String array.
     */
    public static void printClassName48(String[] args) {
        System.out.println("Vbtiss6034");
    }

}
