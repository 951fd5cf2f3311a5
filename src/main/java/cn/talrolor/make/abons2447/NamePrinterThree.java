/*
 * Contains 28 static methods, each of which writes the same fixed string literal plus a line
 * separator to standard output and returns nothing. There are no fields, so no call reads or
 * changes anything another call sees, and any subset may be called in any order.
 */
package cn.talrolor.make.abons2447;

public class NamePrinterThree {

	/**
	 * args is never read; null, an empty array and a long array all produce the same single line.
	 */
	public static void printName1(String[] args) {
        System.out.println("Qlxywd21159");
    }

    public static void printName2(String[] args) {
        System.out.println("Qlxywd21159");
    }

    public static void printName3(String[] args) {
        System.out.println("Qlxywd21159");
    }

    public static void printName4(String[] args) {
        System.out.println("Qlxywd21159");
    }

    public static void printName5(String[] args) {
        System.out.println("Qlxywd21159");
    }

    public static void printName6(String[] args) {
        System.out.println("Qlxywd21159");
    }

    public static void printName7(String[] args) {
        System.out.println("Qlxywd21159");
    }

    /**
     * On Android this output lands in logcat rather than on screen.
     */
    public static void printName8(String[] args) {
        System.out.println("Qlxywd21159");
    }

    public static void printName9(String[] args) {
        System.out.println("Qlxywd21159");
    }

    public static void printName10(String[] args) {
        System.out.println("Qlxywd21159");
    }

    public static void printName11(String[] args) {
        System.out.println("Qlxywd21159");
    }

    public static void printName12(String[] args) {
        System.out.println("Qlxywd21159");
    }

    public static void printName13(String[] args) {
        System.out.println("Qlxywd21159");
    }

    /**
     * PrintStream does not throw on a failed write; it sets an error flag that
     * System.out.checkError() reports, so this method cannot signal failure to its caller.
     */
    public static void printName14(String[] args) {
        System.out.println("Qlxywd21159");
    }

    public static void printName15(String[] args) {
        System.out.println("Qlxywd21159");
    }

    public static void printName16(String[] args) {
        System.out.println("Qlxywd21159");
    }

    public static void printName17(String[] args) {
        System.out.println("Qlxywd21159");
    }

    public static void printName18(String[] args) {
        System.out.println("Qlxywd21159");
    }

    public static void printName19(String[] args) {
        System.out.println("Qlxywd21159");
    }

    public static void printName20(String[] args) {
        System.out.println("Qlxywd21159");
    }

    public static void printName21(String[] args) {
        System.out.println("Qlxywd21159");
    }

    public static void printName22(String[] args) {
        System.out.println("Qlxywd21159");
    }

    public static void printName23(String[] args) {
        System.out.println("Qlxywd21159");
    }

    public static void printName24(String[] args) {
        System.out.println("Qlxywd21159");
    }

    public static void printName25(String[] args) {
        System.out.println("Qlxywd21159");
    }

    public static void printName26(String[] args) {
        System.out.println("Qlxywd21159");
    }

    public static void printName27(String[] args) {
        System.out.println("Qlxywd21159");
    }

    /**
     * With all 28 methods called once, 28 identical lines are written; this last method behaves
     * exactly like printName1.
     */
    public static void printName28(String[] args) {
        System.out.println("Qlxywd21159");
    }
}
