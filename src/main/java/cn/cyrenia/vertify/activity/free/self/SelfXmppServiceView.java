package cn.cyrenia.vertify.activity.free.self;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.base.FreePageVo;
import cn.cyrenia.mcd.vo.free.SelfDefineItemVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.ISelfView;
import cn.cyrenia.vertify.activity.xmpp.XFriendListAct;
import cn.cyrenia.vertify.base.ClientPersionInfo;

/**
 * 在线客服入口：点击进入客服会话列表，未登录先登录
 */
public class SelfXmppServiceView extends RemoteImageView implements ISelfView {

	private Context context;
	private SelfDefineItemVo itemVo;

	public SelfXmppServiceView(Context context, SelfDefineItemVo itemVo, FreePageVo pageVo) {
		super(context);
		this.context = context;
		this.itemVo = itemVo;
		init();
	}

	@Override
	public void init() {
		// FIT_XY stretches the image to fill the view's bounds whatever its aspect ratio.
		setScaleType(ImageView.ScaleType.FIT_XY);
		String pic = itemVo.getData_pic();
		if (pic != null && (pic.startsWith("http://") || pic.startsWith("https://"))) {
			setImageUrl(pic);
		} else {
			FunctionPublic.setImageDrawable(pic, this);
		}

		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent;
				// A new ClientPersionInfo is read on each click, so logging in between clicks is
				// picked up; a null user id sends the user to the login screen.
				if (new ClientPersionInfo(context).getUserId() == null) {
					intent = new Intent(context, YYGYContants.getLoginClass());
				} else {
					intent = new Intent(context, XFriendListAct.class);
				}
				context.startActivity(intent);
			}
		});
	}

	@Override
	public void onDestroy() {

	}
}
