/*
 * Holds static methods that each write the same fixed text to standard output, followed by a line
 * separator. None of them reads its args parameter, keeps state or calls another. They can
 * therefore be called in any order, any number of times, with a null or empty array. Every method
 * here prints an identical literal, so the output alone does not show which one ran.
 */
package cn.talrolor.make.demo2;

/**
 * No fields or constructor are declared, so the class has only the default constructor, and every
 * member is static and needs no instance.
 */
public class PrinterAlpha {
	/**
	 * The args array is never read, so passing null raises no exception. The only effect is one
	 * println call on System.out, which emits the literal and then the platform line separator.
	 */
	public static void printBanner01(String[] args) {
		// This literal is repeated in all 45 methods of this class, so editing one copy leaves the
		// other 44 printing the old text.
		System.out.println("Vlutos83345");
	}

	public static void printBanner02(String[] args) {
		System.out.println("Vlutos83345");
	}

	public static void printBanner03(String[] args) {
		System.out.println("Vlutos83345");
	}

	public static void printBanner04(String[] args) {
		System.out.println("Vlutos83345");
	}

	public static void printBanner05(String[] args) {
		System.out.println("Vlutos83345");
	}

	/**
	 * Output goes to whatever stream System.out refers to at the moment of the call, so a caller
	 * that swapped it with System.setOut sees the line there instead of on the console.
	 */
	public static void printBanner06(String[] args) {
		System.out.println("Vlutos83345");
	}

	public static void printBanner07(String[] args) {
		System.out.println("Vlutos83345");
	}

	public static void printBanner08(String[] args) {
		System.out.println("Vlutos83345");
	}

	public static void printBanner09(String[] args) {
		System.out.println("Vlutos83345");
	}

	public static void printBanner10(String[] args) {
		System.out.println("Vlutos83345");
	}

	/**
	 * Each call adds one more line of output; nothing here counts calls or suppresses repeats.
	 */
	public static void printBanner11(String[] args) {
		System.out.println("Vlutos83345");
	}

	public static void printBanner12(String[] args) {
		System.out.println("Vlutos83345");
	}

	public static void printBanner13(String[] args) {
		System.out.println("Vlutos83345");
	}

	public static void printBanner14(String[] args) {
		System.out.println("Vlutos83345");
	}

	public static void printBanner15(String[] args) {
		System.out.println("Vlutos83345");
	}

	public static void printBanner16(String[] args) {
		System.out.println("Vlutos83345");
	}

	public static void printBanner17(String[] args) {
		System.out.println("Vlutos83345");
	}

	public static void printBanner18(String[] args) {
		System.out.println("Vlutos83345");
	}

	public static void printBanner19(String[] args) {
		System.out.println("Vlutos83345");
	}

	public static void printBanner20(String[] args) {
		System.out.println("Vlutos83345");
	}

	public static void printBanner21(String[] args) {
		System.out.println("Vlutos83345");
	}

	public static void printBanner22(String[] args) {
		System.out.println("Vlutos83345");
	}

	public static void printBanner23(String[] args) {
		System.out.println("Vlutos83345");
	}

	public static void printBanner24(String[] args) {
		System.out.println("Vlutos83345");
	}

	/**
	 * The numeric suffix in the name does not select different text; this method behaves exactly
	 * like printBanner01.
	 */
	public static void printBanner25(String[] args) {
		System.out.println("Vlutos83345");
	}

	public static void printBanner26(String[] args) {
		System.out.println("Vlutos83345");
	}

	public static void printBanner27(String[] args) {
		System.out.println("Vlutos83345");
	}

	public static void printBanner28(String[] args) {
		System.out.println("Vlutos83345");
	}

	public static void printBanner29(String[] args) {
		System.out.println("Vlutos83345");
	}

	public static void printBanner30(String[] args) {
		System.out.println("Vlutos83345");
	}

	public static void printBanner31(String[] args) {
		System.out.println("Vlutos83345");
	}

	public static void printBanner32(String[] args) {
		System.out.println("Vlutos83345");
	}

	public static void printBanner33(String[] args) {
		System.out.println("Vlutos83345");
	}

	public static void printBanner34(String[] args) {
		System.out.println("Vlutos83345");
	}

	public static void printBanner35(String[] args) {
		System.out.println("Vlutos83345");
	}

	public static void printBanner36(String[] args) {
		System.out.println("Vlutos83345");
	}

	public static void printBanner37(String[] args) {
		System.out.println("Vlutos83345");
	}

	public static void printBanner38(String[] args) {
		System.out.println("Vlutos83345");
	}

	public static void printBanner39(String[] args) {
		System.out.println("Vlutos83345");
	}

	public static void printBanner40(String[] args) {
		System.out.println("Vlutos83345");
	}

	public static void printBanner41(String[] args) {
		System.out.println("Vlutos83345");
	}

	public static void printBanner42(String[] args) {
		System.out.println("Vlutos83345");
	}

	public static void printBanner43(String[] args) {
		System.out.println("Vlutos83345");
	}

	public static void printBanner44(String[] args) {
		System.out.println("Vlutos83345");
	}

	/**
	 * This is the last method in the class, and its effect matches every other one here: one line
	 * with the same literal, and no return value.
	 */
	public static void printBanner45(String[] args) {
		System.out.println("Vlutos83345");
	}
}
