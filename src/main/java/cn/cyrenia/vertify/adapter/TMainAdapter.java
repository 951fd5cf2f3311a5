/*
 * Binds a list of TMainVo posts into rows of R.layout.t_main_item for a list view, showing author,
 * time, title, styled content, comment and like counts, a like icon and up to three thumbnails.
 * getView inflates a row only when no recycled view is passed, caches its children in a ViewHolder
 * kept as the view tag, and then rebinds every field, so reused rows show the current item. Each
 * clickable child gets its own ItemClickListener carrying the item and its position. That listener
 * routes by view id to TMain's clickGood or topicComment, to a profile or login screen, to a
 * full-screen photo pager, or to the optional MoreBtnClickListener set through
 * setMoreBtnClickListener.
 */
package cn.cyrenia.vertify.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.tieba.ImgVo;
import cn.cyrenia.mcd.vo.tieba.TMainVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.mcd.widget.photoview.PhotoViewPagerActivity;
import cn.cyrenia.vertify.activity.tieba.TBaseParam;
import cn.cyrenia.vertify.activity.tieba.TMain;
import cn.cyrenia.vertify.activity.xmpp.xf.XfPersonDetail;
import cn.cyrenia.vertify.base.ClientPersionInfo;

import java.util.ArrayList;

public class TMainAdapter extends TempBaseAdapter {

	private Context context;
	private LayoutInflater inflater;

	/**
	 * The caller's list reference is kept as is, not copied, so getCount and getItem follow
	 * changes the caller makes to it and positions index straight into it.
	 */
	private ArrayList<TMainVo> items;


	/**
	 * Host screen that receives like and comment clicks from the rows.
	 */
	private TMain tMain;

	/**
	 * Only the exact string "1" shows the more link on every row; any other value, null included,
	 * hides it.
	 */
	private String moreVisibleFlag;

	/**
	 * context is used both to inflate rows and to start activities from the click handlers.
	 */
	public TMainAdapter(Context context, ArrayList<TMainVo> items, TMain tMain,String moreVisibleFlag) {
		super();
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.items = items;
		this.context = context;

		this.tMain = tMain;
		this.moreVisibleFlag = moreVisibleFlag;
	}

	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public Object getItem(int position) {
		return this.items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder;		

		// A null view means there is no row to recycle, so the layout is inflated and its children
		// are looked up once; otherwise the holder saved in the tag is reused and no lookups are
		// repeated.
		if (view == null) {
			view = inflater.inflate(R.layout.t_main_item, null);
			holder = new ViewHolder();			
			holder.imgContainer = (LinearLayout) view.findViewById(R.id.t_main_item_ll_img);
			holder.headImage = (RemoteImageView) view.findViewById(R.id.t_main_item_img_head);
			
			holder.goodContainer = (LinearLayout) view.findViewById(R.id.t_main_item_ll_good);			
			holder.image1 = (RemoteImageView) view.findViewById(R.id.t_main_item_img_1);
			holder.image2 = (RemoteImageView) view.findViewById(R.id.t_main_item_img_2);
			holder.image3 = (RemoteImageView) view.findViewById(R.id.t_main_item_img_3);

			holder.moreText = (TextView) view.findViewById(R.id.t_main_item_tv_more);

			// Three square thumbnails share the screen width minus a fixed 50dp; for example, with
			// a width of 1080 and dip2px(50) giving 150, w is 930 and each image is 310 by 310
			// pixels.
			int w = YYGYContants.screenWidth-PublicUtil.dip2px(50);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w/3, w/3);
			// setMargins takes raw pixels, so these gaps do not scale with screen density.
			params.setMargins(5, 2, 5, 2);

			holder.image1.setLayoutParams(params);
			holder.image2.setLayoutParams(params);
			holder.image3.setLayoutParams(params);

			holder.nameText = (TextView) view.findViewById(R.id.t_main_item_tv_name);
			holder.timeText = (TextView) view.findViewById(R.id.t_main_item_tv_time);
			holder.titleText = (TextView) view.findViewById(R.id.t_main_item_tv_title);
			holder.contentText = (TextView) view.findViewById(R.id.t_main_item_tv_content);			
			holder.goodIcon = (ImageView) view.findViewById(R.id.t_main_item_img_good);
			holder.commentIcon = (ImageView) view.findViewById(R.id.t_main_item_img_comment);
			holder.commentCountText = (TextView) view.findViewById(R.id.t_main_item_tv_comment);
			holder.goodCountText = (TextView) view.findViewById(R.id.t_main_item_tv_good);


			// The tag links the holder to this view, so the else branch can read it back when the
			// row is recycled.
			view.setTag(holder);
		}else{
			holder = (ViewHolder) view.getTag();
		}		

