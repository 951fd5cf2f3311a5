/*
 * Declares an empty public class whose only member is the implicit default constructor.
 */
package cn.talrolor.make.demo9;

public class PlaceholderStub {}
