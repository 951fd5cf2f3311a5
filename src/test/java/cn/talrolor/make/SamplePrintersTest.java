/*
 * Calls every public static void method that takes one String[], passing an empty array, and
 * captures what it writes to System.out. Each capture must be one non-empty line that appears as a
 * quoted literal in its class's source. The test then checks the total count and four known
 * outputs.
 */
package cn.talrolor.make;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SamplePrintersTest {

    /** Every static print method writes exactly one line, a string written in its own class. */
    @Test
    public void everyPrintMethodPrintsOneLineOfItsClass() throws Exception {
        Map<String, String> printed = new HashMap<>();
        PrintStream out = System.out;
        try {
            for (Class<?> c : SampleClasses.all()) {
                String source = SampleClasses.source(c);
                for (Method m : c.getDeclaredMethods()) {
                    // Only methods shaped like main(String[]) are run; every other declared method
                    // is skipped.
                    if (!Modifier.isStatic(m.getModifiers()) || !Modifier.isPublic(m.getModifiers())
                            || m.getReturnType() != void.class || m.getParameterTypes().length != 1
                            || m.getParameterTypes()[0] != String[].class) {
                        continue;
                    }
                    ByteArrayOutputStream buf = new ByteArrayOutputStream();
                    // A fresh buffer for each call keeps one method's output out of the next.
                    // UTF-8 here matches the decoding below.
                    System.setOut(new PrintStream(buf, true, "UTF-8"));
                    m.invoke(null, (Object) new String[0]);
                    String text = buf.toString("UTF-8");
                    // Strips the trailing line separator. Math.max keeps an empty capture from
                    // giving a negative index.
                    String line = text.substring(0, Math.max(0, text.length() - System.lineSeparator().length()));
                    String where = c.getName() + "." + m.getName();
                    // This holds only when the capture is exactly that line plus one separator,
                    // for example "Hello\n" on Unix.
                    assertEquals(where, line + System.lineSeparator(), text);
                    assertTrue(where + " printed " + text, !line.isEmpty() && !line.contains("\n")
                            && source.contains("\"" + line + "\""));
                    printed.put(where, line);
                }
            }
        } finally {
            // Puts the real System.out back even when an assertion or an invoked method throws.
            System.setOut(out);
        }
        assertTrue(printed.size() > 20000);
        assertEquals("Orlsfs33118", printed.get("cn.talrolor.make.sample.BannerOne.printLabel01"));
        assertEquals("Hello", printed.get("cn.talrolor.make.sample.HelloActivity.printHello8"));
        assertEquals("Iorrdh99329", printed.get("cn.talrolor.make.jejft25441.LogPrinter.printLog01"));
        assertEquals("Molkyy96042", printed.get("cn.talrolor.make.bojmy82150.NamePrinterTwo.printName1"));
    }
}
