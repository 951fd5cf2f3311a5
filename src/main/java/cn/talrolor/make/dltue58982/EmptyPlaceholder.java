/*
 * Declares a class with no members beyond the implicit public no-argument constructor.
 */
package cn.talrolor.make.dltue58982;

public class EmptyPlaceholder {
}
