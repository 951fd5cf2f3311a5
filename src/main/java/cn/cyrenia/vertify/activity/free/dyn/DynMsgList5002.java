/*
 * Shows a paged message list that fetches 20 rows at a time from the "list" web service and sends
 * row taps to DynMsgDetail through a callback on the adapter. The ListView's own item click does
 * nothing. initData and footer loads send request type 1, which appends rows and advances
 * currPage. Pull-down refresh and a result code of 1 from the detail screen send request type 2,
 * which replaces the rows with page 1. The type returns as msg.what in ResponseHandler. That
 * handler, created on the constructing thread, owns all changes to msgList, currPage and the
 * adapter.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.base.FreePageVo;
import cn.cyrenia.mcd.vo.dyn.DynMsgListReturnVo;
import cn.cyrenia.mcd.vo.dyn.DynMsgListVo;
import cn.cyrenia.mcd.widget.ElasticScrollView;
import cn.cyrenia.mcd.widget.PullDownListViewAutoLoad;
import cn.cyrenia.vertify.activity.ILoadDataEndListener;
import cn.cyrenia.vertify.activity.ISelfViewDyn;
import cn.cyrenia.vertify.adapter.DynMsg5002Adapter;
import cn.cyrenia.vertify.adapter.DynMsg5011Adapter;
import cn.cyrenia.vertify.base.ClientPersionInfo;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 消息列表动态块（5002）
 */
public class DynMsgList5002 extends PullDownListViewAutoLoad implements ISelfViewDyn{
	private ILoadDataEndListener loadendListener;
	private Context context;

	/**
	 * Rows shown by the adapter and read by the click callbacks. It is cleared and refilled in
	 * place so the adapter and callbacks always see the same list object.
	 */
	private ArrayList<DynMsgListReturnVo> msgList;
	private ArrayList<DynMsgListReturnVo> parsedMsgList;
	/**
	 * Created by whichever handler branch applies the first reply. Besides showing rows, it holds
	 * the row-click callback, because the ListView item click is empty.
	 */
	private DynMsg5002Adapter adapter;
	private ResponseHandler handler;
	private DynMsgListVo msgListVo;
	
	private int selectedPosition = 0;
	/**
	 * Next page for a footer load. It goes up after each applied type-1 reply and is set to 2
	 * after a refresh.
	 */
	private int currPage = 1;
	public DynMsgList5002(Context context, FreePageVo pageVo, DynMsgListVo msgListVo, final ElasticScrollView parentEsv) {
		super(context);
		this.msgList = new ArrayList<DynMsgListReturnVo>();
		this.context = context;
        this.msgListVo = msgListVo;
		// The no-argument Handler binds to the Looper of the thread running this constructor, so
		// replies are processed on that thread.
		handler = new ResponseHandler();
		
		setNeedDispatchEvent2Parent(true);
		setCacheColorHint(0);
		setFadingEdgeLength(0);
		setVerticalScrollBarEnabled(false);
		setScrollingCacheEnabled(false);
		setFooterDividersEnabled(false);
		setParentScroll(parentEsv);

		// 内容项点击事件
		// Item点击
		this.setOnItemClickListener(new OnItemClickListener() {
			// Taps are not handled here. Rows reach DynMsgDetail through the MsgItemClickListener
			// that the handler sets on the adapter.
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //点击无跳转
			}
		});
		
		setonFootRefreshListener(new OnFootRefreshListener() {
			
			public void onFootRefresh() {
				// Asks for currPage. The response handler moves currPage forward after every
				// successful load.
				requestPage(currPage, 1);
			}
		});
		
		//设置背景颜色
		FunctionPublic.setBackground(DynMsgList5002.this, msgListVo.getStyle_bgType(), msgListVo.getStyle_bgPic(), msgListVo.getStyle_bgColor());
		//设置背景透明度
		if(this.getBackground()!=null&&!"0".equals(msgListVo.getStyle_bgType())){
			// The alpha is stored as a percentage, 0 to 100, and scaled to 0 to 255. For example,
			// 60 gives 60*255/100 = 153. Background type "0" keeps full opacity.
			this.getBackground().setAlpha((FunctionPublic.str2int(msgListVo.getStyle_bgAlpha())*255)/100);
		}
		//设置分割线
		FunctionPublic.setDevider(DynMsgList5002.this, msgListVo.getStyle_rowLineBgType(), msgListVo.getStyle_rowLineBgPic(), msgListVo.getStyle_rowLineColor(), msgListVo.getStyle_rowLineHeight());
		
