/*
 * Screen showing the result of publishing a red packet. onCreate sets the layout, binds the
 * top-menu and result views, creates PublishResultHandler and colours the top menu. The handler
 * acts only on messages whose what is 1 and reads the "soresult" string from them. A failure
 * marker switches the loading widget to a retryable error that calls requestData; any other text
 * is parsed into an AutomatActivityVo, kept in activityVo, and then refreshActivityInfo runs.
 * onClick opens RedPackPublishStepTwo for the next-button id.
 */
package cn.cyrenia.vertify.activity.redPackage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.vo.function.AutomatActivityVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

/**
 * 红包发布结果
 */
public class RedPackPublishResult extends AppBaseAct implements View.OnClickListener{
	@BindView(R.id.t_topmenu_rel)
	RelativeLayout t_topmenu_rel;
	@BindView(R.id.t_topmenu_tv_title)
	TextView t_topmenu_tv_title;
	@BindView(R.id.t_topmenu_btn_left)
	Button t_topmenu_btn_left;
	@BindView(R.id.redpack_publish_result_ll_status)
	LinearLayout ll_status;
	@BindView(R.id.redpack_publish_result_view_status)
	View view_status;
	@BindView(R.id.redpack_publish_result_tv_status)
	TextView tv_status;
	@BindView(R.id.redpack_publish_result_tv_status_tip)
	TextView tv_status_tip;
	@BindView(R.id.redpack_publish_result_ll_publishinfo)
	LinearLayout ll_publishinfo;
	@BindView(R.id.redpack_publish_result_tv_publishinfo_status)
	TextView tv_publishinfo_status;
	@BindView(R.id.redpack_publish_result_tv_publishinfo_time)
	TextView tv_publishinfo_time;
	@BindView(R.id.redpack_publish_result_tv_publishinfo_getcount)
	TextView tv_publishinfo_getcount;
	@BindView(R.id.redpack_publish_result_tv_publishinfo_money)
	TextView tv_publishinfo_money;
	@BindView(R.id.redpack_publish_result_img_head)
	RemoteImageView img_head;
	@BindView(R.id.redpack_publish_result_tv_detail)
	TextView tv_detail;
	@BindView(R.id.redpack_publish_result_tv_view)
	TextView tv_view;
	@BindView(R.id.redpack_publish_result_ll_show)
	LinearLayout ll_show;
	@BindView(R.id.redpack_publish_result_tv_showtime)
	TextView tv_showtime;
	@BindView(R.id.redpack_publish_result_tv_showdate)
	TextView tv_showdate;
	@BindView(R.id.redpack_publish_result_tv_showcount)
	TextView tv_showcount;
	@BindView(R.id.redpack_publish_result_tv_showmoney)
	TextView tv_showmoney;

	/**
	 * Created in onCreate and receives replies delivered as Message objects.
	 */
	private PublishResultHandler handler;
	/**
	 * Latest parsed result; the handler writes it and refreshActivityInfo reads it.
	 */
	private AutomatActivityVo activityVo;
	private LoadDataProgress load;



	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.redpack_publish_result);
		// Binding must follow setContentView, because the views are looked up in the inflated
		// layout.
		ButterKnife.bind(this);
		handler = new RedPackPublishResult.PublishResultHandler();
		initViews();

	}



	private void initViews(){
		setTopMenuViewColor();
	}

	@Override
	public void setTopMenuViewColor(){
		FunctionPublic.setTextColorFromRootView(t_topmenu_rel);
		FunctionPublic.setButtonBg(mContext, t_topmenu_btn_left, R.drawable.t_back_new,R.drawable.black_back);
	}


	class PublishResultHandler extends Handler{

		private PublishResultHandler() {}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle bundle = msg.getData();
			// The reply text travels in the message bundle under the key "soresult".
			String result = msg.getData().getString("soresult");

			if (msg.what == 1) {
				// Either WebServiceRequest failure marker leads to the error state instead of
				// parsing.
				if(WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)){
					load.showError(R.string.loadfail, true, false, "255");
					load.setInterfaceRef(new IReloadDataProgress() {

						@Override
						public void reloadData() {
							requestData(1);
						}
					});
				}
				else{
					// A successful reply is parsed as a single AutomatActivityVo object, not as a
					// list.
					activityVo = JsonParserUtil.parseJson2Vo(result, AutomatActivityVo.class);
					refreshActivityInfo();
				}
			}
		}

	}

	private void requestData(int pageNum){
	}

	private void refreshActivityInfo(){
		AutomatActivityVo activityVo = this.activityVo;
	}


	@Override
	public void onClick(View v) {
		Intent intent;
		// Only t_topmenu_tv_next is matched; clicks from any other id are ignored.
		switch (v.getId()) {
			case R.id.t_topmenu_tv_next:
				intent = new Intent(mContext,RedPackPublishStepTwo.class);
				startActivity(intent);
				break;

		}
	}

}
