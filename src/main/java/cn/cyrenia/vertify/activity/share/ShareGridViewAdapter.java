/*
 * Binds the list of share cells to the grid, showing each cell's name with either its open or its
 * unopened background icon, and reuses item views through a ViewHolder kept in each view's tag.
 */
package cn.cyrenia.vertify.activity.share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.vo.free.ShareCellVo;
import cn.cyrenia.vertify.adapter.TempBaseAdapter;

import java.util.ArrayList;

public class ShareGridViewAdapter extends TempBaseAdapter{
	private LayoutInflater inflater;
	private ArrayList<ShareCellVo> cells;
	
	public ShareGridViewAdapter(Context ctx,ArrayList<ShareCellVo> cellList) {
		// The list is kept by reference, and ShareActNew's click listener indexes this same list.
		this.cells = cellList;
		this.inflater = (LayoutInflater)ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return cells.size();
	}

	@Override
	public Object getItem(int position) {
		return cells.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are just positions, so they stay stable only while the list is not reordered.
		return position;
	}

	@Override
	public View getView(int position, View itemView, ViewGroup parent) {
		ViewHolder viewHolder;
		
		// Child views are inflated and looked up only for a new item; a recycled view reuses the
		// holder stored in its tag and skips findViewById.
		if(itemView == null){						
			itemView = inflater.inflate(R.layout.shareact_grid_item,null);	
			viewHolder = new ViewHolder();
			viewHolder.itemLayout = (LinearLayout)itemView.findViewById(R.id.shareact_grid_item_ll);
			viewHolder.iconView = (ImageView)itemView.findViewById(R.id.shareact_grid_item_img);
			viewHolder.nameText = (TextView)itemView.findViewById(R.id.shareact_grid_item_tv_name);
			itemView.setTag(viewHolder);			
		}else{
			viewHolder = (ViewHolder)itemView.getTag();
		}
		
		ShareCellVo cellVo = cells.get(position);
		if(cellVo != null){
			viewHolder.nameText.setText(cellVo.getShareName());
			// Open cells get the normal icon and closed cells the unopened one; a null cell leaves
			// the recycled view's earlier name and icon in place.
			if(cellVo.isOpen()){
				viewHolder.iconView.setBackgroundResource(cellVo.getImgBgResId());
			}else{
				viewHolder.iconView.setBackgroundResource(cellVo.getUnOpenImgBgResId());
			}					
		}

		return itemView;
	}
	
	class ViewHolder{
		LinearLayout itemLayout;
		ImageView iconView;
		TextView nameText;		
	}

}
