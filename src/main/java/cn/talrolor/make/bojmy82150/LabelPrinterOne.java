/*
 * Writes one fixed text line to standard output from any of twenty-five static methods,
 * printLabel1 through printLabel25. Each method prints the same literal and keeps no state,
 * because the class has no fields. Calls need no instance and can happen in any order or number.
 */
package cn.talrolor.make.bojmy82150;

public class LabelPrinterOne
{
	/**
	 * Prints the literal followed by the platform line separator, then returns. The argument array
	 * is ignored, so null or empty input is accepted without error. The same holds for each
	 * printLabel method here.
	 */
	public static void printLabel1(String[] args)
	{
		// The same literal appears in all twenty-five methods, so the printed line does not
		// identify which one was called.
		System.out.println("Tbtarg98500");
	}
	public static void printLabel2(String[] args)
	{
		System.out.println("Tbtarg98500");
	}
	public static void printLabel3(String[] args)
	{
		System.out.println("Tbtarg98500");
	}
	public static void printLabel4(String[] args)
	{
		System.out.println("Tbtarg98500");
	}
	public static void printLabel5(String[] args)
	{
		System.out.println("Tbtarg98500");
	}
	public static void printLabel6(String[] args)
	{
		System.out.println("Tbtarg98500");
	}
	public static void printLabel7(String[] args)
	{
		System.out.println("Tbtarg98500");
	}
	public static void printLabel8(String[] args)
	{
		System.out.println("Tbtarg98500");
	}
	public static void printLabel9(String[] args)
	{
		System.out.println("Tbtarg98500");
	}
	public static void printLabel10(String[] args)
	{
		System.out.println("Tbtarg98500");
	}
	public static void printLabel11(String[] args)
	{
		System.out.println("Tbtarg98500");
	}
	public static void printLabel12(String[] args)
	{
		System.out.println("Tbtarg98500");
	}
	public static void printLabel13(String[] args)
	{
		System.out.println("Tbtarg98500");
	}
	public static void printLabel14(String[] args)
	{
		System.out.println("Tbtarg98500");
	}
	public static void printLabel15(String[] args)
	{
		System.out.println("Tbtarg98500");
	}
	public static void printLabel16(String[] args)
	{
		System.out.println("Tbtarg98500");
	}
	public static void printLabel17(String[] args)
	{
		System.out.println("Tbtarg98500");
	}
	public static void printLabel18(String[] args)
	{
		System.out.println("Tbtarg98500");
	}
	public static void printLabel19(String[] args)
	{
		System.out.println("Tbtarg98500");
	}
	public static void printLabel20(String[] args)
	{
		System.out.println("Tbtarg98500");
	}
	public static void printLabel21(String[] args)
	{
		System.out.println("Tbtarg98500");
	}
	public static void printLabel22(String[] args)
	{
		System.out.println("Tbtarg98500");
	}
	public static void printLabel23(String[] args)
	{
		System.out.println("Tbtarg98500");
	}
	public static void printLabel24(String[] args)
	{
		System.out.println("Tbtarg98500");
	}
	/**
	 * The last of the twenty-five methods, with exactly the same behaviour as printLabel1.
	 */
	public static void printLabel25(String[] args)
	{
		System.out.println("Tbtarg98500");
	}
}
