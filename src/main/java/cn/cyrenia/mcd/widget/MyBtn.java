/*
 * Provides a black, clickable button frame with a text label and a highlight overlay that shows
 * while the button is pressed or focused.
 */
package cn.cyrenia.mcd.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;

public class MyBtn extends FrameLayout {

	TextView pressHighlight;
	TextView textView;

	public MyBtn(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	public MyBtn(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	} 
	
	public MyBtn(Context context) {
		super(context);
		initView(context);
	}

	private void initView(Context context)
	{  
		// Stays black until setBgColor replaces it.
		setBackgroundColor(Color.BLACK);
		setClickable(true);
		LayoutInflater.from(context).inflate(R.layout.mybtnclick, this, true); 
		pressHighlight=(TextView)findViewById(R.id.mybtn_click);  
		pressHighlight.setVisibility(View.GONE);
		// The children are made non-clickable so taps reach the frame's own click handling.
		pressHighlight.setClickable(false); 
		
		textView=(TextView)findViewById(R.id.mybtn_text); 
		textView.setClickable(false); 
		
		setOnTouchListener(new OnTouchListener() { 
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// The highlight stays on through DOWN and MOVE and goes off on UP, CANCEL or any
				// other action; returning false leaves the event to normal click handling.
				if(event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) { 
					pressHighlight.setVisibility(View.VISIBLE); 
				}else { 
					pressHighlight.setVisibility(View.GONE); 
				}
				return false;
			}
		});
		
		setOnFocusChangeListener(new OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// Focus drives the same overlay, so keyboard or remote focus looks like a press.
				if(hasFocus)
				{
					pressHighlight.setVisibility(View.VISIBLE);
				}
				else
				{
					pressHighlight.setVisibility(View.GONE);
				}
			}
		});
	}

	/** 
	 * 功能描述:设置背景色
	 */
	public void setBgColor(int backGround)
	{  
	 
		setBackgroundColor(backGround);
	}
	
	
	/** 
	 * 功能描述:显示文字 
	 */
	public void setText(String text)
	{
		textView.setText(text);
	}

	 
}
