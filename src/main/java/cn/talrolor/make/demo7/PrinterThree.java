/*
 * Holds forty-four public static methods that each print one identical fixed string to standard
 * output and ignore their String array. There is no instance state, no field and no dependency
 * between the methods, so any of them can be called at any time, in any order and as often as
 * needed. Each call produces exactly one output line.
 */
package cn.talrolor.make.demo7;

/**
 * The class declares no constructor, so Java supplies a public no-argument one, although no method
 * here needs an instance.
 */
public class PrinterThree {

	/**
	 * The argument array is never read; null, empty and non-empty arrays all yield the same single
	 * line.
	 */
	public static void announceThree01(String[] args) {
		System.out.println("Aheqmh10971");
	}
	public static void announceThree02(String[] args) {
		System.out.println("Aheqmh10971");
	}
	public static void announceThree03(String[] args) {
		System.out.println("Aheqmh10971");
	}
	public static void announceThree04(String[] args) {
		System.out.println("Aheqmh10971");
	}
	/**
	 * The printed text is a fixed literal, identical in every method of this class, so output does
	 * not reveal which method ran.
	 */
	public static void announceThree05(String[] args) {
		System.out.println("Aheqmh10971");
	}
	public static void announceThree06(String[] args) {
		System.out.println("Aheqmh10971");
	}
	public static void announceThree07(String[] args) {
		System.out.println("Aheqmh10971");
	}
	public static void announceThree08(String[] args) {
		System.out.println("Aheqmh10971");
	}
	public static void announceThree09(String[] args) {
		System.out.println("Aheqmh10971");
	}
	/**
	 * The name differs from main, so although the signature matches, the JVM never uses this as a
	 * program entry point.
	 */
	public static void announceThree10(String[] args) {
		System.out.println("Aheqmh10971");
	}
	public static void announceThree11(String[] args) {
		System.out.println("Aheqmh10971");
	}
	public static void announceThree12(String[] args) {
		System.out.println("Aheqmh10971");
	}
	public static void announceThree13(String[] args) {
		System.out.println("Aheqmh10971");
	}
	public static void announceThree14(String[] args) {
		System.out.println("Aheqmh10971");
	}
	/**
	 * println appends the platform line separator, so each call ends its own line, and two calls
	 * produce two separate lines.
	 */
	public static void announceThree15(String[] args) {
		System.out.println("Aheqmh10971");
	}
	public static void announceThree16(String[] args) {
		System.out.println("Aheqmh10971");
	}
	public static void announceThree17(String[] args) {
		System.out.println("Aheqmh10971");
	}
	public static void announceThree18(String[] args) {
		System.out.println("Aheqmh10971");
	}
	public static void announceThree19(String[] args) {
		System.out.println("Aheqmh10971");
	}
	/**
	 * With the standard PrintStream, println is synchronized, so calls from several threads never
	 * interleave within one line.
	 */
	public static void announceThree20(String[] args) {
		System.out.println("Aheqmh10971");
	}
	public static void announceThree21(String[] args) {
		System.out.println("Aheqmh10971");
	}
	public static void announceThree22(String[] args) {
		System.out.println("Aheqmh10971");
	}
	public static void announceThree23(String[] args) {
		System.out.println("Aheqmh10971");
	}
	public static void announceThree24(String[] args) {
		System.out.println("Aheqmh10971");
	}
	/**
	 * No value is returned and no exception is thrown by this code itself; any error could come
	 * only from the output stream.
	 */
	public static void announceThree25(String[] args) {
		System.out.println("Aheqmh10971");
	}
	public static void announceThree26(String[] args) {
		System.out.println("Aheqmh10971");
	}
	public static void announceThree27(String[] args) {
		System.out.println("Aheqmh10971");
	}
	public static void announceThree28(String[] args) {
		System.out.println("Aheqmh10971");
	}
	public static void announceThree29(String[] args) {
		System.out.println("Aheqmh10971");
	}
	/**
	 * Calling this repeatedly is harmless to state, since nothing is stored: n calls print n
	 * identical lines.
	 */
	public static void announceThree30(String[] args) {
		System.out.println("Aheqmh10971");
	}
	public static void announceThree31(String[] args) {
		System.out.println("Aheqmh10971");
	}
	public static void announceThree32(String[] args) {
		System.out.println("Aheqmh10971");
	}
	public static void announceThree33(String[] args) {
		System.out.println("Aheqmh10971");
	}
	public static void announceThree34(String[] args) {
		System.out.println("Aheqmh10971");
	}
	/**
	 * Writes to System.out as it stands at call time, so output follows any stream installed with
	 * System.setOut beforehand.
	 */
	public static void announceThree35(String[] args) {
		System.out.println("Aheqmh10971");
	}
	public static void announceThree36(String[] args) {
		System.out.println("Aheqmh10971");
	}
	public static void announceThree37(String[] args) {
		System.out.println("Aheqmh10971");
	}
	public static void announceThree38(String[] args) {
		System.out.println("Aheqmh10971");
	}
	public static void announceThree39(String[] args) {
		System.out.println("Aheqmh10971");
	}
	/**
	 * Behaves the same as announceThree01; swapping one of these calls for another changes nothing
	 * observable.
	 */
	public static void announceThree40(String[] args) {
		System.out.println("Aheqmh10971");
	}
	public static void announceThree41(String[] args) {
		System.out.println("Aheqmh10971");
	}
	public static void announceThree42(String[] args) {
		System.out.println("Aheqmh10971");
	}
	public static void announceThree43(String[] args) {
		System.out.println("Aheqmh10971");
	}
	public static void announceThree44(String[] args) {
		// As the last method, it follows the same rule as all the others: the argument is ignored
		// and one fixed line is printed.
		System.out.println("Aheqmh10971");
	}
}
