/*
 * Forty-five static methods each print the same fixed string on its own line to standard output.
 * The class keeps no fields, so calls share no state and may happen in any order or repeat freely.
 * Every method ignores its String array parameter, so the argument, even null, never affects what
 * is printed or causes an exception. Printing is the only effect, since each method returns void.
 */
package cn.talrolor.make.abons2447;

public class SixthBannerPrinter {
    public static void printBanner1(String[] banner) {
        System.out.println("Nkdqak9783");
    }
    public static void printBanner2(String[] banner) {
        // From here through the fourth method the literal is first assigned to a local; the
        // printed text is the same as in the one-line methods.
        String name = "Nkdqak9783";
        System.out.println(name);
    }
    public static void printBanner3(String[] banner) {
        String name = "Nkdqak9783";
        System.out.println(name);
    }
    public static void printBanner4(String[] banner) {
        String name = "Nkdqak9783";
        System.out.println(name);
    }
    public static void printBanner5(String[] banner) {
        System.out.println("Nkdqak9783");
    }
    public static void printBanner6(String[] banner) {
        System.out.println("Nkdqak9783");
    }
    public static void printBanner7(String[] banner) {
        String name = "Nkdqak9783";
        System.out.println(name);
    }
    /**
     * Thirteen of the forty-five methods use the local-variable form, this one among them; a
     * caller cannot tell the two forms apart from the output.
     */
    public static void printBanner8(String[] banner) {
        String name = "Nkdqak9783";
        System.out.println(name);
    }
    public static void printBanner9(String[] banner) {
        System.out.println("Nkdqak9783");
    }
    public static void printBanner10(String[] banner) {
        System.out.println("Nkdqak9783");
    }
    public static void printBanner11(String[] banner) {
        System.out.println("Nkdqak9783");
    }
    public static void printBanner12(String[] banner) {
        System.out.println("Nkdqak9783");
    }
    public static void printBanner13(String[] banner) {
        String name = "Nkdqak9783";
        System.out.println(name);
    }
    public static void printBanner14(String[] banner) {
        System.out.println("Nkdqak9783");
    }
    public static void printBanner15(String[] banner) {
        System.out.println("Nkdqak9783");
    }
    public static void printBanner16(String[] banner) {
        String name = "Nkdqak9783";
        System.out.println(name);
    }
    /**
     * For example, calling printBanner17 three times and printBanner18 once writes four identical
     * lines.
     */
    public static void printBanner17(String[] banner) {
        System.out.println("Nkdqak9783");
    }
    public static void printBanner18(String[] banner) {
        System.out.println("Nkdqak9783");
    }
    public static void printBanner19(String[] banner) {
        String name = "Nkdqak9783";
        System.out.println(name);
    }
    public static void printBanner20(String[] banner) {
        System.out.println("Nkdqak9783");
    }
    public static void printBanner21(String[] banner) {
        System.out.println("Nkdqak9783");
    }
    public static void printBanner22(String[] banner) {
        System.out.println("Nkdqak9783");
    }
    public static void printBanner23(String[] banner) {
        System.out.println("Nkdqak9783");
    }
    /**
     * Because no method reads shared data, none needs locking or setup before use.
     */
    public static void printBanner24(String[] banner) {
        System.out.println("Nkdqak9783");
    }
    public static void printBanner25(String[] banner) {
        System.out.println("Nkdqak9783");
    }
    public static void printBanner26(String[] banner) {
        System.out.println("Nkdqak9783");
    }
    /**
     * Output goes to the stream System.out refers to when the call runs; replacing it earlier with
     * System.setOut sends these lines to the new stream.
     */
    public static void printBanner27(String[] banner) {
        System.out.println("Nkdqak9783");
    }
    public static void printBanner28(String[] banner) {
        System.out.println("Nkdqak9783");
    }
    public static void printBanner29(String[] banner) {
        String name = "Nkdqak9783";
        System.out.println(name);
    }
    public static void printBanner30(String[] banner) {
        System.out.println("Nkdqak9783");
    }
    public static void printBanner31(String[] banner) {
        String name = "Nkdqak9783";
        System.out.println(name);
    }
    public static void printBanner32(String[] banner) {
        System.out.println("Nkdqak9783");
    }
    public static void printBanner33(String[] banner) {
        System.out.println("Nkdqak9783");
    }
    public static void printBanner34(String[] banner) {
        System.out.println("Nkdqak9783");
    }
    public static void printBanner35(String[] banner) {
        System.out.println("Nkdqak9783");
    }
    public static void printBanner36(String[] banner) {
        System.out.println("Nkdqak9783");
    }
    /**
     * If several threads call these methods at the same time, each line is still printed, but the
     * order across threads depends on scheduling.
     */
    public static void printBanner37(String[] banner) {
        String name = "Nkdqak9783";
        System.out.println(name);
    }
    public static void printBanner38(String[] banner) {
        System.out.println("Nkdqak9783");
    }
    public static void printBanner39(String[] banner) {
        System.out.println("Nkdqak9783");
    }
    public static void printBanner40(String[] banner) {
        String name = "Nkdqak9783";
        System.out.println(name);
    }
    public static void printBanner41(String[] banner) {
        System.out.println("Nkdqak9783");
    }
    public static void printBanner42(String[] banner) {
        System.out.println("Nkdqak9783");
    }
    public static void printBanner43(String[] banner) {
        String name = "Nkdqak9783";
        System.out.println(name);
    }
    public static void printBanner44(String[] banner) {
        System.out.println("Nkdqak9783");
    }
    /**
     * The last method behaves like the first: a null argument is accepted, one line is printed and
     * nothing is returned.
     */
    public static void printBanner45(String[] banner) {
        System.out.println("Nkdqak9783");
    }
}
