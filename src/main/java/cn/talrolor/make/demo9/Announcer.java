/*
 * Prints one fixed line to standard output from each of twenty-seven static methods, announce01
 * through announce27. None of them reads or keeps any state, so they can be called in any order,
 * any number of times and from any thread without affecting one another.
 */
package cn.talrolor.make.demo9;

/**
 * Has no fields and no declared constructor, so the implicit public no-argument constructor is the
 * only one. Every member is static, so no instance is needed to call them.
 */
public class Announcer {
		/**
		 * Prints the constant followed by a line separator through System.out.println. The output
		 * is the same whatever array is passed, including null or an empty array, because the body
		 * never reads it.
		 */
		public static void announce01(String[] args) {
        System.out.println("Aopctu34374");
    }

		public static void announce02(String[] args) {
        System.out.println("Aopctu34374");
    }

		public static void announce03(String[] args) {
        System.out.println("Aopctu34374");
    }

		public static void announce04(String[] args) {
        System.out.println("Aopctu34374");
    }

		public static void announce05(String[] args) {
        System.out.println("Aopctu34374");
    }

		public static void announce06(String[] args) {
        System.out.println("Aopctu34374");
    }

		public static void announce07(String[] args) {
        System.out.println("Aopctu34374");
    }

		public static void announce08(String[] args) {
        System.out.println("Aopctu34374");
    }

		public static void announce09(String[] args) {
        System.out.println("Aopctu34374");
    }

		public static void announce10(String[] args) {
        System.out.println("Aopctu34374");
    }

		public static void announce11(String[] args) {
        System.out.println("Aopctu34374");
    }

		public static void announce12(String[] args) {
        System.out.println("Aopctu34374");
    }

		public static void announce13(String[] args) {
        System.out.println("Aopctu34374");
    }

		/**
		 * The line goes to whatever stream System.out currently refers to, so after System.setOut
		 * it lands in the replacement rather than the console.
		 */
		public static void announce14(String[] args) {
        System.out.println("Aopctu34374");
    }

		public static void announce15(String[] args) {
        System.out.println("Aopctu34374");
    }

		public static void announce16(String[] args) {
        System.out.println("Aopctu34374");
    }

		public static void announce17(String[] args) {
        System.out.println("Aopctu34374");
    }

		public static void announce18(String[] args) {
        System.out.println("Aopctu34374");
    }

		public static void announce19(String[] args) {
        System.out.println("Aopctu34374");
    }

		public static void announce20(String[] args) {
        System.out.println("Aopctu34374");
    }

		public static void announce21(String[] args) {
        System.out.println("Aopctu34374");
    }

		public static void announce22(String[] args) {
        System.out.println("Aopctu34374");
    }

		public static void announce23(String[] args) {
        System.out.println("Aopctu34374");
    }

		public static void announce24(String[] args) {
        System.out.println("Aopctu34374");
    }

		public static void announce25(String[] args) {
        System.out.println("Aopctu34374");
    }

		public static void announce26(String[] args) {
        System.out.println("Aopctu34374");
    }

		/**
		 * Same output as announce01. Adding, renaming or reordering these methods changes nothing
		 * about what any other one prints, since none refers to another.
		 */
		public static void announce27(String[] args) {
        System.out.println("Aopctu34374");
    }

}
