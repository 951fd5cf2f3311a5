package cn.cyrenia.mcd.vo.buy;

public class BuyBaseAreaVo
{
	private String name;
	private boolean next;

	public String getName() {
		return name;
	}

	public boolean isNext() {
		return next;
	}
}
