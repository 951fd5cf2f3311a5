/*
 * Shows topic images in a RecyclerView and opens a full-screen photo pager at the tapped image.
 * setItemList keeps a URL list parallel to the image list, so an image's position is also its
 * index among the URLs passed to the pager.
 */
package cn.cyrenia.vertify.activity.tieba.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.vo.tieba.ImgVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.mcd.widget.photoview.PhotoViewPagerActivity;

import java.util.ArrayList;

public class TopicDetailGalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	
	private Context context;
	private LayoutInflater inflater;
	
	private ArrayList<ImgVo> imgList;
	private ArrayList<String> picUrls;
	
	public TopicDetailGalleryAdapter(Context context, ArrayList<ImgVo> imgList) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		setItemList(imgList);
	}
	
	/**
	 * Both lists are replaced together to keep indexes aligned; a null argument throws a
	 * NullPointerException at imgList.size().
	 */
	public void setItemList(ArrayList<ImgVo> imgList) {
		this.imgList = imgList;
		picUrls = new ArrayList<>(imgList.size());
		for (ImgVo imgVo: imgList) {
			picUrls.add(imgVo.getImgUrl());
		}
	}
	
	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		final View view = inflater.inflate(R.layout.selfview_banner_item2, parent, false);
		return new ViewHolder(view);
	}
	
	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
		ViewHolder viewHolder = (ViewHolder) holder;
		final ImgVo imgVo = imgList.get(position);
		viewHolder.iv_pic.setImageUrl(imgVo.getImgUrl());
		// The click handler captures the bound position and reuses it as the pager's starting
		// index.
		viewHolder.iv_pic.setOnClickListener(v -> openPhotoViewer(position, v));
	}

	@Override
	public int getItemCount() {
		return imgList.size();
	}
	
	/**
	 * 打开图片查看器
	 */
	private void openPhotoViewer(int position, View v) {
		Intent intent = new Intent(context, PhotoViewPagerActivity.class);
		// Every image URL is sent along with the tapped index, so that index must be valid within
		// picUrls, which setItemList ensures by building one URL per image.
		intent.putExtra(PhotoViewPagerActivity.PARAM_PICURLS, picUrls);
		intent.putExtra(PhotoViewPagerActivity.PARAM_INITPOSITION, position);
		context.startActivity(intent);
	}
	
	class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.selfview_banner_image2)
		RemoteImageView iv_pic;
		@BindView(R.id.selfview_banner_tv_title2)
		TextView tv_title;
		
		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			// These settings are applied once per holder, since binding only changes the image
			// URL: the title stays hidden and images fit whole on white.
			tv_title.setVisibility(View.GONE);
			iv_pic.setBackgroundColor(Color.WHITE);
			iv_pic.setScaleType(ImageView.ScaleType.FIT_CENTER);
		}
	}
	
}
