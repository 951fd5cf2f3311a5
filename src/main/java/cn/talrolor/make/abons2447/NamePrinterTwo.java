/*
 * Defines 42 static methods, printName1 to printName42, each of which prints one fixed string
 * literal, identical across the methods, as a line on standard output. The class has no fields or
 * instance methods, so every call is self-contained, and the output does not depend on call order,
 * thread or arguments.
 */
package cn.talrolor.make.abons2447;

/**
 * Can be instantiated through the implicit no-argument constructor, but this is never needed
 * because all members are static.
 */
public class NamePrinterTwo {	
	
	/**
	 * The body does not read args, so a null array causes no exception here.
	 */
	public static void printName1(String[] args) {
        System.out.println("Qlbgjf3583");
    }
    
    public static void printName2(String[] args) {
        System.out.println("Qlbgjf3583");
    }
    
    public static void printName3(String[] args) {
        System.out.println("Qlbgjf3583");
    }
    
    public static void printName4(String[] args) {
        System.out.println("Qlbgjf3583");
    }
    
    public static void printName5(String[] args) {
        System.out.println("Qlbgjf3583");
    }
    
    public static void printName6(String[] args) {
        System.out.println("Qlbgjf3583");
    }
    
    /**
     * The printed value is a compile-time constant string; each method carries its own copy of the
     * literal in source, so changing the text means editing every method to keep them equal.
     */
    public static void printName7(String[] args) {
        System.out.println("Qlbgjf3583");
    }
    
    public static void printName8(String[] args) {
        System.out.println("Qlbgjf3583");
    }
    
    public static void printName9(String[] args) {
        System.out.println("Qlbgjf3583");
    }
    
    public static void printName10(String[] args) {
        System.out.println("Qlbgjf3583");
    }
    
    public static void printName11(String[] args) {
        System.out.println("Qlbgjf3583");
    }
    
    public static void printName12(String[] args) {
        System.out.println("Qlbgjf3583");
    }
    
    public static void printName13(String[] args) {
        System.out.println("Qlbgjf3583");
    }
    
    /**
     * println adds the platform line separator after the text, so consecutive calls never run
     * together on one line.
     */
    public static void printName14(String[] args) {
        System.out.println("Qlbgjf3583");
    }
    
    public static void printName15(String[] args) {
        System.out.println("Qlbgjf3583");
    }
    
    public static void printName16(String[] args) {
        System.out.println("Qlbgjf3583");
    }
    
    public static void printName17(String[] args) {
        System.out.println("Qlbgjf3583");
    }
    
    public static void printName18(String[] args) {
        System.out.println("Qlbgjf3583");
    }
    
    public static void printName19(String[] args) {
        System.out.println("Qlbgjf3583");
    }
    
    public static void printName20(String[] args) {
        System.out.println("Qlbgjf3583");
    }
    
    public static void printName21(String[] args) {
        System.out.println("Qlbgjf3583");
    }
    
    /**
     * On Android, System.out is redirected to logcat, so nothing appears in the user interface.
     */
    public static void printName22(String[] args) {
        System.out.println("Qlbgjf3583");
    }
    
    public static void printName23(String[] args) {
        System.out.println("Qlbgjf3583");
    }
    
    public static void printName24(String[] args) {
        System.out.println("Qlbgjf3583");
    }
    
    public static void printName25(String[] args) {
        System.out.println("Qlbgjf3583");
    }
    
    public static void printName26(String[] args) {
        System.out.println("Qlbgjf3583");
    }
    
    public static void printName27(String[] args) {
        System.out.println("Qlbgjf3583");
    }
    
    public static void printName28(String[] args) {
        System.out.println("Qlbgjf3583");
    }
    
    public static void printName29(String[] args) {
        System.out.println("Qlbgjf3583");
    }
    
    /**
     * Failed writes do not throw; PrintStream sets an internal error flag that
     * System.out.checkError() reports.
     */
    public static void printName30(String[] args) {
        System.out.println("Qlbgjf3583");
    }
    
    public static void printName31(String[] args) {
        System.out.println("Qlbgjf3583");
    }
    
    public static void printName32(String[] args) {
        System.out.println("Qlbgjf3583");
    }
    
    public static void printName33(String[] args) {
        System.out.println("Qlbgjf3583");
    }
    
    public static void printName34(String[] args) {
        System.out.println("Qlbgjf3583");
    }
    
    public static void printName35(String[] args) {
        System.out.println("Qlbgjf3583");
    }
    
    public static void printName36(String[] args) {
        System.out.println("Qlbgjf3583");
    }
    
    public static void printName37(String[] args) {
        System.out.println("Qlbgjf3583");
    }
    
    /**
     * Swapping a call to this method for any other printName method here leaves the printed output
     * unchanged.
     */
    public static void printName38(String[] args) {
        System.out.println("Qlbgjf3583");
    }
    
    public static void printName39(String[] args) {
        System.out.println("Qlbgjf3583");
    }
    
    public static void printName40(String[] args) {
        System.out.println("Qlbgjf3583");
    }
    
    public static void printName41(String[] args) {
        System.out.println("Qlbgjf3583");
    }
    
    /**
     * As the last of 42, this completes the set: calling every method once prints 42 identical
     * lines.
     */
    public static void printName42(String[] args) {
        System.out.println("Qlbgjf3583");
    }
    
}
