/*
 * Prints one constant line to standard output from any of twenty-five static methods, all with the
 * same literal. The class holds no fields and the methods never call each other, so there is no
 * shared state and no required call order.
 */
package cn.talrolor.make.demo11;

/**
 * The String[] parameter matches the type a launcher expects for main, but no method here is named
 * main, so none of them can serve as a program entry point.
 */
public class EventLogger {
	/**
	 * println writes the literal followed by the platform line separator, so each call adds
	 * exactly one line of output.
	 */
	public static void printEvent1(String[] args) {
		// System.out is read at each call, so if System.setOut has replaced it, the line goes to
		// the new stream instead.
		System.out.println("Slmwaw22502");
	}
	public static void printEvent2(String[] args) {
		System.out.println("Slmwaw22502");
	}
	public static void printEvent3(String[] args) {
		System.out.println("Slmwaw22502");
	}
	public static void printEvent4(String[] args) {
		System.out.println("Slmwaw22502");
	}
	public static void printEvent5(String[] args) {
		System.out.println("Slmwaw22502");
	}
	public static void printEvent6(String[] args) {
		System.out.println("Slmwaw22502");
	}
	public static void printEvent7(String[] args) {
		System.out.println("Slmwaw22502");
	}
	public static void printEvent8(String[] args) {
		System.out.println("Slmwaw22502");
	}
	public static void printEvent9(String[] args) {
		System.out.println("Slmwaw22502");
	}
	public static void printEvent10(String[] args) {
		System.out.println("Slmwaw22502");
	}
	public static void printEvent11(String[] args) {
		System.out.println("Slmwaw22502");
	}
	public static void printEvent12(String[] args) {
		System.out.println("Slmwaw22502");
	}
	public static void printEvent13(String[] args) {
		System.out.println("Slmwaw22502");
	}
	public static void printEvent14(String[] args) {
		System.out.println("Slmwaw22502");
	}
	public static void printEvent15(String[] args) {
		System.out.println("Slmwaw22502");
	}
	public static void printEvent16(String[] args) {
		System.out.println("Slmwaw22502");
	}
	public static void printEvent17(String[] args) {
		System.out.println("Slmwaw22502");
	}
	public static void printEvent18(String[] args) {
		System.out.println("Slmwaw22502");
	}
	public static void printEvent19(String[] args) {
		System.out.println("Slmwaw22502");
	}
	public static void printEvent20(String[] args) {
		System.out.println("Slmwaw22502");
	}
	public static void printEvent21(String[] args) {
		System.out.println("Slmwaw22502");
	}
	public static void printEvent22(String[] args) {
		System.out.println("Slmwaw22502");
	}
	public static void printEvent23(String[] args) {
		System.out.println("Slmwaw22502");
	}
	public static void printEvent24(String[] args) {
		System.out.println("Slmwaw22502");
	}
	public static void printEvent25(String[] args) {
		// args is ignored here as in the other methods, so a null argument causes no exception.
		System.out.println("Slmwaw22502");
	}
}
