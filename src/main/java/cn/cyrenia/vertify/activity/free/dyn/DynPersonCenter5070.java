/*
 * Builds a person-center view for a dynamic page. The constructor sets the shared top-bar color
 * from the client style, or a default when none is given. It then turns off refreshing on the
 * scroll container, creates a loading dialog and calls initView. Every ISelfViewDyn callback has
 * an empty body, and isCache and isOnMethod return false.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.Main;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.dyn.Dyn5060Vo;
import cn.cyrenia.mcd.widget.ElasticScrollView;
import cn.cyrenia.vertify.activity.FreeAct;
import cn.cyrenia.vertify.activity.ILoadDataEndListener;
import cn.cyrenia.vertify.activity.ISelfViewDyn;
import cn.cyrenia.vertify.base.ClientPersionInfo;

public class DynPersonCenter5070 extends LinearLayout implements View.OnClickListener, ISelfViewDyn
{
	private Context context;
	private FreeAct freeAct;
	private ClientPersionInfo clientInfo;
	private Dyn5060Vo dynVo;
	protected Dialog loadDialog;

	public DynPersonCenter5070(Context context, Dyn5060Vo dynVo, ElasticScrollView scrollContainer,FreeAct freeAct)
	{
		super(context);
		this.context = context;
		this.freeAct = freeAct;
		this.dynVo = dynVo;
		
		//初始化颜色
		if (StringUtil.isNotNull(Main.clientBaseVo.getStyle_userCenterNavBgColor()))
			HQCHApplication.PERSIONCENTER_TOP_COLOR = Main.clientBaseVo.getStyle_userCenterNavBgColor();
		else
			HQCHApplication.PERSIONCENTER_TOP_COLOR = HQCHApplication.PERSIONCENTER_DEFAULT_COLOR;
		
		clientInfo = new ClientPersionInfo(context);
		// The container no longer triggers refresh, which matches the empty onRefresh.
		scrollContainer.setRefreshable(false);
		loadDialog = PublicUtil.createLoadingDialog("数据提交中...", context);
		initView();
		

	}
	
	private void initView()
	{



	}


	@Override
	public boolean isCache()
	{
		return false;
	}

	@Override
	public void initData()
	{

	}

	@Override
	public void onRefresh()
	{

	}

	@Override
	public void init()
	{

	}

	@Override
	public void onResume()
	{
	}

	@Override
	public void onPause()
	{
	}

	@Override
	public void onDestroy()
	{

	}

	@Override
	public void onClick(View v)
	{

	}

	@Override
	public void setLoadendListener(ILoadDataEndListener loadendListener)
	{

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{


	}

	@Override
	public boolean isOnMethod() {

		return false;
	}



}
