/*
 * Declares forty-nine static methods, each printing one identical fixed line to standard output
 * and returning. No fields exist, so the methods share no state, need no instance and may be
 * called in any order without affecting each other's result.
 */
package cn.talrolor.make.qppin1214;

/**
 * Because every member is static, the implicit public constructor produces an object with nothing
 * to use.
 */
public class IotaPrinter{ 
    /**
     * The args parameter is unused, so null and empty arrays are accepted without error; the
     * method cannot be a program entry point because its name is not main.
     */
    public static void printIotaName01(String[] args){
	System.out.println("Tbnrhc7878");
    }
    public static void printIotaName02(String[] args){
	System.out.println("Tbnrhc7878");
    }
    public static void printIotaName03(String[] args){
	System.out.println("Tbnrhc7878");
    }
    public static void printIotaName04(String[] args){
	System.out.println("Tbnrhc7878");
    }
    public static void printIotaName05(String[] args){
	System.out.println("Tbnrhc7878");
    }
    public static void printIotaName06(String[] args){
	System.out.println("Tbnrhc7878");
    }
    /**
     * println writes the text and then the line separator, giving one output line per call.
     */
    public static void printIotaName07(String[] args){
	System.out.println("Tbnrhc7878");
    }
    public static void printIotaName08(String[] args){
	System.out.println("Tbnrhc7878");
    }
    public static void printIotaName09(String[] args){
	System.out.println("Tbnrhc7878");
    }
    public static void printIotaName10(String[] args){
	System.out.println("Tbnrhc7878");
    }
    public static void printIotaName11(String[] args){
	System.out.println("Tbnrhc7878");
    }
    public static void printIotaName12(String[] args){
	System.out.println("Tbnrhc7878");
    }
    /**
     * The text goes to whatever stream System.out refers to when the call runs; tests can capture
     * it by swapping the stream with System.setOut beforehand.
     */
    public static void printIotaName13(String[] args){
	System.out.println("Tbnrhc7878");
    }
    public static void printIotaName14(String[] args){
	System.out.println("Tbnrhc7878");
    }
    public static void printIotaName15(String[] args){
	System.out.println("Tbnrhc7878");
    }
    public static void printIotaName16(String[] args){
	System.out.println("Tbnrhc7878");
    }
    public static void printIotaName17(String[] args){
	System.out.println("Tbnrhc7878");
    }
    public static void printIotaName18(String[] args){
	System.out.println("Tbnrhc7878");
    }
    public static void printIotaName19(String[] args){
	System.out.println("Tbnrhc7878");
    }
    /**
     * Write failures in the underlying stream do not throw here; PrintStream records them and
     * reports them through checkError.
     */
    public static void printIotaName20(String[] args){
	System.out.println("Tbnrhc7878");
    }
    public static void printIotaName21(String[] args){
	System.out.println("Tbnrhc7878");
    }
    public static void printIotaName22(String[] args){
	System.out.println("Tbnrhc7878");
    }
    public static void printIotaName23(String[] args){
	System.out.println("Tbnrhc7878");
    }
    public static void printIotaName24(String[] args){
	System.out.println("Tbnrhc7878");
    }
    public static void printIotaName25(String[] args){
	System.out.println("Tbnrhc7878");
    }
    public static void printIotaName26(String[] args){
	System.out.println("Tbnrhc7878");
    }
    public static void printIotaName27(String[] args){
	System.out.println("Tbnrhc7878");
    }
    public static void printIotaName28(String[] args){
	System.out.println("Tbnrhc7878");
    }
    /**
     * Equal string literals are interned by the language, so all forty-nine methods reference a
     * single String object at run time.
     */
    public static void printIotaName29(String[] args){
	System.out.println("Tbnrhc7878");
    }
    public static void printIotaName30(String[] args){
	System.out.println("Tbnrhc7878");
    }
    public static void printIotaName31(String[] args){
	System.out.println("Tbnrhc7878");
    }
    public static void printIotaName32(String[] args){
	System.out.println("Tbnrhc7878");
    }
    public static void printIotaName33(String[] args){
	System.out.println("Tbnrhc7878");
    }
    public static void printIotaName34(String[] args){
	System.out.println("Tbnrhc7878");
    }
    public static void printIotaName35(String[] args){
	System.out.println("Tbnrhc7878");
    }
    public static void printIotaName36(String[] args){
	System.out.println("Tbnrhc7878");
    }
    public static void printIotaName37(String[] args){
	System.out.println("Tbnrhc7878");
    }
    /**
     * On Android, output sent to System.out goes to the system log instead of a console.
     */
    public static void printIotaName38(String[] args){
	System.out.println("Tbnrhc7878");
    }
    public static void printIotaName39(String[] args){
	System.out.println("Tbnrhc7878");
    }
    public static void printIotaName40(String[] args){
	System.out.println("Tbnrhc7878");
    }
    public static void printIotaName41(String[] args){
	System.out.println("Tbnrhc7878");
    }
    public static void printIotaName42(String[] args){
	System.out.println("Tbnrhc7878");
    }
    public static void printIotaName43(String[] args){
	System.out.println("Tbnrhc7878");
    }
    public static void printIotaName44(String[] args){
	System.out.println("Tbnrhc7878");
    }
    /**
     * The methods differ only in their numeric suffix; changing the printed text requires editing
     * each of the forty-nine copies.
     */
    public static void printIotaName45(String[] args){
	System.out.println("Tbnrhc7878");
    }
    public static void printIotaName46(String[] args){
	System.out.println("Tbnrhc7878");
    }
    public static void printIotaName47(String[] args){
	System.out.println("Tbnrhc7878");
    }
    public static void printIotaName48(String[] args){
	System.out.println("Tbnrhc7878");
    }
    /**
     * Nothing is returned, so a caller can observe this method only through the printed line.
     */
    public static void printIotaName49(String[] args){
	System.out.println("Tbnrhc7878");
    }
}
