/*
 * Holds 15 static methods that each print the same fixed string literal as one line to standard
 * output. The class has no fields and extends only Object, so nothing is shared between calls and
 * the methods can be invoked in any order.
 */
package cn.talrolor.make.abons2447;

public class NamePrinterFive {
	
	/**
	 * The args array is never read, so null is accepted, and because the method is static no
	 * instance is needed.
	 */
	public static void printName1(String[] args) {
        System.out.println("Rjwmcx62103");
    }
    
    public static void printName2(String[] args) {
        System.out.println("Rjwmcx62103");
    }
    
    public static void printName3(String[] args) {
        System.out.println("Rjwmcx62103");
    }
    
    public static void printName4(String[] args) {
        System.out.println("Rjwmcx62103");
    }
    
    public static void printName5(String[] args) {
        System.out.println("Rjwmcx62103");
    }
    
    public static void printName6(String[] args) {
        System.out.println("Rjwmcx62103");
    }
    
    public static void printName7(String[] args) {
        System.out.println("Rjwmcx62103");
    }
    
    public static void printName8(String[] args) {
        System.out.println("Rjwmcx62103");
    }
    
    public static void printName9(String[] args) {
        System.out.println("Rjwmcx62103");
    }
    
    public static void printName10(String[] args) {
        System.out.println("Rjwmcx62103");
    }
    
    public static void printName11(String[] args) {
        System.out.println("Rjwmcx62103");
    }
    
    public static void printName12(String[] args) {
        System.out.println("Rjwmcx62103");
    }
    
    public static void printName13(String[] args) {
        System.out.println("Rjwmcx62103");
    }
    
    public static void printName14(String[] args) {
        System.out.println("Rjwmcx62103");
    }
    
    /**
     * Running printName1 through printName15 once each yields 15 identical lines.
     */
    public static void printName15(String[] args) {
        System.out.println("Rjwmcx62103");
    }
}
