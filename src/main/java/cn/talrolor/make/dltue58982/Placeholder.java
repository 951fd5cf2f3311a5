/*
 * Declares an empty public class with only the implicit default constructor.
 */
package cn.talrolor.make.dltue58982;

public class Placeholder {
}
