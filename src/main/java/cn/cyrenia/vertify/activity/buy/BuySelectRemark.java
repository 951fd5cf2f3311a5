/*
 * Lets the user either type an order message or pick a reason for cancelling an order, depending
 * on the "operatetype" extra, which defaults to message mode. In reason mode the text box and
 * confirm button are hidden, and tapping a fixed reason returns it at once. In message mode any
 * passed "remark" is prefilled, and confirm returns the trimmed text. Both paths go through
 * returnRemark, which finishes with RESULT_OK, while the back button finishes without setting a
 * result.
 */
package cn.cyrenia.vertify.activity.buy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;

/**
 * 填写订单留言，或选择取消订单的原因；结果以"remark"返回，留言时带回"position"
 */
public class BuySelectRemark extends BuyBaseAct implements View.OnClickListener {

	/**
	 * Tapped positions index this array directly, so the list order and the array order must
	 * match.
	 */
	private static final String[] CANCEL_REASONS = {"我不想买了", "信息填写错误，重新下单", "卖家缺货", "其他原因"};

	private RelativeLayout topMenuLayout;
	private Button backButton;
	private EditText remarkEdit;

	private int operateType;
	/**
	 * Passed in by the caller and echoed back unchanged; -1 when the extra is missing.
	 */
	private int position;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buy_selectremark);

		operateType = getIntent().getIntExtra("operatetype", BuyBaseParam.OPERATE_GET_REMARK);
		position = getIntent().getIntExtra("position", -1);

		topMenuLayout = (RelativeLayout) findViewById(R.id.buy_rel_topmenubg);
		backButton = (Button) findViewById(R.id.buy_selectremark_btn_back);
		TextView titleText = (TextView) findViewById(R.id.buy_selectremark_tv_title);
		remarkEdit = (EditText) findViewById(R.id.buy_selectremark_et_remark);
		ListView reasonList = (ListView) findViewById(R.id.buy_selectremark_listview);
		Button sureButton = (Button) findViewById(R.id.buy_selectremark_btn_sure);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
		backButton.setOnClickListener(this);
		sureButton.setOnClickListener(this);

		if (operateType == BuyBaseParam.OPERATE_GET_REASON) {
			// 取消原因：点选一项即返回
			titleText.setText("取消原因");
			remarkEdit.setVisibility(View.GONE);
			sureButton.setVisibility(View.GONE);
			reasonList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, CANCEL_REASONS));
			reasonList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
					returnRemark(CANCEL_REASONS[index]);
				}
			});
		} else {
			titleText.setText("订单留言");
			reasonList.setVisibility(View.GONE);
			String remark = getIntent().getStringExtra("remark");
			if (remark != null) {
				remarkEdit.setText(remark);
				// Puts the cursor after the existing text, so typing continues it.
				remarkEdit.setSelection(remark.length());
			}
		}
		setTopMenuViewColor();
	}

	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView(topMenuLayout);
		FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
	}

	private void returnRemark(String remark) {
		Intent data = new Intent();
		data.putExtra("remark", remark);
		// Sent back in both modes, not only for messages.
		data.putExtra("position", position);
		setResult(RESULT_OK, data);
		finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.buy_selectremark_btn_back:
				finish();
				break;
			case R.id.buy_selectremark_btn_sure:
				// The trimmed text may be empty; it is returned as is.
				returnRemark(remarkEdit.getText().toString().trim());
				break;
		}
	}
}
