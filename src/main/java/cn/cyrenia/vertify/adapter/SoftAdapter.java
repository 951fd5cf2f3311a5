/*
 * Shows a list of SoftReturnVo software entries, each row with an icon, feature badge, name,
 * summary, rating and download button. getView recycles rows through a SoftViewHolder kept in the
 * view tag. On each bind, the button gets a DownloadClickListener holding that entry's download
 * URL, which it opens with an ACTION_VIEW intent.
 */
package cn.cyrenia.vertify.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.vo.free.SoftReturnVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;

/**
 * 软件Adapter
 */
public class SoftAdapter extends TempBaseAdapter
{
	private Context context;
	private LayoutInflater inflater;
	private ArrayList<SoftReturnVo> items;

	public SoftAdapter(Context context, ArrayList<SoftReturnVo> items)
	{
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.items = items;
		this.context = context;
	}

	@Override
	public int getCount()
	{
		// The list must be non-null, since size() is called on it directly.
		return items.size();
	}

	public Object getItem(int position)
	{
		return items.get(position);
	}

	public long getItemId(int position)
	{
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent)
	{
		SoftViewHolder holder;
		View view = null;
		if (convertView == null)
		{
			view = inflater.inflate(R.layout.soft_item, null);
			holder = new SoftViewHolder();
			holder.ratingBar = (RatingBar) view.findViewById(R.id.ratingBar1);
			holder.iconImage = (RemoteImageView) view.findViewById(R.id.soft_item_img);
			holder.statusImage = (ImageView) view.findViewById(R.id.soft_item_img_status);
			holder.nameText = (TextView) view.findViewById(R.id.soft_item_tv_name);
			holder.contentText = (TextView) view.findViewById(R.id.soft_item_tv_content);
			holder.downloadButton = (Button) view.findViewById(R.id.soft_item_btn_download);
			view.setTag(holder);
		} else
		{
			view = convertView;
			holder = (SoftViewHolder) convertView.getTag();
		}
		SoftReturnVo soft = items.get(position);
		if (soft != null)
		{
			holder.iconImage.setImageUrl(soft.getIconUrl());
			holder.iconImage.setDefaultImage(R.drawable.def_images_100);
			// Feature "1", "2" and "3" pick the recommend, hot and new badges. Any other value,
			// including null, hides the badge, so a reused row loses its old one.
			if ("1".equals(soft.getFeature()))
			{
				holder.statusImage.setVisibility(View.VISIBLE);
				holder.statusImage.setBackgroundResource(R.drawable.soft_recom);
			} else if ("2".equals(soft.getFeature()))
			{
				holder.statusImage.setVisibility(View.VISIBLE);
				holder.statusImage.setBackgroundResource(R.drawable.soft_hot);
			} else if ("3".equals(soft.getFeature()))
			{
				holder.statusImage.setVisibility(View.VISIBLE);
				holder.statusImage.setBackgroundResource(R.drawable.soft_new);
			} else
			{
				holder.statusImage.setVisibility(View.GONE);
			}
			holder.nameText.setText(soft.getName());
			holder.contentText.setText(soft.getSummary());
			holder.ratingBar.setRating(soft.getScore());
			// A new listener on each bind ties the button to this row's URL after recycling.
			holder.downloadButton.setOnClickListener(new DownloadClickListener(soft.getDownUrl()));
		}
		return view;
	}

	static class SoftViewHolder
	{
		RatingBar ratingBar;
		RemoteImageView iconImage;
		ImageView statusImage;
		TextView nameText;
		TextView contentText;
		Button downloadButton;
	}

	/**
	 * An inner (non-static) class, so onClick can use the adapter's context to start the activity.
	 */
	class DownloadClickListener implements OnClickListener
	{
		String downloadUrl;

		private DownloadClickListener(String downloadUrl)
		{
			this.downloadUrl = downloadUrl;
		}

		@Override
		public void onClick(View v)
		{
			Intent intent = new Intent();
			intent.setAction("android.intent.action.VIEW");
			// The IMEI is joined with "&", so the download URL is expected to already carry a
			// query string.
			intent.setData(Uri.parse(downloadUrl + "&imei=" + YYGYContants.IMEI));
			context.startActivity(intent);
		}
	}
}
