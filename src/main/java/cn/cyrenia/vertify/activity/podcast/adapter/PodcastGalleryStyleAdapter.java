/*
 * Shows banners as RecyclerView items with only the image visible, and routes an image tap to
 * DynamicClickUtil. onCreateViewHolder inflates the banner layout with 10dp side padding, and the
 * ViewHolder rounds the image and hides the title. onBindViewHolder loads the image of the banner
 * at the given position in bannerList.
 */
package cn.cyrenia.vertify.activity.podcast.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.DynamicClickUtil;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.imge.ImgUtil;
import cn.cyrenia.mcd.vo.free.selfViewBannerItemVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;

public class PodcastGalleryStyleAdapter extends RecyclerView.Adapter {

	private ArrayList<selfViewBannerItemVo> bannerList;
	private LayoutInflater inflater;
	private Context context;
	
	public PodcastGalleryStyleAdapter(Context context, ArrayList<selfViewBannerItemVo> bannerList) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.bannerList = bannerList;
	}
	
	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = inflater.inflate(R.layout.selfview_banner_item2, parent, false);
		// Padding is set once per created view, so every item keeps the same spacing, whether
		// recycled or not.
		view.setPadding(PublicUtil.dip2px(10), 0, PublicUtil.dip2px(10), 0);
        return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		ViewHolder viewHolder = (ViewHolder)holder;
		selfViewBannerItemVo vo = bannerList.get(position);
		FunctionPublic.setImageUrl(context, viewHolder.iv_pic, vo.getPicUrl(), false, 0);

		// Only the image is clickable. The listener is set on each bind with this position's vo,
		// so a recycled item acts for the banner it now shows.
		viewHolder.iv_pic.setOnClickListener(view -> {
			onBannerClick(vo, view);
		});
	}

	private void onBannerClick(selfViewBannerItemVo vo, View view) {
		DynamicClickUtil.setDynamicBannerClick(context, vo);
	}

	@Override
	public int getItemCount() {
		return bannerList.size();
	}

	/**
	 * Replaces the list reference only; no notify call is made here.
	 */
	public void setItemList(ArrayList<selfViewBannerItemVo> bannerList) {
		this.bannerList = bannerList;
	}

	class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.selfview_banner_image2)
		RemoteImageView iv_pic;
		@BindView(R.id.selfview_banner_tv_title2)
		TextView tv_title;

		public ViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
			ImgUtil.clipViewCornerByDp(iv_pic, PublicUtil.dip2px(8));
			// The title is hidden once here, and onBindViewHolder never sets its text, so it stays
			// hidden for every item.
			tv_title.setVisibility(View.GONE);
		}
	}
}
