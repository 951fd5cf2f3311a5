/*
 * Renders a conversation as a list with three row layouts, chosen by each message's send type: 0
 * for a time line, 1 for a sent message, 2 for a received message. getView inflates the layout for
 * a type once, keeps its views in a holder in the tag, and rebinds content, visibility and click
 * handlers on every call. Image taps and resend taps are reported by position to the
 * OnCellClickListener set through setOnCellClickListener. The user's head image comes from
 * ClientPersionInfo at construction; the other side's comes from serverInfo.
 */
package cn.cyrenia.vertify.activity.xmpp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.vo.xmpp.ServerInfoVo;
import cn.cyrenia.mcd.vo.xmpp.XChartMsgVo;
import cn.cyrenia.mcd.widget.MyChatTextView;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.base.ClientPersionInfo;

import java.util.List;

/**
 * 聊天内容显示(包含发送的信息和接收的信息)
 */
public class ChatAdapter extends BaseAdapter {

	private List<XChartMsgVo> msgList;
	private Context context;
	private LayoutInflater inflater;
	private int leftBgColor; //左侧背景色
	private int rightBgColor;//右侧背景色
	private OnCellClickListener cellClickListener;
    /**
     * Side length in pixels of the square image bubble, 80 dp converted by PublicUtil.dip2px. It
     * is applied to both width and height of every image message.
     */
    private int imgSize;//聊天图片显示尺寸
    private String userHeadFace;
    ServerInfoVo serverInfo;
	public ChatAdapter(Context context, List<XChartMsgVo> msgList,int leftBgColor,int rightBgColor,ServerInfoVo serverInfo) {
		super();
		this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.msgList = msgList;
		this.context = context;
		this.leftBgColor = leftBgColor;
		this.rightBgColor = rightBgColor;
		this.serverInfo = serverInfo;
		ClientPersionInfo info = new ClientPersionInfo(context);
		this.imgSize = PublicUtil.dip2px(80);//默认尺寸
		// Read once here, so a head image changed later shows only in a new adapter.
		this.userHeadFace = info.getUserHeadFace();
	}

	@Override
	public int getCount() {
		return msgList.size();
	}

