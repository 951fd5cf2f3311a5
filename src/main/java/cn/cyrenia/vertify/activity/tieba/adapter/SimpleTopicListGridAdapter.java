/*
 * Renders topic records as cards in a two-column RecyclerView grid and estimates the total height
 * that grid would take. The constructor fixes the column width once from the screen width.
 * computeImageHeight then serves both bindItem, which sizes the picture area, and
 * measureAllViewHeight, which replays the card heights into two columns. Row and like-button
 * clicks go to the listener by list position, and bindItem attaches handlers only when a listener
 * is already set.
 */
package cn.cyrenia.vertify.activity.tieba.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.imge.ImgUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.tieba.ImgVo;
import cn.cyrenia.mcd.vo.tieba.TiebaTopicDetailVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * 论坛帖子列表
 */
public class SimpleTopicListGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	protected Context mContext;
	protected LayoutInflater layoutInflater;
	protected ArrayList<TiebaTopicDetailVo> itemList;
	protected OnItemClickListener onItemClickListener;
	protected int cellWidth;
	
	public SimpleTopicListGridAdapter(Context context, ArrayList<TiebaTopicDetailVo> itemList) {
		this.mContext = context;
		this.layoutInflater = LayoutInflater.from(context);
		this.itemList = itemList;
		// Two columns share the screen minus 24dp of spacing; for example, with a 1080px screen
		// and dip2px(24) giving 72, cellWidth is (1080 - 72) / 2 = 504.
		this.cellWidth = (YYGYContants.screenWidth - PublicUtil.dip2px(24)) / 2;
	}
	
	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new ItemViewHolder(layoutInflater.inflate(R.layout.t_main2_item, parent, false));
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		ItemViewHolder itemHolder = (ItemViewHolder) holder;
		itemHolder.bindItem(position);
	}

	@Override
	public int getItemCount() {
		return itemList.size();
	}

	/**
	 * 计算所有瀑布流子项总高度，取左右高度最大值
	 */
	public int measureAllViewHeight() {
		// 不代表实际的waterfall左右高度，只是模拟计算高度用
		int h1 = 0, h2 = 0;
		// Each card goes to the currently shorter column, with ties going to the left one; heights
		// 300, 200 and 250 give h1 = 300 and h2 = 200 + 250 = 450, so 450 is returned.
		for (int i = 0 ; i < itemList.size() ; i++) {
			TiebaTopicDetailVo itemData = itemList.get(i);
			// The title takes the two-line height when its measured width at size 14 reaches the
			// column width less 16dp of padding, and the one-line height otherwise.
			int itemHeight = PublicUtil.dip2px(8) + computeImageHeight(itemData) // 图片高度
					+ PublicUtil.dip2px(16) // 正文上边距
					+ PublicUtil.dip2px(PublicUtil.getTextWidth(mContext, itemData.getTitle(), 14) >= cellWidth- PublicUtil.dip2px(16) ? 36 : 20) // 正文一行或两行
					+ PublicUtil.dip2px(20); // 底部高度
			// 高度累计
			if (h1 <= h2) {
				h1 += itemHeight;
			} else {
				h2 += itemHeight;
			}
		}
		return h1 >= h2 ? h1 : h2;
	}
	
	/**
	 * 计算一般项图片区高度：无图为0，竖图为栏宽的3/2，横图为栏宽的2/3，其余等于栏宽
	 * @param itemData 瀑布流一般项
	 */
	private int computeImageHeight(TiebaTopicDetailVo itemData) {
		int imgHeight = 0;
		// A null or empty image list yields 0, which bindItem reads as the signal to hide the
		// picture area.
		if (null != itemData.getImgUrlItem() && itemData.getImgUrlItem().size() != 0) {
			ImgVo imgVo = itemData.getImgUrlItem().get(0);
			// Within ±1px the image counts as
			// square. Both the height and the width come from the image data, so zero sizes also
			// fall into the square case.
			int diff = imgVo.getHeight() - imgVo.getWidth();
			// Division happens before multiplication in integer arithmetic, so a 505px column
			// gives 505 / 2 * 3 = 756 for tall images and 505 / 3 * 2 = 336 for wide ones.
			if (diff > 1) {
				// 竖图
				imgHeight = cellWidth / 2 * 3;
			} else if (diff < -1) {
				// 横图
				imgHeight = cellWidth / 3 * 2;
			} else {
				// 方图
				imgHeight = cellWidth;
			}
		}
		return imgHeight;
	}
	
	/**
	 * 设置点击事件监听器
	 * @param onItemClickListener
	 */
	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}
	
	class ItemViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.ll_main)
		LinearLayout ll_main;
		
		@BindView(R.id.rl_pic)
		RelativeLayout rl_pic;
		@BindView(R.id.iv_pic_url)
		RemoteImageView iv_picUrl;
		@BindView(R.id.iv_play)
		ImageView iv_play;
		
		@BindView(R.id.tv_title)
		TextView tv_title;
		
		@BindView(R.id.iv_user_face)
		RemoteImageView iv_userFace;
		@BindView(R.id.tv_user_name)
		TextView tv_userName;
		
		@BindView(R.id.ll_good)
		LinearLayout ll_good;
		@BindView(R.id.iv_good)
		ImageView iv_good;
		@BindView(R.id.tv_good_number)
		TextView tv_goodNumber;
		
		public ItemViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			ImgUtil.clipViewCornerByDp(ll_main, PublicUtil.dip2px(8));
			// The row is half the screen wide, which is 12dp wider than cellWidth because
			// cellWidth leaves out its share of the spacing.
			itemView.getLayoutParams().width = YYGYContants.screenWidth / 2;
		}
		
		public void bindItem(int position) {
			TiebaTopicDetailVo itemData = itemList.get(position);

			int imageHeight = computeImageHeight(itemData);
			// A positive height implies the image list is non-empty, so reading element 0 below
			// cannot go out of range.
			if (imageHeight > 0) {
				ImgVo imgVo = itemData.getImgUrlItem().get(0);
				rl_pic.setVisibility(View.VISIBLE);
				// Holders are recycled, so the picture box is resized on every bind, and Picasso
				// scales the image to exactly that box before cropping it to fill.
				rl_pic.getLayoutParams().width = cellWidth;
				rl_pic.getLayoutParams().height = imageHeight;
				Picasso.with(mContext).load(imgVo.getImgUrl())
						.placeholder(R.drawable.default_store_img)
						.resize(cellWidth, imageHeight).centerCrop()
						.into(iv_picUrl);
			} else {
				rl_pic.setVisibility(View.GONE);
			}
			
			tv_title.setText(itemData.getTitle());
			iv_userFace.setImageUrlRound(itemData.getHeadUrl(), PublicUtil.dip2px(16));
			tv_userName.setText(itemData.getUserName());
			
			// Only an isGood value of 1 shows the liked icon; any other value shows the unliked
			// one.
			iv_good.setBackgroundResource(1 == itemData.getIsGood() ? R.drawable.icon_liked3 : R.drawable.icon_like3);
			tv_goodNumber.setText(StringUtil.formatNumberByTieba(itemData.getGoodNum(), "点赞"));
			
			iv_play.setVisibility(itemData.getType() == 2 ? View.VISIBLE : View.GONE);
			
			if (null != onItemClickListener) {
				// The handlers capture the position passed to this bind, so a click reports that
				// index into itemList.
				itemView.setOnClickListener(v -> handleItemClick(position, v));
				ll_good.setOnClickListener(v -> handleGoodClick(position, v));
			}
		}
		
		private void handleItemClick(int position, View v) {
			onItemClickListener.onItemClick(position);
		}

		private void handleGoodClick(int position, View v) {
			onItemClickListener.onItemClickGood(position);
		}
	}
	
	/**
	 * This adapter never calls onItemClickTop; the header of TiebaTopicListGridAdapter fires it
	 * with an index into the pinned-topic list.
	 */
	public interface OnItemClickListener {
		void onItemClick(int position);
		void onItemClickTop(int position);
		void onItemClickGood(int position);
	}
	
}
