/*
 * Lets the user search members by a keyword of at least four characters and open a transfer screen
 * for a chosen result. A search starts from the confirm button or the Enter key and checks the
 * trimmed keyword. It then shows the progress widget and posts a JSON request whose reply comes
 * back through SearchHandler. The handler parses the member list into the shared members list,
 * which the adapter shows and the item click reads by position. When the transfer screen finishes,
 * its result code becomes this screen's own result.
 */
package cn.cyrenia.vertify.activity.appPromote.promote;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.appSpread.PromoteTransferMemberVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PullDownListView;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.appPromote.adapter.PromoteTransferSearchAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PromoteTransferSearchAct extends AppBaseAct implements View.OnClickListener
{
	/**
	 * Serves as the request code for both the web call and the transfer screen; it must stay a
	 * compile-time constant because SearchHandler uses it as a case label.
	 */
	private final int searchRequestCode = 1;
	@BindView(R.id.topmenu_btn_back) Button topmenu_btn_back;
	@BindView(R.id.topmenu_rel_root) 	RelativeLayout topmenu_rel_bg;
	
	@BindView(R.id.promote_transfer_search_text_keyword) EditText promote_transfer_search_text_keyword;
	@BindView(R.id.promote_transfer_search_btn_clear) ImageButton promote_transfer_search_btn_clear;
	@BindView(R.id.promote_transfer_search_btn_confirm)Button promote_transfer_search_btn_confirm;

	private LoadDataProgress loadProgress;
	
	private final String searchMethodName = "searchPromoteMemberList";
	
	@BindView(R.id.promote_transfer_search_listview)PullDownListView listView;
	@BindView(R.id.promote_transfer_search_text_empty) TextView promote_transfer_search_text_empty;
	private PromoteTransferSearchAdapter adapter;
	private SearchHandler handler;
	/**
	 * Handed to the adapter once; showMembers refills this same list rather than replacing it, so
	 * the adapter and the item click always see the current rows.
	 */
	private ArrayList<PromoteTransferMemberVo> members;
	private int enterCount = 0;

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.promote_transfer_search);
		ButterKnife.bind(this);
        loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);  
        members = new ArrayList<>();
        // Created before setupViews, since any search started from the views posts its reply to
        // this handler.
        handler = new SearchHandler();
		setupViews();
    }

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwards whatever code the transfer screen returned, so this screen's caller receives it
		// as well.
		setResult(resultCode);
	}

	private void setupViews() {
		setTopMenuViewColor();
		//初始化背景颜色
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,topmenu_rel_bg);
		
		topmenu_btn_back.setOnClickListener(this);
		promote_transfer_search_btn_clear.setOnClickListener(this);
		promote_transfer_search_btn_confirm.setOnClickListener(this);
		promote_transfer_search_text_keyword.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// Spaces alone count as empty, so the clear button shows only when the trimmed
				// text has a character; clearing sets the text to empty, which runs this again and
				// hides the button.
				if (StringUtil.isNotNull(promote_transfer_search_text_keyword.getText().toString().trim())){
					promote_transfer_search_btn_clear.setVisibility(View.VISIBLE);
				}else{
					promote_transfer_search_btn_clear.setVisibility(View.GONE);
				}
			}
		});
		// Returning true for Enter consumes its events, so the EditText does not handle them
		// itself.
		promote_transfer_search_text_keyword.setOnKeyListener((v, keyCode, event) -> handleEnterKey(v, keyCode, event));
	}

    // 回车键按下和抬起各触发一次，第二次时才执行搜索
    private boolean handleEnterKey(View v, int keyCode, KeyEvent event) {
        // Any Enter event counts, whatever its action: a press gives down (count 1, nothing
        // happens), then up (count 2, reset to 0, keyboard closed, search sent).
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            enterCount++;
            if (enterCount == 2) {
                enterCount = 0;
                PublicUtil.closeKeyBoard(PromoteTransferSearchAct.this);
                search(searchRequestCode);
            }
            return true;
        }
        return false;
    }

	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView(topmenu_rel_bg);
		FunctionPublic.setButtonBg(mContext, topmenu_btn_back ,R.drawable.t_back_new,R.drawable.black_back);
		
	}

	/**
	 * 搜索
	 * @param requestCode 请求标识
	 */
	private void search(int requestCode){
		// Both checks use the trimmed text: "  123 " becomes "123", length 3, and is refused with
		// a toast, while "1234" passes.
		String keyWord = promote_transfer_search_text_keyword.getText().toString().trim();
		if (StringUtil.isNull(keyWord)){
			this.initToast("请输入手机号码或邀请码转账");
			return;
		}

		if (keyWord.length()<4){
			this.initToast("请输入4位以上关键词");
			return;
		}
		// Hidden for every new search; showMembers shows it again only if the reply has no
		// members.
		promote_transfer_search_text_empty.setVisibility(View.GONE);
		loadProgress.show(R.string.loaddata);

		Map<String, Object> map = new HashMap<>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", getInfo().getUserId());
		// The trimmed text is sent here, the same value the length checks above used.
		map.put("keyword", keyWord);
		// SearchHandler acts only on messages whose what equals searchRequestCode, so this
		// requestCode must be that value for the reply to be shown.
		WebServicePool webServicePool = new WebServicePool(requestCode,handler,"json",PublicUtil.map2Json(map), "http://ws.service.example",YYGYContants.APP_PROMOTE,searchMethodName);
		webServicePool.doRequest(webServicePool);
	}

	private void showMembers(ArrayList<PromoteTransferMemberVo> list){
		// Old rows are cleared first, so a null or empty reply leaves the list empty rather than
		// showing earlier results.
		members.clear();
		if (list!=null && list.size()>0){
			members.addAll(list);
		}else{
			promote_transfer_search_text_empty.setVisibility(View.VISIBLE);
		}
		// Built once on the first reply; later replies only notify it, which works because it
		// holds the same members list.
		if (adapter ==null){
			adapter = new PromoteTransferSearchAdapter(this,members);
			// The member id goes to the transfer screen under the key that screen reads.
			adapter.setPromoteTransferSearchListener(position -> {
                Intent intent = new Intent(PromoteTransferSearchAct.this,PromoteTransferringAct.class);
                intent.putExtra("memberId",members.get(position).getMemberId());
                startActivityForResult(intent,searchRequestCode);
            });
			listView.setAdapter(adapter);
		}else{
			adapter.notifyDataSetChanged();
		}
		listView.onFootNodata(0,0);
	}
    /**
     * Back finishes with whatever result onActivityResult last set; clear empties the keyword,
     * which also hides the clear button through the text watcher.
     */
    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.topmenu_btn_back:
                finish();
                break ;
            case R.id.promote_transfer_search_btn_confirm:
                search(searchRequestCode);
                break ;
            case R.id.promote_transfer_search_btn_clear:
                promote_transfer_search_text_keyword.setText("");
                break ;
            default:
                break;
        }
    }
    class SearchHandler extends Handler{

		/**
		 * Progress and both refresh indicators stop before the result is checked, so they end on
		 * success and failure alike. A reply counts as good only if it is neither sentinel value
		 * and passes YYGYContants.checkResult; its memberList field is then parsed.
		 */
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle data = msg.getData();
			String result = data.getString("soresult");
			switch (msg.what) {
				case searchRequestCode:
					listView.onFootRefreshComplete();
					listView.onHeadRefreshComplete();
					loadProgress.hidden();
					if (!WebServiceRequest.NO_DATA.equals(result) && !WebServiceRequest.WEB_ERROR.equals(result) && YYGYContants.checkResult(result)){
						Type type = new TypeToken<ArrayList<PromoteTransferMemberVo>>(){}.getType();
						ArrayList<PromoteTransferMemberVo> list = JsonParserDyn.parseItem2Vo(result,type,"memberList");
						showMembers(list);

					}else{
						// The reload callback reruns the search, reading the keyword from the
						// field again at that time.
						loadProgress.showError(R.string.loadfail, true, false, "255");
						loadProgress.setInterfaceRef(new IReloadDataProgress() {
							
							@Override
							public void reloadData() {
								loadProgress.show(R.string.loaddata, true, true, "255");
								search(searchRequestCode);
							}
						});
					}
					break ;
				default:
					break ;
			}
		}
		
	}

}