	@Override
	public Object getItem(int position) {
		return msgList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
    @Override  
    public int getViewTypeCount() {  
        return 3;//聊天的type是2，会话框架间隔也算为一个item(type为0),因此需要size是3
    }  
	
    /**
     * The send type doubles as the view type and must lie in 0..2 to match getViewTypeCount. The
     * list then hands back only a convertView that was inflated for the same type.
     */
    @Override  
    public int getItemViewType(int position) {
    	return msgList.get(position).getSendType();
    }  
    
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		int type = getItemViewType(position);
		InHolder inHolder = null;
		OutHolder outHolder = null;
		TimeHolder timeHolder = null;
		XChartMsgVo msgVo = msgList.get(position);
        Integer defaultHead = R.drawable.p_icon_80;
		switch (type) {
		case 1://发送的消息
			if(convertView==null){
				outHolder = new OutHolder();
				convertView = inflater.inflate(R.layout.x_chat_item_out, parent,false);
				outHolder.headImg = (RemoteImageView)convertView.findViewById(R.id.chat_item_head_right);
				outHolder.imgMsg = (RemoteImageView) convertView.findViewById(R.id.chat_item_msg_img_right);
				outHolder.textMsg = (MyChatTextView) convertView.findViewById(R.id.chat_item_msg_tv_right);
				outHolder.errorBtn = (Button) convertView.findViewById(R.id.chat_item_msg_btn_error);
				outHolder.progressBar = (ProgressBar) convertView.findViewById(R.id.chat_item_msg_pro);
				outHolder.textMsg.setBgColor(rightBgColor,MyChatTextView.ARRORPOS_RIGHT);
				outHolder.headImg.setDefaultImage(defaultHead);
				// The head image is set only when the row is inflated. That holds because every
				// sent row shows the same userHeadFace, so a recycled row already has it.
				outHolder.headImg.setImageUrlRound(userHeadFace, PublicUtil.dip2px(50));//圆角显示头像
				convertView.setTag(outHolder);
			}else{
				outHolder = (OutHolder) convertView.getTag();
			}
			
			if(msgVo!=null){
				// Content type 2 is an image, and its content string goes to setCharImgBg; any
				// other type is shown as text. Both views are toggled every time, because a
				// recycled row may have shown the other kind.
				if(2==msgVo.getMsgContentType()){//图片
					outHolder.textMsg.setVisibility(View.GONE);
					outHolder.imgMsg.setVisibility(View.VISIBLE);
					outHolder.imgMsg.setDefaultImage(R.drawable.chat_box_mask_right);
					outHolder.imgMsg.setBackgroundResource(R.drawable.def_pic);
					outHolder.imgMsg.getLayoutParams().width = imgSize;
					outHolder.imgMsg.getLayoutParams().height = imgSize;
					outHolder.imgMsg.setCharImgBg(msgVo.getMsgContent());
					// The listener is replaced on each bind, so a recycled row reports its current
					// position rather than the one it was created for.
					outHolder.imgMsg.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							if(cellClickListener!=null){
								cellClickListener.onImgClick(position);
							}
						}
					});
				}else{
					outHolder.imgMsg.setVisibility(View.GONE);
					outHolder.textMsg.setVisibility(View.VISIBLE);
					outHolder.textMsg.setText(msgVo.getMsgContent());
				}
				// Send status 1 shows the progress bar, 0 shows the resend button, and any other
				// value hides both.
				if(msgVo.getSendStatus()==1){//发送中
					outHolder.errorBtn.setVisibility(View.GONE);
					outHolder.progressBar.setVisibility(View.VISIBLE);
				}else if(msgVo.getSendStatus()==0){//发送失败
					outHolder.errorBtn.setVisibility(View.VISIBLE);
					outHolder.progressBar.setVisibility(View.GONE);
					outHolder.errorBtn.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							if(cellClickListener!=null){
								cellClickListener.onReSendBtnClick(position);
							}
						}
					});
				}else{//other
					outHolder.errorBtn.setVisibility(View.GONE);
					outHolder.progressBar.setVisibility(View.GONE);
				}
			}
			
			break;

		case 2://接受的消息
			if(convertView==null){
				inHolder = new InHolder();
				convertView = inflater.inflate(R.layout.x_chat_item_in, parent,false);
				inHolder.headImg = (RemoteImageView)convertView.findViewById(R.id.chat_item_head_left);
				inHolder.imgMsg = (RemoteImageView) convertView.findViewById(R.id.chat_item_msg_img_left);
				inHolder.textMsg = (MyChatTextView) convertView.findViewById(R.id.chat_item_msg_tv_left);
				inHolder.textMsg.setBgColor(leftBgColor,MyChatTextView.ARRORPOS_LEFT);
				inHolder.headImg.setDefaultImage(defaultHead);
				// serverInfo must be non-null when a received row is first inflated, because its
				// head image URL is read here.
				inHolder.headImg.setImageUrlRound(serverInfo.getServiceHeadFace(), PublicUtil.dip2px(50));//圆角显示头像
				convertView.setTag(inHolder);
			}else{
				inHolder = (InHolder) convertView.getTag();
			}
			
			if(msgVo!=null){
				if(2==msgVo.getMsgContentType()){//图片
					inHolder.textMsg.setVisibility(View.GONE);
					inHolder.imgMsg.setDefaultImage(R.drawable.chat_box_mask_left);
					inHolder.imgMsg.setBackgroundResource(R.drawable.def_pic);//默认背景
					inHolder.imgMsg.getLayoutParams().width = imgSize;
					inHolder.imgMsg.getLayoutParams().height = imgSize;
					inHolder.imgMsg.setVisibility(View.VISIBLE);
					inHolder.imgMsg.setCharImgBg(msgVo.getMsgContent());
					inHolder.imgMsg.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							if(cellClickListener!=null){
								cellClickListener.onImgClick(position);
							}
						}
					});
				}else{//文字
					inHolder.textMsg.setVisibility(View.VISIBLE);
					inHolder.imgMsg.setVisibility(View.GONE);
					inHolder.textMsg.setText(msgVo.getMsgContent());
				}
			}
			
			break;

		case 0://时间线
			if(convertView==null){
				timeHolder = new TimeHolder();
				convertView = inflater.inflate(R.layout.x_chat_item_timeline, parent,false);
				timeHolder.dateText = (TextView) convertView.findViewById(R.id.chat_item_date);
				convertView.setTag(timeHolder);
			}else{
				timeHolder = (TimeHolder) convertView.getTag();
			}
			if(msgVo!=null){
				// Time rows show createTime exactly as stored.
				timeHolder.dateText.setText(msgVo.getCreateTime());
			}
			
			break;
		}
		return convertView;
	}
	
	public void setOnCellClickListener(OnCellClickListener listener){
		this.cellClickListener = listener;
	}
	
	/**
	 * Both callbacks receive the list position, which is an index into msgList.
	 */
	public interface OnCellClickListener{
		public void onReSendBtnClick(int position);//重发按钮事件
		public void onImgClick(int position);//图片点击事件
	}
	
	static class TimeHolder{
		TextView dateText;
	}
	
	static class OutHolder {
		RemoteImageView headImg;
		RemoteImageView imgMsg;
		MyChatTextView textMsg;
		Button errorBtn;
		ProgressBar progressBar;
	}
	
	static class InHolder {
		RemoteImageView headImg;
		RemoteImageView imgMsg;
		MyChatTextView textMsg;
	}
}
