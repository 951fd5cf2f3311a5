/*
 * Renders a chat conversation in which each XChartMsgVo's send type picks the row layout: an
 * outgoing bubble, an incoming bubble, or a centred line for times and notices. Bubble colours,
 * the contact whose avatar marks incoming rows, and the user's own avatar are all fixed at
 * construction. Rows are recycled per view type, and each bind attaches fresh click handlers that
 * report the row's position to the OnCellClickListeners given to setOnCellClickListener. Outgoing
 * rows also show the message's send status as a progress bar or a resend button.
 */
package cn.cyrenia.vertify.activity.xmpp.adapter;

import android.app.Service;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.vo.xmpp.RoasterInfoVo;
import cn.cyrenia.mcd.vo.xmpp.XChartMsgVo;
import cn.cyrenia.mcd.widget.MyChatTextView;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.base.ClientPersionInfo;

import java.util.List;

/**
 * 聊天 adapter
 */
public class XfChatAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	/**
	 * Used without null checks, so it must be non-null.
	 */
	private List<XChartMsgVo> items;
	private Context context;
	/**
	 * leftBgColor goes to incoming bubbles and rightBgColor to outgoing ones; each is handed to
	 * MyChatTextView together with the side of its arrow.
	 */
	private int leftBgColor = 0, rightBgColor = 0;//对方消息气泡颜色
	/**
	 * The contact's head face is read only when an incoming row is first inflated, so this must be
	 * non-null once any message has send type 2.
	 */
	RoasterInfoVo roaster = null;
	/**
	 * Side length of the square used for image messages: 80dp, converted to pixels once here.
	 */
	private int imageSize;
	/**
	 * The current user's avatar URL, read once at construction; a later change is not seen by this
	 * adapter.
	 */
	private String userHeadFace;
	private OnCellClickListeners listener;

	public XfChatAdapter(Context context, List<XChartMsgVo> items, int leftBgColor, int rightBgColor, RoasterInfoVo roaster) {
		inflater = (LayoutInflater) context
				.getSystemService(Service.LAYOUT_INFLATER_SERVICE);
		this.items = items;
		this.context = context;
		this.leftBgColor = leftBgColor;
		this.rightBgColor = rightBgColor;
		this.roaster = roaster;
		ClientPersionInfo clientInfo = new ClientPersionInfo(context);
		this.imageSize = PublicUtil.dip2px(80);
		this.userHeadFace = clientInfo.getUserHeadFace();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Android requires getItemViewType to return values from 0 up to this count minus one, so send
	 * types must stay within 0 to 6.
	 */
	@Override
	public int getViewTypeCount() {
		return 7;
	}

	/**
	 * The send type is used directly as the view type, so a row is recycled only into a view built
	 * for the same type. For example, a type 1 row is never handed a timeline view.
	 */
	@Override
	public int getItemViewType(int position) {
		return items.get(position).getSendType();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		int viewType = getItemViewType(position);
		IncomingHolder chatHolder = null;
		OutgoingHolder meHolder = null;
		TimelineHolder timelineHolder = null;
		XChartMsgVo msgVo = items.get(position);

		// Send type 1 is an outgoing message, laid out on the right.
		if (viewType == 1) {
			if (convertView == null) {
				meHolder = new OutgoingHolder();
				convertView = inflater.inflate(R.layout.x_chat_item_out, parent,
						false);
				meHolder.headView = (RemoteImageView) convertView
						.findViewById(R.id.chat_item_head_right);
				meHolder.imageView = (RemoteImageView) convertView
						.findViewById(R.id.chat_item_msg_img_right);
				meHolder.textView = (MyChatTextView) convertView
						.findViewById(R.id.chat_item_msg_tv_right);
				meHolder.errorButton = (Button) convertView.findViewById(R.id.chat_item_msg_btn_error);
				meHolder.progressBar = (ProgressBar) convertView.findViewById(R.id.chat_item_msg_pro);
				// Bubble colour and own avatar are the same for every outgoing row, so they are
				// set only when the row is inflated.
				meHolder.textView.setBgColor(rightBgColor, MyChatTextView.ARRORPOS_RIGHT);
				meHolder.headView.setDefaultImage(R.drawable.p_icon_80);
				meHolder.headView.setImageUrlRound(userHeadFace, PublicUtil.dip2px(50));
				convertView.setTag(meHolder);
			} else {
				meHolder = (OutgoingHolder) convertView.getTag();
			}
			// The listener is reattached on every bind so that the captured position matches the
			// row now shown.
			meHolder.headView.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					listener.clickHeadRight(position);
				}
			});

			if (msgVo != null) {
				// Content type 2 is an image. The text bubble is hidden, the image is forced into
				// an imageSize square with the right-side mask as its default, and msgContent is
				// passed to setCharImgBg.
				if (2 == msgVo.getMsgContentType()) {
					meHolder.textView.setVisibility(View.GONE);
					meHolder.imageView.setVisibility(View.VISIBLE);
					meHolder.imageView.setDefaultImage(R.drawable.chat_box_mask_right);
					meHolder.imageView.setBackgroundResource(R.drawable.def_pic);
					meHolder.imageView.getLayoutParams().width = imageSize;
					meHolder.imageView.getLayoutParams().height = imageSize;
					meHolder.imageView.setCharImgBg(msgVo.getMsgContent());
					meHolder.imageView.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {
							if (listener != null) {
								listener.onImgClicks(position);
							}
						}
					});
				} else {
					// Both visibilities are set in each branch, because a recycled row may still
					// show the other kind of content.
					meHolder.imageView.setVisibility(View.GONE);
					meHolder.textView.setVisibility(View.VISIBLE);
					meHolder.textView.setText(msgVo.getMsgContent());
				}

				if (msgVo.getSendStatus() == 1) {
					//发送中的条目 显示进度条
					meHolder.errorButton.setVisibility(View.GONE);
					meHolder.progressBar.setVisibility(View.VISIBLE);
				} else if (msgVo.getSendStatus() == 0) {
					//发送失败的条目  显示感叹号（能点击）
					meHolder.errorButton.setVisibility(View.VISIBLE);
					meHolder.progressBar.setVisibility(View.GONE);
					// The resend handler is attached only in the failed state; in the other states
					// the button is hidden, so a handler left from a recycled row cannot be
					// reached.
					meHolder.errorButton.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {
							if (listener != null) {
								listener.onReSendBtnClicks(position);
							}
						}
					});
				} else {
					//发送成功的条目  不显示任何东西
					meHolder.errorButton.setVisibility(View.GONE);
					meHolder.progressBar.setVisibility(View.GONE);
				}

			}
		} else if (viewType == 2) {
			// Send type 2 is an incoming message on the left, labelled with the contact's avatar.
			if (convertView == null) {
				chatHolder = new IncomingHolder();
				convertView = inflater.inflate(R.layout.x_chat_item_in, parent,
						false);
				chatHolder.headView = (RemoteImageView) convertView
						.findViewById(R.id.chat_item_head_left);
				chatHolder.imageView = (RemoteImageView) convertView
						.findViewById(R.id.chat_item_msg_img_left);
				chatHolder.textView = (MyChatTextView) convertView
						.findViewById(R.id.chat_item_msg_tv_left);
				chatHolder.textView.setBgColor(leftBgColor, MyChatTextView.ARRORPOS_LEFT);
				chatHolder.headView.setDefaultImage(R.drawable.p_icon_80);
				// The contact is the same for the whole conversation, so its avatar is loaded only
				// when the row is inflated.
				chatHolder.headView.setImageUrlRound(roaster.getRoasterHeadFace(), PublicUtil.dip2px(50));
				convertView.setTag(chatHolder);
			} else {
				chatHolder = (IncomingHolder) convertView.getTag();
			}
			chatHolder.headView.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					listener.clickHeadLeft(position);
				}
			});

			if (msgVo != null) {
				// Image messages use the left-side mask and the same fixed imageSize square as
				// outgoing ones.
				if (2 == msgVo.getMsgContentType()) {
					chatHolder.textView.setVisibility(View.GONE);
					chatHolder.imageView.setDefaultImage(R.drawable.chat_box_mask_left);
					chatHolder.imageView.setBackgroundResource(R.drawable.def_pic);
					chatHolder.imageView.getLayoutParams().width = imageSize;
					chatHolder.imageView.getLayoutParams().height = imageSize;
					chatHolder.imageView.setVisibility(View.VISIBLE);
					chatHolder.imageView.setCharImgBg(msgVo.getMsgContent());
					chatHolder.imageView.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {
							if (listener != null) {
								listener.onImgClicks(position);
							}
						}
					});
				} else if (6 == msgVo.getMsgContentType()) {
					// Content type 6 is bound the same way as plain text.
					chatHolder.textView.setVisibility(View.VISIBLE);
					chatHolder.imageView.setVisibility(View.GONE);

					chatHolder.textView.setText(msgVo.getMsgContent());
				} else {
					chatHolder.textView.setVisibility(View.VISIBLE);
					chatHolder.imageView.setVisibility(View.GONE);

					chatHolder.textView.setText(msgVo.getMsgContent());
				}
			}
		} else if (viewType == 0) {
			// Send type 0 is a centred line showing the message's createTime.
			if (convertView == null) {
				timelineHolder = new TimelineHolder();
				convertView = inflater.inflate(
						R.layout.x_chat_item_timeline, parent, false);
				timelineHolder.dateView = (TextView) convertView
						.findViewById(R.id.chat_item_date);
				convertView.setTag(timelineHolder);
			} else {
				timelineHolder = (TimelineHolder) convertView.getTag();
			}

			if (msgVo != null) {
				timelineHolder.dateView.setText(msgVo.getCreateTime());
			}
		} else if (viewType == 4 || viewType == 5 || viewType == 6) {
			// Send types 4, 5 and 6 share the timeline layout but show msgContent instead of a
			// time.
			if (convertView == null) {
				timelineHolder = new TimelineHolder();
				convertView = inflater.inflate(
						R.layout.x_chat_item_timeline, parent, false);
				timelineHolder.dateView = (TextView) convertView
						.findViewById(R.id.chat_item_date);
				convertView.setTag(timelineHolder);
			} else {
				timelineHolder = (TimelineHolder) convertView.getTag();
			}

			if (msgVo != null) {
				if (viewType == 4) {  //陌生人注意提示
					// Type 4 appends a fixed six-character link text to the content and makes only
					// that tail clickable. The span runs from the length minus the suffix length
					// to the end; for example, 10 characters of content give 16 in total, with the
					// span covering 10 to 16.
					SpannableString ssBuilder = new SpannableString(msgVo.getMsgContent() + "发送好友验证");
					ssBuilder.setSpan(new ClickableSpan() {
						@Override
						public void updateDrawState(TextPaint ds) {
							//重写父类方法，将字体颜色确定
							super.updateDrawState(ds);
							//设置文本颜色
							ds.setColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
							//设置文本有下划线
							ds.setUnderlineText(true);
						}

						@Override
						public void onClick(View v) {
							//这里添加点击事件操作
							listener.clickAddFriend(position);
						}
					}, ssBuilder.length() - "发送好友验证".length(), ssBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					//将ssb设置给字体然后显示
					timelineHolder.dateView.setHighlightColor(0);
					timelineHolder.dateView.setText(ssBuilder);
					//使其响应点击事件
					timelineHolder.dateView.setMovementMethod(LinkMovementMethod.getInstance());
				} else {
					// Types 5 and 6 show the content as plain text; setText replaces any clickable
					// span left behind by a recycled type 4 row.
					timelineHolder.dateView.setText(msgVo.getMsgContent());
				}

			}
		}
		return convertView;
	}

	/**
	 * Caches the avatar, image and text views of an incoming row.
	 */
	static class IncomingHolder {
		RemoteImageView headView;
		RemoteImageView imageView;
		MyChatTextView textView;
	}

	/**
	 * Outgoing rows add the send-status widgets that incoming rows lack.
	 */
	static class OutgoingHolder {
		RemoteImageView headView;
		RemoteImageView imageView;
		MyChatTextView textView;
		Button errorButton;
		ProgressBar progressBar;
	}

	/**
	 * Used for type 0 times and for the type 4, 5 and 6 notices.
	 */
	static class TimelineHolder {
		TextView dateView;
	}

	public void setOnCellClickListener(OnCellClickListeners listener) {
		this.listener = listener;
	}

	/**
	 * Every callback receives the row's adapter position. Image and resend taps are skipped when
	 * no listener is set, while head and add-friend taps call it directly, so a listener must be
	 * set before those rows can be tapped.
	 */
	public interface OnCellClickListeners {
		void clickHeadRight(int position);

		void clickAddFriend(int position);

		void clickHeadLeft(int position);

		void onImgClicks(int position);

		void onReSendBtnClicks(int position);
	}

}
