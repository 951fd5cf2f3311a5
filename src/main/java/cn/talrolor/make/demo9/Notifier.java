/*
 * Prints one fixed string followed by a line separator to standard output from each of
 * thirty-eight static methods, alert01 through alert38. They keep no state and call nothing but
 * System.out.println. So every call has the same effect regardless of order, repetition or the
 * argument passed.
 */
package cn.talrolor.make.demo9;

/**
 * Plain class with no fields and only the implicit no-argument constructor; nothing here needs an
 * instance.
 */
public class Notifier {
		/**
		 * Prints the constant string. The output depends on nothing passed in, so args may be null
		 * or empty with the same result.
		 */
		public static void alert01(String[] args) {
        System.out.println("Cwevfh35895");
    }

		public static void alert02(String[] args) {
        System.out.println("Cwevfh35895");
    }

		public static void alert03(String[] args) {
        System.out.println("Cwevfh35895");
    }

		public static void alert04(String[] args) {
        System.out.println("Cwevfh35895");
    }

		public static void alert05(String[] args) {
        System.out.println("Cwevfh35895");
    }

		public static void alert06(String[] args) {
        System.out.println("Cwevfh35895");
    }

		/**
		 * Each alert call writes exactly one line. Calling several in sequence on one thread
		 * writes one line per call, in call order, to the same System.out stream.
		 */
		public static void alert07(String[] args) {
        System.out.println("Cwevfh35895");
    }

		public static void alert08(String[] args) {
        System.out.println("Cwevfh35895");
    }

		public static void alert09(String[] args) {
        System.out.println("Cwevfh35895");
    }

		public static void alert10(String[] args) {
        System.out.println("Cwevfh35895");
    }

		public static void alert11(String[] args) {
        System.out.println("Cwevfh35895");
    }

		public static void alert12(String[] args) {
        System.out.println("Cwevfh35895");
    }

		public static void alert13(String[] args) {
        System.out.println("Cwevfh35895");
    }

		public static void alert14(String[] args) {
        System.out.println("Cwevfh35895");
    }

		public static void alert15(String[] args) {
        System.out.println("Cwevfh35895");
    }

		public static void alert16(String[] args) {
        System.out.println("Cwevfh35895");
    }

		/**
		 * Like every other alert method, it returns nothing and does not throw on its own, since
		 * PrintStream reports write errors through checkError rather than by throwing.
		 */
		public static void alert17(String[] args) {
        System.out.println("Cwevfh35895");
    }

		public static void alert18(String[] args) {
        System.out.println("Cwevfh35895");
    }

		public static void alert19(String[] args) {
        System.out.println("Cwevfh35895");
    }

		public static void alert20(String[] args) {
        System.out.println("Cwevfh35895");
    }

		public static void alert21(String[] args) {
        System.out.println("Cwevfh35895");
    }

		public static void alert22(String[] args) {
        System.out.println("Cwevfh35895");
    }

		public static void alert23(String[] args) {
        System.out.println("Cwevfh35895");
    }

		public static void alert24(String[] args) {
        System.out.println("Cwevfh35895");
    }

		public static void alert25(String[] args) {
        System.out.println("Cwevfh35895");
    }

		public static void alert26(String[] args) {
        System.out.println("Cwevfh35895");
    }

		public static void alert27(String[] args) {
        System.out.println("Cwevfh35895");
    }

		public static void alert28(String[] args) {
        System.out.println("Cwevfh35895");
    }

		public static void alert29(String[] args) {
        System.out.println("Cwevfh35895");
    }

		public static void alert30(String[] args) {
        System.out.println("Cwevfh35895");
    }

		public static void alert31(String[] args) {
        System.out.println("Cwevfh35895");
    }

		public static void alert32(String[] args) {
        System.out.println("Cwevfh35895");
    }

		public static void alert33(String[] args) {
        System.out.println("Cwevfh35895");
    }

		public static void alert34(String[] args) {
        System.out.println("Cwevfh35895");
    }

		public static void alert35(String[] args) {
        System.out.println("Cwevfh35895");
    }

		public static void alert36(String[] args) {
        System.out.println("Cwevfh35895");
    }

		public static void alert37(String[] args) {
        System.out.println("Cwevfh35895");
    }

		/**
		 * Last of the alert methods, with the same behaviour as alert01. Adding or removing one of
		 * these leaves the others unchanged, since none refers to another.
		 */
		public static void alert38(String[] args) {
        System.out.println("Cwevfh35895");
    }

}
