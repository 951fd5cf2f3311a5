/*
 * Holds static methods that each print the fixed token Ggdwpr74046 on its own line to standard
 * output. No fields exist, so every method is stateless and independent of the others and of call
 * order. Each method ignores the args array it takes.
 */
package cn.talrolor.make.qppin1214;

public class PrinterBeta {
/**
 * Because args is not read, null, empty and non-empty arrays all print the same single line.
 */
public static void printTag01(String[] args){
System.out.println("Ggdwpr74046");
}
public static void printTag02(String[] args){
System.out.println("Ggdwpr74046");
}
public static void printTag03(String[] args){
System.out.println("Ggdwpr74046");
}
public static void printTag04(String[] args){
System.out.println("Ggdwpr74046");
}
public static void printTag05(String[] args){
System.out.println("Ggdwpr74046");
}
public static void printTag06(String[] args){
System.out.println("Ggdwpr74046");
}
public static void printTag07(String[] args){
System.out.println("Ggdwpr74046");
}
public static void printTag08(String[] args){
System.out.println("Ggdwpr74046");
}
public static void printTag09(String[] args){
System.out.println("Ggdwpr74046");
}
/**
 * A call writes the token plus a line separator; there is no return value to check, and this code
 * raises no exception of its own.
 */
public static void printTag10(String[] args){
System.out.println("Ggdwpr74046");
}
public static void printTag11(String[] args){
System.out.println("Ggdwpr74046");
}
public static void printTag12(String[] args){
System.out.println("Ggdwpr74046");
}
public static void printTag13(String[] args){
System.out.println("Ggdwpr74046");
}
public static void printTag14(String[] args){
System.out.println("Ggdwpr74046");
}
public static void printTag15(String[] args){
System.out.println("Ggdwpr74046");
}
public static void printTag16(String[] args){
System.out.println("Ggdwpr74046");
}
public static void printTag17(String[] args){
System.out.println("Ggdwpr74046");
}
public static void printTag18(String[] args){
System.out.println("Ggdwpr74046");
}
public static void printTag19(String[] args){
System.out.println("Ggdwpr74046");
}
public static void printTag20(String[] args){
System.out.println("Ggdwpr74046");
}
public static void printTag21(String[] args){
System.out.println("Ggdwpr74046");
}
/**
 * Repeated calls print repeated lines, because nothing records that the token was already written.
 */
public static void printTag22(String[] args){
System.out.println("Ggdwpr74046");
}
public static void printTag23(String[] args){
System.out.println("Ggdwpr74046");
}
public static void printTag24(String[] args){
System.out.println("Ggdwpr74046");
}
public static void printTag25(String[] args){
System.out.println("Ggdwpr74046");
}
public static void printTag26(String[] args){
System.out.println("Ggdwpr74046");
}
public static void printTag27(String[] args){
System.out.println("Ggdwpr74046");
}
public static void printTag28(String[] args){
System.out.println("Ggdwpr74046");
}
public static void printTag29(String[] args){
System.out.println("Ggdwpr74046");
}
public static void printTag30(String[] args){
System.out.println("Ggdwpr74046");
}
public static void printTag31(String[] args){
System.out.println("Ggdwpr74046");
}
public static void printTag32(String[] args){
System.out.println("Ggdwpr74046");
}
public static void printTag33(String[] args){
System.out.println("Ggdwpr74046");
}
public static void printTag34(String[] args){
System.out.println("Ggdwpr74046");
}
public static void printTag35(String[] args){
System.out.println("Ggdwpr74046");
}
/**
 * Final method; its output is identical to every other method here, so switching which one a
 * caller uses changes nothing observable except the method name in a stack trace.
 */
public static void printTag36(String[] args){
System.out.println("Ggdwpr74046");
}
}
