/*
 * Gives the activity_gamma layout as the screen content when Android creates the activity.
 * Alongside it sit static helpers, each printing Hello on its own line to standard output. Since
 * they are static, they run without an activity instance and share nothing with onCreate or with
 * each other.
 */
package cn.talrolor.make.qppin1214;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class GammaActivity extends Activity 
{
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        // Calling the superclass first is mandatory on Android; without it the framework raises an
        // error and the activity does not start.
        super.onCreate(savedInstanceState);
        // The layout id comes from the generated R class of the imported package, so renaming the
        // layout file changes this constant and this line stops compiling until it is updated.
        setContentView(R.layout.activity_gamma);
    }
    



/**
 * args is not read, so any array, whether empty or null, prints the same single line.
 */
public static void printGreeting01(String[] args){
System.out.println("Hello");
}
public static void printGreeting02(String[] args){
System.out.println("Hello");
}
public static void printGreeting03(String[] args){
System.out.println("Hello");
}
public static void printGreeting04(String[] args){
System.out.println("Hello");
}
public static void printGreeting05(String[] args){
System.out.println("Hello");
}
public static void printGreeting06(String[] args){
System.out.println("Hello");
}
public static void printGreeting07(String[] args){
System.out.println("Hello");
}
public static void printGreeting08(String[] args){
System.out.println("Hello");
}
public static void printGreeting09(String[] args){
System.out.println("Hello");
}
public static void printGreeting10(String[] args){
System.out.println("Hello");
}
public static void printGreeting11(String[] args){
System.out.println("Hello");
}
public static void printGreeting12(String[] args){
System.out.println("Hello");
}
public static void printGreeting13(String[] args){
System.out.println("Hello");
}
/**
 * Each call ends its output with the line separator, so N calls yield exactly N Hello lines.
 */
public static void printGreeting14(String[] args){
System.out.println("Hello");
}
public static void printGreeting15(String[] args){
System.out.println("Hello");
}
public static void printGreeting16(String[] args){
System.out.println("Hello");
}
public static void printGreeting17(String[] args){
System.out.println("Hello");
}
public static void printGreeting18(String[] args){
System.out.println("Hello");
}
public static void printGreeting19(String[] args){
System.out.println("Hello");
}
public static void printGreeting20(String[] args){
System.out.println("Hello");
}
public static void printGreeting21(String[] args){
System.out.println("Hello");
}
public static void printGreeting22(String[] args){
System.out.println("Hello");
}
public static void printGreeting23(String[] args){
System.out.println("Hello");
}
public static void printGreeting24(String[] args){
System.out.println("Hello");
}
public static void printGreeting25(String[] args){
System.out.println("Hello");
}
public static void printGreeting26(String[] args){
System.out.println("Hello");
}
public static void printGreeting27(String[] args){
System.out.println("Hello");
}
public static void printGreeting28(String[] args){
System.out.println("Hello");
}
public static void printGreeting29(String[] args){
System.out.println("Hello");
}
public static void printGreeting30(String[] args){
System.out.println("Hello");
}
public static void printGreeting31(String[] args){
System.out.println("Hello");
}
public static void printGreeting32(String[] args){
System.out.println("Hello");
}
public static void printGreeting33(String[] args){
System.out.println("Hello");
}
/**
 * Final helper in this class; on Android, System.out output normally lands in the device log
 * rather than a terminal.
 */
public static void printGreeting34(String[] args){
System.out.println("Hello");
}
}
