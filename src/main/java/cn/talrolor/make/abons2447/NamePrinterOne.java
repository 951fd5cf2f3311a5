/*
 * Offers 19 static methods that each print one fixed string literal, the same in every method, as
 * a single line to standard output. No state is kept between calls, so order and repetition do not
 * matter.
 */
package cn.talrolor.make.abons2447;

public class NamePrinterOne {

	/**
	 * The body does not read the args parameter, so passing null or an empty array prints exactly
	 * the same line.
	 */
	public static void printName1(String[] args) {
        System.out.println("Qctopd50926");
    }

    public static void printName2(String[] args) {
        System.out.println("Qctopd50926");
    }

    public static void printName3(String[] args) {
        System.out.println("Qctopd50926");
    }

    public static void printName4(String[] args) {
        System.out.println("Qctopd50926");
    }

    public static void printName5(String[] args) {
        System.out.println("Qctopd50926");
    }

    public static void printName6(String[] args) {
        System.out.println("Qctopd50926");
    }

    public static void printName7(String[] args) {
        System.out.println("Qctopd50926");
    }

    public static void printName8(String[] args) {
        System.out.println("Qctopd50926");
    }

    public static void printName9(String[] args) {
        System.out.println("Qctopd50926");
    }

    public static void printName10(String[] args) {
        System.out.println("Qctopd50926");
    }

    /**
     * Because the method is static, NamePrinterOne.printName11(null) works without creating any
     * object.
     */
    public static void printName11(String[] args) {
        System.out.println("Qctopd50926");
    }

    public static void printName12(String[] args) {
        System.out.println("Qctopd50926");
    }

    public static void printName13(String[] args) {
        System.out.println("Qctopd50926");
    }

    public static void printName14(String[] args) {
        System.out.println("Qctopd50926");
    }

    public static void printName15(String[] args) {
        System.out.println("Qctopd50926");
    }

    public static void printName16(String[] args) {
        System.out.println("Qctopd50926");
    }

    public static void printName17(String[] args) {
        System.out.println("Qctopd50926");
    }

    public static void printName18(String[] args) {
        System.out.println("Qctopd50926");
    }

    /**
     * Calling printName1 through printName19 once each writes 19 identical lines.
     */
    public static void printName19(String[] args) {
        System.out.println("Qctopd50926");
    }
}
