/*
 * An Android screen that shows the app_hello layout when created and carries 43 static methods,
 * each printing Hello to standard output. The static methods share no state with the activity or
 * one another, and onCreate calls none of them.
 */
package cn.talrolor.make.demo11;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class HelloActivity extends Activity {

  /**
   * Its argument is never read, so null or an empty array still yields one Hello line.
   */
  public static void sayHello01(String[] path) {
        System.out.println("Hello");
    }
  public static void sayHello02(String[] path) {
        System.out.println("Hello");
    }
  public static void sayHello03(String[] path) {
        System.out.println("Hello");
    }
  public static void sayHello04(String[] path) {
        System.out.println("Hello");
    }
  public static void sayHello05(String[] path) {
        System.out.println("Hello");
    }
  public static void sayHello06(String[] path) {
        System.out.println("Hello");
    }
  public static void sayHello07(String[] path) {
        System.out.println("Hello");
    }
  public static void sayHello08(String[] path) {
        System.out.println("Hello");
    }
  public static void sayHello09(String[] path) {
        System.out.println("Hello");
    }
  /**
   * The leading zero matters: sayHello10 here and any sayHello1 to sayHello9 below are separate
   * names, so both sets coexist in the class without an overload clash.
   */
  public static void sayHello10(String[] path) {
        System.out.println("Hello");
    }
  public static void sayHello11(String[] path) {
        System.out.println("Hello");
    }
  public static void sayHello12(String[] path) {
        System.out.println("Hello");
    }
  public static void sayHello13(String[] path) {
        System.out.println("Hello");
    }
  public static void sayHello14(String[] path) {
        System.out.println("Hello");
    }
  public static void sayHello15(String[] path) {
        System.out.println("Hello");
    }
  public static void sayHello16(String[] path) {
        System.out.println("Hello");
    }
  public static void sayHello17(String[] path) {
        System.out.println("Hello");
    }
  public static void sayHello18(String[] path) {
        System.out.println("Hello");
    }
  public static void sayHello19(String[] path) {
        System.out.println("Hello");
    }
  public static void sayHello20(String[] path) {
        System.out.println("Hello");
    }
  public static void sayHello21(String[] path) {
        System.out.println("Hello");
    }
  public static void sayHello22(String[] path) {
        System.out.println("Hello");
    }
  public static void sayHello23(String[] path) {
        System.out.println("Hello");
    }
  public static void sayHello24(String[] path) {
        System.out.println("Hello");
    }
  public static void sayHello25(String[] path) {
        System.out.println("Hello");
    }
  public static void sayHello26(String[] path) {
        System.out.println("Hello");
    }
  public static void sayHello27(String[] path) {
        System.out.println("Hello");
    }
  public static void sayHello28(String[] path) {
        System.out.println("Hello");
    }
  public static void sayHello29(String[] path) {
        System.out.println("Hello");
    }
  public static void sayHello30(String[] path) {
        System.out.println("Hello");
    }
  public static void sayHello31(String[] path) {
        System.out.println("Hello");
    }
  public static void sayHello32(String[] path) {
        System.out.println("Hello");
    }
  public static void sayHello33(String[] path) {
        System.out.println("Hello");
    }

  /** Called when the activity is first created. */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Must run before setContentView; Activity throws if an override never calls it, and
    // savedInstanceState is null on a first start.
    super.onCreate(savedInstanceState);
    // Uses the layout id from the R class of cn.cyrenia.ckj10901777, so this class compiles only
    // while that resource exists.
    setContentView(R.layout.app_hello);

  }

  /**
   * sayHello34 continues the numbering of the zero-padded group above even though it sits in this
   * group; moving methods between groups changes nothing, since declaration order has no effect in
   * Java.
   */
  public static void sayHello1(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHello2(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHello3(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHello4(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHello5(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHello6(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHello7(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHello8(String[] args) {
    System.out.println("Hello");
  }
  /**
   * Returns void and throws nothing itself; a write error is kept inside PrintStream and can be
   * read through System.out.checkError rather than caught here.
   */
  public static void sayHello9(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHello34(String[] args) {
    System.out.println("Hello");
  }
}
