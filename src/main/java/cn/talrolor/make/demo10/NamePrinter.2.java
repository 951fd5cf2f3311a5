package cn.talrolor.make.demo10;

/**
 * Only static methods and no state, so the same method always prints the same line.
 */
public class NamePrinter {
	/**
	 * Each printName method prints "Mqwpru19445" followed by a line separator. args is never read,
	 * so null, empty or populated arrays give identical output. The literal appears separately in
	 * all 25 methods; editing one does not change the others.
	 */
	public static void printName01(String[] args){
		System.out.println("Mqwpru19445");
	}
	public static void printName02(String[] args){
		System.out.println("Mqwpru19445");
	}
	public static void printName03(String[] args){
		System.out.println("Mqwpru19445");
	}
	public static void printName04(String[] args){
		System.out.println("Mqwpru19445");
	}
	public static void printName05(String[] args){
		System.out.println("Mqwpru19445");
	}
	public static void printName06(String[] args){
		System.out.println("Mqwpru19445");
	}
	public static void printName07(String[] args){
		System.out.println("Mqwpru19445");
	}
	public static void printName08(String[] args){
		System.out.println("Mqwpru19445");
	}
	public static void printName09(String[] args){
		System.out.println("Mqwpru19445");
	}
	public static void printName10(String[] args){
		System.out.println("Mqwpru19445");
	}
	public static void printName11(String[] args){
		System.out.println("Mqwpru19445");
	}
	public static void printName12(String[] args){
		System.out.println("Mqwpru19445");
	}
	public static void printName13(String[] args){
		System.out.println("Mqwpru19445");
	}
	public static void printName14(String[] args){
		System.out.println("Mqwpru19445");
	}
	public static void printName15(String[] args){
		System.out.println("Mqwpru19445");
	}
	public static void printName16(String[] args){
		System.out.println("Mqwpru19445");
	}
	public static void printName17(String[] args){
		System.out.println("Mqwpru19445");
	}
	public static void printName18(String[] args){
		System.out.println("Mqwpru19445");
	}
	public static void printName19(String[] args){
		System.out.println("Mqwpru19445");
	}
	public static void printName20(String[] args){
		System.out.println("Mqwpru19445");
	}
	public static void printName21(String[] args){
		System.out.println("Mqwpru19445");
	}
	public static void printName22(String[] args){
		System.out.println("Mqwpru19445");
	}
	public static void printName23(String[] args){
		System.out.println("Mqwpru19445");
	}
	public static void printName24(String[] args){
		System.out.println("Mqwpru19445");
	}
	public static void printName25(String[] args){
		System.out.println("Mqwpru19445");
	}
}
