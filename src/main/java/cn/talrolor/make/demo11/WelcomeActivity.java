/*
 * An Android screen that builds its view from the app_welcome layout when created, together with
 * 52 static methods that each print Hello to standard output. The static methods run without an
 * instance, keep no state and are not called by onCreate, so creating the screen prints nothing.
 */
package cn.talrolor.make.demo11;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class WelcomeActivity extends Activity {

  /**
   * Ignores path, so null or empty arrays give the same single Hello line.
   */
  public static void sayWelcome01(String[] path) {
        System.out.println("Hello");
    }
  public static void sayWelcome02(String[] path) {
        System.out.println("Hello");
    }
  public static void sayWelcome03(String[] path) {
        System.out.println("Hello");
    }
  public static void sayWelcome04(String[] path) {
        System.out.println("Hello");
    }
  public static void sayWelcome05(String[] path) {
        System.out.println("Hello");
    }
  public static void sayWelcome06(String[] path) {
        System.out.println("Hello");
    }
  public static void sayWelcome07(String[] path) {
        System.out.println("Hello");
    }
  public static void sayWelcome08(String[] path) {
        System.out.println("Hello");
    }
  public static void sayWelcome09(String[] path) {
        System.out.println("Hello");
    }
  /**
   * This prints the same text as every other method in the class, so the log cannot show whether a
   * sayWelcome or showWelcome method ran.
   */
  public static void sayWelcome10(String[] path) {
        System.out.println("Hello");
    }
  public static void sayWelcome11(String[] path) {
        System.out.println("Hello");
    }
  public static void sayWelcome12(String[] path) {
        System.out.println("Hello");
    }
  public static void sayWelcome13(String[] path) {
        System.out.println("Hello");
    }
  public static void sayWelcome14(String[] path) {
        System.out.println("Hello");
    }
  public static void sayWelcome15(String[] path) {
        System.out.println("Hello");
    }
  public static void sayWelcome16(String[] path) {
        System.out.println("Hello");
    }
  public static void sayWelcome17(String[] path) {
        System.out.println("Hello");
    }
  public static void sayWelcome18(String[] path) {
        System.out.println("Hello");
    }
  public static void sayWelcome19(String[] path) {
        System.out.println("Hello");
    }
  public static void sayWelcome20(String[] path) {
        System.out.println("Hello");
    }
  public static void sayWelcome21(String[] path) {
        System.out.println("Hello");
    }
  public static void sayWelcome22(String[] path) {
        // Last of the 22 sayWelcome methods; the two groups differ only in name prefix and
        // parameter name, neither of which changes behavior.
        System.out.println("Hello");
    }
  /** Called when the activity is first created. */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Comes first because Activity demands the superclass call in every onCreate override and
    // throws otherwise; savedInstanceState is null on first launch and holds saved state after
    // recreation.
    super.onCreate(savedInstanceState);
    // Inflates app_welcome from the R class of cn.cyrenia.ckj10901777 and sets it as content. A
    // missing layout fails compilation, and the call repeats on each recreation, rebuilding the
    // views.
    setContentView(R.layout.app_welcome);

  }

  /**
   * Being static, this can be called as WelcomeActivity.showWelcome01(args) from code that never
   * starts the activity.
   */
  public static void showWelcome01(String[] args) {
    System.out.println("Hello");
  }
  public static void showWelcome02(String[] args) {
    System.out.println("Hello");
  }
  public static void showWelcome03(String[] args) {
    System.out.println("Hello");
  }
  public static void showWelcome04(String[] args) {
    System.out.println("Hello");
  }
  public static void showWelcome05(String[] args) {
    System.out.println("Hello");
  }
  public static void showWelcome06(String[] args) {
    System.out.println("Hello");
  }
  public static void showWelcome07(String[] args) {
    System.out.println("Hello");
  }
  public static void showWelcome08(String[] args) {
    System.out.println("Hello");
  }
  public static void showWelcome09(String[] args) {
    System.out.println("Hello");
  }
  /**
   * println on System.out is synchronized, so calls made from several threads at once each produce
   * a whole line.
   */
  public static void showWelcome10(String[] args) {
    System.out.println("Hello");
  }
  public static void showWelcome11(String[] args) {
    System.out.println("Hello");
  }
  public static void showWelcome12(String[] args) {
    System.out.println("Hello");
  }
  public static void showWelcome13(String[] args) {
    System.out.println("Hello");
  }
  public static void showWelcome14(String[] args) {
    System.out.println("Hello");
  }
  public static void showWelcome15(String[] args) {
    System.out.println("Hello");
  }
  public static void showWelcome16(String[] args) {
    System.out.println("Hello");
  }
  public static void showWelcome17(String[] args) {
    System.out.println("Hello");
  }
  public static void showWelcome18(String[] args) {
    System.out.println("Hello");
  }
  public static void showWelcome19(String[] args) {
    System.out.println("Hello");
  }
  /**
   * Throws no checked exception; if the stream fails, PrintStream records the error instead of
   * throwing, so the caller sees a normal return.
   */
  public static void showWelcome20(String[] args) {
    System.out.println("Hello");
  }
  public static void showWelcome21(String[] args) {
    System.out.println("Hello");
  }
  public static void showWelcome22(String[] args) {
    System.out.println("Hello");
  }
  public static void showWelcome23(String[] args) {
    System.out.println("Hello");
  }
  public static void showWelcome24(String[] args) {
    System.out.println("Hello");
  }
  public static void showWelcome25(String[] args) {
    System.out.println("Hello");
  }
  public static void showWelcome26(String[] args) {
    System.out.println("Hello");
  }
  public static void showWelcome27(String[] args) {
    System.out.println("Hello");
  }
  public static void showWelcome28(String[] args) {
    System.out.println("Hello");
  }
  public static void showWelcome29(String[] args) {
    System.out.println("Hello");
  }
  public static void showWelcome30(String[] args) {
    // Last of the 30 showWelcome methods; a new one needs a name not already declared with a
    // String[] parameter, or the class will not compile.
    System.out.println("Hello");
  }
}