		//设置是否支持滚动
		if("0".equals(msgListVo.getStyle_enableScroll())){
			this.setScroll(false);
		}
		
	}

	/**
	 * 重新刷新第一页
	 */
	private void reloadFirstPage(){
		this.currPage = 1;
		// Request type 2 sends the response to the pull-down branch of the handler, which replaces
		// the list instead of appending to it.
		requestPage(currPage, 2);
	}
	
	/**
	 * 返回数据请求（请求类型和返回类型一致）
	 * @param p 第几页
	 * @param requestType 请求类型
	 */
	private void requestPage(int p,int requestType) {
		// A new ClientPersionInfo is built per request, so the member id sent is read at request
		// time.
		ClientPersionInfo info = new ClientPersionInfo(HQCHApplication.getInstance());
		Map<String, Object> map = new HashMap<String, Object>();
        map.put("interfaces", msgListVo.getInterfaces());
		map.put("currPage", p);
		map.put("pageSize", 20);
		map.put("memberId", info.getUserId());

		// requestType returns as msg.what, so the handler can tell an appending load (1) from a
		// replacing refresh (2).
		WebServicePool wPool = new WebServicePool(requestType, handler, "json", PublicUtil.map2Json(map), "http://ws.service.example", YYGYContants.DYN_SUBURL,  "list");
		wPool.doRequest(wPool);
	}
	
	
	@Override
	public void init() {
		
	}

	@Override
	public void initData() {
		// Page 1 with type 1 goes through the append branch, and because currPage is 1 there,
		// msgList is cleared first.
		currPage = 1;
		requestPage(currPage, 1);
	}

	@Override
	public void onResume() {
		// Only on API level 15, the adapter and the remembered position are set again when the
		// view comes back.
		if(Build.VERSION.SDK_INT == 15){
			setAdapter(adapter);
			setSelection(selectedPosition);
		}
	}

	@Override
	public void onPause() {
		
	}

	@Override
	public void onDestroy() {
		
		
	}

	@Override
	public void onRefresh() {
		reloadFirstPage();
	}
	
	/**
	 * 加载成功
	 * @param type
	 */
	public void loadSuccess(int type){
		if(loadendListener != null){
			loadendListener.onLoadSuccess(type);
		}	
	}
	
	/**
	 * 加载失败
	 * @param type
	 */
	public void loadFail(int type){
		if(loadendListener != null){
			loadendListener.onLoadFail(type);
		}	
	}

	@Override
	public boolean isCache() {
		return false;
	}

	@Override
	public void setLoadendListener(ILoadDataEndListener loadendListener) {
		this.loadendListener = loadendListener;
	}

	@Override
	public boolean isOnMethod() {
		return true;
	}

	/**
	 * 数据异步请求的handler
	 */
	@SuppressLint("HandlerLeak")
	class ResponseHandler extends Handler {

		private ResponseHandler() {
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle bundle = msg.getData();
			// The reply is a WebServiceRequest marker, NO_DATA or WEB_ERROR, or the JSON text of a
			// page of rows.
			String soResult = bundle.getString("soresult");
			
	        switch (msg.what) {
			case 1:	//首次加载及上拉加载
				// The footer is reset whether the load worked or not, so it can fire again.
				onFootRefreshComplete();
				if(WebServiceRequest.NO_DATA.equals(soResult)){
					// Either marker reports code 2 and changes nothing, so currPage still names
					// the page that failed and the next footer load retries it.
					loadFail(2);		
				}else if(WebServiceRequest.WEB_ERROR.equals(soResult)){//服务器错误
					loadFail(2);		
				}else{
					Type type = new TypeToken<ArrayList<DynMsgListReturnVo>>() {}.getType();
							
					parsedMsgList = (ArrayList<DynMsgListReturnVo>) JsonParserDyn.parseJson2List(soResult, type);
					// A parse result of null counts as an empty page, so the list code below never
					// sees null.
					if(parsedMsgList == null){
                        parsedMsgList = new ArrayList<DynMsgListReturnVo>();
                    }
						
					//首页载入或重新刷新时一并插入
					if(currPage == 1){
						msgList.clear();
						loadSuccess(2);
					}

					// Both branches append the same page. The first reply only differs in building
					// the adapter over msgList and attaching it to the list.
					if(adapter==null){
					    msgList.addAll(parsedMsgList);
						adapter = new DynMsg5002Adapter(context, DynMsgList5002.this.msgListVo, msgList);
						setAdapter(adapter);
					}else{
					    msgList.addAll(parsedMsgList);
						adapter.notifyDataSetChanged();
					}
					// Goes up once per successful response, even when it was empty.
					currPage ++;
					
					// For example, a server count of 30 with 20 rows loaded leaves more to fetch;
					// after page 2 the 30 rows match the count.
					if(msgList!=null && msgList.size()>0){
						// Every item carries the server's total count, and the first item's count
						// is compared with the number loaded to decide whether more pages exist.
						onFootNodata(msgList.get(0).getCount(), msgList.size());
					}else{
						onFootNodata(0, 0);
					}

                    // The click listener is set again on every load. The handler reads msgList at
                    // click time, so positions always point into the current list.
                    adapter.setClickListener(new DynMsg5011Adapter.MsgItemClickListener() {
                        @Override
                        public void onMsgItemClickListener(int position) {
                            // The position comes from the adapter and indexes msgList directly,
                            // with no header offset taken off as in the ListView item click.
                            Intent it = new Intent(HQCHApplication.mainActivity, DynMsgDetail.class);
                            it.putExtra("type",2); //黑名单
                            Bundle bundle = new Bundle();
                            // The row is cast to Serializable for the Bundle, so
                            // DynMsgListReturnVo must implement Serializable or the cast throws
                            // ClassCastException.
                            bundle.putSerializable("vo",(Serializable) msgList.get(position));
                            it.putExtra("bund",bundle);
                            // The outcome is checked in onActivityResult below against the same
                            // request code.
                            HQCHApplication.mainActivity.startActivityForResult(it, YYGYContants.REQUEST_CODE_MSG_BLACKLIST);
                        }
                    });
				}

				break;
				
			case 2: //下拉刷新第一页
				if(WebServiceRequest.NO_DATA.equals(soResult)){
					loadFail(3);		
				}else if(WebServiceRequest.WEB_ERROR.equals(soResult)){//服务器错误
					loadFail(3);		

				}else{
					// Success is reported before parsing, so a reply that cannot be parsed still
					// counts as a successful refresh while the old rows stay.
					loadSuccess(3);
					// After page 1 has been replaced, the next load-more must ask for page 2.
					currPage = 2;
					Type type = new TypeToken<ArrayList<DynMsgListReturnVo>>() {}.getType();
				
					parsedMsgList = (ArrayList<DynMsgListReturnVo>) JsonParserDyn.parseJson2List(soResult, type);

					// When parsing fails, the old items stay in place; they are not cleared.
					if(parsedMsgList != null){
						msgList.clear();
                        msgList.addAll(parsedMsgList);
						// The adapter is created here when the first load did not create it.
						if(adapter==null){
							adapter = new DynMsg5002Adapter(context, DynMsgList5002.this.msgListVo, msgList);
							setAdapter(adapter);
							// The listener type comes from DynMsg5011Adapter and is shared with
							// the 5002 adapter, so both adapters accept the same callback.
							adapter.setClickListener(new DynMsg5011Adapter.MsgItemClickListener() {
								@Override
								public void onMsgItemClickListener(int position) {
									Intent it = new Intent(HQCHApplication.mainActivity, DynMsgDetail.class);
									it.putExtra("type",2); //黑名单
									Bundle bundle = new Bundle();
									bundle.putSerializable("vo",(Serializable) msgList.get(position));
									it.putExtra("bund",bundle);
									HQCHApplication.mainActivity.startActivityForResult(it, YYGYContants.REQUEST_CODE_MSG_BLACKLIST);
								}
							});
						}else{
							adapter.notifyDataSetChanged();
						}
                        if(msgList.size()>0){
							setSelection(0);	//滚到顶
						}
					}
					//更新底部加载状态
					if(msgList!=null&& msgList.size()>0){
						onFootNodata(msgList.get(0).getCount(), msgList.size());
					}else{
						onFootNodata(0, 0);
					}

				}

				break;

			default:
				break;
			}

		}

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a return from the detail screen opened by a row tap is handled, and only result
		// code 1 reloads page 1.
		if(requestCode == YYGYContants.REQUEST_CODE_MSG_BLACKLIST){
			// Result code 1 from the detail screen makes the list reload from page 1.
			if(resultCode == 1){
				reloadFirstPage();
			}
		}
	}


}
