/*
 * Shows the saved scan history in a list backed by CaptureHistoryManager, and reloads the adapter
 * from the manager after every clear or delete. A tap opens CaptureAnalyticalActivity with the
 * item's result text. A long press stores the position and opens the delete dialog, and the title
 * bar's right button opens the clear-all dialog. Both dialogs are built once by onCreateDialog and
 * then reused, so the per-press position lives in the deletePosition field. onCreate must create
 * the manager and the adapter before loadHistory runs.
 */
package cn.cyrenia.ckj10901777.view;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.view.adapter.CaptureHistoryAdapter;
import cn.cyrenia.mcd.db.CaptureHistoryManager;
import cn.cyrenia.mcd.vo.model.QcodeHistoryItem;

import java.util.List;

/**
 * 最近扫描历史
 */
public class CaptureHistoryActivity extends BaseActivity implements AdapterView.OnItemClickListener,
		AdapterView.OnItemLongClickListener {

	/**
	 * Dialog ids passed to showDialog and switched on in onCreateDialog; the two values must stay
	 * distinct.
	 */
	public static final int DIALOG_CLEAR = 1;
	public static final int DIALOG_DELETE = 2;

	private CaptureHistoryAdapter historyAdapter;
	private ListView historyListView;
	private CaptureHistoryManager historyManager;
	private Button rightButton;
	private Button leftButton;
	/**
	 * List position of the last long-pressed row, read by the delete dialog's confirm button.
	 */
	private int deletePosition;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_capture_hitory_layout);
		historyManager = new CaptureHistoryManager(this);
		initTitleBar();
		initListView();
		loadHistory();
	}
	
	private void initTitleBar() {
		TextView title = (TextView) findViewById(R.id.tv_title);
		title.setText("扫描历史");
		
		leftButton = (Button) findViewById(R.id.btn_left);		
		rightButton = (Button) findViewById(R.id.btn_right); 
		
		rightButton.setBackgroundResource(R.drawable.view_bar_delete);
		leftButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				historyManager = null;
				finish();
			}
		});

		rightButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The clear dialog opens only when the list has at least one row; with an empty
				// history a press does nothing.
				if (historyAdapter.getCount() > 0) {
					showDialog(DIALOG_CLEAR);
				}
			}
		});
	}
	
	private void initListView(){
		historyListView= (ListView) findViewById(R.id.historyList);
		TextView emptyText = (TextView) findViewById(R.id.tv_no_data);
		// Hidden at first; setEmptyView below lets the ListView show it whenever the adapter has
		// no rows.
		emptyText.setVisibility(View.GONE);
		historyListView.setDividerHeight(0);
		// The adapter starts with no data; loadHistory fills it.
		historyAdapter = new CaptureHistoryAdapter(CaptureHistoryActivity.this, null);
		historyListView.setAdapter(historyAdapter);
		historyListView.setEmptyView(emptyText);
		historyListView.setOnItemClickListener(this);
		historyListView.setOnItemLongClickListener(this);
	}

	private void loadHistory() {
		// Reads the whole list from the manager on each call, so the adapter mirrors storage after
		// every change.
		List<QcodeHistoryItem> history = historyManager.buildHistoryItems();

		// Clearing before adding means a reload never duplicates rows.
		historyAdapter.clear();
		if (history.isEmpty()) {
			// Nothing here makes the button visible again, so once the history is empty it stays
			// hidden for this activity instance.
			rightButton.setVisibility(View.INVISIBLE);
		} else {
			historyAdapter.addAll(history);
		}
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog, Bundle args) {
		super.onPrepareDialog(id, dialog, args);
		// A dialog that is still showing is dismissed before it is shown again.
		if (dialog.isShowing()) {
			dialog.dismiss();
		}
	}

	@Override
	protected Dialog onCreateDialog(int id, final Bundle bundle) {
		switch (id) {
		case DIALOG_CLEAR: {
			return new AlertDialog.Builder(this)
					.setMessage(R.string.clear_history)
					.setPositiveButton(R.string.alertYES, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// Storage is cleared first; the reload then empties the adapter and
							// hides the right button.
							historyManager.clearHistory();
							loadHistory();
						}
					}).setNegativeButton(R.string.alertNO, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dismissDialog(DIALOG_CLEAR);
						}
					}).create();
		}
		case DIALOG_DELETE: {
			return new AlertDialog.Builder(this)
					.setMessage(R.string.delete_history)
					.setPositiveButton(R.string.alertYES, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// The position is read from the field set on each long press, because
							// the dialog is created once and reused.
							// The list position is passed as the manager's index, so the adapter
							// order must match the order buildHistoryItems returns.
							historyManager.deleteHistoryItem(deletePosition);
							loadHistory();
						}
					}).setNegativeButton(R.string.alertNO, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dismissDialog(DIALOG_DELETE);
						}
					}).create();
		}
		default:
			// Unknown ids go to the base implementation, which does not receive the bundle.
			return super.onCreateDialog(id);
		}

	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The item comes from the adapter; a null item ends the tap without navigating.
		QcodeHistoryItem qcodeHistoryItem = (QcodeHistoryItem) parent.getItemAtPosition(position);
		if(qcodeHistoryItem == null){
			return;
		}
		Intent it = new Intent(CaptureHistoryActivity.this,CaptureAnalyticalActivity.class);
		// Only the result's text is passed on, under the "contentStr" extra.
		it.putExtra("contentStr", qcodeHistoryItem.getResult().getText());
		startActivity(it);
	}

	@SuppressLint("NewApi")
	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		// remove the item
		Bundle bundle = new Bundle();
		// The bundle goes to showDialog, but the confirm handler reads deletePosition instead.
		bundle.putInt("position", position);
		deletePosition = position;
		showDialog(DIALOG_DELETE, bundle);
		// Returning true consumes the long press, so onItemClick does not also fire.
		return true;
	}

}
