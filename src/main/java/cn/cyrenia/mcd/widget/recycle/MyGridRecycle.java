/*
 * Shows category items in a five-column grid, each an icon over a single-line name. initData hands
 * over the activity, the list, the pressed colour and the page id, then refreshes the adapter. The
 * adapter reads these fields each time it binds, so each new call replaces what is shown. Tapping
 * an item starts ThreeLevelDetailAct with the item's ids, its name and the page id as extras;
 * before initData there is no activity and taps do nothing.
 */
package cn.cyrenia.mcd.widget.recycle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.vo.threeLevelType.CategoryVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.threeLevelType.ThreeLevelDetailAct;

/**
 * 三级分类宫格(每行5个)：图标加名称，点击打开该三级分类的商品页
 */
public class MyGridRecycle extends RecyclerView {
	private static final int COLUMN = 5;

	private Activity activity;
	private List<CategoryVo> items = new ArrayList<CategoryVo>();
	private int selectColor = Color.RED;// 按下时名称的颜色
	private String nPageId;

	public MyGridRecycle(Context context) {
		super(context);
		init(context);
	}

	public MyGridRecycle(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		setLayoutManager(new GridLayoutManager(context, COLUMN));
		// The adapter is set here in init, so initData can refresh it without a null check.
		setAdapter(new GridAdapter());
	}

	/**
	 * @param activity 打开分类页用
	 * @param items 三级分类
	 * @param selectColor 按下时名称的颜色
	 * @param nPageId 所在页面id，传给分类页
	 */
	public void initData(Activity activity, List<CategoryVo> items, int selectColor, String nPageId) {
		this.activity = activity;
		// The given list is kept as passed, not copied, so changes to it show after the next
		// refresh; null becomes an empty list.
		this.items = items == null ? new ArrayList<CategoryVo>() : items;
		this.selectColor = selectColor;
		this.nPageId = nPageId;
		getAdapter().notifyDataSetChanged();
	}

	private class GridAdapter extends Adapter<ItemHolder> {

		@Override
		public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			float density = getResources().getDisplayMetrics().density;
			LinearLayout item = new LinearLayout(parent.getContext());
			item.setOrientation(LinearLayout.VERTICAL);
			item.setGravity(Gravity.CENTER);
			// Each cell is 110 dp tall with a 50 dp square icon, which at density 2 is 220 px and
			// 100 px.
			item.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, (int) (110 * density)));
			RemoteImageView icon = new RemoteImageView(parent.getContext());
			icon.setDefaultImage(R.drawable.def_images_100);
			item.addView(icon, new LinearLayout.LayoutParams((int) (50 * density), (int) (50 * density)));
			TextView name = new TextView(parent.getContext());
			name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
			name.setSingleLine();
			name.setGravity(Gravity.CENTER);
			LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			nameParams.topMargin = (int) (8 * density);
			item.addView(name, nameParams);
			return new ItemHolder(item, icon, name);
		}

		@Override
		public void onBindViewHolder(ItemHolder holder, int position) {
			final CategoryVo vo = items.get(position);
			holder.icon.setImageUrl(vo.getPicUrl());
			holder.name.setText(vo.getName());
			// The pressed state comes before the empty state set, which matches any state. The
			// first matching entry wins, so swapping them would keep names black when pressed.
			holder.name.setTextColor(new ColorStateList(new int[][] { { android.R.attr.state_pressed }, {} },
					new int[] { selectColor, Color.BLACK }));
			// A new listener is set on every bind, so a recycled cell opens the category now bound
			// to it, which is captured in vo.
			holder.itemView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (activity == null) {
						return;
					}
					Intent intent = new Intent(activity, ThreeLevelDetailAct.class);
					intent.putExtra("secondCategoryId", vo.getSecCategoryId());
					intent.putExtra("thirdCategoryId", vo.getThirdCategoryId());
					intent.putExtra("name", vo.getName());
					intent.putExtra("nPageId", nPageId);
					activity.startActivity(intent);
				}
			});
		}

		@Override
		public int getItemCount() {
			return items.size();
		}
	}

	/**
	 * Holds the icon and name views made in onCreateViewHolder, so binding needs no view lookups.
	 */
	private static class ItemHolder extends ViewHolder {
		RemoteImageView icon;
		TextView name;

		ItemHolder(View itemView, RemoteImageView icon, TextView name) {
			super(itemView);
			this.icon = icon;
			this.name = name;
		}
	}
}
