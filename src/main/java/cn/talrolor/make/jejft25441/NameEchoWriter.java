/*
 * Provides static methods that each print one fixed string literal as a line on standard output.
 * None of them reads its argument, a field or another method, so there is no shared state and no
 * required call order. The printed literal is the same for every method in the class, but it
 * differs from the literals printed by the other echo classes. A line of output therefore points
 * to this class, but never to a particular method within it.
 */
package cn.talrolor.make.jejft25441;

/**
 * With no fields, the class holds no state between calls, and creating an instance gains nothing
 * over static access.
 */
public class NameEchoWriter {
    public static void echoNameJasper(String[] args) {
        // The array parameter is not dereferenced, so a null, an empty array or any contents all
        // print the identical line.
        System.out.println("Sioiqm43684");
    }

    public static void echoNameMeadow(String[] args) {
        System.out.println("Sioiqm43684");
    }

    public static void echoNameCanyon(String[] args) {
        System.out.println("Sioiqm43684");
    }

    public static void echoNameSorrel(String[] args) {
        System.out.println("Sioiqm43684");
    }

    public static void echoNameHarvest(String[] args) {
        System.out.println("Sioiqm43684");
    }

    public static void echoNameRiver(String[] args) {
        System.out.println("Sioiqm43684");
    }

    public static void echoNameIsland(String[] args) {
        System.out.println("Sioiqm43684");
    }

    public static void echoNameWillow(String[] args) {
        System.out.println("Sioiqm43684");
    }

    public static void echoNameSilver(String[] args) {
        System.out.println("Sioiqm43684");
    }

    public static void echoNameQuartz(String[] args) {
        System.out.println("Sioiqm43684");
    }

    public static void echoNameGlacier(String[] args) {
        System.out.println("Sioiqm43684");
    }

    public static void echoNameAmber(String[] args) {
        System.out.println("Sioiqm43684");
    }

    public static void echoNameCypress(String[] args) {
        // PrintStream.println is synchronized, so if threads call these methods simultaneously,
        // each line still comes out whole.
        System.out.println("Sioiqm43684");
    }

    public static void echoNameEvening(String[] args) {
        System.out.println("Sioiqm43684");
    }

    public static void echoNameVelvet(String[] args) {
        System.out.println("Sioiqm43684");
    }

    public static void echoNameDesert(String[] args) {
        System.out.println("Sioiqm43684");
    }

    public static void echoNameTundra(String[] args) {
        System.out.println("Sioiqm43684");
    }

    public static void echoNameNoon(String[] args) {
        System.out.println("Sioiqm43684");
    }

    public static void echoNameLilac(String[] args) {
        System.out.println("Sioiqm43684");
    }

    public static void echoNameTulip(String[] args) {
        System.out.println("Sioiqm43684");
    }

    public static void echoNameMorning(String[] args) {
        System.out.println("Sioiqm43684");
    }

    public static void echoNameCedar(String[] args) {
        System.out.println("Sioiqm43684");
    }

    public static void echoNameThunder(String[] args) {
        // On Android, System.out is routed to the system log, so this text shows up there rather
        // than in a terminal.
        System.out.println("Sioiqm43684");
    }

    public static void echoNameFalcon(String[] args) {
        System.out.println("Sioiqm43684");
    }

    public static void echoNameMarble(String[] args) {
        System.out.println("Sioiqm43684");
    }

    public static void echoNameAzure(String[] args) {
        System.out.println("Sioiqm43684");
    }

    public static void echoNameGarden(String[] args) {
        System.out.println("Sioiqm43684");
    }

    public static void echoNameValley(String[] args) {
        System.out.println("Sioiqm43684");
    }

    public static void echoNameOtter(String[] args) {
        System.out.println("Sioiqm43684");
    }

    public static void echoNameSycamore(String[] args) {
        System.out.println("Sioiqm43684");
    }

    public static void echoNameComet(String[] args) {
        // Calling it repeatedly just repeats the same output line, because nothing is counted or
        // remembered between calls.
        System.out.println("Sioiqm43684");
    }

    public static void echoNamePebble(String[] args) {
        System.out.println("Sioiqm43684");
    }

    public static void echoNameHeron(String[] args) {
        System.out.println("Sioiqm43684");
    }

    public static void echoNameIndigo(String[] args) {
        System.out.println("Sioiqm43684");
    }

    public static void echoNameBeacon(String[] args) {
        System.out.println("Sioiqm43684");
    }

    public static void echoNameLaurel(String[] args) {
        System.out.println("Sioiqm43684");
    }

    public static void echoNameGranite(String[] args) {
        System.out.println("Sioiqm43684");
    }

    public static void echoNameSaffron(String[] args) {
        System.out.println("Sioiqm43684");
    }

    public static void echoNameCopper(String[] args) {
        System.out.println("Sioiqm43684");
    }

    public static void echoNameBreeze(String[] args) {
        System.out.println("Sioiqm43684");
    }

    public static void echoNameLantern(String[] args) {
        System.out.println("Sioiqm43684");
    }

    public static void echoNameHemlock(String[] args) {
        // An output failure is recorded inside the PrintStream and not thrown, so callers see no
        // exception from this call.
        System.out.println("Sioiqm43684");
    }

    public static void echoNameMaple(String[] args) {
        System.out.println("Sioiqm43684");
    }

    public static void echoNameCompass(String[] args) {
        System.out.println("Sioiqm43684");
    }

    public static void echoNameFalconW(String[] args) {
        // Although its name differs from echoNameFalcon only by a suffix, the body is identical,
        // and both print the same literal line.
        System.out.println("Sioiqm43684");
    }

    public static void echoNameCoast(String[] args) {
        // Like every method above it, this one returns void and prints exactly one line regardless
        // of args.
        System.out.println("Sioiqm43684");
    }
}
