/*
 * Builds a navigation bar in code from a NavigationHistoryVo. It has a centred title, an optional
 * left button, an optional right button, and background, transparency and status bar colour taken
 * from the config. The left button's nLeftFlag picks going back, opening a page or switching city.
 * In city mode a broadcast receiver keeps the button label in step with the selected city or area,
 * and onDestroy unregisters it. Before any default action, a registered click listener gets the
 * chance to consume a click.
 */
package cn.cyrenia.vertify.activity.topmenu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.Main;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.StatusBarUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.navigation.NavigationHistoryVo;
import cn.cyrenia.vertify.activity.ILoadDataEndListener;
import cn.cyrenia.vertify.base.ClientInitInfoHelpler;

/** 
 * 导航条
 */
public class NavigationHistoryView extends RelativeLayout implements ITopView
{

	/**
	 * Set only by the three-argument constructor; the XML constructor leaves this, navigationVo
	 * and title null and never calls init.
	 */
	private Context context;
	private ITopMenuViewClickListener clickListener;
	private Button leftButton;// 左边按钮
	private NavigationHistoryVo navigationVo;// 导航实体数据
	private String title;		//中间大标题
	/**
	 * Non-null only when the left button runs in city mode, which is why onDestroy checks it.
	 */
	private BroadcastReceiver cityReceiver;
	
	public NavigationHistoryView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
	
	public NavigationHistoryView(Context mContext,NavigationHistoryVo navigationVo,String title)
	{
		super(mContext);
		this.context = mContext;
		this.navigationVo = navigationVo;
		this.title = title;
		
		init();
	}

	@Override
	public void setITopMenuViewClickListener(
			ITopMenuViewClickListener menuViewClickListener)
	{
		this.clickListener = menuViewClickListener;
	}

