/*
 * Holds forty-three static methods, printName01 through printName43, that each write the same
 * fixed literal as one line to standard output. They keep no fields, return nothing and never look
 * at the args array, so any sequence of calls simply yields one identical line per call. For
 * example, calling printName05 then printName40 produces two identical lines.
 */
package cn.talrolor.make.demo9;

public class NamePrinterSix {
    /**
     * Passing null is accepted because the body never touches args, and a call with new String[0]
     * or new String[]{"x"} prints the same line.
     */
    public static void printName01(String[] args){
        System.out.println("Idmcmf51848");
    }

    public static void printName02(String[] args){
        System.out.println("Idmcmf51848");
    }

    public static void printName03(String[] args){
        System.out.println("Idmcmf51848");
    }

    public static void printName04(String[] args){
        System.out.println("Idmcmf51848");
    }

    public static void printName05(String[] args){
        System.out.println("Idmcmf51848");
    }

    public static void printName06(String[] args){
        System.out.println("Idmcmf51848");
    }

    public static void printName07(String[] args){
        System.out.println("Idmcmf51848");
    }

    public static void printName08(String[] args){
        System.out.println("Idmcmf51848");
    }

    public static void printName09(String[] args){
        System.out.println("Idmcmf51848");
    }

    /**
     * Names are zero-padded to two digits, so the tenth method is printName10 and the sixth is
     * printName06. There is no printName6 in this class, so a call to it would not compile.
     */
    public static void printName10(String[] args){
        System.out.println("Idmcmf51848");
    }

    public static void printName11(String[] args){
        System.out.println("Idmcmf51848");
    }

    public static void printName12(String[] args){
        System.out.println("Idmcmf51848");
    }

    public static void printName13(String[] args){
        System.out.println("Idmcmf51848");
    }

    public static void printName14(String[] args){
        System.out.println("Idmcmf51848");
    }

    public static void printName15(String[] args){
        System.out.println("Idmcmf51848");
    }

    public static void printName16(String[] args){
        System.out.println("Idmcmf51848");
    }

    public static void printName17(String[] args){
        System.out.println("Idmcmf51848");
    }

    public static void printName18(String[] args){
        System.out.println("Idmcmf51848");
    }

    public static void printName19(String[] args){
        System.out.println("Idmcmf51848");
    }

    public static void printName20(String[] args){
        System.out.println("Idmcmf51848");
    }

    public static void printName21(String[] args){
        System.out.println("Idmcmf51848");
    }

    /**
     * Output goes through System.out as it stands at call time, so if System.setOut has replaced
     * the stream, the line lands in the new stream instead.
     */
    public static void printName22(String[] args){
        System.out.println("Idmcmf51848");
    }

    public static void printName23(String[] args){
        System.out.println("Idmcmf51848");
    }

    public static void printName24(String[] args){
        System.out.println("Idmcmf51848");
    }

    public static void printName25(String[] args){
        System.out.println("Idmcmf51848");
    }

    public static void printName26(String[] args){
        System.out.println("Idmcmf51848");
    }

    /**
     * Each method is static, so it is called on the class name without creating an instance.
     */
    public static void printName27(String[] args){
        System.out.println("Idmcmf51848");
    }

    public static void printName28(String[] args){
        System.out.println("Idmcmf51848");
    }

    public static void printName29(String[] args){
        System.out.println("Idmcmf51848");
    }

    public static void printName30(String[] args){
        System.out.println("Idmcmf51848");
    }

    public static void printName31(String[] args){
        System.out.println("Idmcmf51848");
    }

    public static void printName32(String[] args){
        System.out.println("Idmcmf51848");
    }

    /**
     * PrintStream records write failures internally rather than throwing, so a caller sees no
     * error from a failed write.
     */
    public static void printName33(String[] args){
        System.out.println("Idmcmf51848");
    }

    public static void printName34(String[] args){
        System.out.println("Idmcmf51848");
    }

    public static void printName35(String[] args){
        System.out.println("Idmcmf51848");
    }

    public static void printName36(String[] args){
        System.out.println("Idmcmf51848");
    }

    public static void printName37(String[] args){
        System.out.println("Idmcmf51848");
    }

    public static void printName38(String[] args){
        System.out.println("Idmcmf51848");
    }

    public static void printName39(String[] args){
        System.out.println("Idmcmf51848");
    }

    public static void printName40(String[] args){
        System.out.println("Idmcmf51848");
    }

    public static void printName41(String[] args){
        System.out.println("Idmcmf51848");
    }

    public static void printName42(String[] args){
        System.out.println("Idmcmf51848");
    }

    /**
     * This is the highest-numbered method, and the literal is repeated in all forty-three bodies,
     * so a text change must touch each of them to keep the output uniform.
     */
    public static void printName43(String[] args){
        System.out.println("Idmcmf51848");
    }
}
