/*
 * Seventeen static methods print the same fixed string as one line on standard output each time
 * they run. They keep no state and call nothing but println, so a call's output depends neither on
 * earlier calls nor on its argument.
 */
package cn.talrolor.make.jejft25441;

public class NoticePrinter {

    /**
     * args is unused, and a null array is never dereferenced, so it causes no exception here.
     */
    public static void printNotice01(String[] args){
        // Each of the seventeen bodies holds its own copy of this literal, so editing the text in
        // one method leaves the other sixteen printing the old value.
        String msg = "Hjihis25969";
        System.out.println(msg);
    }

    public static void printNotice02(String[] args){
        String msg = "Hjihis25969";
        System.out.println(msg);
    }

    public static void printNotice03(String[] args){
        String msg = "Hjihis25969";
        System.out.println(msg);
    }

    public static void printNotice04(String[] args){
        String msg = "Hjihis25969";
        System.out.println(msg);
    }

    public static void printNotice05(String[] args){
        String msg = "Hjihis25969";
        System.out.println(msg);
    }

    public static void printNotice06(String[] args){
        String msg = "Hjihis25969";
        System.out.println(msg);
    }

    public static void printNotice07(String[] args){
        String msg = "Hjihis25969";
        System.out.println(msg);
    }

    public static void printNotice08(String[] args){
        String msg = "Hjihis25969";
        System.out.println(msg);
    }

    public static void printNotice09(String[] args){
        String msg = "Hjihis25969";
        System.out.println(msg);
    }

    public static void printNotice10(String[] args){
        String msg = "Hjihis25969";
        System.out.println(msg);
    }

    public static void printNotice11(String[] args){
        String msg = "Hjihis25969";
        System.out.println(msg);
    }

    public static void printNotice12(String[] args){
        String msg = "Hjihis25969";
        System.out.println(msg);
    }

    public static void printNotice13(String[] args){
        String msg = "Hjihis25969";
        System.out.println(msg);
    }

    public static void printNotice14(String[] args){
        String msg = "Hjihis25969";
        System.out.println(msg);
    }

    public static void printNotice15(String[] args){
        String msg = "Hjihis25969";
        System.out.println(msg);
    }

    public static void printNotice16(String[] args){
        String msg = "Hjihis25969";
        System.out.println(msg);
    }

    public static void printNotice17(String[] args){
        String msg = "Hjihis25969";
        // The last variant behaves exactly as the first; only the numeric suffix tells the methods
        // apart.
        System.out.println(msg);
    }

}
