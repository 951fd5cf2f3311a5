/*
 * Shows a block of group-buy products that the server returns for one resource id, either as a row
 * of tiles or as a sliding banner, as chosen by the item's layout setting. Building the view runs
 * init(), which inflates the layout, sets the background, picks the tile row or the banner, and
 * sends the request. The reply comes back to ResultHandler, which parses it into dataVo and calls
 * showData(), or shows the retry panel if the result check fails. The products list belongs to
 * this view and is read by the tile and banner click listeners when they are tapped.
 */
package cn.cyrenia.vertify.activity.buy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.vo.buy.GroupBuyProductVo;
import cn.cyrenia.mcd.vo.buy.GroupBuyShowDataVo;
import cn.cyrenia.mcd.vo.free.SelfDefineItemVo;
import cn.cyrenia.mcd.widget.MZBannerView;
import cn.cyrenia.mcd.widget.mzbanner.MZHolderCreator;
import cn.cyrenia.mcd.widget.mzbanner.MZViewHolder;
import cn.cyrenia.vertify.activity.ISelfView;
import cn.cyrenia.vertify.network.request.WebServicePool;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 拼团产品显示类
 */
public class GroupBuyShowView extends LinearLayout implements ISelfView
{
	/**
	 * Created in init, so it runs its messages on the looper of the thread that built this view,
	 * and that is where the layout gets updated.
	 */
	private ResultHandler handler;
	private Context context;
	private LinearLayout dynamicRoot,moreLayout,refreshLayout,noDataLayout;
	private TextView titleView;
	private SelfDefineItemVo itemVo;
	private MZBannerView bannerView;
	private HorizontalScrollView scrollView;
	private GroupBuyShowDataVo dataVo;
	private String resourceId;
	private ImageView bgImage;
	private View contentView,bannerItemView;
	/**
	 * Any value other than "1", including null, takes the banner path in both init and showData.
	 */
	private String layoutType;//1 普通  2 banner滚动
	
	/**
	 * Passed as the request type in loadData; ResultHandler handles only messages whose what
	 * equals this value.
	 */
	private final int loadMode=1;
	private final String methodName = "groupBuyingHomeProduct";
	
	/**
	 * Cleared and refilled on each successful load; the tile tags and banner positions are indexes
	 * into this list.
	 */
	private ArrayList<GroupBuyProductVo> products = new ArrayList<GroupBuyProductVo>();
	
	/**
	 * resourceId and layoutType are read before init() because init uses both at once, for the
	 * visibility switch and the first request.
	 */
	public GroupBuyShowView(Context context, SelfDefineItemVo itemVo)
	{
		super(context);
		this.context = context;
		this.itemVo = itemVo;
		this.resourceId = itemVo.getResourceId();
		this.layoutType=itemVo.getGroupBuyLayout();
		init();
	}

	@Override
	public boolean isOnMethod()
	{
		// Always false for this view.
		return false;
	}

	@Override
	public void init()
	{
		handler=new ResultHandler();
		
		LayoutInflater mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		contentView = mInflater.inflate(R.layout.groupbuy_view_layout, null);
		addView(contentView,new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
		
		dynamicRoot=(LinearLayout) contentView.findViewById(R.id.groupbuy_ll_dynroot);
		moreLayout=(LinearLayout) contentView.findViewById(R.id.groupbuy_ll_more);
		titleView=(TextView) contentView.findViewById(R.id.groupbuy_tv_title);
		bannerView=(MZBannerView) contentView.findViewById(R.id.groupbuy_banner);
		scrollView=(HorizontalScrollView) contentView.findViewById(R.id.groupbuy_horizentalscrollview);
		refreshLayout=(LinearLayout) contentView.findViewById(R.id.groupbuy_ll_refresh);
		noDataLayout=(LinearLayout) contentView.findViewById(R.id.groupbuy_ll_nodata);
		bgImage=(ImageView) contentView.findViewById(R.id.groupbuy_iv_bg);
		
		// "2" selects a background picture; any other value, including null, falls back to a
		// background color.
		if("2".equals(itemVo.getStyle_bgType())){
			FunctionPublic.setBackground(itemVo.getStyle_bgPic(), bgImage);
		}else{
			bgImage.setBackgroundColor(FunctionPublic.convertColor(itemVo.getStyle_bgColor()));
		}
		
		
		if ("1".equals(layoutType))
		{
			scrollView.setVisibility(View.VISIBLE);
			bannerView.setVisibility(View.GONE);
		}
		else
		{
			scrollView.setVisibility(View.GONE);
			bannerView.setVisibility(View.VISIBLE);
		}
		
		// The request is sent before the click listeners are set, but the reply only arrives
		// through the handler, later, on its looper.
		loadData(loadMode);
		
		moreLayout.setOnClickListener(new OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				Intent useIntent = new Intent(context,GroupBuyBase.class);
				useIntent.putExtra("resourceId", resourceId);
				context.startActivity(useIntent);
			}
		});
		
