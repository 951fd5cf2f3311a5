/*
 * Provides 45 static methods, printName1 through printName45, each writing the same fixed string
 * literal followed by a line separator to standard output. There are no fields, constructors or
 * shared state, so each call stands alone and its result never depends on which others ran before
 * it. The body of each method ignores its String[] parameter.
 */
package cn.talrolor.make.abons2447;

/**
 * Instances can be created with the implicit public no-argument constructor, but every method is
 * static, so an instance adds nothing.
 */
public class NamePrinterFour {

	/**
	 * Accepts any args, including null, because the parameter is never dereferenced.
	 */
	public static void printName1(String[] args) {
        System.out.println("Qxrcxy78735");
    }

    public static void printName2(String[] args) {
        System.out.println("Qxrcxy78735");
    }

    public static void printName3(String[] args) {
        System.out.println("Qxrcxy78735");
    }

    public static void printName4(String[] args) {
        System.out.println("Qxrcxy78735");
    }

    public static void printName5(String[] args) {
        System.out.println("Qxrcxy78735");
    }

    public static void printName6(String[] args) {
        System.out.println("Qxrcxy78735");
    }

    public static void printName7(String[] args) {
        System.out.println("Qxrcxy78735");
    }

    public static void printName8(String[] args) {
        System.out.println("Qxrcxy78735");
    }

    public static void printName9(String[] args) {
        System.out.println("Qxrcxy78735");
    }

    /**
     * The printed text is a compile-time constant and nothing is computed, so the output cannot
     * vary with input, time or prior calls.
     */
    public static void printName10(String[] args) {
        System.out.println("Qxrcxy78735");
    }

    public static void printName11(String[] args) {
        System.out.println("Qxrcxy78735");
    }

    public static void printName12(String[] args) {
        System.out.println("Qxrcxy78735");
    }

    public static void printName13(String[] args) {
        System.out.println("Qxrcxy78735");
    }

    public static void printName14(String[] args) {
        System.out.println("Qxrcxy78735");
    }

    public static void printName15(String[] args) {
        System.out.println("Qxrcxy78735");
    }

    public static void printName16(String[] args) {
        System.out.println("Qxrcxy78735");
    }

    public static void printName17(String[] args) {
        System.out.println("Qxrcxy78735");
    }

    public static void printName18(String[] args) {
        System.out.println("Qxrcxy78735");
    }

    public static void printName19(String[] args) {
        System.out.println("Qxrcxy78735");
    }

    public static void printName20(String[] args) {
        System.out.println("Qxrcxy78735");
    }

    /**
     * On Android, System.out output is routed to logcat, so this line appears there rather than in
     * any UI.
     */
    public static void printName21(String[] args) {
        System.out.println("Qxrcxy78735");
    }

    public static void printName22(String[] args) {
        System.out.println("Qxrcxy78735");
    }

    public static void printName23(String[] args) {
        System.out.println("Qxrcxy78735");
    }

    public static void printName24(String[] args) {
        System.out.println("Qxrcxy78735");
    }

    public static void printName25(String[] args) {
        System.out.println("Qxrcxy78735");
    }

    public static void printName26(String[] args) {
        System.out.println("Qxrcxy78735");
    }

    public static void printName27(String[] args) {
        System.out.println("Qxrcxy78735");
    }

    public static void printName28(String[] args) {
        System.out.println("Qxrcxy78735");
    }

    public static void printName29(String[] args) {
        System.out.println("Qxrcxy78735");
    }

    /**
     * Changing this literal affects only printName30; each method holds its own copy of the string
     * in source, so an edit must be repeated in every method to keep them equal.
     */
    public static void printName30(String[] args) {
        System.out.println("Qxrcxy78735");
    }

    public static void printName31(String[] args) {
        System.out.println("Qxrcxy78735");
    }

    public static void printName32(String[] args) {
        System.out.println("Qxrcxy78735");
    }

    public static void printName33(String[] args) {
        System.out.println("Qxrcxy78735");
    }

    public static void printName34(String[] args) {
        System.out.println("Qxrcxy78735");
    }

    public static void printName35(String[] args) {
        System.out.println("Qxrcxy78735");
    }

    public static void printName36(String[] args) {
        System.out.println("Qxrcxy78735");
    }

    public static void printName37(String[] args) {
        System.out.println("Qxrcxy78735");
    }

    public static void printName38(String[] args) {
        System.out.println("Qxrcxy78735");
    }

    public static void printName39(String[] args) {
        System.out.println("Qxrcxy78735");
    }

    /**
     * The void return means callers cannot detect a failed write; PrintStream records errors
     * internally instead of throwing, and System.out.checkError() reports them.
     */
    public static void printName40(String[] args) {
        System.out.println("Qxrcxy78735");
    }

    public static void printName41(String[] args) {
        System.out.println("Qxrcxy78735");
    }

    public static void printName42(String[] args) {
        System.out.println("Qxrcxy78735");
    }

    public static void printName43(String[] args) {
        System.out.println("Qxrcxy78735");
    }

    public static void printName44(String[] args) {
        System.out.println("Qxrcxy78735");
    }

    /**
     * Calling all 45 methods in order prints 45 identical lines; printName45 is the last and
     * behaves exactly like printName1.
     */
    public static void printName45(String[] args) {
        System.out.println("Qxrcxy78735");
    }
}
