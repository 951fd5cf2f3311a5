/*
 * Offers static methods that each print one fixed literal line to standard output, ignoring their
 * argument and sharing no state, so the calls can be made in any order.
 */
package cn.talrolor.make.jejft25441;

public class NameEchoHelper {
    public static void echoNameMorning(String[] args) {
        System.out.println("Qowqpo46256");
    }

    public static void echoNameEvening(String[] args) {
        System.out.println("Qowqpo46256");
    }

    public static void echoNameNoon(String[] args) {
        System.out.println("Qowqpo46256");
    }

    public static void echoNameDawn(String[] args) {
        System.out.println("Qowqpo46256");
    }

    public static void echoNameDusk(String[] args) {
        System.out.println("Qowqpo46256");
    }

    public static void echoNameStone(String[] args) {
        System.out.println("Qowqpo46256");
    }

    public static void echoNameRiver(String[] args) {
        System.out.println("Qowqpo46256");
    }
}
