/*
 * Mutable float pair, poinX and pointY, each with a getter and setter. Both are 0.0 until set.
 */
package cn.cyrenia.mcd.vo.redpack;

public class RedPackPointVo {

	private float poinX;
	private float pointY;

	public float getPoinX() {
		return poinX;
	}

	public void setPoinX(float poinX) {
		this.poinX = poinX;
	}

	public float getPointY() {
		return pointY;
	}

	public void setPointY(float pointY) {
		this.pointY = pointY;
	}
}
