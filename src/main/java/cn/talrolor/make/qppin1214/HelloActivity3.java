package cn.talrolor.make.qppin1214;

import android.app.Activity;
import android.os.Bundle;

import cn.cyrenia.ckj10901777.R;

public class HelloActivity3 extends Activity {
	public static void printHello1(String[] args){
			System.out.println("Hello");
		}
@Override
protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// Runs after super.onCreate. The layout comes from the R class of cn.cyrenia.ckj10901777.
		setContentView(R.layout.app_bxtdg93239);
	}}
