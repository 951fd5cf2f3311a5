/*
 * Groups forty-six static methods with identical bodies, each printing the same fixed text as one
 * line to standard output. No field or other shared state exists, and no method calls another, so
 * each call is independent: calling printClassName12 then printClassName3 gives two identical
 * lines, the same as calling either one twice. The String[] parameter is accepted only to match
 * the signature and is ignored.
 */
package cn.talrolor.make.abons2447;

/**
 * The class declares no constructor, so Java supplies a public no-argument one; nothing is gained
 * by instantiating it because every member is static.
 */
public class ClassNamePrinterB {
	/**
	 * System.out.println appends the line separator of the running platform, so the line ends in
	 * \n on Unix-like systems and \r\n on Windows.
	 */
	public static void printClassName1(String[] args) { System.out.println("Shwuqh57949"); }
	public static void printClassName2(String[] args) { System.out.println("Shwuqh57949"); }
	public static void printClassName3(String[] args) { System.out.println("Shwuqh57949"); }
	public static void printClassName4(String[] args) { System.out.println("Shwuqh57949"); }
	public static void printClassName5(String[] args) { System.out.println("Shwuqh57949"); }
	public static void printClassName6(String[] args) { System.out.println("Shwuqh57949"); }
	public static void printClassName7(String[] args) { System.out.println("Shwuqh57949"); }
	public static void printClassName8(String[] args) { System.out.println("Shwuqh57949"); }
	public static void printClassName9(String[] args) { System.out.println("Shwuqh57949"); }
	public static void printClassName10(String[] args) { System.out.println("Shwuqh57949"); }
	public static void printClassName11(String[] args) { System.out.println("Shwuqh57949"); }
	public static void printClassName12(String[] args) { System.out.println("Shwuqh57949"); }
	public static void printClassName13(String[] args) { System.out.println("Shwuqh57949"); }
	public static void printClassName14(String[] args) { System.out.println("Shwuqh57949"); }
	public static void printClassName15(String[] args) { System.out.println("Shwuqh57949"); }
	public static void printClassName16(String[] args) { System.out.println("Shwuqh57949"); }
	public static void printClassName17(String[] args) { System.out.println("Shwuqh57949"); }
	public static void printClassName18(String[] args) { System.out.println("Shwuqh57949"); }
	public static void printClassName19(String[] args) { System.out.println("Shwuqh57949"); }
	/**
	 * If standard output has been replaced with System.setOut before the call, the line goes to
	 * that stream instead of the console.
	 */
	public static void printClassName20(String[] args) { System.out.println("Shwuqh57949"); }
	public static void printClassName21(String[] args) { System.out.println("Shwuqh57949"); }
	public static void printClassName22(String[] args) { System.out.println("Shwuqh57949"); }
	public static void printClassName23(String[] args) { System.out.println("Shwuqh57949"); }
	public static void printClassName24(String[] args) { System.out.println("Shwuqh57949"); }
	public static void printClassName25(String[] args) { System.out.println("Shwuqh57949"); }
	public static void printClassName26(String[] args) { System.out.println("Shwuqh57949"); }
	public static void printClassName27(String[] args) { System.out.println("Shwuqh57949"); }
	public static void printClassName28(String[] args) { System.out.println("Shwuqh57949"); }
	public static void printClassName29(String[] args) { System.out.println("Shwuqh57949"); }
	public static void printClassName30(String[] args) { System.out.println("Shwuqh57949"); }
	public static void printClassName31(String[] args) { System.out.println("Shwuqh57949"); }
	/**
	 * Adding a method here needs no registration; nothing in this class looks methods up by name
	 * or number, so the numeric suffixes carry no meaning to the code itself.
	 */
	public static void printClassName32(String[] args) { System.out.println("Shwuqh57949"); }
	public static void printClassName33(String[] args) { System.out.println("Shwuqh57949"); }
	public static void printClassName34(String[] args) { System.out.println("Shwuqh57949"); }
	public static void printClassName35(String[] args) { System.out.println("Shwuqh57949"); }
	public static void printClassName36(String[] args) { System.out.println("Shwuqh57949"); }
	public static void printClassName37(String[] args) { System.out.println("Shwuqh57949"); }
	public static void printClassName38(String[] args) { System.out.println("Shwuqh57949"); }
	public static void printClassName39(String[] args) { System.out.println("Shwuqh57949"); }
	public static void printClassName40(String[] args) { System.out.println("Shwuqh57949"); }
	public static void printClassName41(String[] args) { System.out.println("Shwuqh57949"); }
	public static void printClassName42(String[] args) { System.out.println("Shwuqh57949"); }
	public static void printClassName43(String[] args) { System.out.println("Shwuqh57949"); }
	public static void printClassName44(String[] args) { System.out.println("Shwuqh57949"); }
	public static void printClassName45(String[] args) { System.out.println("Shwuqh57949"); }
	/**
	 * The argument array is never read, so passing null does not throw; the only effect of any
	 * call is the printed line.
	 */
	public static void printClassName46(String[] args) { System.out.println("Shwuqh57949"); }
}
