/*
 * Shows a list of pictures whose URLs arrive in the launching intent under "business", with a back
 * button that closes the screen. onCreate reads the URLs before initViews, because initViews ends
 * by calling fillGallery, which wraps each URL in a PicVo and hands the list to a
 * HotelGalleryAdapter on the pull-down list.
 */
package cn.cyrenia.vertify.activity.reserve.liveService;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.reserve.hotel.PicVo;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.reserve.hotel.adapter.HotelGalleryAdapter;

import java.util.ArrayList;

public class BusinessActivity extends AppBaseAct implements View.OnClickListener{
	
	private Button backButton;
	// 绑定gallery
	private PullDownListView shopListView;
	// gallery的适配器
	private HotelGalleryAdapter galleryAdapter;
	
	/**
	 * Filled once by fillGallery, one PicVo per URL, in the same order as the URLs.
	 */
	private ArrayList<PicVo> picList = new ArrayList<PicVo>();
	ArrayList<String> businessUrls=new ArrayList<String>();
	private LoadDataProgress loadProgress;
	private RelativeLayout topMenuLayout;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.liveservice_businerss);
		HQCHApplication.addActivity(this);
		
		Bundle extras = getIntent().getExtras();
		// Replaces the empty default list with the caller's list; fillGallery iterates whatever
		// this returns.
		businessUrls =extras.getStringArrayList("business");
		initViews();
		setTopMenuViewColor();
	}

	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView(topMenuLayout);
		FunctionPublic.setButtonBg(mContext, backButton,R.drawable.t_back_new,R.drawable.black_back);
	}

	private void initViews() {
		topMenuLayout = (RelativeLayout)findViewById(R.id.liveservice_shop_business_topmenu);
		backButton = (Button) findViewById(R.id.liveservice_shop_business_btn_back);
		shopListView = (PullDownListView)findViewById(R.id.liveservice_shop_business_listview);
		loadProgress = (LoadDataProgress)findViewById(R.id.wid_loaddata);
		// Nothing is loaded over the network on this screen, so the loading widget is hidden at
		// once.
		loadProgress.hidden();
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,topMenuLayout);
		backButton.setOnClickListener(this);
		
		fillGallery();
	}
	
	private void fillGallery(){
		// An empty list only triggers the "暂无数据" prompt; the adapter is still attached, with no
		// items.
		if (businessUrls.size()==0){
			initToast("暂无数据");
		}
		for(int i =0;i<businessUrls.size();i++){
			PicVo picVo = new PicVo();
			picVo.setPicUrl(businessUrls.get(i));
			picList.add(picVo);
		}
		galleryAdapter = new HotelGalleryAdapter(picList, this);
		shopListView.setAdapter(galleryAdapter);
		shopListView.onFootNodata(0,0);
	}


	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Only the back button is given this listener, so any other id is ignored.
		if (id == R.id.liveservice_shop_business_btn_back) {
			finish();

		}
	}
}
