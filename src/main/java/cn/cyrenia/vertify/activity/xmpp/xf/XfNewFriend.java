/*
 * Screen with a single search text whose tap closes it; its top-bar colouring hook does nothing.
 */
package cn.cyrenia.vertify.activity.xmpp.xf;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.vertify.activity.AppBaseAct;

public class XfNewFriend extends AppBaseAct implements View.OnClickListener {
	TextView searchView;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.xf_newfriend);
		initViews();
	}

	private void initViews() {
		searchView = (TextView) findViewById(R.id.xf_newfriend_tv_Search);
		searchView.setOnClickListener(this);
	}

	@Override
	public void setTopMenuViewColor() {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.xf_newfriend_tv_Search:
			// Tapping the search text only finishes this activity and opens nothing else.
			this.finish();
			break;
		default:
			break;
		}
	}

}