		// A null entry skips all binding, so a recycled row would keep showing its previous item.
		final TMainVo itemData = items.get(position);		
		if (itemData != null) {
			if("1".equals(moreVisibleFlag)){
				holder.moreText.setVisibility(View.VISIBLE);
			}else{
				holder.moreText.setVisibility(View.GONE);
			}
			holder.headImage.setImageUrl(itemData.getHeadUrl());
			holder.headImage.setDefaultImage(R.drawable.default_head);
			holder.nameText.setText(itemData.getUserName());
			holder.timeText.setText(itemData.getSubTime());
			holder.titleText.setText(itemData.getTitle());
			holder.contentText.setText(itemData.getContent());
			// Appending a space makes txt a non-null string even when the content is null, so
			// replace cannot throw. Carriage returns become newlines before getSpanStr styles the
			// text, and this styled result replaces the plain text set just above.
			String txt  = itemData.getContent()+" ";
		    txt = txt.replace("\r", "\n");
			holder.contentText.setText(TBaseParam.getSpanStr(context,txt,Color.GRAY));
			holder.commentCountText.setText(""+itemData.getCommentNum());
			holder.goodCountText.setText(""+itemData.getGoodNum());
			// Only the string "1" marks the post as liked by this user and picks the filled hand
			// icon.
			if("1".equals(itemData.getIsGood())){
				holder.goodIcon.setBackgroundResource(R.drawable.t_hand2);
			}else{
				holder.goodIcon.setBackgroundResource(R.drawable.t_hand);
			}

			// All three thumbnails are reset before the loop, so a recycled row never shows images
			// from its previous post; INVISIBLE keeps their space in the layout.
			holder.image1.setVisibility(View.INVISIBLE);
			holder.image2.setVisibility(View.INVISIBLE);
			holder.image3.setVisibility(View.INVISIBLE);
			
			holder.image1.setDefaultImage(R.drawable.def_images_100);
			holder.image2.setDefaultImage(R.drawable.def_images_100);
			holder.image3.setDefaultImage(R.drawable.def_images_100);

			// New listeners are made on every bind, so a recycled view acts on this row's item and
			// position, not on the one it showed before.
			holder.goodIcon.setOnClickListener(new ItemClickListener(itemData,position));
			holder.goodCountText.setOnClickListener(new ItemClickListener(itemData,position));
			holder.commentIcon.setOnClickListener(new ItemClickListener(itemData,position));
			holder.commentCountText.setOnClickListener(new ItemClickListener(itemData,position));
			holder.headImage.setOnClickListener(new ItemClickListener(itemData,position));
			holder.moreText.setOnClickListener(new ItemClickListener(itemData,position));

			// A null or empty thumbnail list hides the whole image strip.
			if(itemData.getMiniImgUrl()!=null && itemData.getMiniImgUrl().size()>0){
				holder.imgContainer.setVisibility(View.VISIBLE);

				// Only indexes 0 to 2 have a view; with five thumbnails, the first three are shown
				// and the later loop passes match no branch.
				for(int i=0;i<itemData.getMiniImgUrl().size();i++){
					if(i==0){
						holder.image1.setImageUrl(itemData.getMiniImgUrl().get(i).getImgUrl());
						holder.image1.setVisibility(View.VISIBLE);
						holder.image1.setOnClickListener(new ItemClickListener(itemData,position));

					}else if(i==1){
						holder.image2.setImageUrl(itemData.getMiniImgUrl().get(i).getImgUrl());
						holder.image2.setVisibility(View.VISIBLE);
						holder.image2.setOnClickListener(new ItemClickListener(itemData,position));
					}else if(i==2){
						holder.image3.setImageUrl(itemData.getMiniImgUrl().get(i).getImgUrl());
						holder.image3.setVisibility(View.VISIBLE);
						holder.image3.setOnClickListener(new ItemClickListener(itemData,position));
					}

				}
			}else{
				holder.imgContainer.setVisibility(View.GONE);
			}
		}

