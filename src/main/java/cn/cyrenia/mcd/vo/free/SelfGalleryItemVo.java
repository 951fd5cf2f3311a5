package cn.cyrenia.mcd.vo.free;

public class SelfGalleryItemVo
{
	private float sys_w;

	public float getSys_w() {
		return sys_w;
	}
}
