/*
 * Holds one read-only interfaces string that is null until filled from outside the class.
 */
package cn.cyrenia.mcd.vo.dyn;

public class Dyn5007Vo
{
	private String interfaces;

	public String getInterfaces() {
		return interfaces;
	}
}
