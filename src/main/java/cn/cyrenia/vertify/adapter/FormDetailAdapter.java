/*
 * Fills a list with reply rows, each showing the replier's name, time, text and up to nine
 * pictures laid out three per row. getView reuses the row's ViewHolder through the view tag and
 * rebuilds the picture grid on every bind. Each picture gets a PicClickListener that remembers its
 * reply position and picture index. A tap copies that reply's picture URLs into the shared picUrls
 * list and opens PhotoViewPagerActivity at the tapped picture.
 */
package cn.cyrenia.vertify.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.free.FormDetailVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.mcd.widget.photoview.PhotoViewPagerActivity;

import java.util.ArrayList;

/**
 * 问答详情回复列表
 * 
 */
public class FormDetailAdapter extends BaseAdapter{

	private LayoutInflater inflater;
	private ArrayList<FormDetailVo> voList;
	private Context context;
	/**
	 * Side length in pixels of each square picture: one third of the screen width after 50dp is
	 * taken off. For example, on a 1080px screen where 50dp is 150px, each picture is (1080 - 150)
	 * / 3 = 310px.
	 */
	int itemWidth;
	/**
	 * Shared by every PicClickListener; each tap clears and refills it before it is handed to the
	 * photo viewer.
	 */
	private ArrayList<String> picUrls = new ArrayList<String>();

	public FormDetailAdapter(Context context, ArrayList<FormDetailVo> voList) {
		super();
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
		this.voList = voList;
        WindowManager mWm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        itemWidth= (mWm.getDefaultDisplay().getWidth()-PublicUtil.dip2px(50f))/3;
	}

	@Override
	public int getCount() {
		return voList == null ? 0 : voList.size();
	}

	@Override
	public Object getItem(int position) {
		return voList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.formdetail_adapter_layout, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		FormDetailVo vo = voList.get(position);
		holder.tvContent.setText(vo.getReplyContent());
		holder.tvAppname.setText(vo.getReplyName());
		holder.tvCreatetime.setText(vo.getReplyTime());
		// The text view is hidden when the reply has no content. The else branch is needed because
		// a reused row may have been hidden for an earlier item.
		if(StringUtil.isNull(vo.getReplyContent())){
			holder.tvContent.setVisibility(View.GONE);
		} else {
			holder.tvContent.setVisibility(View.VISIBLE);
		}
		//处理图片，每行最多3张
		holder.ll_root.removeAllViews();
		// ll_root has just been emptied because a recycled row still holds the previous reply's
		// picture rows. Each block below adds one horizontal row: indexes 0-2, then 3-5 once there
		// are more than three pictures, then 6-8 once there are more than six. For 7 pictures the
		// rows hold 3, 3 and 1, and pictures past the ninth are not shown.
		if(vo.getPiclist()!=null){
			if(vo.getPiclist().size()>0){
				LinearLayout linearLayout = new LinearLayout(context);
				linearLayout.setOrientation(LinearLayout.HORIZONTAL);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				for(int i=0;i<vo.getPiclist().size();i++){
					if(i<3){
						RemoteImageView view = new RemoteImageView(context);
						ViewGroup.LayoutParams params1 = new ViewGroup.LayoutParams(itemWidth,itemWidth);
						view.setImageUrl(vo.getPiclist().get(i));
						view.setScaleType(ImageView.ScaleType.FIT_XY);
						// Margins are set after addView because the parent has then given the view
						// LinearLayout.LayoutParams, which the cast needs. Each picture then takes
						// itemWidth plus 10px across.
						linearLayout.addView(view, params1);
						((LinearLayout.LayoutParams) view.getLayoutParams()).setMargins(5,5,5,5);
						// The listener keeps the picture's index in the whole list, not within its
						// row, so the viewer opens at the tapped picture.
						view.setOnClickListener(new PicClickListener(position,i));
					}
				}
				holder.ll_root.addView(linearLayout, params);
				
			}
			
			if(vo.getPiclist().size()>3){
				LinearLayout linearLayout = new LinearLayout(context);
				linearLayout.setOrientation(LinearLayout.HORIZONTAL);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				for(int i=0;i<vo.getPiclist().size();i++){
					if(i>=3&&i<6){
						RemoteImageView view = new RemoteImageView(context);
						ViewGroup.LayoutParams params1 = new ViewGroup.LayoutParams(itemWidth,itemWidth);
						view.setImageUrl(vo.getPiclist().get(i));
						view.setScaleType(ImageView.ScaleType.FIT_XY);
						linearLayout.addView(view, params1);
						((LinearLayout.LayoutParams) view.getLayoutParams()).setMargins(5,5,5,5);
						view.setOnClickListener(new PicClickListener(position,i));
					}
				}
				holder.ll_root.addView(linearLayout, params);
			}
			
			if(vo.getPiclist().size()>6){
				LinearLayout linearLayout = new LinearLayout(context);
				linearLayout.setOrientation(LinearLayout.HORIZONTAL);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				for(int i=0;i<vo.getPiclist().size();i++){
					if(i>=6&&i<9){
						RemoteImageView view = new RemoteImageView(context);
						ViewGroup.LayoutParams params1 = new ViewGroup.LayoutParams(itemWidth,itemWidth);
						view.setImageUrl(vo.getPiclist().get(i));
						view.setScaleType(ImageView.ScaleType.FIT_XY);
						linearLayout.addView(view, params1);
						((LinearLayout.LayoutParams) view.getLayoutParams()).setMargins(5,5,5,5);

						view.setOnClickListener(new PicClickListener(position,i));
					}
				}
				holder.ll_root.addView(linearLayout, params);
			}
		}
		return convertView;
	}

	static class ViewHolder {
		@BindView(R.id.tv_content)
		TextView tvContent;
		@BindView(R.id.tv_appname)
		TextView tvAppname;
		@BindView(R.id.tv_createtime)
		TextView tvCreatetime;
		@BindView(R.id.formdetail_item_dyn_add_root)
		LinearLayout ll_root;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}


	class PicClickListener implements  View.OnClickListener{
		int position  ;
		int picIndex;
		public PicClickListener(int position, int picIndex) {
			this.position = position;
			this.picIndex = picIndex;
		}

		@Override
		public void onClick(View v) {
			// The list is cleared first so it holds only the current reply's URLs. Every URL is
			// then copied in order, so picIndex still points at the tapped picture.
			picUrls.clear();
			for(int i=0;i<voList.get(position).getPiclist().size();i++){
				if(voList!=null&&voList.get(position).getPiclist().size()>0){
					picUrls.add(voList.get(position).getPiclist().get(i));
				}
			}
			Intent it = new Intent(context, PhotoViewPagerActivity.class);
			it.putExtra(PhotoViewPagerActivity.PARAM_PICURLS, picUrls);
			it.putExtra(PhotoViewPagerActivity.PARAM_INITPOSITION, picIndex);
			context.startActivity(it);
		}
	}


}
