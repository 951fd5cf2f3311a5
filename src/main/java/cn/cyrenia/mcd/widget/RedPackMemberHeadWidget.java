/*
 * Stacks a round remote avatar under a same-sized frame image in one FrameLayout. setData loads
 * the avatar through RemoteImageView and shows the frame only when the flag is exactly "1".
 * onMeasure pads the avatar inward so it sits inside the frame.
 */
package cn.cyrenia.mcd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.cyrenia.ckj10901777.R;

/**
 * 红包会员头像：圆形头像，会员时外面加一个会员框
 */
public class RedPackMemberHeadWidget extends FrameLayout {
	private RemoteImageView headImage;// 头像
	private ImageView vipImage;// 会员框

	public RedPackMemberHeadWidget(Context context) {
		super(context);
		initView(context);
	}

	public RedPackMemberHeadWidget(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	private void initView(Context context) {
		// The avatar is added first, so the frame added after it draws on top. setRound(true) with
		// no pixels set makes RemoteImageView use a circle crop.
		headImage = new RemoteImageView(context);
		headImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
		headImage.setDefaultImage(R.drawable.default_head);
		headImage.setRound(true);
		addView(headImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		vipImage = new ImageView(context);
		vipImage.setScaleType(ImageView.ScaleType.FIT_XY);
		vipImage.setVisibility(View.GONE);
		addView(vipImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The head sits inside the vip frame, inset by a tenth of the size.
		int inset = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec)) / 10;
		// For a 96 by 80 px measure, the smaller side 80 gives an 8 px inset on every side.
		headImage.setPadding(inset, inset, inset, inset);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	/**
	 * 显示头像，会员("1")显示默认会员框
	 */
	public void setData(String headUrl, String isRedPackVip) {
		setData(headUrl, isRedPackVip, R.drawable.redpack_avatar_vip96);
	}

	/**
	 * 显示头像，会员("1")显示指定的会员框
	 */
	public void setData(String headUrl, String isRedPackVip, int vipFrameResId) {
		headImage.setImageUrl(headUrl);
		// Calling equals on the literal keeps a null flag harmless. Any value but "1", null
		// included, hides the frame, and the avatar is loaded first either way.
		if ("1".equals(isRedPackVip)) {
			vipImage.setImageResource(vipFrameResId);
			vipImage.setVisibility(View.VISIBLE);
		} else {
			vipImage.setVisibility(View.GONE);
		}
	}
}
