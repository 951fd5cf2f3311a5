/*
 * Forty-one static methods each print one identical fixed string as a line on standard output and
 * then return. No method reads its argument, touches a field or calls another, so calls carry no
 * state between them, any subset may run in any order, and each call produces one line. The text
 * is a separate literal in every method rather than a shared constant, so changing it means
 * editing all forty-one bodies.
 */
package cn.talrolor.make.jejft25441;

public class LinePrinter {

    /**
     * The args parameter is never read, so null, an empty array and any other array behave the
     * same. Nothing is returned, and the printed line is the method's only effect.
     */
    public static void printLine01(String[] args){
        // A string literal is a compile-time constant and is interned, so this local and the
        // matching literal in every other method here refer to one String instance, and no new
        // string is built per call.
        String msg = "Fafond57241";
        // println writes the text followed by the line separator. It writes to whatever stream
        // System.out holds at call time, so a stream installed earlier with System.setOut receives
        // this line instead.
        System.out.println(msg);
    }

    public static void printLine02(String[] args){
        String msg = "Fafond57241";
        System.out.println(msg);
    }

    public static void printLine03(String[] args){
        String msg = "Fafond57241";
        System.out.println(msg);
    }

    public static void printLine04(String[] args){
        String msg = "Fafond57241";
        System.out.println(msg);
    }

    public static void printLine05(String[] args){
        String msg = "Fafond57241";
        System.out.println(msg);
    }

    public static void printLine06(String[] args){
        String msg = "Fafond57241";
        System.out.println(msg);
    }

    public static void printLine07(String[] args){
        String msg = "Fafond57241";
        System.out.println(msg);
    }

    public static void printLine08(String[] args){
        String msg = "Fafond57241";
        System.out.println(msg);
    }

    /**
     * PrintStream.println does not throw IOException. A write failure only sets the stream's error
     * flag, which a caller can read with System.out.checkError, so this method returns normally
     * even when its output is lost.
     */
    public static void printLine09(String[] args){
        String msg = "Fafond57241";
        System.out.println(msg);
    }

    public static void printLine10(String[] args){
        String msg = "Fafond57241";
        System.out.println(msg);
    }

    public static void printLine11(String[] args){
        String msg = "Fafond57241";
        System.out.println(msg);
    }

    public static void printLine12(String[] args){
        String msg = "Fafond57241";
        System.out.println(msg);
    }

    public static void printLine13(String[] args){
        String msg = "Fafond57241";
        System.out.println(msg);
    }

    public static void printLine14(String[] args){
        String msg = "Fafond57241";
        System.out.println(msg);
    }

    public static void printLine15(String[] args){
        String msg = "Fafond57241";
        System.out.println(msg);
    }

    public static void printLine16(String[] args){
        String msg = "Fafond57241";
        System.out.println(msg);
    }

    public static void printLine17(String[] args){
        String msg = "Fafond57241";
        System.out.println(msg);
    }

    public static void printLine18(String[] args){
        String msg = "Fafond57241";
        System.out.println(msg);
    }

    public static void printLine19(String[] args){
        String msg = "Fafond57241";
        System.out.println(msg);
    }

    public static void printLine20(String[] args){
        String msg = "Fafond57241";
        System.out.println(msg);
    }

    /**
     * Concurrent calls from several threads each print a whole line, because PrintStream
     * synchronizes each println. The order of lines across threads is not fixed.
     */
    public static void printLine21(String[] args){
        String msg = "Fafond57241";
        System.out.println(msg);
    }

    public static void printLine22(String[] args){
        String msg = "Fafond57241";
        System.out.println(msg);
    }

    public static void printLine23(String[] args){
        String msg = "Fafond57241";
        System.out.println(msg);
    }

    public static void printLine24(String[] args){
        String msg = "Fafond57241";
        System.out.println(msg);
    }

    public static void printLine25(String[] args){
        String msg = "Fafond57241";
        System.out.println(msg);
    }

    public static void printLine26(String[] args){
        String msg = "Fafond57241";
        System.out.println(msg);
    }

    public static void printLine27(String[] args){
        String msg = "Fafond57241";
        System.out.println(msg);
    }

    public static void printLine28(String[] args){
        String msg = "Fafond57241";
        System.out.println(msg);
    }

    public static void printLine29(String[] args){
        String msg = "Fafond57241";
        System.out.println(msg);
    }

    public static void printLine30(String[] args){
        String msg = "Fafond57241";
        System.out.println(msg);
    }

    public static void printLine31(String[] args){
        String msg = "Fafond57241";
        System.out.println(msg);
    }

    public static void printLine32(String[] args){
        String msg = "Fafond57241";
        System.out.println(msg);
    }

    public static void printLine33(String[] args){
        String msg = "Fafond57241";
        System.out.println(msg);
    }

    public static void printLine34(String[] args){
        String msg = "Fafond57241";
        System.out.println(msg);
    }

    public static void printLine35(String[] args){
        String msg = "Fafond57241";
        System.out.println(msg);
    }

    public static void printLine36(String[] args){
        String msg = "Fafond57241";
        System.out.println(msg);
    }

    public static void printLine37(String[] args){
        String msg = "Fafond57241";
        System.out.println(msg);
    }

    public static void printLine38(String[] args){
        String msg = "Fafond57241";
        System.out.println(msg);
    }

    public static void printLine39(String[] args){
        String msg = "Fafond57241";
        System.out.println(msg);
    }

    public static void printLine40(String[] args){
        String msg = "Fafond57241";
        System.out.println(msg);
    }

    /**
     * Repeated calls print repeated lines, since nothing here counts calls or suppresses
     * duplicates.
     */
    public static void printLine41(String[] args){
        String msg = "Fafond57241";
        System.out.println(msg);
    }

}
