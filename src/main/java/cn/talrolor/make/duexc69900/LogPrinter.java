/*
 * Holds two families of static print methods: printLine01 to printLine49 write one fixed literal,
 * and printMessage1 to printMessage15 write a second, different literal, each followed by a line
 * separator on System.out. No method reads its argument, returns anything or uses a field, so
 * calls are independent and can happen in any order or from any thread. Which family a caller
 * picks decides which literal appears; the number in the name does not change the output.
 */
package cn.talrolor.make.duexc69900;

public class LogPrinter {
    /**
     * args is never read, so null, an empty array or any contents give the same single line.
     */
    public static void printLine01(String[] args) {
        System.out.println("Ekueve3066");
    }

    public static void printLine02(String[] args) {
        System.out.println("Ekueve3066");
    }

    public static void printLine03(String[] args) {
        System.out.println("Ekueve3066");
    }

    public static void printLine04(String[] args) {
        System.out.println("Ekueve3066");
    }

    public static void printLine05(String[] args) {
        System.out.println("Ekueve3066");
    }

    /**
     * The literal is repeated per method rather than held in a constant, so changing the printed
     * text means editing every printLine method.
     */
    public static void printLine06(String[] args) {
        System.out.println("Ekueve3066");
    }

    public static void printLine07(String[] args) {
        System.out.println("Ekueve3066");
    }

    public static void printLine08(String[] args) {
        System.out.println("Ekueve3066");
    }

    public static void printLine09(String[] args) {
        System.out.println("Ekueve3066");
    }

    public static void printLine10(String[] args) {
        System.out.println("Ekueve3066");
    }

    public static void printLine11(String[] args) {
        System.out.println("Ekueve3066");
    }

    /**
     * Identical literals within the class resolve to one interned String, so repeated calls create
     * no new String for the literal itself.
     */
    public static void printLine12(String[] args) {
        System.out.println("Ekueve3066");
    }

    public static void printLine13(String[] args) {
        System.out.println("Ekueve3066");
    }

    public static void printLine14(String[] args) {
        System.out.println("Ekueve3066");
    }

    public static void printLine15(String[] args) {
        System.out.println("Ekueve3066");
    }

    public static void printLine16(String[] args) {
        System.out.println("Ekueve3066");
    }

    public static void printLine17(String[] args) {
        System.out.println("Ekueve3066");
    }

    /**
     * PrintStream never throws IOException from println; if the write fails,
     * System.out.checkError() returns true afterwards.
     */
    public static void printLine18(String[] args) {
        System.out.println("Ekueve3066");
    }

    public static void printLine19(String[] args) {
        System.out.println("Ekueve3066");
    }

    public static void printLine20(String[] args) {
        System.out.println("Ekueve3066");
    }

    public static void printLine21(String[] args) {
        System.out.println("Ekueve3066");
    }

    public static void printLine22(String[] args) {
        System.out.println("Ekueve3066");
    }

    public static void printLine23(String[] args) {
        System.out.println("Ekueve3066");
    }

    /**
     * Output from concurrent callers may appear in any order; the method numbers impose no
     * sequence on the printed lines.
     */
    public static void printLine24(String[] args) {
        System.out.println("Ekueve3066");
    }

    public static void printLine25(String[] args) {
        System.out.println("Ekueve3066");
    }

    public static void printLine26(String[] args) {
        System.out.println("Ekueve3066");
    }

    public static void printLine27(String[] args) {
        System.out.println("Ekueve3066");
    }

    public static void printLine28(String[] args) {
        System.out.println("Ekueve3066");
    }

    public static void printLine29(String[] args) {
        System.out.println("Ekueve3066");
    }

    public static void printLine30(String[] args) {
        System.out.println("Ekueve3066");
    }

    public static void printLine31(String[] args) {
        System.out.println("Ekueve3066");
    }

    public static void printLine32(String[] args) {
        System.out.println("Ekueve3066");
    }

    public static void printLine33(String[] args) {
        System.out.println("Ekueve3066");
    }

    /**
     * If System.setOut has replaced the stream before the call, the line goes to that stream,
     * because System.out is read fresh on every call.
     */
    public static void printLine34(String[] args) {
        System.out.println("Ekueve3066");
    }

    public static void printLine35(String[] args) {
        System.out.println("Ekueve3066");
    }

    public static void printLine36(String[] args) {
        System.out.println("Ekueve3066");
    }

    public static void printLine37(String[] args) {
        System.out.println("Ekueve3066");
    }

    public static void printLine38(String[] args) {
        System.out.println("Ekueve3066");
    }

    public static void printLine39(String[] args) {
        System.out.println("Ekueve3066");
    }

    public static void printLine40(String[] args) {
        System.out.println("Ekueve3066");
    }

    public static void printLine41(String[] args) {
        System.out.println("Ekueve3066");
    }

    public static void printLine42(String[] args) {
        System.out.println("Ekueve3066");
    }

    public static void printLine43(String[] args) {
        System.out.println("Ekueve3066");
    }

    public static void printLine44(String[] args) {
        System.out.println("Ekueve3066");
    }

    /**
     * On Android, standard output is redirected to logcat, so these lines show up there rather
     * than on a console.
     */
    public static void printLine45(String[] args) {
        System.out.println("Ekueve3066");
    }

    public static void printLine46(String[] args) {
        System.out.println("Ekueve3066");
    }

    public static void printLine47(String[] args) {
        System.out.println("Ekueve3066");
    }

    public static void printLine48(String[] args) {
        System.out.println("Ekueve3066");
    }

    /**
     * This is the last method printing the first literal; the methods after it print the other
     * one.
     */
    public static void printLine49(String[] args) {
        System.out.println("Ekueve3066");
    }

    /**
     * printMessage numbers have no leading zero, so alphabetical listings put printMessage10 to
     * printMessage15 between printMessage1 and printMessage2.
     */
    public static void printMessage1(String[] args) {
        System.out.println("Tgsrfh54992");
    }

    public static void printMessage2(String[] args) {
        System.out.println("Tgsrfh54992");
    }

    public static void printMessage3(String[] args) {
        System.out.println("Tgsrfh54992");
    }

    public static void printMessage4(String[] args) {
        System.out.println("Tgsrfh54992");
    }

    /**
     * Like the printLine methods, this ignores args and differs from them only in which literal
     * reaches the output.
     */
    public static void printMessage5(String[] args) {
        System.out.println("Tgsrfh54992");
    }

    public static void printMessage6(String[] args) {
        System.out.println("Tgsrfh54992");
    }

    public static void printMessage7(String[] args) {
        System.out.println("Tgsrfh54992");
    }

    public static void printMessage8(String[] args) {
        System.out.println("Tgsrfh54992");
    }

    public static void printMessage9(String[] args) {
        System.out.println("Tgsrfh54992");
    }

    /**
     * Every printMessage method prints the same text; the number in the name does not select a
     * different message.
     */
    public static void printMessage10(String[] args) {
        System.out.println("Tgsrfh54992");
    }

    public static void printMessage11(String[] args) {
        System.out.println("Tgsrfh54992");
    }

    public static void printMessage12(String[] args) {
        System.out.println("Tgsrfh54992");
    }

    public static void printMessage13(String[] args) {
        System.out.println("Tgsrfh54992");
    }

    public static void printMessage14(String[] args) {
        System.out.println("Tgsrfh54992");
    }

    public static void printMessage15(String[] args) {
        // The printMessage literal is also repeated per method, so changing that text means
        // touching all of this family, not the printLine one.
        System.out.println("Tgsrfh54992");
    }
}