		return view;
	}

	static class ViewHolder {
		LinearLayout imgContainer;
		RemoteImageView headImage;
		LinearLayout goodContainer;
		TextView moreText;

		TextView nameText;
		TextView timeText;
		TextView titleText;
		TextView contentText;
		RemoteImageView image1;
		RemoteImageView image2;
		RemoteImageView image3;
		ImageView goodIcon;
		ImageView commentIcon;
		TextView commentCountText;
		TextView goodCountText;
	}

	/**
	 * One listener class serves every clickable child and tells them apart by view id.
	 */
	class ItemClickListener implements View.OnClickListener {
		private TMainVo vo;
		private int position;

		public ItemClickListener(TMainVo vo,int position) {
			this.vo = vo;
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
				case R.id.t_main_item_tv_more:
					// With no listener registered, taps on the more link do nothing.
					if(moreBtnClickListener!=null){
						moreBtnClickListener.onClick(position,vo);
					}
					break;
				case R.id.t_main_item_img_head:
					// The profile screen opens only when the roster flag is 1, the post has a jid
					// and the local user id is present. A separate check, made afterwards, opens
					// login when the user id is empty.
					ClientPersionInfo info =new ClientPersionInfo(context);

					if(HQCHApplication.XMPP_HAVE_ROSTER_POWER ==1&&vo.getJid()!=null&&info.getUserId()!=null){
						String jid = vo.getJid();
						// The part before the first underscore must equal CLIENT_FLAG; for a jid
						// "a_b" that part is "a", and a jid with no underscore is compared whole.
						String[] jids = jid.split("_");
						//判断是否是本应用的jid，不是本应用，即使点击也不弹出任何界面
						if(jids[0].equals(HQCHApplication.CLIENT_FLAG)){
							Intent intent = new Intent(context, XfPersonDetail.class);
							intent.putExtra("jid", jid);
							context.startActivity(intent);
						}else{
							System.out.println("appid不同，不允许点击查看");
						}
					}
					if(StringUtil.isNull(info.getUserId())){
						Intent intent = new Intent(context, YYGYContants.getLoginClass());
						context.startActivity(intent);
					}
					break;
				case R.id.t_main_item_img_good:
				case R.id.t_main_item_tv_good:
					// Hands the topic id and this row's position to the host screen's clickGood.
					tMain.clickGood(2, vo.getTopicId(), position);
					break;
				case R.id.t_main_item_img_comment:
				case R.id.t_main_item_tv_comment:
					tMain.topicComment(position);
					break;
				case R.id.t_main_item_img_1:
				case R.id.t_main_item_img_2:
				case R.id.t_main_item_img_3:
					Intent intent = new Intent(context, PhotoViewPagerActivity.class); //放大图片的展示

					// The pager is given every full-size URL from getImgUrlItem, not the thumbnail
					// list, and is not told which thumbnail was tapped.
					ArrayList<String> picUrls = new ArrayList<String>();
					for(int i=0;i<vo.getImgUrlItem().size();i++){
						picUrls.add(vo.getImgUrlItem().get(i).getImgUrl());
					}
					intent.putExtra(PhotoViewPagerActivity.PARAM_PICURLS, picUrls);
					context.startActivity(intent);
					break;
				default:
					break;
			}
		}
	}

	//------------inner class------------
	public interface MoreBtnClickListener{
		/**
		 * Called with the row position and item when the more link is tapped.
		 */
		void onClick(int position, TMainVo vo);
	}


	//------------setter-----------
	private MoreBtnClickListener moreBtnClickListener;

	/**
	 * May be set or replaced at any time; passing null makes the more link do nothing.
	 */
	public void setMoreBtnClickListener(MoreBtnClickListener moreBtnClickListener) {
		this.moreBtnClickListener = moreBtnClickListener;
	}
}
