package cn.talrolor.make.demo12;

/**
 * Holds only static members; the implicit public no-argument constructor exists, but no instance
 * is needed to call them.
 */
public class LogPrinterA {
	/**
	 * println appends the line separator, so each call yields exactly one output line; on Android,
	 * System.out goes to the system log.
	 */
	public static void printLine01(String[] args) {
		System.out.println("Oinvmj61450");
		
	}

	public static void printLine02(String[] args) {
		System.out.println("Oinvmj61450");
	}

	public static void printLine03(String[] args) {
		System.out.println("Oinvmj61450");
	}


	public static void printLine04(String[] args) {
		System.out.println("Oinvmj61450");
	}


	public static void printLine05(String[] args) {
		System.out.println("Oinvmj61450");
	}

	public static void printLine06(String[] args) {
		System.out.println("Oinvmj61450");
	}

	public static void printLine07(String[] args) {
		System.out.println("Oinvmj61450");
	}

	public static void printLine08(String[] args) {
		System.out.println("Oinvmj61450");
	}

	public static void printLine09(String[] args) {
		System.out.println("Oinvmj61450");
	}

	public static void printLine10(String[] args) {
		System.out.println("Oinvmj61450");
	}


	public static void printLine11(String[] args) {
		System.out.println("Oinvmj61450");
	}

	public static void printLine12(String[] args) {
		System.out.println("Oinvmj61450");
	}

	public static void printLine13(String[] args) {
		System.out.println("Oinvmj61450");
	}

	public static void printLine14(String[] args) {
		System.out.println("Oinvmj61450");
	}

	public static void printLine15(String[] args) {
		System.out.println("Oinvmj61450");
	}

	public static void printLine16(String[] args) {
		System.out.println("Oinvmj61450");
	}

	public static void printLine17(String[] args) {
		System.out.println("Oinvmj61450");
	}

	public static void printLine18(String[] args) {
		System.out.println("Oinvmj61450");
	}


	public static void printLine19(String[] args) {
		System.out.println("Oinvmj61450");
	}

	public static void printLine20(String[] args) {
		System.out.println("Oinvmj61450");
	}

	public static void printLine21(String[] args) {
		System.out.println("Oinvmj61450");
	}

	public static void printLine22(String[] args) {
		System.out.println("Oinvmj61450");
	}


	public static void printLine23(String[] args) {
		System.out.println("Oinvmj61450");
	}



	public static void printLine24(String[] args) {
		System.out.println("Oinvmj61450");
	}

	public static void printLine25(String[] args) {
		System.out.println("Oinvmj61450");
	}

	public static void printLine26(String[] args) {
		System.out.println("Oinvmj61450");
	}

	public static void printLine27(String[] args) {
		System.out.println("Oinvmj61450");
	}

	public static void printLine28(String[] args) {
		System.out.println("Oinvmj61450");
	}

	public static void printLine29(String[] args) {
		System.out.println("Oinvmj61450");
	}



	/**
	 * Returns normally after printing; nothing here throws on its input, and the String array can
	 * be null or empty.
	 */
	public static void printLine30(String[] args) {
		System.out.println("Oinvmj61450");
	}
}
