/*
 * Shows one service-shop comment for the order named by the launching intent's "orderId" extra.
 * onCreate inflates the layout, and initViews looks up the views, creates CommHandler and at once
 * sends an asynchronous request through WebServicePool, tagged with requestCode. The handler
 * matches replies by that code. On success it parses the JSON into commList, and bindCommData
 * fills the views from the first entry, laying out up to nine pictures in rows of three that open
 * a full-screen pager when tapped. On failure the progress widget shows an error, and its reload
 * callback sends the same request again.
 */
package cn.cyrenia.vertify.activity.reserve.liveService;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.reserve.liveService.CommListInfoVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.mcd.widget.photoview.PhotoViewPagerActivity;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements OnClickListener itself so the back button can use this activity as its listener.
 */
public class LiveServiceCheckSingleComm extends AppBaseAct implements View.OnClickListener {

	private RelativeLayout topMenu;//标题布局
	private Button backButton;//返回按钮

	private RemoteImageView headImage;
	private TextView nameText, timeText, scoreText, contentText, replyText;
	private LinearLayout picContainer;

	private LoadDataProgress loadProgress;//进度加载圈
	private CommHandler handler;//异步处理
	private CommListInfoVo comm;
	private ArrayList<CommListInfoVo> commList;//评论列表
	/**
	 * Reused on every picture tap: it is cleared and refilled with every picture URL of the shown
	 * comment before being handed to the pager.
	 */
	private ArrayList<String> picUrls = new ArrayList<String>();
	private String orderId;//订单id
	/**
	 * Shared by the request and the handler's switch; as a final field set from a constant it is a
	 * compile-time constant, which lets it serve as a case label.
	 */
	private final int requestCode = 1;//评论列表
	private final String serviceMethod = "getServiceShopCommList";//请求指定评论

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.liveservice_check_singlecomm);
		// getStringExtra gives null when the extra is absent, and that value is sent in the
		// request unchanged.
		this.orderId = getIntent().getStringExtra("orderId");//订单id
		initViews();
		// Must run after initViews, because it styles topMenu and backButton, which stay null
		// until they are looked up there.
		setTopMenuViewColor();
	}

	@Override
	public void setTopMenuViewColor(){
		FunctionPublic.setTextColorFromRootView( topMenu);
		FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
	}
	
	private void initViews() {
		this.topMenu = (RelativeLayout) findViewById(R.id.liveservice_comm_single_topmenu);
		this.backButton = (Button) findViewById(R.id.liveservice_comm_single_btn_back);

		this.headImage = (RemoteImageView) findViewById(R.id.liveservice_comm_single_head);
		this.nameText = (TextView) findViewById(R.id.liveservice_comm_single_tv_name);
		this.timeText = (TextView) findViewById(R.id.liveservice_comm_single_tv_time);
		this.scoreText = (TextView) findViewById(R.id.liveservice_comm_single_tv_score);
		this.contentText = (TextView) findViewById(R.id.liveservice_comm_single_tv_content);
		this.picContainer = (LinearLayout) findViewById(R.id.liveservice_comm_single_dyn_add_root);
		this.replyText = (TextView) findViewById(R.id.liveservice_comm_single_tv_reply);
		this.loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
		// The handler has to exist before requestCommList runs, because the pool receives it as
		// the target for the reply.
		this.handler = new CommHandler();

		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, this.topMenu);
		
		this.backButton.setOnClickListener(this);
		// The request goes out only after every view is bound, so the handler can rely on
		// loadProgress and the text views being set.
		requestCommList(requestCode);//请求评论列表
	}

	/**
	 * 请求评论列表
	 */
	private void requestCommList(int requestCode) {
		// Always asks for page 1 with at most 20 items, yet bindCommData shows only the first
		// parsed item. The parameter shadows the field; both the first call and the retry pass the
		// field's value.
		Map<String, Object> paramsMap = new HashMap<String, Object>();//提交参数对象
		paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);//appid
		paramsMap.put("memberId", this.getInfo().getUserId());
		paramsMap.put("orderId", this.orderId);//订单id
		paramsMap.put("currPage", 1); //当前页数
		paramsMap.put("pageSize", 20); //分页尺寸
		// map2Json turns the parameters into the request body for the serviceMethod operation, and
		// requestCode comes back as the message code of the reply.
		WebServicePool commPool = new WebServicePool(requestCode, handler, "json", map2Json(paramsMap), "http://service.example", YYGYContants.LIVESERVICE_BASE, serviceMethod);//初始化评论列表请求服务池
		commPool.doRequest(commPool);//执行请求
	}

	/**
	 * 绑定评论列表dataview数据
	 */
	private void bindCommData() {//绑定评论数据
		// Nothing is bound when parsing yields null, an empty list or a null first element, so the
		// views keep their layout defaults.
		if(commList != null && commList.size() > 0 && commList.get(0) != null){
			this.comm = commList.get(0);
			// Pictures fill up to three rows of three. Row one takes indexes 0 to 2, row two 3 to
			// 5 when there are more than 3, and row three 6 to 8 when there are more than 6.
			// Indexes from 9 on are never shown. For example, 7 pictures give rows of 3, 3 and 1.
			if(comm.getPicList().size() > 0)//第一行
			{
				LinearLayout ll1 = new LinearLayout(this);//第一行
				ll1.setOrientation(LinearLayout.HORIZONTAL);//水平
				LinearLayout.LayoutParams linePara = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.FILL_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);//每行
				// The container is cleared here, before the first row is added, so the second and
				// third rows appended below follow a fresh first row.
				picContainer.removeAllViews();
				for(int i=0;i<comm.getPicList().size();i++)//遍历添加图片
				{
					// The loop walks the whole list, but only indexes below 3 are placed in this
					// row.
					if(i<3){//每行3张
						RemoteImageView comImg = new RemoteImageView(this);
						//图片对象
						ViewGroup.LayoutParams para = new ViewGroup.LayoutParams(
								PublicUtil.dip2px(80), PublicUtil.dip2px(80));//图片尺寸
						comImg.setImageUrl(comm.getPicList().get(i).getPicUrl());//图片地址
						comImg.setScaleType(ImageView.ScaleType.FIT_XY);
						// addView converts para into LinearLayout.LayoutParams for this row, which
						// is why the cast in the next statement works. Each 80 dp cell plus 4 dp
						// margins on every side takes 88 dp, so a full row is 264 dp wide.
						ll1.addView(comImg, para);
						((LinearLayout.LayoutParams)comImg.getLayoutParams()).setMargins(PublicUtil.dip2px(4), PublicUtil.dip2px(4), PublicUtil.dip2px(4), PublicUtil.dip2px(4));
						// A captured copy of the loop index, so the listener opens the pager at
						// the tapped picture; the second picture, for example, opens at 1.
						final int position = i;//点击的图片索引
						comImg.setOnClickListener(new View.OnClickListener() {//进入新页面，点击事件
							@Override
							public void onClick(View view) {
								// The pager gets the comment's full picture list, not just this
								// row, so position indexes into that whole list and swiping
								// reaches every picture.
								picUrls.clear();
								for(int i=0;i<comm.getPicList().size();i++)
								{
									if(commList != null&&comm.getPicList().size()>0)
									{
										picUrls.add(comm.getPicList().get(i).getPicUrl());
									}
								}
								
								Intent intent = new Intent(LiveServiceCheckSingleComm.this,PhotoViewPagerActivity.class);
								intent.putExtra(PhotoViewPagerActivity.PARAM_PICURLS, picUrls);
				        		intent.putExtra(PhotoViewPagerActivity.PARAM_INITPOSITION, position);
				        		startActivity(intent);//开启新页面
						   }
				        });
					}
				}
				picContainer.addView(ll1, linePara);//添加图片

			}
			if(comm.getPicList().size() > 3)//第二行
			{
				LinearLayout ll2 = new LinearLayout(this);
				ll2.setOrientation(LinearLayout.HORIZONTAL);
				LinearLayout.LayoutParams linePara = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.FILL_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				for(int i=0;i<comm.getPicList().size();i++)
				{
					// position keeps the absolute index here too, so the first picture of this row
					// opens the pager at 3.
					if(i>=3 && i <6)//每行
					{
						RemoteImageView comImg = new RemoteImageView(this);
						ViewGroup.LayoutParams para = new ViewGroup.LayoutParams(
								PublicUtil.dip2px(80), PublicUtil.dip2px(80));

						comImg.setImageUrl(comm.getPicList().get(i).getPicUrl());
						comImg.setScaleType(ImageView.ScaleType.FIT_XY);
						ll2.addView(comImg, para);
						((LinearLayout.LayoutParams)comImg.getLayoutParams()).setMargins(PublicUtil.dip2px(4), PublicUtil.dip2px(4), PublicUtil.dip2px(4), PublicUtil.dip2px(4));
						final int position = i;
						comImg.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View view) {
								picUrls.clear();
								for(int i=0;i<comm.getPicList().size();i++)
								{
									if(commList != null&&comm.getPicList().size()>0)
									{
										picUrls.add(comm.getPicList().get(i).getPicUrl());
									}
								}
								
								Intent intent = new Intent(LiveServiceCheckSingleComm.this,PhotoViewPagerActivity.class);
								intent.putExtra(PhotoViewPagerActivity.PARAM_PICURLS, picUrls);
				        		intent.putExtra(PhotoViewPagerActivity.PARAM_INITPOSITION, position);
				        		startActivity(intent);
						   }
				        });
					}
				}
				picContainer.addView(ll2, linePara);
			
			}
			if(comm.getPicList().size() > 6)//第三行
			{
				LinearLayout ll3 = new LinearLayout(this);
				ll3.setOrientation(LinearLayout.HORIZONTAL);
				LinearLayout.LayoutParams linePara = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.FILL_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				for(int i=0;i<comm.getPicList().size();i++)
				{
					// This row covers indexes 6 to 8; its first picture opens the pager at 6.
					if(i>=6 && i <9)
					{
						RemoteImageView comImg = new RemoteImageView(this);
						ViewGroup.LayoutParams para = new ViewGroup.LayoutParams(
								PublicUtil.dip2px(80), PublicUtil.dip2px(80));

						comImg.setImageUrl(comm.getPicList().get(i).getPicUrl());
						comImg.setScaleType(ImageView.ScaleType.FIT_XY);
						ll3.addView(comImg, para);
						((LinearLayout.LayoutParams)comImg.getLayoutParams()).setMargins(PublicUtil.dip2px(4), PublicUtil.dip2px(4), PublicUtil.dip2px(4), PublicUtil.dip2px(4));
						final int position = i;
						comImg.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View view) {
								picUrls.clear();
								for(int i=0;i<comm.getPicList().size();i++)
								{
									if(commList != null&&comm.getPicList().size()>0)
									{
										picUrls.add(comm.getPicList().get(i).getPicUrl());
									}
								}
								
								Intent intent = new Intent(LiveServiceCheckSingleComm.this,PhotoViewPagerActivity.class);
								intent.putExtra(PhotoViewPagerActivity.PARAM_PICURLS, picUrls);
				        		intent.putExtra(PhotoViewPagerActivity.PARAM_INITPOSITION, position);
				        		startActivity(intent);
						
						   }
				        });
					}
				}
				picContainer.addView(ll3, linePara);
			
			}
			// The avatar is loaded with its rounding argument set to 12 dp converted to pixels.
			headImage.setImageUrlRound(comm.getMemberHeadUrl(), PublicUtil.dip2px(12));
			nameText.setText(comm.getMemberName());
			// The comment time and the regular value are shown joined by a tab character.
			timeText.setText(comm.getCommTime() + "\t"+ comm.getRegular());
			scoreText.setText(comm.getTotalScore());
			contentText.setText(comm.getCommContent());			
			// With no reply text the reply line is hidden; otherwise it is shown after the
			// merchant-reply label.
			if(StringUtil.isNotNull(comm.getReplyContent())){
				replyText.setText("商家回复：" + comm.getReplyContent());
			}else{
				replyText.setVisibility(View.GONE);
			}

		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();//获取控件id
		// Only the back button uses this listener, and it closes the screen.
		if(id == R.id.liveservice_comm_single_btn_back){//返回按钮
			finish();
		}
	}

	/**
	 * 异步消息处理
	 */
	class CommHandler extends Handler {
		/**
		 * The handler was created with no Looper argument inside onCreate, so it runs on the main
		 * thread and may update views directly.
		 */
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle bundle = msg.getData();//由消息处理的 Bundle包
			String result = msg.getData().getString("soresult");//返回字符串
			// Only messages tagged with requestCode are handled; any other code passes through the
			// switch untouched.
			switch (msg.what) {
				case requestCode:
					// Success needs a result that is neither the no-data marker nor the web-error
					// marker and that also passes YYGYContants.checkResult; anything else takes
					// the error branch.
					if (!WebServiceRequest.NO_DATA.equals(result)&& !WebServiceRequest.WEB_ERROR.equals(result)
							&& YYGYContants.checkResult(result)) {//成功
						loadProgress.hidden();//隐藏加载条
						// Items are read from the "serviceShopList" key and mapped to
						// CommListInfoVo through the Gson type token.
						commList = JsonParserDyn
								.parseItem2Vo(
										result,
										new TypeToken<ArrayList<CommListInfoVo>>() {// 返回数据类型与请求页面匹配
										}.getType(),
										"serviceShopList");
						bindCommData();
					} else {
						loadProgress.showError(R.string.loadfail, true, false,
								"255");
						// The retry callback shows the loading state again and resends the same
						// request; a later success hides the progress widget.
						loadProgress.setInterfaceRef(new IReloadDataProgress() {
							@Override
							public void reloadData() {
								loadProgress.show(R.string.loaddata, true,
										true, "255");
								requestCommList(requestCode);//重新请求
							}
						});
					}
					break;
			}
		}
	}
}
