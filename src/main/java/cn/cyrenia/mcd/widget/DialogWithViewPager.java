/*
 * Shows a list of consumption codes as swipeable pages, one per code, each with the code number, a
 * page counter, a QR image and an optional stamp marking the code as used. setViewPager inflates
 * every page up front into pageViews, and a PagerAdapter hands those views to the ViewPager by
 * position. The left and right buttons move the pager one page at a time through
 * PageButtonListener, which reads and writes the shared currentPage field. The nested Builder
 * creates the dialog with a custom theme; setViewPager is called on the dialog itself, not through
 * the Builder.
 */
package cn.cyrenia.mcd.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.vo.buy.BuyComsuptionCodeVo;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class DialogWithViewPager extends AlertDialog {

	private Context context;
	private LayoutInflater inflater;

	private LinearLayout rootView;
	private Button leftButton;
	private Button rightButton;
	private ViewPager viewPager;
	private static final int popupWidth = PublicUtil.dip2px(300); // 弹出框的宽度
	/**
	 * Converted from 270 dp at class initialization and applied to the root view's height in
	 * onCreate, after setContentView has given it layout params.
	 */
	private static final int popupHeight = PublicUtil.dip2px(270); // 弹出框的高度

	/**
	 * One inflated page per list item, in list order; the adapter returns these exact views as its
	 * page keys.
	 */
	private ArrayList<View> pageViews;
	/**
	 * Index of the visible page, read again from the ViewPager at each button click before
	 * stepping.
	 */
	private int currentPage = 0;

	/**
	 * Protected, so instances come from Builder, which supplies the theme; child views are looked
	 * up here so setViewPager can run before onCreate.
	 */
	protected DialogWithViewPager(Context context, int theme) {
		super(context, theme);
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		rootView = (LinearLayout) inflater.inflate(R.layout.pop_viewpager_layout, null);
		leftButton = (Button) rootView.findViewById(R.id.pop_viewpager_btn_left);
		rightButton = (Button) rootView.findViewById(R.id.pop_viewpager_btn_right);
		viewPager = (ViewPager) rootView.findViewById(R.id.pop_viewpager_viewpager);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(rootView);
		rootView.getLayoutParams().height = popupHeight;
	}
	
	/**
	 * Rebuilds every page from lists and installs a fresh adapter. type goes into each QR payload
	 * and also picks the stamp image.
	 */
	public void setViewPager(ArrayList<BuyComsuptionCodeVo> lists,String type) {
		LayoutInflater inflater = getLayoutInflater();
		pageViews = new ArrayList<View>();
		
		for(int i=0;i<lists.size();i++){
			View view = inflater.inflate(R.layout.pop_viewpager_item_layout, null);
			TextView textView = (TextView)view.findViewById(R.id.pop_viewpager_item_tv_number);
			ImageView imageView = (ImageView) view.findViewById(R.id.pop_viewpager_item_iv_qrcode);
			TextView pageTextView = (TextView)view.findViewById(R.id.pop_viewpager_item_tv_pagenumber);
			ImageView coverImageView = (ImageView) view.findViewById(R.id.pop_viewpager_item_iv_qrcode_cover);
			textView.setText("订单编号："+lists.get(i).getConsumerCode().toString());
			// The counter is 1-based, so the second of three items shows "2/3".
			pageTextView.setText((i+1)+"/"+lists.size());
			// 设置显示的覆盖图片
			if("1".equals(lists.get(i).getIsUse())){
				coverImageView.setImageResource(R.drawable.icon_used_red);
				if("1".equals(type)){
					coverImageView.setImageResource(R.drawable.icon_complete_red);
				}
				
			}
			
			
			// The QR payload is a JSON object holding the code as orderId plus the type. If a put
			// fails, the exception is printed and the QR is still drawn from whatever was added.
			JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put("orderId", lists.get(i).getConsumerCode().toString());
				jsonObject.put("type", type);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
			// 生成二维码图片
			Bitmap qrCodeBitMap = PublicUtil.generateBitmap(jsonObject.toString(),PublicUtil.dip2px(100), PublicUtil.dip2px(100));
			// The bitmap is generated at 100 dp square from the JSON text.
			imageView.setImageBitmap(qrCodeBitMap);
			pageViews.add(view);
			
			// Both listeners are set again on each pass and each one covers the whole list, so the
			// last pair is the one in effect; with an empty list the loop never runs and none is
			// attached.
			leftButton.setOnClickListener(new PageButtonListener(lists,"1"));

			rightButton.setOnClickListener(new PageButtonListener(lists,"2"));
		}
		
		// A single page needs no navigation, so both arrows are hidden; INVISIBLE keeps their
		// space in the layout.
		if(lists.size() == 1){
			leftButton.setVisibility(View.INVISIBLE);
			rightButton.setVisibility(View.INVISIBLE);
		}else{
			leftButton.setVisibility(View.VISIBLE);
			rightButton.setVisibility(View.VISIBLE);
		}
		
		
		// Serves the pre-built views: instantiateItem adds the page at position to the container
		// and returns the view itself as the key, so isViewFromObject can compare by identity, and
		// destroyItem removes that view again.
		PagerAdapter pagerAdapter = new PagerAdapter() {

			@Override
			public boolean isViewFromObject(View arg0, Object arg1) {
				return arg0 == arg1;
			}

			@Override
			public int getCount() {
				return pageViews.size();
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView(pageViews.get(position));
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				container.addView(pageViews.get(position));
				return pageViews.get(position);
			}
		
		};

		viewPager.setAdapter(pagerAdapter);

	}

	class PageButtonListener implements View.OnClickListener {
		private ArrayList<BuyComsuptionCodeVo> lists;
		private String action;
		public PageButtonListener(ArrayList<BuyComsuptionCodeVo> lists,String action) {
			this.lists=lists;
			this.action = action;
		}

		@Override
		public void onClick(View v) {
			// Action "1" steps back and any other value steps forward, and both stop at the ends;
			// for example, with 3 items on the last page (index 2), a forward tap sees 2 >= 2 and
			// stays put.
			currentPage = viewPager.getCurrentItem();
			if("1".equals(action)){
				if (currentPage == 0) {
				} else {
					currentPage = currentPage - 1;
					viewPager.setCurrentItem(currentPage);
				}
			}else{
				if (currentPage >= lists.size() - 1) {
				} else {
					currentPage = currentPage + 1;
					viewPager.setCurrentItem(currentPage);
				}
			}
			
		}
	}
	
	
	
	/**
	 * Unlike the picture-captcha dialog, this one closes on an outside touch or the back key;
	 * create() returns the instance built in the constructor.
	 */
	public static class Builder extends AlertDialog.Builder {
		private Context context;

		private DialogWithViewPager dialog;

		public Builder(Context context) {
			super(context);
			dialog = new DialogWithViewPager(context, R.style.dialog2);
			dialog.setCanceledOnTouchOutside(true);
			dialog.setCancelable(true);
			this.context = context;
		}

		public DialogWithViewPager.Builder setMessage(int message) {
			dialog.setMessage(context.getResources().getString(message));
			return this;
		}

		public DialogWithViewPager.Builder setMessage(CharSequence message) {
			dialog.setMessage(message);
			return this;
		}


		public DialogWithViewPager create() {
			return dialog;
		}
	}

}
