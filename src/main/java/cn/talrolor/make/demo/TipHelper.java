/*
 * Prints one fixed line to standard output from each static method, and all of them use the same
 * literal. No state is shared and no argument is read, so any order or number of calls gives
 * identical output. Each call writes exactly one line.
 */
package cn.talrolor.make.demo;

public class TipHelper {
    /**
     * args is ignored, so null, an empty array or any other array prints the same line.
     */
    public static void printTip1(String[] args) {
        System.out.println("Msafwi45995");
    }

    public static void printTip2(String[] args) {
        System.out.println("Msafwi45995");
    }

    public static void printTip3(String[] args) {
        System.out.println("Msafwi45995");
    }

    public static void printTip4(String[] args) {
        System.out.println("Msafwi45995");
    }

    public static void printTip5(String[] args) {
        System.out.println("Msafwi45995");
    }

    /**
     * On Android, System.out is routed to the system log under the tag System.out, so this line
     * shows up in logcat.
     */
    public static void printTip6(String[] args) {
        System.out.println("Msafwi45995");
    }

    public static void printTip7(String[] args) {
        System.out.println("Msafwi45995");
    }

    public static void printTip8(String[] args) {
        System.out.println("Msafwi45995");
    }

    public static void printTip9(String[] args) {
        System.out.println("Msafwi45995");
    }

    public static void printTip10(String[] args) {
        System.out.println("Msafwi45995");
    }

    /**
     * println appends the platform line separator, so consecutive calls produce separate lines.
     */
    public static void printTip11(String[] args) {
        System.out.println("Msafwi45995");
    }

    public static void printTip12(String[] args) {
        System.out.println("Msafwi45995");
    }

    public static void printTip13(String[] args) {
        System.out.println("Msafwi45995");
    }

    public static void printTip14(String[] args) {
        System.out.println("Msafwi45995");
    }

    public static void printTip15(String[] args) {
        System.out.println("Msafwi45995");
    }

    /**
     * Every copy of this literal refers to one interned String, so no new text is allocated per
     * call.
     */
    public static void printTip16(String[] args) {
        System.out.println("Msafwi45995");
    }

    public static void printTip17(String[] args) {
        System.out.println("Msafwi45995");
    }

    public static void printTip18(String[] args) {
        System.out.println("Msafwi45995");
    }

    public static void printTip19(String[] args) {
        System.out.println("Msafwi45995");
    }

    public static void printTip20(String[] args) {
        System.out.println("Msafwi45995");
    }

    /**
     * A failed write does not throw; PrintStream only sets its error flag, which checkError
     * reports.
     */
    public static void printTip21(String[] args) {
        System.out.println("Msafwi45995");
    }

    public static void printTip22(String[] args) {
        System.out.println("Msafwi45995");
    }

    public static void printTip23(String[] args) {
        System.out.println("Msafwi45995");
    }

    public static void printTip24(String[] args) {
        System.out.println("Msafwi45995");
    }

    public static void printTip25(String[] args) {
        System.out.println("Msafwi45995");
    }

    /**
     * The parameter list matches main, but only a method named main is a Java entry point, so this
     * runs only when called directly.
     */
    public static void printTip26(String[] args) {
        System.out.println("Msafwi45995");
    }

    public static void printTip27(String[] args) {
        System.out.println("Msafwi45995");
    }

    public static void printTip28(String[] args) {
        System.out.println("Msafwi45995");
    }

    public static void printTip29(String[] args) {
        System.out.println("Msafwi45995");
    }

    public static void printTip30(String[] args) {
        System.out.println("Msafwi45995");
    }

    /**
     * Output goes to the stream System.out holds at the moment of the call, including one
     * installed by System.setOut.
     */
    public static void printTip31(String[] args) {
        System.out.println("Msafwi45995");
    }

    public static void printTip32(String[] args) {
        System.out.println("Msafwi45995");
    }

    public static void printTip33(String[] args) {
        System.out.println("Msafwi45995");
    }

    public static void printTip34(String[] args) {
        System.out.println("Msafwi45995");
    }

    public static void printTip35(String[] args) {
        System.out.println("Msafwi45995");
    }

    public static void printTip36(String[] args) {
        System.out.println("Msafwi45995");
    }

    public static void printTip37(String[] args) {
        System.out.println("Msafwi45995");
    }

    public static void printTip38(String[] args) {
        System.out.println("Msafwi45995");
    }

    public static void printTip39(String[] args) {
        System.out.println("Msafwi45995");
    }

    public static void printTip40(String[] args) {
        System.out.println("Msafwi45995");
    }

    /**
     * Calling printTip1 through printTip41 once each prints 41 identical lines, one per call.
     */
    public static void printTip41(String[] args) {
        System.out.println("Msafwi45995");
    }
}