	@Override
	public void init()
	{
		// Height in pixels is sys_h scaled by scaleUnite, e.g. 50 * 1.5 = 75.
		int navigationHeight = (int) (navigationVo.getSys_h() * YYGYContants.scaleUnite);
		
		setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,navigationHeight));
		
		FunctionPublic.setBackground(this, navigationVo.getStyle_bgType()+"", navigationVo.getStyle_bgPic(), navigationVo.getStyle_bgColor());
		//设置透明效果
		try {
			// Percent alpha becomes 0–255 with integer division, e.g. 50 gives 50*255/100 = 127;
			// any exception, such as no background, is only logged.
			this.getBackground().setAlpha(FunctionPublic.str2int(navigationVo.getStyle_bgAlpha())*255/100);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The status bar is tinted only for background type "1", matching the restore in onDestroy
		// and onResume.
		if("1".equals(navigationVo.getStyle_bgType())){
			StatusBarUtil.setColor(HQCHApplication.mainActivity, FunctionPublic.convertColor(navigationVo.getStyle_bgColor()), 0);
		}
		//设置左右边距
		setPadding(PublicUtil.dip2px(5), 0, PublicUtil.dip2px(5), 0);
		
		// The title fills the whole bar; buttons added later sit at the edges and draw over it.
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
		TextView textView = new TextView(context);
		textView.setGravity(Gravity.CENTER);
		textView.setText(title);
		FunctionPublic.setTextStyle(textView, navigationVo.getStyle_text1Size(), navigationVo.getStyle_text1Color(), navigationVo.getStyle_text1Blod());
		addView(textView, params);
		// Left button types "1" and "2" both create the button; any other value leaves leftButton
		// null.
		if("1".equals(navigationVo.getStyle_leftBtnType()) || "2".equals(navigationVo.getStyle_leftBtnType()))//图片和文字
		{
			leftButton = new Button(context);
			leftButton.setMaxLines(1);
			leftButton.setPadding(0, 0, 0, 0);
			leftButton.setGravity(Gravity.CENTER);
			// If this returns null params, the button is neither wired nor added.
			LayoutParams  leftParams =  FunctionPublic.setViewBackByHieght(leftButton,
				navigationVo.getStyle_leftBtnPic(), navigationVo.getSys_h()+"");
			FunctionPublic.setTextStyle(leftButton, navigationVo.getStyle_leftBtnTextSize(), navigationVo.getStyle_leftBtnTextColor(), navigationVo.getStyle_leftBtnTextBold());
			if(StringUtil.isNull(navigationVo.getStyle_leftBtnPic())){
				leftButton.setBackgroundColor(Color.TRANSPARENT);
			}
			if(FunctionPublic.str2int(navigationVo.getStyle_nLeftFlag()) == 2)//切换城市flag
			{
				//注册广播
				cityReceiver = new BroadcastReceiver()
				{
					@Override
					public void onReceive(Context arg0, Intent intent)
					{
						if(intent.getAction().equals("cn.cyrenia.ckj10901777.selectcity"))
						{
							updateCityText();
						}
					}
				};
				// The receiver is registered before the first label update, so later city changes
				// relabel the button.
				registerCityReceiver();
				
				updateCityText();
			}else
			{
				leftButton.setText(navigationVo.getData_leftBtnText());
			}
			if(leftParams !=  null)
			{
				leftParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
				leftParams.addRule(RelativeLayout.CENTER_VERTICAL);
				leftButton.setOnClickListener(new OnClickListener()
				{
					
					@Override
					public void onClick(View v)
					{
						if (clickListener != null)
						{
							// A true return consumes the click and skips the default action.
							boolean flag = clickListener.topMenuLeftBtnOnClick();	//统一接管左按钮的点击回调，供其他调用者实现自己的逻辑
							if(flag)
								return;
						}
						
						// The flag is read again at click time: 0 goes back, 1 opens the
						// configured page, 2 opens city switching, and others do nothing.
						int leftFlag =FunctionPublic.str2int(navigationVo.getStyle_nLeftFlag());
						switch (leftFlag)
						{
							case 0://返回
								HQCHApplication.mainActivity.pageGroup.pageBack();
								break;
								
								case 1://跳转页面
									HQCHApplication.mainActivity.pageGroup.goNextPage("0", navigationVo.getnLeftPageId(),true,"","");
									break;
									
								case 2://切换城市
									// The jump type is set to 2 before the city page opens.
									YYGYContants.CURRENT_JUMPTYPE = 2;
									HQCHApplication.mainActivity.pageGroup.goCityPage("", Main.clientBaseVo.getCitySwitchPageId(),false);
									break;
								default:
									
									break;
								}
						
					}
				});
				addView(leftButton, leftParams);
			}
		}
		
		if("1".equals(navigationVo.getStyle_rightBtnType()))//如果需要按钮
		{
			Button button = new Button(context);
			button.setMaxLines(1);
			button.setPadding(0, 0, 0, 0);
			button.setGravity(Gravity.CENTER);
			LayoutParams rightParams =  FunctionPublic.setViewBackByHieght(button,
				navigationVo.getStyle_rightBtnPic(), navigationVo.getSys_h()+"");
			button.setText(navigationVo.getData_rightBtnText());
			FunctionPublic.setTextStyle(button, navigationVo.getStyle_rightBtnTextSize(), navigationVo.getStyle_rightBtnTextColor(), navigationVo.getStyle_rightBtnTextBold());
			if(StringUtil.isNull(navigationVo.getStyle_rightBtnPic())){
				button.setBackgroundColor(Color.TRANSPARENT);
			}
			
			if(rightParams !=  null)
			{
				rightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				rightParams.addRule(RelativeLayout.CENTER_VERTICAL);
				button.setOnClickListener(new OnClickListener()
				{
					
					@Override
					public void onClick(View v)
					{
						if (clickListener != null)
						{
							// The right button asks its own callback, so a listener that takes over
							// the left button leaves the right one alone.
							boolean flag = clickListener.topMenuRightBtnOnClick();	//统一接管右按钮的点击回调，供其他调用者实现自己的逻辑
							if(flag)
								return;
						}
						// Without a consuming listener, opens the configured right page with its
						// type and module type.
						HQCHApplication.mainActivity.pageGroup.goNextPage("0", navigationVo.getnRightPageId(),true,navigationVo.getnRightPageType(),navigationVo.getnRightPageModuleType());
					}
				});
				addView(button, rightParams);
			}
		}
	}
	
	//注册selectcity的广播
	private void registerCityReceiver()
	{
		IntentFilter filter = new IntentFilter();
		filter.addAction("cn.cyrenia.ckj10901777.selectcity");
		context.registerReceiver(cityReceiver, filter);
	}
	
	/**
	 * 更新切换按钮显示内容
	 */
	private void updateCityText()
	{
		//获取改变后的区域或城市
		ClientInitInfoHelpler initInfoHelpler = new ClientInitInfoHelpler(context, HQCHApplication.CLIENT_FLAG);
		// A city name must be set for any name to show, with the area name preferred, e.g. city X
		// plus area Y shows Y▼. With no city name the prompt text shows even if an area is set.
		String areaName = initInfoHelpler.getUserSelectAreaName(),cityName = initInfoHelpler.getUserSelectCityName();
		//如果有则显示，优先区域
		if(StringUtil.isNotNull(cityName))
		{
			if(StringUtil.isNotNull(areaName))
			{
				leftButton.setText(areaName + "▼");
			}else
			{
				leftButton.setText(cityName + "▼");
			}
		}else
		{
			leftButton.setText("选择城市▼");
		}
	}
	
	@Override
	public void onDestroy()
	{
		if(cityReceiver != null)
			context.unregisterReceiver(cityReceiver);
		
		if("1".equals(navigationVo.getStyle_bgType())){
			StatusBarUtil.setColor(HQCHApplication.mainActivity, FunctionPublic.convertColor("FFFFFF"), 0);
			StatusBarUtil.setLightMode(HQCHApplication.mainActivity);
		}
		
	}

	@Override
	public void onPause()
	{
	}

	@Override
	public void onResume()
	{
		// Reapplies the configured bar colour when the view comes back, as other screens may have
		// changed the status bar.
		if("1".equals(navigationVo.getStyle_bgType())){
			StatusBarUtil.setColor(HQCHApplication.mainActivity, FunctionPublic.convertColor(navigationVo.getStyle_bgColor()), 0);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
	}

	@Override
	public void setLoadendListener(ILoadDataEndListener listener)
	{
	}
}
