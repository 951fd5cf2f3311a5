package cn.talrolor.make.demo3;

/**
 * Static helpers only; no state is kept between calls.
 */
public class TracePrinter {
	/**
	 * printName01 to printName08 ignore args, null included, and each prints the same fixed string
	 * as a single line.
	 */
	public static void printName01(String[] args) {
		System.out.println("Erlltf21794");
	}

	public static void printName02(String[] args) {
		System.out.println("Erlltf21794");
	}

	public static void printName03(String[] args) {
		System.out.println("Erlltf21794");
	}

	public static void printName04(String[] args) {
		System.out.println("Erlltf21794");
	}

	public static void printName05(String[] args) {
		System.out.println("Erlltf21794");
	}

	public static void printName06(String[] args) {
		System.out.println("Erlltf21794");
	}

	public static void printName07(String[] args) {
		System.out.println("Erlltf21794");
	}

	public static void printName08(String[] args) {
		System.out.println("Erlltf21794");
	}

}