		// Sends the request again and hides the retry panel; ResultHandler shows it again if this
		// attempt also fails its check.
		refreshLayout.setOnClickListener(new OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				loadData(loadMode);
				refreshLayout.setVisibility(View.GONE);
			}
		});
	}

	/**
	 * Builds the request parameters from application-wide values; location is longitude then
	 * latitude joined by a comma, e.g. "116.4,39.9".
	 */
	private void loadData(int requestType)
	{
		Map<String, String> map = new HashMap<String, String>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("resourceId", resourceId);
		map.put("areaCode", HQCHApplication.adCode);
		map.put("location", HQCHApplication.currentLng + "," + HQCHApplication.currentLat);

		WebServicePool pool = new WebServicePool(requestType, handler, "json", PublicUtil.map2Json(map),
				"http://ws.service.example", YYGYContants.GROUP_BUYING, methodName);
		pool.doRequest(pool);
	}

	/**
	 * Does nothing when parsing gave no dataVo; otherwise it rebuilds the product list and fills
	 * either the tile row or the banner.
	 */
	private void showData()
	{
		refreshLayout.setVisibility(View.GONE);
		noDataLayout.setVisibility(View.GONE);
		
		if (dataVo != null)
		{

			products.clear();
			products.addAll(dataVo.getProductList());
			
			// An empty product list shows the no-data panel and hides the title and the "more"
			// link.
			if (dataVo.getProductList().size() == 0)
			{
				noDataLayout.setVisibility(View.VISIBLE);
				moreLayout.setVisibility(View.GONE);
				titleView.setVisibility(View.GONE);
			}
			else
			{
				noDataLayout.setVisibility(View.GONE);
				moreLayout.setVisibility(View.VISIBLE);
				titleView.setVisibility(View.VISIBLE);
			}

			titleView.setText(dataVo.getName());

			if ("1".equals(layoutType))
			{
				int count;
				
				// At most six tiles: with 9 products, count is 6; with 4 products, it is 4.
				if (products.size() > 6)
				{
					count = 6;
				}
				else
				{
					count = products.size();
				}
				
				for (int i = 0; i < count; i++)
				{
					LayoutInflater mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					View view = mInflater.inflate(R.layout.groupbuy_view_item, null);
					
					TextView tvName = (TextView) view.findViewById(R.id.groupbuy_view_item_tv_title);
					ImageView ivHead = (ImageView) view.findViewById(R.id.groupbuy_view_item_iv);
					TextView tvPrice = (TextView) view.findViewById(R.id.groupbuy_view_item_tv_price);
					TextView tvSoldcount = (TextView) view.findViewById(R.id.groupbuy_view_item_tv_soldcount);
					
					FunctionPublic.setImageUrl(context, ivHead, products.get(i).getMainImg(), false, 0);
					tvName.setText(products.get(i).getProductName());
					tvPrice.setText(YYGYContants.moneyFlag + products.get(i).getResultMinPrice());

					tvSoldcount.setText("已拼" + products.get(i).getGroupCount() + "件");
					// Counts of 10000 or more are shown in units of ten thousand with one decimal,
					// e.g. 12345 becomes 1.2345, formatted as "1.2", giving "已拼1.2万件".
					if (FunctionPublic.str2int(products.get(i).getGroupCount()) >= 10000)
					{
						float groupCount = FunctionPublic.str2int(products.get(i).getGroupCount()) / 10000f;
						String point = new DecimalFormat("0.0").format(groupCount);
						tvSoldcount.setText("已拼" + point + "万件");
					}

					// Only the last tile gets 20dp of padding on both sides.
					if (i == count - 1)
					{
						view.setPadding(PublicUtil.dip2px(20), 0, PublicUtil.dip2px(20), 0);
					}
					dynamicRoot.addView(view);

					// The index tag lets one shared click handler find which product the tapped
					// tile shows.
					view.setTag(i);
					view.setOnClickListener(new OnClickListener()
					{
						
						@Override
						public void onClick(View v)
						{
							Intent useIntent = new Intent(context,BuyProductDetailNew.class);
							useIntent.putExtra("id",products.get((Integer) v.getTag()).getGroupProductId());
							context.startActivity(useIntent);
						}
					});
				}

				// Adds the "more" tile when the list is not empty and the server's total is above
				// 6 or above the number of products received; e.g. total "8" with 5 products adds
				// it, total "5" with 5 products does not.
				if ((FunctionPublic.str2int(dataVo.getProductCount()) > 6 && products.size() != 0)||
						(FunctionPublic.str2int(dataVo.getProductCount()) > products.size() && products.size() != 0))
				{
					LayoutInflater mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					View moreView = mInflater.inflate(R.layout.groupbuy_view_more_item, null);
					
					FrameLayout flMore=(FrameLayout) moreView.findViewById(R.id.groupbuy_view_moreitem_fl);
					flMore.setOnClickListener(new OnClickListener()
					{
						
						@Override
						public void onClick(View v)
						{
							Intent intent = new Intent(context,GroupBuyBase.class);
							intent.putExtra("resourceId", resourceId);
							context.startActivity(intent);
							
						}
					});
					dynamicRoot.addView(moreView);
				}
			}
			else
			{
				// Banner path: the holder creator below builds one BannerViewHolder per page, and
				// onBind fills each page from products.
				bannerView.setIndicatorVisible(true);
				bannerView.setIndicatorRes(R.drawable.icon_banner_line_unselect, R.drawable.icon_banner_line);
				bannerView.setPages(products, new MZHolderCreator()
				{
					@Override
					public MZViewHolder createViewHolder()
					{
						return new BannerViewHolder();
					}
				});
			}

			// Auto-scroll starts only when there is more than one product, since a single page has
			// nothing to cycle to; the 3000 ms delay is set after start is called.
			if (products.size() > 1)
			{
				bannerView.start();
			}

			bannerView.setDelayedTime(3000);

		}
	}
	
	/**
	 * An inner class, so it can read the outer products list and write the outer bannerItemView
	 * field.
	 */
	public class BannerViewHolder implements MZViewHolder<GroupBuyProductVo>
	{
		private ImageView image;
		private RelativeLayout rootLayout;
		private TextView priceView;
		private TextView soldCountView;
		private TextView nameView;
		private TextView stockView;
		private TextView priceSymbolView;
		private TextView buyView;

		@Override
		public View createView(Context context)
		{
			// 返回页面布局
			bannerItemView = LayoutInflater.from(context).inflate(R.layout.groupbuy_banner_item, null);
			image = (ImageView) bannerItemView.findViewById(R.id.groupbuy_banner_iv);
			rootLayout=(RelativeLayout) bannerItemView.findViewById(R.id.groupbuy_banner_rel_root);
			nameView=(TextView) bannerItemView.findViewById(R.id.groupbuy_banner_tv_name);
			soldCountView=(TextView) bannerItemView.findViewById(R.id.groupbuy_banner_tv_soldcount);
			stockView=(TextView) bannerItemView.findViewById(R.id.groupbuy_banner_tv_stock);
			priceView=(TextView) bannerItemView.findViewById(R.id.groupbuy_banner_tv_price);
			priceSymbolView=(TextView) bannerItemView.findViewById(R.id.groupbuy_banner_tv_pricesymbol);
			buyView=(TextView) bannerItemView.findViewById(R.id.groupbuy_banner_tv_buy);
			
			priceSymbolView.setText(YYGYContants.moneyFlag);
			
			return bannerItemView;
		}

		/**
		 * The position passed in is the one the click handlers use to look up a product in
		 * products, the list given to setPages.
		 */
		@Override
		public void onBind(final Context context, final int position, GroupBuyProductVo data)
		{
			// 数据绑定
			FunctionPublic.setImageUrl(context, image, data.getMainImg(),false,0);
			
			nameView.setText(data.getProductName());
			
			soldCountView.setText("已拼"+data.getGroupCount()+"件");
			// Same ten-thousand formatting as the tiles, e.g. 25000 gives "已拼2.5万件".
			if (FunctionPublic.str2int(data.getGroupCount()) >= 10000)
			{
				float groupCount = FunctionPublic.str2int(data.getGroupCount()) / 10000f;
				String point = new DecimalFormat("0.0").format(groupCount);
				soldCountView.setText("已拼" + point + "万件");
			}
			
			stockView.setText("剩余库存："+data.getStock());
			// The price text here is the bare value; the currency sign sits in its own view, set
			// once in createView.
			priceView.setText(data.getResultMinPrice());
			
			image.setOnClickListener(new OnClickListener()
			{
				
				@Override
				public void onClick(View v)
				{
					Intent useIntent = new Intent(context,BuyProductDetailNew.class);
					useIntent.putExtra("id",products.get(position).getGroupProductId());
					context.startActivity(useIntent);
				}
			});
			buyView.setOnClickListener(new OnClickListener()
			{
				
				@Override
				public void onClick(View v)
				{
					Intent useIntent = new Intent(context,BuyProductDetailNew.class);
					useIntent.putExtra("id",products.get(position).getGroupProductId());
					context.startActivity(useIntent);
				}
			});
			
		}
	}
	
	/**
	 * Reads the raw reply from the "soresult" entry of the message bundle.
	 */
	class ResultHandler extends Handler
	{
		@Override
		public void handleMessage(Message msg)
		{
			super.handleMessage(msg);
			
			Bundle bundle = msg.getData();
			String result = bundle.getString("soresult");
			
			// Messages with any other what value are ignored.
			if (msg.what == loadMode)
			{
				// 强检
				if (!YYGYContants.checkResult(result))
				{
					refreshLayout.setVisibility(View.VISIBLE);
					return;
				}
				else
				{
					
					// Only a reply that passes the check is parsed; its products replace the
					// current list when showData runs.
					dataVo = JsonParserUtil.parseJson2Vo(result, GroupBuyShowDataVo.class);
					showData();
				}
			}
		}
	}
	
	/**
	 * The lifecycle hooks from ISelfView do nothing here; the banner is never paused or stopped by
	 * them.
	 */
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
	
}
