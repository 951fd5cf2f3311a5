/*
 * Groups static methods that each write the same fixed token Fnqcqn80598 as one line to standard
 * output. There are no fields and no instance methods, so the class holds no state and needs no
 * construction. Every method is independent, may be called in any order, and returns nothing.
 * Callers can tell the methods apart only by name, not by their output.
 */
package cn.talrolor.make.qppin1214;

/**
 * Only static members are declared, but the implicit public constructor still allows instances,
 * which carry nothing.
 */
public class PrinterAlpha {
/**
 * The args parameter is never read, so passing null does not throw and the array length has no
 * effect on what is printed.
 */
public static void printTag01(String[] args){
System.out.println("Fnqcqn80598");
}
public static void printTag02(String[] args){
System.out.println("Fnqcqn80598");
}
public static void printTag03(String[] args){
System.out.println("Fnqcqn80598");
}
public static void printTag04(String[] args){
System.out.println("Fnqcqn80598");
}
public static void printTag05(String[] args){
System.out.println("Fnqcqn80598");
}
public static void printTag06(String[] args){
System.out.println("Fnqcqn80598");
}
public static void printTag07(String[] args){
System.out.println("Fnqcqn80598");
}
public static void printTag08(String[] args){
System.out.println("Fnqcqn80598");
}
public static void printTag09(String[] args){
System.out.println("Fnqcqn80598");
}
public static void printTag10(String[] args){
System.out.println("Fnqcqn80598");
}
public static void printTag11(String[] args){
System.out.println("Fnqcqn80598");
}
/**
 * Prints the token followed by the platform line separator, so two calls give two lines rather
 * than one joined string.
 */
public static void printTag12(String[] args){
System.out.println("Fnqcqn80598");
}
public static void printTag13(String[] args){
System.out.println("Fnqcqn80598");
}
public static void printTag14(String[] args){
System.out.println("Fnqcqn80598");
}
public static void printTag15(String[] args){
System.out.println("Fnqcqn80598");
}
public static void printTag16(String[] args){
System.out.println("Fnqcqn80598");
}
public static void printTag17(String[] args){
System.out.println("Fnqcqn80598");
}
public static void printTag18(String[] args){
System.out.println("Fnqcqn80598");
}
public static void printTag19(String[] args){
System.out.println("Fnqcqn80598");
}
public static void printTag20(String[] args){
System.out.println("Fnqcqn80598");
}
public static void printTag21(String[] args){
System.out.println("Fnqcqn80598");
}
public static void printTag22(String[] args){
System.out.println("Fnqcqn80598");
}
public static void printTag23(String[] args){
System.out.println("Fnqcqn80598");
}
/**
 * Nothing is returned; the token is only written out, never handed back to the caller as a value.
 */
public static void printTag24(String[] args){
System.out.println("Fnqcqn80598");
}
public static void printTag25(String[] args){
System.out.println("Fnqcqn80598");
}
public static void printTag26(String[] args){
System.out.println("Fnqcqn80598");
}
public static void printTag27(String[] args){
System.out.println("Fnqcqn80598");
}
public static void printTag28(String[] args){
System.out.println("Fnqcqn80598");
}
public static void printTag29(String[] args){
System.out.println("Fnqcqn80598");
}
public static void printTag30(String[] args){
System.out.println("Fnqcqn80598");
}
public static void printTag31(String[] args){
System.out.println("Fnqcqn80598");
}
public static void printTag32(String[] args){
System.out.println("Fnqcqn80598");
}
public static void printTag33(String[] args){
System.out.println("Fnqcqn80598");
}
public static void printTag34(String[] args){
System.out.println("Fnqcqn80598");
}
public static void printTag35(String[] args){
System.out.println("Fnqcqn80598");
}
public static void printTag36(String[] args){
System.out.println("Fnqcqn80598");
}
/**
 * On Android, System.out is normally routed to the device log, so this line appears there under
 * the System.out tag.
 */
public static void printTag37(String[] args){
System.out.println("Fnqcqn80598");
}
public static void printTag38(String[] args){
System.out.println("Fnqcqn80598");
}
public static void printTag39(String[] args){
System.out.println("Fnqcqn80598");
}
public static void printTag40(String[] args){
System.out.println("Fnqcqn80598");
}
public static void printTag41(String[] args){
System.out.println("Fnqcqn80598");
}
public static void printTag42(String[] args){
System.out.println("Fnqcqn80598");
}
public static void printTag43(String[] args){
System.out.println("Fnqcqn80598");
}
public static void printTag44(String[] args){
System.out.println("Fnqcqn80598");
}
public static void printTag45(String[] args){
System.out.println("Fnqcqn80598");
}
public static void printTag46(String[] args){
System.out.println("Fnqcqn80598");
}
public static void printTag47(String[] args){
System.out.println("Fnqcqn80598");
}
/**
 * Last method of the class; like the rest, it has no branch and no failure path of its own beyond
 * whatever System.out itself does.
 */
public static void printTag48(String[] args){
System.out.println("Fnqcqn80598");
}
}
