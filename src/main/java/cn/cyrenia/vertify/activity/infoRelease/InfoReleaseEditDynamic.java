/*
 * Loads an existing info release's custom template from a web service, builds an editable form row
 * for each template item, and submits the edited values with any new images. onCreate calls
 * initViews, which requests the template. ResultHandler parses the response into templateVo and
 * calls buildTemplateItems. Each built row registers one view in inputViews, tagged with its
 * template index, and attaches a TemplateItemClickListener that starts a picker screen or dialog.
 * Picker results arrive in onActivityResult, which updates shared selection lists and view text.
 * The publish click walks inputViews to validate and fill submitItems, then submit() uploads them,
 * and ResultHandler closes the screen on success.
 */
package cn.cyrenia.vertify.activity.infoRelease;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.AndroidBug5497Workaround;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.file.SDFileUtils;
import cn.cyrenia.mcd.util.imge.ImgUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.inforelease.InfoLinkItemOptionVo;
import cn.cyrenia.mcd.vo.inforelease.InfoReleaseEditTemplateItemVo;
import cn.cyrenia.mcd.vo.inforelease.InfoReleaseEditTemplateVo;
import cn.cyrenia.mcd.vo.inforelease.InfoReleaseSinglePicVo;
import cn.cyrenia.mcd.vo.inforelease.InfoReleaseSubTemplateVo;
import cn.cyrenia.mcd.vo.inforelease.InfoSelectTagVo;
import cn.cyrenia.mcd.vo.inforelease.ItemOptions;
import cn.cyrenia.mcd.vo.reserve.hotel.PicVo;
import cn.cyrenia.mcd.widget.EditTextOnScrollView;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.mcd.widget.SmsCountryCode4InfoReleaseWidget;
import cn.cyrenia.mcd.widget.imgpicker.MultiImageSelectorActivity;
import cn.cyrenia.mcd.widget.picker.listener.OnMoreItemPickListener;
import cn.cyrenia.mcd.widget.picker.view.LinkagePicker;
import cn.cyrenia.vertify.network.request.HttpUploadFileRequestPool;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

//信息发布-自定义模板-编辑
public class InfoReleaseEditDynamic extends InfoReleaseDynamicBase implements View.OnClickListener {
	/**
	 * Function name passed to WebServicePool when loading this release's template.
	 */
	private final String functionName = "infoReleaseDetailEdit";
	private LinearLayout rootView;
	private TextView priceView,publishView,titleView,priceLabelView;
	/**
	 * Set from templateVo in buildTemplateItems. Every view tag, listener position and result
	 * lookup indexes this list, so every handler that reads it depends on the template having
	 * loaded first.
	 */
	private ArrayList<InfoReleaseEditTemplateItemVo> templateItems;
	/**
	 * One view per built template item, except type "7" spacers, in build order. Each tag is the
	 * Integer index of its item in templateItems. Publish reads text from these views. Picker
	 * result handlers search this list by template item id to write the chosen text back.
	 */
	private ArrayList<TextView> inputViews = new ArrayList<>();
	/**
	 * Thumbnail views of type "4" rows, each tagged with its template index. The request-code-5
	 * result uses the tag to show the new picture on the row whose item id matches.
	 */
	private ArrayList<RemoteImageView> singlePicViews = new ArrayList<>();
	private Context context = this;
	/**
	 * Receives both the template load (what = loadRequestType) and the submit response (what =
	 * submitRequestType) on the main thread.
	 */
	private ResultHandler resultHandler;
	private Gson gson = new Gson();
	private InfoReleaseEditTemplateVo templateVo;
	private String templateItemsJson;
	/**
	 * Publish sets this to true at the start of every pass over inputViews. Only a failed check,
	 * which breaks the loop or falls in the final pass, leaves it false when submit is decided.
	 */
	private boolean canSubmit =false;
	/**
	 * One entry per type "4" item that has a picture chosen in this session. The id is the
	 * template item id and the url is a local path. A new pick for the same id replaces the old
	 * entry. Entries are uploaded under the key "path##id".
	 */
	private ArrayList<InfoReleaseSinglePicVo> singlePics = new ArrayList<>();
	/**
	 * Rebuilt from scratch on each publish click and serialized to JSON by submit().
	 */
	private ArrayList<InfoReleaseSubTemplateVo> submitItems = new ArrayList<>();
	/**
	 * Options returned by the single-choice category screen (request code 3), at most one per
	 * cateId, where cateId equals the template item id.
	 */
	private ArrayList<ItemOptions> selectedOptions = new ArrayList<>();
	/**
	 * Scratch copy of picUrls made by submit(). It keeps only local paths to upload after http
	 * urls and the trailing placeholder are removed.
	 */
	private ArrayList<String> uploadPaths = new ArrayList<>();
	//图片选择
	private ArrayList<String> picUrls = new ArrayList<>();
	/**
	 * Pictures chosen for the type "8" grid, either compressed local copies or http urls. Because
	 * refreshPicGrid appends "000000" to the list it receives, this list can end with that
	 * placeholder. Publish and the picker launcher check for it.
	 */
	private ArrayList<String> selectedPicPaths = new ArrayList<>();
	/**
	 * Rebuilt by refreshPicGrid each time the picture list changes. The grid itself is the view
	 * kept in picGridView.
	 */
	private PicGridAdapter picAdapter;
	private GridView picGridView;

	/**
	 * Server-side pictures that stay attached. Filled by submit() from http entries in the grid
	 * and sent as picExistJson.
	 */
	private ArrayList<PicVo> existingPics = new ArrayList<>(); // 已存在的图片（http开头的图片链接）

	/**
	 * Converted once to pixels. The tag wrap arithmetic below works in pixels, so it mixes these
	 * with screen width directly.
	 */
	private int tagPadding=PublicUtil.dip2px(5);//tag标签内边距
	private int padding10=PublicUtil.dip2px(10);
	/**
	 * Added to each measured tag width, and twice subtracted from the screen width to form the
	 * wrap threshold for type "5" tags.
	 */
	private int tagSpacing=PublicUtil.dip2px(30);//tag标签间距

	/**
	 * Scratch rows used while wrapping tags. A layout pass adds rows, moves them into one
	 * container and then clears the list, so it must be empty when each pass starts.
	 */
	private ArrayList<LinearLayout> tagRowsList=new ArrayList<>();
	/**
	 * Tag containers of type "5" and "9" items. Each is tagged with its template item id so the
	 * request-code-6 and request-code-7 results can find and redraw the right one.
	 */
	private ArrayList<View> tagContainers = new ArrayList<>();

	/**
	 * Counted while building. Publish compares these counts with the sizes of the matching
	 * selection lists.
	 */
	private int singlePicCount=0;//单图选择个数
	private int tagCount5=0;
	private int tagCount9=0;
	/**
	 * Number of type "2" rows. Publish compares it with the combined size of selectedOptions,
	 * linkageSubmitItems and simpleSubmitItems.
	 */
	private int selectCount=0;

	/**
	 * Seeded with today's date each time a "2_5" date row is clicked, so the dialog always opens
	 * on the current day.
	 */
	private int pickerYear;
	private int pickerMonth;
	private int pickerDay;
	
	/**
	 * Used as the Message.what value, so the same ResultHandler can tell a load response from a
	 * submit response.
	 */
	private final int loadRequestType = 1;
	private final int submitRequestType = 4;
	/**
	 * Set when submit() starts and cleared by the submit response, which blocks duplicate uploads
	 * from repeated publish taps.
	 */
	private boolean isSubmitting = false;

	private RelativeLayout topMenuView;
	private Button backButton;
	/**
	 * Identifies the release being edited. It is sent both when loading the template and as
	 * infoReleaseId on submit.
	 */
	private String releaseId;
	private String title;
	private LoadDataProgress loadDataProgress;
	/**
	 * Seeded with one entry per type "5" item, holding its configured options, when the form is
	 * built. A request-code-6 result replaces the entry with the same cateId. The size therefore
	 * stays equal to tagCount5 once built.
	 */
	private ArrayList<InfoSelectTagVo>  tagSelections5 = new ArrayList<>();
	/**
	 * Same scheme as tagSelections5, for type "9" items and request code 7.
	 */
	private ArrayList<InfoSelectTagVo>  tagSelections9 = new ArrayList<>();
	/**
	 * One entry per linked type "2" item, keyed by template item id. Seeded with the stored option
	 * ids at build time and replaced when the user picks in the two-level picker.
	 */
	private ArrayList<InfoReleaseSubTemplateVo> linkageSubmitItems = new ArrayList<>();
	/**
	 * Same as linkageSubmitItems for type "2" items whose isLinkage is not "1". These are replaced
	 * from the two-independent-columns picker.
	 */
	private ArrayList<InfoReleaseSubTemplateVo> simpleSubmitItems = new ArrayList<>();

	/**
	 * 所选单图的路径
	 */
	private String singlePicPath;

	/**
	 * A single address state shared by all type "6" items. Building sets areaCode, lat and lng
	 * from the last such item. A request-code-8 result overwrites all five fields, and submit
	 * sends areaCode, lat and lng.
	 */
	private String areaCode,lng,lat,posName,addressTemplateId;
	/**
	 * The intent extras are read before initViews because initViews shows the title and starts the
	 * load that sends releaseId. If storage read permission is missing, it is requested and the
	 * cache clear is skipped. Otherwise the upload cache folder is emptied, so compressed images
	 * left from earlier sessions are not reused.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.info_release_dyn);
		AndroidBug5497Workaround.assistActivity(findViewById(android.R.id.content));
		releaseId = getIntent().getStringExtra("releaseId");
		title = getIntent().getStringExtra("title");
		initViews();
		setTopMenuViewColor();
		if (!PublicUtil.hasPermission(this, PublicUtil.readPermission)){
			PublicUtil.verifyStoragePermissions(InfoReleaseEditDynamic.this);
		}else{
			//删除图片缓存文件夹下的所有文件
			String path = HQCHApplication.mDirGenerator.getSDcardFolderPath(HQCHApplication.IMAGE_CACHE_UPLOAD);
			SDFileUtils.clearFoldeFile(path);
		}
	}

	/**
	 * Styles the top bar text and back button to match the configured top bar color set in
	 * initViews.
	 */
	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView(topMenuView);
		FunctionPublic.setButtonBg(mContext,backButton,R.drawable.t_back_new,R.drawable.black_back);
	}

	/**
	 * Binds the static views and hides the price label and value. The load request is sent last,
	 * so the handler, the loading dialog and loadDataProgress already exist when its response
	 * arrives.
	 */
	private void initViews() {
		topMenuView = (RelativeLayout) findViewById(R.id.info_release_dyn_menu);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,topMenuView);
		backButton = (Button) findViewById(R.id.info_release_dyn_btn_back);

		rootView = (LinearLayout) this.findViewById(R.id.info_release_dyn_rootview);
		priceView = (TextView) this.findViewById(R.id.info_release_dyn_price);
		publishView = (TextView) this.findViewById(R.id.info_release_dyn_publish);
		titleView = (TextView) this.findViewById(R.id.info_release_dyn_tv_title);
		priceLabelView = (TextView) this.findViewById(R.id.info_release_dyn_price_txt);
		priceLabelView.setVisibility(View.INVISIBLE);
		priceView.setVisibility(View.INVISIBLE);
		titleView.setText(title);
		publishView.setOnClickListener(this);
		backButton.setOnClickListener(this);

		loadDataProgress = (LoadDataProgress) this.findViewById(R.id.wid_loaddata);

		// Must exist before loadTemplate, because the request pool keeps this handler to post the
		// response back.
		resultHandler = new ResultHandler();
		loadDialog = createLoadingDialog(R.string.loaddata);
		loadTemplate(loadRequestType);

	}

	/**
	 * 加载信息发布自定义模板
	 */
	private void loadTemplate(int requestType) {
		// Sends appId, memberId and releaseId as JSON. The response comes back to resultHandler
		// with msg.what equal to requestType. The reload callback in ResultHandler uses the same
		// method.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", getInfo().getUserId());
		map.put("releaseId", releaseId);

		WebServicePool wsp = new WebServicePool(requestType, resultHandler, "json",map2Json(map),"http://ws.service.example",YYGYContants.INFO_RELEASE_BASE,functionName);
		wsp.doRequest(wsp);
	}

	/**
	 * 构造模板内容
	 */
	private void buildTemplateItems() {
		// Dispatches on itemType "1" to "9" and appends each item's row to rootView in template
		// order. Every type except "7" adds exactly one view to inputViews, tagged with the item
		// index i. Unknown types add nothing. For types "4", "5", "8" and "9" the registered view
		// is a label whose text is the title or a tip, so the publish empty-text check reads that
		// label and the type-specific checks decide completeness.
		ViewGroup.LayoutParams params;

		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		if(templateVo.getTemplateItem()!=null){
			templateItems = templateVo.getTemplateItem();
			for (int i = 0; i < templateItems.size(); i++) {
				//文本框类型
				if("1".equals(templateItems.get(i).getItemType())){//type= 1
					// Text input row. textType "1" is a full-width centered box that uses the
					// title as its hint. Any other textType shows a title label, an edit box and a
					// right-side unit text.
					LinearLayout linear = new LinearLayout(context);
					linear.setOrientation(LinearLayout.HORIZONTAL);
					linear.setBackgroundResource(R.drawable.white);
					linear.setPadding(PublicUtil.dip2px(10), 0, PublicUtil.dip2px(10), 0);

					//文本框类型
					if("1".equals(templateItems.get(i).getTextType())){//textType=1
						// A taller, 60dp row with no separate label, so the only cue the user gets
						// is the hint.
						params = new LayoutParams(LayoutParams.FILL_PARENT, PublicUtil.dip2px(60));

						EditText et = new EditText(context);/********文本框切换光标********/
						et.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT,1));
						et.setHint(templateItems.get(i).getTitle()+"");
						et.setTextColor(FunctionPublic.convertColor("#666666"));
						et.setBackgroundResource(R.drawable.white);
						linear.addView(et);
						linear.setGravity(Gravity.CENTER);
						et.setGravity(Gravity.CENTER);
						et.setTextSize(TypedValue.COMPLEX_UNIT_PX,FunctionPublic.scaleNumber("18"));
						et.setText(templateItems.get(i).getSubmitItem().getSubmitText()+"");
						fixTextCursor(et);
						//添加默认值，记录对应的item position，方便点击完成的时候获取数据
						et.setTag(i);
						inputViews.add(et);
					}
					else{//textType不等于1
						// A 44dp row in the order title, optional country code selector,
						// right-aligned edit box, then rightContent.
						params = new LayoutParams(LayoutParams.FILL_PARENT, PublicUtil.dip2px(44));

						TextView titleTV = new TextView(context);
						LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.FILL_PARENT);
						FunctionPublic.setTextStyle(titleTV, "14", "#999999", "0");
						titleTV.setPadding(0, 0, PublicUtil.dip2px(5), 0);
						titleTV.setGravity(Gravity.CENTER_VERTICAL);
						titleTV.setBackgroundResource(R.color.white);
						titleTV.setText(templateItems.get(i).getTitle());
						linear.addView(titleTV, titleParams);
						
						//手机号码
						SmsCountryCode4InfoReleaseWidget area = null;
						// Phone number input. The widget starts from the stored country code and
						// is linked to the edit box after that box is created. Publish later reads
						// the code from the edit's tag_smsAreaCode tag, or sends an empty string
						// when that tag is absent.
						if("6".equals(templateItems.get(i).getTextType())){
							area = new SmsCountryCode4InfoReleaseWidget(mContext,InfoReleaseEditDynamic.this,templateItems.get(i).getSubmitItem().getCountryCode());

	        	    		linear.addView(area, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.FILL_PARENT));
						}

						EditText editText = new EditText(context);
						editText.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT,1));
						editText.setTextSize(TypedValue.COMPLEX_UNIT_PX,FunctionPublic.scaleNumber("14"));
						editText.setTextColor(FunctionPublic.convertColor("#666666"));
						editText.setBackgroundResource(R.drawable.white);
						editText.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);//设置输入文字在文本框的右边
						editText.setText(templateItems.get(i).getSubmitItem().getSubmitText()+"");
						fixTextCursor(editText);
						linear.addView(editText);
						//手机号码增加区号选择
						if("6".equals(templateItems.get(i).getTextType()) && area != null){
							// Can only run after editText exists, which is why the link is made
							// here and not when the widget is created.
							area.setEt_Text(editText);
						}
						//添加默认值，记录对应的item position，方便点击完成的时候获取数据
						editText.setTag(i);
						inputViews.add(editText);

						TextView rightTV = new TextView(context);
						LayoutParams rightTVParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.FILL_PARENT);
						FunctionPublic.setTextStyle(titleTV, "14", "#999999", "0");
						rightTV.setPadding(PublicUtil.dip2px(5), 0, 0, 0);
						rightTV.setGravity(Gravity.CENTER_VERTICAL);
						rightTV.setBackgroundResource(R.color.white);
						rightTV.setText(templateItems.get(i).getRightContent());
						linear.addView(rightTV, rightTVParams);
					}
					//添加到rootview
					rootView.addView(linear, params);
					//构造完成后需要加分割线(除了最后一个模板内容项之外)
					addDivider(i);
				}
				//分类选择类型
				else if("2".equals(templateItems.get(i).getItemType())){//type= 2
					// Single-choice or date row. The value text starts with the stored submit
					// text. The stored option ids are seeded into either linkageSubmitItems or
					// simpleSubmitItems, so an item the user does not touch still counts as chosen
					// at publish.
					selectCount++;
					LinearLayout linear = new LinearLayout(context);
					linear.setOrientation(LinearLayout.HORIZONTAL);
					linear.setBackgroundResource(R.drawable.white);
					linear.setGravity(Gravity.CENTER);
					linear.setPadding(PublicUtil.dip2px(10), 0, PublicUtil.dip2px(10), 0);

					TextView titleTV = new TextView(context);
					LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.FILL_PARENT);
					FunctionPublic.setTextStyle(titleTV, "14", "#999999", "0");
					titleTV.setPadding(0, 0, PublicUtil.dip2px(5), 0);
					titleTV.setGravity(Gravity.CENTER_VERTICAL);
					titleTV.setBackgroundResource(R.color.white);
					titleTV.setText(templateItems.get(i).getTitle());
					linear.addView(titleTV, titleParams);

					TextView valueTV = new TextView(context);
					LinearLayout.LayoutParams valueParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT,1);
					FunctionPublic.setTextStyle(valueTV, "15", "#666666", "0");
					valueTV.setPadding(PublicUtil.dip2px(10), 0, PublicUtil.dip2px(10), 0);
					valueTV.setGravity(Gravity.RIGHT);
					valueTV.setBackgroundResource(R.color.white);
					valueTV.setText(templateItems.get(i).getSubmitItem().getSubmitText()+"");
					linear.addView(valueTV,valueParams);

					ImageView arrow = new ImageView(context);
					params = new LayoutParams(PublicUtil.dip2px(16),PublicUtil.dip2px(16));
					arrow.setImageResource(R.drawable.buy_img_arrow);
					linear.addView(arrow,params);

					params = new LayoutParams(LayoutParams.FILL_PARENT, PublicUtil.dip2px(44));
					linear.setGravity(Gravity.CENTER_VERTICAL);
					rootView.addView(linear,params);
					//添加默认值，记录对应的item position，方便点击完成的时候获取数据
					valueTV.setTag(i);
					inputViews.add(valueTV);
					// Only isLinkage "1" goes to the linked list. "0" and every other value are
					// seeded into simpleSubmitItems.
					if("1".equals(templateItems.get(i).getIsLinkage())){
						InfoReleaseSubTemplateVo item = new InfoReleaseSubTemplateVo();
						item.setOptionId(templateItems.get(i).getSubmitItem().getOptionId());
						item.setOptionId1(templateItems.get(i).getSubmitItem().getOptionId1());
						item.setTemplateItemId(templateItems.get(i).getId());
						linkageSubmitItems.add(item);
					}else{
						InfoReleaseSubTemplateVo item = new InfoReleaseSubTemplateVo();
						item.setOptionId(templateItems.get(i).getSubmitItem().getOptionId());
						item.setOptionId1(templateItems.get(i).getSubmitItem().getOptionId1());
						item.setTemplateItemId(templateItems.get(i).getId());
						simpleSubmitItems.add(item);
					}

					//日期
					if("5".equals(templateItems.get(i).getSelectType())){
						// The date picker gets the index of the value view in inputViews, not
						// the template index i. The "2_5" date handler writes
						// through inputViews.get(position), so the listener must be created right
						// after the matching add to inputViews.
						linear.setOnClickListener(new TemplateItemClickListener(inputViews.size()-1, "2_5"));
					}
					//分类
					else if("2".equals(templateItems.get(i).getSelectType())){
						//联动
						if("1".equals(templateItems.get(i).getIsLinkage())){
							// With selectType "2", isLinkage "1" opens the two-level picker, where
							// the second column depends on the first choice. "0" opens two
							// independent columns. Any other value shows a toast while building,
							// and the row gets no listener.
							linear.setOnClickListener(new TemplateItemClickListener(i,"2_2"));
						}else if("0".equals(templateItems.get(i).getIsLinkage())){
							linear.setOnClickListener(new TemplateItemClickListener(i,"2_2_1"));
						}else{
							initToast("暂无可选择数据");
						}
					}else{
						// Any other selectType opens the single-choice category screen, whose
						// result comes back as request code 3.
						linear.setOnClickListener(new TemplateItemClickListener(i, "2"));
					}

					//每次判断当前项是否是最后一项
					addDivider(i);
				}
				//多行文本类型
				else if("3".equals(templateItems.get(i).getItemType())){//type= 3
					// Multi-line text area, 140dp tall, with the title as its hint. This is the
					// only type that checks submitItem for null before reading stored text.
					EditTextOnScrollView multiLineEditTextView = new EditTextOnScrollView(context);
					params = new LayoutParams(LayoutParams.FILL_PARENT, PublicUtil.dip2px(140));
					multiLineEditTextView.setGravity(Gravity.CENTER);
					multiLineEditTextView.setHint(templateItems.get(i).getTitle());
					multiLineEditTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,FunctionPublic.scaleNumber("15"));
					multiLineEditTextView.setTextColor(FunctionPublic.convertColor("#666666"));
					multiLineEditTextView.setBackgroundResource(R.drawable.white);
					if(templateItems.get(i)!=null && templateItems.get(i).getSubmitItem() != null){
						multiLineEditTextView.setText(templateItems.get(i).getSubmitItem().getSubmitText()+"");
					}
					rootView.addView(multiLineEditTextView, params);
					fixTextCursor(multiLineEditTextView);
					//添加默认值，记录对应的item position，方便点击完成的时候获取数据
					multiLineEditTextView.setTag(i);
					inputViews.add(multiLineEditTextView);
				}
				//单图选择类型
				else if("4".equals(templateItems.get(i).getItemType())){//type= 4
					// Single picture row: title, stored text, and a thumbnail that starts as a
					// placeholder icon. The title label is the view registered for publish, and
					// the thumbnail goes into singlePicViews for the request-code-5 result.
					singlePicCount++;
					LinearLayout linear = new LinearLayout(context);
					linear.setOrientation(LinearLayout.HORIZONTAL);
					linear.setBackgroundResource(R.drawable.white);
					linear.setGravity(Gravity.CENTER);
					linear.setPadding(PublicUtil.dip2px(10), 0, PublicUtil.dip2px(10), 0);

					TextView titleTV = new TextView(context);
					LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.FILL_PARENT);
					FunctionPublic.setTextStyle(titleTV, "14", "#999999", "0");
					titleTV.setPadding(0, 0, PublicUtil.dip2px(5), 0);
					titleTV.setGravity(Gravity.CENTER_VERTICAL);
					titleTV.setBackgroundResource(R.color.white);
					titleTV.setText(templateItems.get(i).getTitle());
					linear.addView(titleTV, titleParams);

					TextView valueTV = new TextView(context);
					LinearLayout.LayoutParams valueParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT,1);
					FunctionPublic.setTextStyle(valueTV, "15", "#666666", "0");
					valueTV.setPadding(PublicUtil.dip2px(10), 0, PublicUtil.dip2px(10), 0);
					valueTV.setBackgroundResource(R.color.white);
					valueTV.setGravity(Gravity.RIGHT);
					valueTV.setText(templateItems.get(i).getTitle());
					valueTV.setText(templateItems.get(i).getSubmitItem().getSubmitText()+"");
					linear.addView(valueTV,valueParams);

					RemoteImageView picView = new RemoteImageView(context);
					params = new LayoutParams(PublicUtil.dip2px(40),PublicUtil.dip2px(40));
					picView.setImageResource(R.drawable.icon_picture);
					linear.addView(picView,params);

					params = new LayoutParams(LayoutParams.FILL_PARENT, PublicUtil.dip2px(44));
					rootView.addView(linear,params);
					//添加默认值，记录对应的item position，方便点击完成的时候获取数据
					titleTV.setTag(i);
					inputViews.add(titleTV);
					// Opens the image selector limited to one picture. The result comes back as
					// request code 5.
					linear.setOnClickListener(new TemplateItemClickListener(i, "4"));

					picView.setTag(i);
					singlePicViews.add(picView);

					//最后一项
					addDivider(i);
				}
				//多选标签类型
				else if("5".equals(templateItems.get(i).getItemType())){//type= 5
					
					// Multi-select tag row. The tag container sits between the title and the
					// arrow. The item's configured options are drawn as tags and also seeded into
					// tagSelections5 as the current selection.
					tagCount5++;
					
					LinearLayout linear = new LinearLayout(context);
					linear.setOrientation(LinearLayout.HORIZONTAL);
					linear.setBackgroundResource(R.drawable.white);
					linear.setGravity(Gravity.CENTER);
					linear.setPadding(padding10, 0, padding10, 0);

					TextView titleTV = new TextView(context);
					LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
					FunctionPublic.setTextStyle(titleTV, "14", "#999999", "0");
					titleTV.setPadding(0, 0, PublicUtil.dip2px(5), 0);
					titleTV.setGravity(Gravity.CENTER_VERTICAL);
					titleTV.setBackgroundResource(R.color.white);
					titleTV.setText(templateItems.get(i).getTitle());
					linear.addView(titleTV, titleParams);
					LinearLayout.LayoutParams titleParam = (LinearLayout.LayoutParams) titleTV.getLayoutParams();
					titleParam.setMargins(0, padding10, 0, padding10 );
					
					LinearLayout tagContainer = new LinearLayout(context);
					tagContainer.setOrientation(LinearLayout.VERTICAL);
					
					tagContainer.setBackgroundResource(R.drawable.white);
					tagContainer.setGravity(Gravity.CENTER);
					tagContainer.setPadding(PublicUtil.dip2px(10), 0, PublicUtil.dip2px(10), 0);
					linear.addView(tagContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,1));
					

					ImageView arrow = new ImageView(context);
					params = new LayoutParams(PublicUtil.dip2px(16),PublicUtil.dip2px(16));
					arrow.setImageResource(R.drawable.buy_img_arrow);
					linear.addView(arrow,params);

					params = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
					rootView.addView(linear,params);
					//添加默认值，记录对应的item position，方便点击完成的时候获取数据
					titleTV.setTag(i);
					inputViews.add(titleTV);
					
					// The item id is stored on the container so result code 6 can match it by
					// cateId.
					tagContainer.setTag(templateItems.get(i).getId());
					
					tagContainers.add(tagContainer);
					
					addDivider(i);
					
					//多选标签综合处理
					ArrayList<ItemOptions> itemOptions = templateItems.get(i).getConfigItemOptions();
					
					// Seeds the current selection. Because of this, tagSelections5.size() equals
					// tagCount5 even before the user opens the picker.
					InfoSelectTagVo selectTag = new InfoSelectTagVo();
					selectTag.setCateId(templateItems.get(i).getId());
					selectTag.setItemOptionsList(itemOptions);
					tagSelections5.add(selectTag);
					
					TextView textView;
					float allW=0;
					float itemW=0;
					int row=0;
					// Every pass starts with removeAllViews on the tagContainer created just above
					// and ends by clearing tagRowsList. After the loop the container holds exactly
					// one set of rows.
					for(int m=0;m<tagContainers.size();m++){
						tagContainer.removeAllViews();
						allW = 0;
						row = 0;
						for(int k = 0;k<itemOptions.size();k++ ){
							// Width is text width plus tagSpacing. Example with screenWidth 1080,
							// tagSpacing 90 and tags 200 wide: each adds 290, running totals 290,
							// 580, 870, 1160. The fourth reaches the threshold 1080 - 180 = 900,
							// so it starts row 1 with allW reset to 290. Three tags fit per row.
							itemW = getTextWidth(mContext, itemOptions.get(k).getContent(), 10)+tagSpacing;
							allW = allW +itemW;
							// The tagRowsList.size() > 0 check makes the first tag create row 0
							// through the else branch, even if it alone exceeds the threshold.
							if(tagRowsList.size()>0 && allW>=YYGYContants.screenWidth - tagSpacing*2){
								row = row + 1;
								LinearLayout tagLinear = new LinearLayout(mContext);
								tagLinear.setOrientation(LinearLayout.HORIZONTAL);
								tagRowsList.add(tagLinear);
								allW = itemW;
							}else{
								if(row == 0&& tagRowsList.size()==0){
									LinearLayout tagLinear = new LinearLayout(mContext);
									tagLinear.setOrientation(LinearLayout.HORIZONTAL);
									tagRowsList.add(tagLinear);
								}
							}
							textView = new TextView(mContext);
							textView.setPadding(tagPadding, tagPadding, tagPadding, tagPadding);
							textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
							textView.setBackgroundResource(R.drawable.goods_attr_selected_shape);
							FunctionPublic.setTextStyle(textView, itemOptions.get(k).getContent(), "10", "#ffffff", "0");
							// row always points at the most recently added row, because rows are
							// only appended when row is incremented or when row 0 is first
							// created.
							tagRowsList.get(row).addView(textView);
							LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
							linearLayoutParams.setMargins(0, tagPadding, tagPadding, 0);

						}
						//循环创建子布局
						for(int k = 0;k<tagRowsList.size();k++ ){
							tagContainer.addView(tagRowsList.get(k));

						}
						tagRowsList.clear();
					}
					// Opens the multi-select screen without pictures (shwoPic "0"). The result
					// comes back as request code 6.
					linear.setOnClickListener(new TemplateItemClickListener(i, "5"));
				}
				//地址选择类型
				else if("6".equals(templateItems.get(i).getItemType())){//type= 6

					// Address row. The value shows the stored address text. areaCode comes from
					// the template, and lat and lng come from the stored submit item, all written
					// into the shared address fields.
					LinearLayout linear = new LinearLayout(context);
					linear.setOrientation(LinearLayout.HORIZONTAL);
					linear.setBackgroundResource(R.drawable.white);
					linear.setGravity(Gravity.CENTER);
					linear.setPadding(PublicUtil.dip2px(10), 0, PublicUtil.dip2px(10), 0);

					TextView titleTV = new TextView(context);
					LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.FILL_PARENT);
					FunctionPublic.setTextStyle(titleTV, "14", "#999999", "0");
					titleTV.setPadding(0, 0, PublicUtil.dip2px(5), 0);
					titleTV.setGravity(Gravity.CENTER_VERTICAL);
					titleTV.setBackgroundResource(R.color.white);
					titleTV.setText(templateItems.get(i).getTitle());
					linear.addView(titleTV, titleParams);

					TextView valueTV = new TextView(context);
					LinearLayout.LayoutParams valueParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT,1);
					FunctionPublic.setTextStyle(valueTV, "15", "#666666", "0");
					valueTV.setPadding(PublicUtil.dip2px(10), 0, PublicUtil.dip2px(10), 0);
					valueTV.setBackgroundResource(R.color.white);
					valueTV.setText(templateItems.get(i).getSubmitItem().getSubmitText());
					valueTV.setGravity(Gravity.RIGHT);
					linear.addView(valueTV,valueParams);
					//点击地址获取需要加载的参数

					areaCode = templateItems.get(i).getAreaCode();
					lat = templateItems.get(i).getSubmitItem().getLat();
					lng =  templateItems.get(i).getSubmitItem().getLng();

					ImageView arrow = new ImageView(context);
					params = new LayoutParams(PublicUtil.dip2px(16),PublicUtil.dip2px(16));
					arrow.setImageResource(R.drawable.icon_address_);
					linear.addView(arrow,params);

					params = new LayoutParams(LayoutParams.FILL_PARENT, PublicUtil.dip2px(44));
					rootView.addView(linear,params);
					//添加默认值，记录对应的item position，方便点击完成的时候获取数据
					valueTV.setTag(i);
					inputViews.add(valueTV);
					// Opens the address picker with the item id. The result comes back as request
					// code 8.
					linear.setOnClickListener(new TemplateItemClickListener(i, "6"));

					//最后一项
					addDivider(i);
				}
				//分隔符
				else if("7".equals(templateItems.get(i).getItemType())){//type= 7
					// Spacer of 15dp with a gray background. It registers nothing in inputViews
					// and does not call addDivider.
					View divider = new View(context);
					params = new LayoutParams(LayoutParams.FILL_PARENT, PublicUtil.dip2px(15));
					divider.setBackgroundResource(R.drawable.background_gray2);
					rootView.addView(divider, params);
				}
				//多图选择类型
				else if("8".equals(templateItems.get(i).getItemType())){//type= 8
					// Multi-picture grid, 300dp tall. setupPicGrid runs first and adds the initial
					// placeholder cell, so a grid with no stored pictures still shows the add
					// cell.
					View layout = inflater.inflate(R.layout.info_release_dyn_pic_selector, null);
					picGridView = (GridView)layout.findViewById(R.id.info_release_dyn_gridview);
					TextView tipsTV = (TextView)layout.findViewById(R.id.info_release_dyn_tv_tip);
					setupPicGrid(picGridView);

					params = new LayoutParams(LayoutParams.FILL_PARENT, PublicUtil.dip2px(300));
					rootView.addView(layout,params);
					//添加默认值，记录对应的item position，方便点击完成的时候获取数据
					tipsTV.setTag(i);
					inputViews.add(tipsTV);
					

					// The stored picUrl is a comma-separated list. Example: "a.jpg,b.jpg" gives
					// [a.jpg, b.jpg]. refreshPicGrid then appends "000000" to that same list, so
					// both selectedPicPaths and picUrls become [a.jpg, b.jpg, 000000].
					if(templateItems.get(i).getSubmitItem().getPicUrl() != null && !"".equals(templateItems.get(i).getSubmitItem().getPicUrl())){
						String[] picUrs = templateItems.get(i).getSubmitItem().getPicUrl().split(",");
						ArrayList<String> urls = new ArrayList<>();
						for(int j = 0;j<picUrs.length;j++){
							urls.add(picUrs[j]);
						}
						// Assigned before refreshPicGrid, so the placeholder appended there also
						// lands in selectedPicPaths. This keeps grid positions aligned with
						// selectedPicPaths indexes when a cell is tapped for removal.
						selectedPicPaths=urls;
						refreshPicGrid(urls,picGridView);
					}
				}
				//单图标签综合处理
				else if("9".equals(templateItems.get(i).getItemType())){
					// Picture-tag row. The clickable title row is followed by a 1dp line and then
					// a separate tag container added to rootView. The configured options are drawn
					// and seeded into tagSelections9, just as type "5" seeds its list.
					tagCount9++;
					LinearLayout linear = new LinearLayout(context);
					linear.setOrientation(LinearLayout.HORIZONTAL);
					linear.setBackgroundResource(R.drawable.white);
					linear.setGravity(Gravity.CENTER);
					linear.setPadding(PublicUtil.dip2px(10), 0, PublicUtil.dip2px(10), 0);

					TextView titleTV = new TextView(context);
					LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.FILL_PARENT);
					FunctionPublic.setTextStyle(titleTV, "14", "#999999", "0");
					titleTV.setPadding(0, 0, PublicUtil.dip2px(5), 0);
					titleTV.setGravity(Gravity.CENTER_VERTICAL);
					titleTV.setBackgroundResource(R.color.white);
					titleTV.setText(templateItems.get(i).getTitle());
					linear.addView(titleTV, titleParams);

					TextView valueTV = new TextView(context);
					LinearLayout.LayoutParams valueParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT,1);
					FunctionPublic.setTextStyle(valueTV, "15", "#666666", "0");
					valueTV.setPadding(PublicUtil.dip2px(10), 0, PublicUtil.dip2px(10), 0);
					valueTV.setBackgroundResource(R.color.white);
					valueTV.setGravity(Gravity.RIGHT);
					linear.addView(valueTV,valueParams);

					ImageView arrow = new ImageView(context);
					LayoutParams arrowParams = new LayoutParams(PublicUtil.dip2px(16),PublicUtil.dip2px(16));
					arrow.setImageResource(R.drawable.buy_img_arrow);
					linear.addView(arrow,arrowParams);

					LayoutParams params1 = new LayoutParams(LayoutParams.FILL_PARENT, PublicUtil.dip2px(44));
					rootView.addView(linear,params1);

					// The line is added to rootView before its margin is set, so getLayoutParams
					// returns the LinearLayout params produced by that add.
					View line = new View(context);
					line.setBackgroundResource(R.drawable.line_color2);
					LayoutParams lineParams = new LayoutParams(LayoutParams.FILL_PARENT, PublicUtil.dip2px(1));
					rootView.addView(line,lineParams);
					LinearLayout.LayoutParams lineParams1 = (LinearLayout.LayoutParams) line.getLayoutParams();
					lineParams1.setMargins(PublicUtil.dip2px(10), 0, 0, 0);
					line.setLayoutParams(lineParams1);

					// Unlike type "5", the container is a direct child of rootView below the row,
					// so tags take the full screen width.
					LinearLayout tagContainer = new LinearLayout(context);
					LayoutParams params5 = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
					tagContainer.setGravity(Gravity.CENTER);
					tagContainer.setOrientation(LinearLayout.VERTICAL);
					tagContainer.setBackgroundResource(R.drawable.white);

					rootView.addView(tagContainer,params5);

					// Opens the multi-select screen with pictures (shwoPic "1"). The result comes
					// back as request code 7.
					linear.setOnClickListener(new TemplateItemClickListener(i, "9"));
					
					tagContainer.setTag(templateItems.get(i).getId());
					
					tagContainers.add(tagContainer);
					
					ArrayList<ItemOptions> itemOptions = templateItems.get(i).getConfigItemOptions();
					
					InfoSelectTagVo selectTagVo = new InfoSelectTagVo();
					selectTagVo.setCateId(templateItems.get(i).getId());
					selectTagVo.setItemOptionsList(itemOptions);
					tagSelections9.add(selectTagVo);
					
					//单图标签综合处理
					float allW=0;
					// Wrap arithmetic for fixed-size tag cells, with no text measurement.
					float itemW=0;
					int row=0;

					for(int k =0;k<itemOptions.size();k++ ){
						// Each cell is a fixed 23dp icon plus 57dp text plus tagPadding. At
						// density 3 that is 255px. On a 1080px screen the running totals are 255,
						// 510, 765, 1020, 1275, so the fifth cell opens row 1 and allW becomes 255
						// + 30 = 285.
						itemW = PublicUtil.dip2px(23)+PublicUtil.dip2px(57)+tagPadding;
						allW = allW +itemW;
						// No row-count guard here. If a single cell is wider than the screen, row
						// becomes 1 before any row exists and get(row) would fail.
						if(allW>=YYGYContants.screenWidth){
							row =row +1 ;
							LinearLayout tagLinear = new LinearLayout(mContext);
							tagLinear.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, PublicUtil.dip2px(44)));
							tagLinear.setPadding(padding10, 0, padding10, 0);
							tagLinear.setOrientation(LinearLayout.HORIZONTAL);
							tagRowsList.add(tagLinear);

							// padding10 is added because rows created here have 10dp side padding,
							// while row 0 has none.
							allW = itemW+padding10;
						}else{
							if(row ==0 && tagRowsList.size()==0){
								LinearLayout tagLinear = new LinearLayout(mContext);
								tagLinear.setOrientation(LinearLayout.HORIZONTAL);
								tagLinear.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, PublicUtil.dip2px(44)));

								tagRowsList.add(tagLinear);
							}
						}
						//一个个小的单位
						LinearLayout golayout = new LinearLayout(context);
						golayout.setOrientation(LinearLayout.HORIZONTAL);
						golayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, PublicUtil.dip2px(44)));
						golayout.setBackgroundResource(R.drawable.white);
						golayout.setGravity(Gravity.CENTER);
						golayout.setPadding(0, 0, 0, 0);
						LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) golayout.getLayoutParams();
						linearLayoutParams.setMargins(tagPadding, 0, tagPadding, 0);

						RemoteImageView picView = new RemoteImageView(context);
						params = new LayoutParams(PublicUtil.dip2px(23),PublicUtil.dip2px(23));
						picView.setImageUrl(itemOptions.get(k).getPicUrl());
						picView.setScaleType(ImageView.ScaleType.FIT_XY);
						golayout.addView(picView,params);


						TextView textView111 = new TextView(mContext);
						textView111.setLayoutParams(new ViewGroup.LayoutParams(PublicUtil.dip2px(57), LayoutParams.WRAP_CONTENT));
						textView111.setBackgroundResource(R.drawable.white);
						textView111.setText(itemOptions.get(k).getContent()+"");
						textView111.setSingleLine();
						FunctionPublic.setTextStyle(textView111, itemOptions.get(k).getContent(), "10", "#666666", "0");
						golayout.addView(textView111);
						tagRowsList.get(row).addView(golayout);
						LinearLayout.LayoutParams linearLayoutParams2 = (LinearLayout.LayoutParams) titleTV.getLayoutParams();
						linearLayoutParams2.setMargins(0, tagPadding, tagPadding, 0);
						
					}
					//循环创建子布局
					for(int k = 0;k<tagRowsList.size();k++ ){
						// The rows are moved into this item's container and the scratch list is
						// cleared, so the next tag item starts empty.
						tagContainer.addView(tagRowsList.get(k));

					}
					tagRowsList.clear();
					//最后一项
					titleTV.setTag(i);
					// Registered after the tags are drawn. Publish uses this label for the type
					// "9" required check.
					inputViews.add(titleTV);
					addDivider(i);
				}
			}
		}
	}

	/**
	 * 分隔线添加规则：不是最后一项则添加
	 * @param position
	 */
	private void addDivider(int position) {
		// The last template item gets no divider. For any earlier position the if at the next line
		// cannot be true, so every earlier call adds a 1dp line indented 10dp.
		if(position == templateItems.size()-1){
		}else{//不是最后一项需要判断
			if("7".equals(templateItems.get(position+1).getItemType()) && "8".equals(templateItems.get(position+1).getItemType())){
			}else{
				View divider = new View(context);
				divider.setBackgroundResource(R.drawable.line_color2);

				ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(LayoutParams.FILL_PARENT, PublicUtil.dip2px(1));
				rootView.addView(divider, params);

				// The cast works because adding the view to the LinearLayout rootView converts the
				// plain ViewGroup params into LinearLayout params.
				LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) divider.getLayoutParams();
				params1.setMargins(PublicUtil.dip2px(10), 0, 0, 0);
				divider.setLayoutParams(params1);
			}
		}
	}
	
	/**
	 * 提交发布内容(含图片上传)
	 */
	private void submit() {
		
		// Uploads the form as multipart. Text fields and the JSON of submitItems go in params, and
		// new local images go in files. The response arrives in ResultHandler as
		// submitRequestType, which clears isSubmitting and dismisses the dialog.
		if (isSubmitting) {
			return;
		}
		isSubmitting = true;
		loadDialog.show();

		Map<String, String> params = new HashMap<String, String>();
		params.put("appId", HQCHApplication.CLIENT_FLAG);
		params.put("memberId", getInfo().getUserId());
		params.put("templateId", templateVo.getId());
		params.put("infoReleaseId", releaseId);
		// Comes from the type "6" item as built, or from the latest address pick. It is shared
		// across the whole form.
		params.put("areaCode", areaCode);
		
		// Built by the publish click just before this call. Calling submit() on its own would send
		// the previous list.
		templateItemsJson = gson.toJson(submitItems);
	
		params.put("templateItems", templateItemsJson);
		//签名校验
		params.put("checkFlag", PublicUtil.getAESCode());
		if(HQCHApplication.DEBUG){
			params.put("requestType", "1");
		}else{
			params.put("requestType", "0");
		}
		params.put("deviceType", "1");
		params.put("token", getInfo().getUserToken());
		params.put("imei", YYGYContants.IMEI);
		
		uploadPaths.clear();
		uploadPaths.addAll(picUrls);
		//去除没有用的路径
		if(uploadPaths.size()>1){
			// The placeholder is dropped only when other entries exist. A lone placeholder cannot
			// reach this point with a type "8" item, because publish refuses it. Without a type
			// "8" item, picUrls stays empty.
			if("000000".equals(uploadPaths.get(uploadPaths.size()-1))){
				uploadPaths.remove(uploadPaths.size()-1);
			}
		}
		
		for(int i=0;i<uploadPaths.size();i++){
			if(uploadPaths.get(i).startsWith("http")){
				PicVo picVo = new PicVo();
				picVo.setPicUrl(uploadPaths.get(i));
				// Each entry starting with "http" is moved to existingPics. The i-- after the
				// removal keeps the next element from being skipped.
				existingPics.add(picVo);
				uploadPaths.remove(i);
				i--;
			}
		}
		
		//更新已存在图片的json信息
		params.put("picExistJson", gson.toJson(existingPics));
		
		//文件上传提交
		Map<String, File> files = new LinkedHashMap<String, File>();
		
		// LinkedHashMap keeps the upload order. Keys are the file paths, so two identical paths
		// collapse into one upload.
		for(int i = 0; i < uploadPaths.size(); i++){
			files.put(uploadPaths.get(i).toString(), new File(uploadPaths.get(i)));
		}
		
		//'单图选择' 图片上传map添加
		for (int i = 0; i < singlePics.size(); i++) {
			// The "##" key carries the template item id alongside the path, so each single picture
			// can be tied to its item.
			files.put(singlePics.get(i).getPicUrl()+"##"+singlePics.get(i).getId() , new File(singlePics.get(i).getPicUrl()));
		}
		
		HttpUploadFileRequestPool wsp = new HttpUploadFileRequestPool(submitRequestType, YYGYContants.INFO_RELEASE_SUBMIT,
				resultHandler, params, files);
		wsp.doRequest(wsp);
	}

	/**
	 * The back button finishes the activity without saving. Publish validates every registered
	 * view in order, stops at the first failure with a toast, and otherwise builds one
	 * InfoReleaseSubTemplateVo per view before calling submit().
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.info_release_dyn_btn_back:
				finish();
				break;
			case R.id.info_release_dyn_publish:
				//必填项校验
				//提交内容:submitItems
				submitItems.clear();
				// singlePicEmptyFlag starts at 1 and is set to 0 once any required type "4" item
				// lacks a picture. It stays 0 for the rest of the loop.
				int submitItemIndex=0;
				int singlePicEmptyFlag = 1;
				for(int i = 0 ;i<inputViews.size();i++){
					canSubmit = true;
					// The tag is the template index set in buildTemplateItems. This cast is why
					// every view in inputViews must carry an Integer tag.
					submitItemIndex = (int)(inputViews.get(i).getTag());
					
					String type = templateItems.get(submitItemIndex).getItemType();
					//图片展示板块，先判断一下是否有图片路径
					if("8".equals(type)){
						// Example: selectedPicPaths [000000] counts as empty, so the toast shows
						// and publish returns at once.
						if(selectedPicPaths.size()==0 || (selectedPicPaths.size()==1 && "000000".equals(selectedPicPaths.get(0)))){
							initToast("请选择图片");
							return;
						}
					}
							
					//校验必填的单图是否已选择
					for(int j=0;j<inputViews.size();j++){
						// Re-scans every required single picture item on each pass. singlePics
						// only holds pictures chosen in this session, so a required type "4" item
						// counts as missing until the user picks one here.
						int k = (int)(inputViews.get(j).getTag());
						String itemType1 = templateItems.get(k).getItemType();
						//如果单图为必填项,则校验提交数据
						if("4".equals(itemType1) && "1".equals(templateItems.get(k).getIsRequired())){
							boolean isSelected = false;
							for (int l = 0; l < singlePics.size(); l++) {
								if (singlePics.get(l).getId().equals(templateItems.get(k).getId())) {
									isSelected = true;
									break;
								}
							}
							
							if (!isSelected) {
								singlePicEmptyFlag = 0;
								canSubmit = false;
								break;
							}
						}
					}
					
					// Fails when a required item has empty text or its type-specific data is
					// missing. For type "2" items it also fails, whether or not the item is
					// required, when selectedOptions, linkageSubmitItems and simpleSubmitItems
					// together do not hold exactly selectCount entries.
					if("1".equals(templateItems.get(submitItemIndex).getIsRequired()) && (StringUtil.isNull(inputViews.get(i).getText().toString().trim())
							|| ("4".equals(type) && singlePicEmptyFlag==0)//单图为必填项且没有上传图片
							|| ("5".equals(type) && tagSelections5.size()!=tagCount5)//多选标签为必填项且没有选择
							|| ("9".equals(type) && tagSelections9.size()!=tagCount9)//单图标签为必填项且没有选择
							|| ("8".equals(type) && selectedPicPaths.size()==0)
							)
							|| ("2".equals(type) && ((selectedOptions.size()+linkageSubmitItems.size()+simpleSubmitItems.size()) != selectCount)
							)
							){
						// Each failure branch shows at most one message and then breaks out of the
						// outer loop, which leaves canSubmit false so the final check shows the
						// generic incomplete toast.
						canSubmit = false;
						
						if("8".equals(type) && selectedPicPaths.size()==0){
							initToast("请选择图片");
							break;
						}
						if("9".equals(type) && tagSelections9.size()!=tagCount9){
							initToast("请选择"+""+templateItems.get(submitItemIndex).getTitle());
							break;
						}
						if("2".equals(type) && ((selectedOptions.size()+linkageSubmitItems.size()+simpleSubmitItems.size()) != selectCount)
								){
							// Finds the first type "2" item with no entry, matched by template id,
							// in any of the three selection lists, and names it in the toast.
							for(int j=0;j<inputViews.size();j++){
								int k = (int)(inputViews.get(j).getTag());
								//选择分类型数量不一致时，查找是哪个分类没有选
								if("2".equals(templateItems.get(k).getItemType())){
									boolean isSelected = false;
									for (int l = 0; l < selectedOptions.size(); l++) {
										if (selectedOptions.get(l).getCateId().equals(templateItems.get(k).getId())) {
											isSelected = true;
											break;
										}
									}
									if(!isSelected){
										for (int l = 0; l < linkageSubmitItems.size(); l++) {
											if (linkageSubmitItems.get(l).getTemplateItemId().equals(templateItems.get(k).getId())) {
												isSelected = true;
												break;
											}
										}
									}
									if(!isSelected){
										for (int l = 0; l < simpleSubmitItems.size(); l++) {
											if (simpleSubmitItems.get(l).getTemplateItemId().equals(templateItems.get(k).getId())) {
												isSelected = true;
												break;
											}
										}
									}
									if (!isSelected) {
										initToast("请选择"+""+templateItems.get(k).getTitle());
										break;
									}
								}
							}
							break;
						}else if("4".equals(type)){//单图为必填项且没有上传图片
							for(int j=0;j<inputViews.size();j++){
								int k = (int)(inputViews.get(j).getTag());
								String itemType1 = templateItems.get(k).getItemType();
								boolean isSelected = false;
								//如果单图为必填项,则校验提交数据
								if("4".equals(itemType1) && "1".equals(templateItems.get(k).getIsRequired())){
									for (int l = 0; l < singlePics.size(); l++) {
										if (singlePics.get(l).getId().equals(templateItems.get(k).getId())) {
											isSelected = true;
											break;
										}
									}
									if (!isSelected) {
										initToast("请选择"+""+templateItems.get(k).getTitle());
										break;
									}
								}
							}
							break;
						}else if("5".equals(type) && tagSelections5.size()!=tagCount5){
							initToast("请选择"+""+templateItems.get(submitItemIndex).getTitle());//多选标签为必填项且没有选择
							break;
						}
						// Fallback message for required text-like items whose view text is blank.
						if(StringUtil.isNull(inputViews.get(i).getText().toString().trim())){
							Toast.makeText(this, "请填写"+""+templateItems.get(submitItemIndex).getTitle(),Toast.LENGTH_SHORT).show();
						}
						break;
					}
					// Carries the item's type and textType so each entry identifies its template
					// item.
					InfoReleaseSubTemplateVo itemVo = new InfoReleaseSubTemplateVo();
					itemVo.setTemplateItemId(templateItems.get(submitItemIndex).getId());
					itemVo.setItemType(templateItems.get(submitItemIndex).getItemType());
					itemVo.setTextType(templateItems.get(submitItemIndex).getTextType());

					// The phone widget stores the chosen country code on the edit box under this
					// key. Views without it send an empty string.
					String smsCode = (String) inputViews.get(i).getTag(R.id.tag_smsAreaCode);
					if (smsCode != null) {
						itemVo.setCountryCode(smsCode);
					}else {
						itemVo.setCountryCode("");
					}

					// Reuses the id of the existing submitted value, so the item is updated in
					// place and not added anew.
					itemVo.setId(templateItems.get(submitItemIndex).getSubmitItem().getId());
					itemVo.setSubmitText(inputViews.get(i).getText().toString().trim());
					// Sets optionId from the request-code-3 choice whose cateId equals this item's
					// id. Since those are replaced per cateId, at most one matches.
					if(templateItems.get(submitItemIndex).getItemOptions() != null && selectedOptions != null){
						for (int j = 0; j < selectedOptions.size(); j++) {
							if (templateItems.get(submitItemIndex).getId().equals(selectedOptions.get(j).getCateId())){
								itemVo.setOptionId(selectedOptions.get(j).getId());
							}
						}
					}
					//联动选择类型
					if("2".equals(templateItems.get(submitItemIndex).getItemType())
							&& "2".equals(templateItems.get(submitItemIndex).getSelectType())
							&& linkageSubmitItems.size()>0
							&& "1".equals(templateItems.get(submitItemIndex).getIsLinkage())){
						// For linked items the seeded or picked ids replace any optionId set
						// above. The last entry with a matching template id wins.
						for(int j=0;j<linkageSubmitItems.size();j++){
							if(linkageSubmitItems.get(j).getTemplateItemId().equals(templateItems.get(submitItemIndex).getId())){
								itemVo.setOptionId(linkageSubmitItems.get(j).getOptionId());
								itemVo.setOptionId1(linkageSubmitItems.get(j).getOptionId1());
							}
						}
					}

					//不联动选择类型
					if("2".equals(templateItems.get(submitItemIndex).getItemType())
							&& "2".equals(templateItems.get(submitItemIndex).getSelectType())
							&& simpleSubmitItems.size()>0
							&& "0".equals(templateItems.get(submitItemIndex).getIsLinkage())){
						// Same as the linked case, for non-linked pickers (isLinkage "0").
						for(int j=0;j<simpleSubmitItems.size();j++){
							if(simpleSubmitItems.get(j).getTemplateItemId().equals(templateItems.get(submitItemIndex).getId())){
								itemVo.setOptionId(simpleSubmitItems.get(j).getOptionId());
								itemVo.setOptionId1(simpleSubmitItems.get(j).getOptionId1());
							}
						}
					}

					//地址
					if("6".equals(templateItems.get(submitItemIndex).getItemType())){
						// Every type "6" item receives the same shared coordinates.
						itemVo.setLat(lat);
						itemVo.setLng(lng);
					}

					//多选标签
					if("5".equals(templateItems.get(submitItemIndex).getItemType()) && tagSelections5.size()!=0){
						// Joins the selected option ids and trims the trailing comma. Example: ids
						// 11 and 12 give "11,12," and then "11,12". With no match the string stays
						// empty.
						String configOptionIds = "";
						for(int j=0;j<tagSelections5.size();j++){
							if(tagSelections5.get(j).getCateId().equals(templateItems.get(submitItemIndex).getId())){
								for(int a=0;a<tagSelections5.get(j).getItemOptionsList().size();a++){
									configOptionIds = configOptionIds+tagSelections5.get(j).getItemOptionsList().get(a).getId()+",";
								}
							}
						}
						if(StringUtil.isNotNull(configOptionIds)){
							configOptionIds = configOptionIds.substring(0, configOptionIds.length()-1);
						}
						itemVo.setConfigOptionIds(configOptionIds);
					}
					//单图标签综合处理
					if("9".equals(templateItems.get(submitItemIndex).getItemType())&& tagSelections9.size()!=0){
						// Same joining as type "5", over tagSelections9.
						String configOptionIds = "";
						for(int j=0;j<tagSelections9.size();j++){
							if(tagSelections9.get(j).getCateId().equals(templateItems.get(submitItemIndex).getId())){
								for(int a=0;a<tagSelections9.get(j).getItemOptionsList().size();a++){
									configOptionIds = configOptionIds+tagSelections9.get(j).getItemOptionsList().get(a).getId()+",";
								}
							}
						}
						if(StringUtil.isNotNull(configOptionIds)){
							configOptionIds = configOptionIds.substring(0, configOptionIds.length()-1);
						}
						itemVo.setConfigOptionIds(configOptionIds);
					}
					submitItems.add(itemVo);
				}

				for(int i = 0 ;i<templateItems.size();i++){
					if("1".equals(templateItems.get(i).getIsRequired())){
					}
				}
				
				// Submits only when at least one entry was built and no check failed. An empty
				// form also reaches the incomplete toast.
				if(submitItems.size() != 0 && canSubmit) {
					submit();
				}else {
					initToast("尚未填写完整");
				}
				break;
		}
	}
	
	/**
	 * 设置图片选择GridView
	 * @param gridView
	 */
	private void setupPicGrid(GridView gridView) {
		//计算每行显示个数
		DisplayMetrics dm = getResources().getDisplayMetrics();
		// Columns equal the screen width in inches, using integer division, with a minimum of 3.
		// Example: 1080px at 480dpi gives 2, raised to 3. 1440px at 320dpi gives 4.
		int displayNum = dm.widthPixels/dm.densityDpi;
		displayNum = displayNum<3?3:displayNum;
		gridView.setNumColumns(displayNum);
		
		//设置点击监听事件
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			// The placeholder cell opens the multi-image selector, which allows up to six pictures
			// with the current ones preselected. Any other cell removes its picture. That works
			// because selectedPicPaths and picUrls hold the same entries in the same order after
			// refreshPicGrid.
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				String curString = (String)parent.getItemAtPosition(position);
				if("000000".equals(curString)){
					Intent intent = new Intent(InfoReleaseEditDynamic.this, MultiImageSelectorActivity.class);
					// 是否显示调用相机拍照
					intent.putExtra("show_camera", true);
					// 最大图片选择数量
					intent.putExtra("max_select_count", 6);
					// 多选模式
					intent.putExtra("select_count_mode", 1);


					// The trailing placeholder is dropped before the list is handed to the picker
					// as its default selection, so the picker only sees real paths. The last
					// element is read only when selectedPicPaths holds at least one entry.
					if(selectedPicPaths.size()>0 && "000000".equals(selectedPicPaths.get(selectedPicPaths.size()-1))){
						selectedPicPaths.remove(selectedPicPaths.size()-1);
					}
					if(selectedPicPaths != null && selectedPicPaths.size()>0){
						// 默认选择
						intent.putExtra("default_list", selectedPicPaths);
					}
					// The result comes back in onActivityResult under SELECT_PIC.
					startActivityForResult(intent, SELECT_PIC);
				}else{
					// The removed index refers to the grid position. The refresh then re-appends
					// the placeholder to selectedPicPaths.
					selectedPicPaths.remove(position);
					refreshPicGrid(selectedPicPaths,gridView);
					
				}
			}
		});
		
		//初始化一个
		picUrls.add("000000");
		// Starts the grid with only the placeholder, so the user sees an add cell even before any
		// picture exists.
		picAdapter = new PicGridAdapter(picUrls);
		gridView.setAdapter(picAdapter);
	}
	
	/**
	 * 设置或更新选择图片
	 * @param picUrls
	 * @param gridView
	 */
	private void refreshPicGrid(ArrayList<String> picUrls,GridView gridView ) {
		// The argument list is modified in place. Its first "000000" is removed and a placeholder
		// is appended, and then it is copied into the field. A new adapter is set each time, so
		// the grid redraws fully.
		if(this.picUrls != null && this.picUrls.size()>0){
			this.picUrls.clear();
		}
		// remove(Object) drops only the first placeholder, which is enough because every path
		// through here keeps at most one.
		if(picUrls.contains("000000")){
			picUrls.remove("000000");
		}
		picUrls.add("000000");
		this.picUrls.addAll(picUrls);
		// If the list now holds six pictures plus the placeholder, the adapter constructor drops
		// the placeholder. The add cell then disappears at the limit.
		picAdapter = new PicGridAdapter(this.picUrls);
		gridView.setAdapter(picAdapter);
	}
	
	private static final int SELECT_PIC = 2;
	/**
	 * Dispatches picker results by request code. Code 3 is single-choice category, SELECT_PIC is
	 * the grid, 5 is a single picture, 6 and 7 are tag lists, 8 is the address, and 88 is
	 * forwarded to onSmsCodeReturnListener. The blocks are independent ifs, and only SELECT_PIC
	 * checks resultCode.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		//区号选择界面
		if (requestCode == 88 && data != null) {						
	      // The country code screen's result is handed to the listener field, which updates the
	      // matching phone row.
	      String areaTypeNumber = data.getStringExtra("areatypenumber");
	      if(onSmsCodeReturnListener!=null){
        	 onSmsCodeReturnListener.onSmsCodeReturn(areaTypeNumber);
          }
		}
		
		//选择图片
		if (requestCode == SELECT_PIC && resultCode == RESULT_OK) {
			//将选择的图片展示到GridView中
			selectedPicPaths.clear();
			for (int i = 0; i < data.getStringArrayListExtra("select_result").size(); i++) {
				String path = data.getStringArrayListExtra("select_result").get(i);
				if(!path.startsWith("http://")){
					if(!fileIsExists(path)){
						initToast("该图片不存在，请重新选择");
					} else{
						//图片压缩，并保存到默认文件地址
						Bitmap bitmap = ImgUtil.compressBywidth(path, 640, 100);
						try {
							path = ImgUtil.saveMyBitmap(bitmap, HQCHApplication.mDirGenerator.getSDcardFolderPath(HQCHApplication.IMAGE_CACHE_UPLOAD),	PublicUtil.getMD5Str("" + System.currentTimeMillis()) + ".jpg", ".jpg");
							selectedPicPaths.add(path);
						
						} catch (IOException e) {
							// If saving fails, the picture is left out of selectedPicPaths
							// altogether.
							e.printStackTrace();
						}
					}
				}else{
					selectedPicPaths.add(path);
				}
			}
			refreshPicGrid(selectedPicPaths, picGridView);
		}
		//单选分类
		if(requestCode == 3 && data!= null){
			// Replaces any earlier choice with the same cateId, then writes the option content
			// into every view whose template item id equals that cateId.
			ItemOptions showOptionVo = (ItemOptions)data.getSerializableExtra("tempVo");
			for(int i=0;i<selectedOptions.size();i++){
				if(showOptionVo.getCateId().equals(selectedOptions.get(i).getCateId())){
					selectedOptions.remove(i);
					i--;
				}
			}
			selectedOptions.add(showOptionVo);
			for(int i=0;i<inputViews.size();i++){
				int submitItemIndex = (int)(inputViews.get(i).getTag());
				if(templateItems.get(submitItemIndex).getId().equals(showOptionVo.getCateId())){
					inputViews.get(i).setText(""+showOptionVo.getContent());
				}
			}
		}

		//单图选择集合
		if(requestCode == 5 && data!= null){
			//单张
			singlePicPath = data.getStringArrayListExtra("select_result").get(0);
			//压缩图片(保存到默认地址)
			if(!fileIsExists(singlePicPath)){
				// A missing file only shows a toast. Any earlier picture for this item stays in
				// singlePics.
				initToast("该图片不存在，请重新选择");
			} else{
				Bitmap bitmap = ImgUtil.compressBywidth(singlePicPath, 640, 100);
				// If saving throws, singlePicPath keeps the original picked path, and that path is
				// still shown and uploaded.
				try {
					singlePicPath = ImgUtil.saveMyBitmap(bitmap, HQCHApplication.mDirGenerator.getSDcardFolderPath(HQCHApplication.IMAGE_CACHE_UPLOAD),	PublicUtil.getMD5Str("" + System.currentTimeMillis()) + ".jpg", ".jpg");
				} catch (IOException e) {
					e.printStackTrace();
				}
				
				// templateId from the result ties the picture to its template item. Older entries
				// with the same id are removed first, so each item keeps one picture.
				InfoReleaseSinglePicVo  picVo = new InfoReleaseSinglePicVo();
				picVo.setId(data.getStringExtra("templateId"));
				picVo.setPicUrl(singlePicPath);
				//去掉之前可能添加的相应ID的图片
				for(int i=0;i<singlePics.size();i++){
					if(singlePics.get(i).getId().equals(picVo.getId())){
						singlePics.remove(i);
						i--;
					}
				}
				//在对应的单图控件上显示所选图片(通过templateId判断)
				for(int i=0;i<singlePicViews.size();i++){
					// Thumbnails are matched through their template index tag to the returned
					// templateId.
					int submitItemIndex = (int)(singlePicViews.get(i).getTag());
					if(data.getStringExtra("templateId").equals(templateItems.get(submitItemIndex).getId())){
						singlePicViews.get(i).setImageWithFile(singlePicPath);
					}
				}
				singlePics.add(picVo);
			}
		}

		//多选标签选择回显
		if(requestCode == 6 && data!= null){
			// Replaces this cateId's entry in tagSelections5, then redraws the matching container
			// with the same wrap arithmetic used while building type "5" rows.
			ArrayList<ItemOptions> list = (ArrayList<ItemOptions>)data.getSerializableExtra("tagList");
			String cateId = data.getStringExtra("cateId");
			
			for(int i=0;i<tagSelections5.size();i++){
				// The i-- after each removal keeps the next element from being skipped.
				if(cateId.equals(tagSelections5.get(i).getCateId())){
					tagSelections5.remove(i);
					i--;
				}
			}
			
			InfoSelectTagVo selectTagVo2 = new InfoSelectTagVo();
			selectTagVo2.setCateId(cateId);
			selectTagVo2.setItemOptionsList(list);
			tagSelections5.add(selectTagVo2);
			
			//回显选中数据
			float allW=0;
			float itemW=0;
			int row=0;
			for(int m=0;m<tagContainers.size();m++){
				// The container tag holds the template item id set in buildTemplateItems, which is
				// the same value sent as cateId.
				if(cateId.equals((String)tagContainers.get(m).getTag())){				
					//清空
					LinearLayout tagContainer = (LinearLayout)tagContainers.get(m);
					tagContainer.removeAllViews();
					for(int k =0;k<list.size();k++ ){
						// allW and row are declared outside the container loop. They are only
						// correct because at most one container carries this cateId.
						itemW = getTextWidth(mContext, list.get(k).getContent(), 10)+tagSpacing;
						allW = allW +itemW;
						if(tagRowsList.size()>0 && allW>=YYGYContants.screenWidth - tagSpacing*2){
							row =row +1 ;
							LinearLayout tagLinear = new LinearLayout(mContext);
							tagLinear.setOrientation(LinearLayout.HORIZONTAL);
							tagRowsList.add(tagLinear);
							allW = itemW;
						}else{
							if(row ==0 && tagRowsList.size()==0){
								LinearLayout tagLinear = new LinearLayout(mContext);
								tagLinear.setOrientation(LinearLayout.HORIZONTAL);
								tagRowsList.add(tagLinear);
							}
						}
						TextView textView = new TextView(mContext);
						textView.setPadding(tagPadding, tagPadding, tagPadding, tagPadding);
						textView.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
						textView.setBackgroundResource(R.drawable.goods_attr_selected_shape);
						FunctionPublic.setTextStyle(textView, list.get(k).getContent(), "10", "#ffffff", "0");
						tagRowsList.get(row).addView(textView);
						LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
						linearLayoutParams.setMargins(0, tagPadding, tagPadding, 0);
					}
					
					//循环创建子布局
					for(int k = 0;k<tagRowsList.size();k++ ){
						tagContainer.addView(tagRowsList.get(k));
					}
					tagRowsList.clear();
				}
			}
		}

		//地址
		if(requestCode == 8) {
			// When data is null, the previously stored address fields are reused. A null
			// addressTemplateId matches no item, so nothing is written in that case.
			if (data != null) {
				addressTemplateId = data.getStringExtra("templateId");
				areaCode = data.getStringExtra("adCode");
				lng = data.getStringExtra("lng");
				lat = data.getStringExtra("lat");
				posName = data.getStringExtra("posName");
			}

			// Shows the chosen place name on the address row whose item id matches.
			for (int i = 0; i < inputViews.size(); i++) {
				int submitItemIndex = (int) (inputViews.get(i).getTag());
				if (templateItems.get(submitItemIndex).getId().equals(addressTemplateId)) {
					inputViews.get(i).setText("" + posName);
				}
			}

		}

		// Type "9" counterpart of request code 6. It replaces the entry in tagSelections9 and
		// redraws the fixed-width picture cells inside the matching container.
		if(requestCode == 7 && data!= null){
			ArrayList<ItemOptions> list = (ArrayList<ItemOptions>)data.getSerializableExtra("tagList");
			String cateId = data.getStringExtra("cateId");
			for(int i=0;i<tagSelections9.size();i++){
				if(cateId.equals(tagSelections9.get(i).getCateId())){
					tagSelections9.remove(i);
					i--;
				}
			}
			
			InfoSelectTagVo selectTagVo2 = new InfoSelectTagVo();
			selectTagVo2.setCateId(cateId);
			selectTagVo2.setItemOptionsList(list);
			tagSelections9.add(selectTagVo2);
			
			//回显选中数据
			float allW=0;
			float itemW=0;
			int row=0;
			for(int m=0;m<tagContainers.size();m++){
				if(cateId.equals((String)tagContainers.get(m).getTag())){				
					LinearLayout tagContainer = (LinearLayout)tagContainers.get(m);
					tagContainer.removeAllViews();
					for(int k =0;k<list.size();k++ ){
						// Same fixed cell width as in buildTemplateItems, so a redraw wraps at the
						// same points as the first layout.
						itemW = PublicUtil.dip2px(23)+PublicUtil.dip2px(57)+tagPadding;
						allW = allW +itemW;
						if(allW>=YYGYContants.screenWidth){
							row =row +1;
							LinearLayout tagLinear = new LinearLayout(mContext);
							tagLinear.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, PublicUtil.dip2px(44)));
							tagLinear.setPadding(padding10, 0, padding10, 0);
							tagLinear.setOrientation(LinearLayout.HORIZONTAL);
					        tagRowsList.add(tagLinear);
					        allW = itemW+padding10;
						}else{
							if(row ==0 && tagRowsList.size()==0){
								LinearLayout tagLinear = new LinearLayout(mContext);
								tagLinear.setOrientation(LinearLayout.HORIZONTAL);
								tagLinear.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, PublicUtil.dip2px(44)));
						        tagRowsList.add(tagLinear);
							}
						}
						//一个个小的单位
						LinearLayout golayout = new LinearLayout(context);
						golayout.setOrientation(LinearLayout.HORIZONTAL);
						golayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, PublicUtil.dip2px(44)));
						golayout.setBackgroundResource(R.drawable.white);
						golayout.setGravity(Gravity.CENTER);
						golayout.setPadding(0, 0, 0, 0);

						RemoteImageView picView = new RemoteImageView(context);
						ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(PublicUtil.dip2px(23),PublicUtil.dip2px(23));
						picView.setImageUrl(list.get(k).getPicUrl());
						picView.setScaleType(ImageView.ScaleType.FIT_XY);
						golayout.addView(picView,params);

						TextView textView111 = new TextView(mContext);
						textView111.setLayoutParams(new ViewGroup.LayoutParams(PublicUtil.dip2px(57), LayoutParams.WRAP_CONTENT));
						textView111.setBackgroundResource(R.drawable.white);
						textView111.setText(list.get(k).getContent()+"");
						textView111.setSingleLine();
						FunctionPublic.setTextStyle(textView111, list.get(k).getContent(), "10", "#666666", "0");
						golayout.addView(textView111);
						tagRowsList.get(row).addView(golayout);
						LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) textView111.getLayoutParams();
						linearLayoutParams.setMargins(0, tagPadding, tagPadding, 0);
						
					}
					
					//循环创建子布局
					for(int k = 0;k<tagRowsList.size();k++ ){
						tagContainer.addView(tagRowsList.get(k));
					}
					tagRowsList.clear();					
				}
			}
		}
	}

	/**
	 * Grid adapter over the given list, which it keeps without copying. Removing the seventh entry
	 * in the constructor therefore also shortens the caller's list.
	 */
	class PicGridAdapter extends BaseAdapter{
		class ViewHolder{
			RemoteImageView picView;
			ImageView coverView;
		}
		private ArrayList<String> paths;
		private LayoutInflater inflater;
		/**
		 * Returns the path string. The grid click handler casts it to String to detect the
		 * placeholder.
		 */
		public Object getItem(int position) {
			return getPath(position);
		}

		/**
		 * Removing at exactly seven entries relies on refreshPicGrid having appended the
		 * placeholder last, so the entry dropped is the add cell.
		 */
		public PicGridAdapter(ArrayList<String> paths) {
			this.paths = paths;
			//达到7项时去掉最后一项
			if(paths.size()==7){
				paths.remove(paths.size()-1);
			}
			inflater = LayoutInflater.from(InfoReleaseEditDynamic.this);
		}

		@Override
		public int getCount() {
			return paths.size();
		}

		public String getPath(int position) {
			return paths.get(position);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Recycles item views through the ViewHolder stored in the view tag, so findViewById
			// runs only for newly inflated cells.
			ViewHolder viewHolder = null;
			if(convertView == null){
				viewHolder = new ViewHolder();
				convertView = inflater.inflate(R.layout.info_pic_select_gridview_item, parent, false);
				viewHolder.picView = (RemoteImageView)convertView.findViewById(R.id.info_pic_select_iv);
				viewHolder.coverView = (ImageView)convertView.findViewById(R.id.info_pic_cover);
				convertView.setTag(viewHolder);
			}else{
				viewHolder = (ViewHolder)convertView.getTag();
			}

			String path = paths.get(position);
			// The placeholder shows the add-photo icon and hides the cover. Real pictures show the
			// cover.
			if(path.equals("000000")){//初始化的值
				viewHolder.picView.setImageResource(R.drawable.pick_photo_small);
				viewHolder.coverView.setVisibility(View.GONE);
			}
			else{
				viewHolder.coverView.setVisibility(View.VISIBLE);
				//网络图片按url加载，本地图片按文件加载
				if(path.startsWith("http")){
					// Remote urls load over the network. Anything else is treated as a local file
					// path.
					viewHolder.picView.setImageUrl(path);
				}else{
					viewHolder.picView.setImageWithFile(path);
				}
			}
			return convertView;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}
	}

	/**
	 * Routes web responses by msg.what. The result string is read from the "soresult" bundle key.
	 */
	class ResultHandler extends Handler {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle data = msg.getData();
			String result = data.getString("soresult");
			switch (msg.what) {
			// A successful load hides the progress view, parses templateVo, fills the price text
			// and builds the form. Any other result shows an error whose reload callback re-runs
			// loadTemplate with the same request type.
			case loadRequestType:
				//数据解析
				if (!WebServiceRequest.NO_DATA.equals(result) && !WebServiceRequest.WEB_ERROR.equals(result)
						&& YYGYContants.checkResult(result)) {
					loadDataProgress.hidden();
					new TypeToken<ArrayList<InfoReleaseEditTemplateVo>>() {
					}.getType();
					// Parsing happens before buildTemplateItems, which reads templateVo and its
					// items.
					templateVo = JsonParserUtil.parseJson2Vo(result,InfoReleaseEditTemplateVo.class);
					priceView.setText(YYGYContants.moneyFlag + templateVo.getReleasePrice());
					//构建
					buildTemplateItems();
				}
				else {
					loadDataProgress.showError(R.string.loadfail, true, false,"255");
					loadDataProgress.setInterfaceRef(new IReloadDataProgress() {
						@Override
						public void reloadData() {
							loadDataProgress.show(R.string.loaddata,true,true,"255");
							loadTemplate(loadRequestType);
						}
					});
					initToast(result);
				}
				break;
			// The flag and dialog are reset before checking the result, so a failed submit can be
			// retried. Only success toasts and closes the screen.
			case submitRequestType:
				isSubmitting = false;
				loadDialog.dismiss();
				if(checkResult(result,"提交失败","提交成功")) {
					initToast("发布成功");
					loadDialog.dismiss();
					finish();
				}
				break;
			}
		}
	}

	/**
	 * 模板项点击监听器(分类、图片、标签、地址、日期)
	 */
	class TemplateItemClickListener implements View.OnClickListener{
		/**
		 * Holds the template index of the clicked row, except for "2_5", where it holds the value
		 * view's index in inputViews.
		 */
		private int position;
		//确定点击的是哪个条目
		private String type;

		/**
		 * type selects the action: "2", "4", "5", "6" and "9" start picker activities, "2_2" and
		 * "2_2_1" show a two-column picker, and "2_5" shows a date dialog.
		 */
		public TemplateItemClickListener(int position, String type) {
			this.position = position;
			this.type = type;
		}

		@Override
		public void onClick(View v) {
			// Passes the item's options, id and title. The result comes back as request code 3.
			if("2".equals(type)){//单选
				Intent intent = new Intent(InfoReleaseEditDynamic.this, InfoCategorySelect.class);
				intent.putExtra("array", templateItems.get(position).getItemOptions());
				intent.putExtra("cateId", templateItems.get(position).getId());
				intent.putExtra("title", templateItems.get(position).getTitle());
				startActivityForResult(intent, 3);
			}
			//要把选中的图片的templateItemId传过去，接收的时候记录图片
			if("4".equals(type)){//选择图片
				// Sends the item id as "id". The result handler reads "templateId" from the
				// returned intent to match the row.
				Intent intent = new Intent(InfoReleaseEditDynamic.this, MultiImageSelectorActivity.class);
				intent.putExtra("show_camera", true);
				// 最大图片选择数量
				intent.putExtra("max_select_count", 1);
				// 单选模式
				intent.putExtra("select_count_mode", 0);
				intent.putExtra("id", templateItems.get(position).getId());
				startActivityForResult(intent, 5);
			}
			// Multi-select without pictures. The item id travels as cateId so the result can
			// update the right container.
			if("5".equals(type)){//标签多选
				Intent intent = new Intent(InfoReleaseEditDynamic.this, InfoSelectMuti.class);
				intent.putExtra("array", templateItems.get(position).getItemOptions());
				intent.putExtra("cateId", templateItems.get(position).getId());
				intent.putExtra("shwoPic", "0");
				intent.putExtra("title", templateItems.get(position).getTitle());
				startActivityForResult(intent, 6);
			}
			// Result code 8 carries templateId, adCode, lng, lat and posName.
			if("6".equals(type)){//地址
				Intent intent = new Intent(InfoReleaseEditDynamic.this, InfoAddressSelect.class);
				intent.putExtra("isSecond", "1");
				intent.putExtra("isInfoRelease", "1");
				intent.putExtra("id", templateItems.get(position).getId());
				startActivityForResult(intent, 8);
			}
			// Multi-select with pictures (shwoPic "1"). The result comes back as request code 7.
			if("9".equals(type)){//带图标签多选
				Intent intent = new Intent(InfoReleaseEditDynamic.this, InfoSelectMuti.class);
				intent.putExtra("array", templateItems.get(position).getItemOptions());
				intent.putExtra("cateId", templateItems.get(position).getId());
				intent.putExtra("shwoPic", "1");
				intent.putExtra("title", templateItems.get(position).getTitle());
				startActivityForResult(intent, 7);
			}
			// Linked two-column picker. Column one lists the item's options, and column two lists
			// the linkage options of the chosen first option. It starts at index 0, 0 and scrolls
			// in a loop.
			if("2_2".equals(type)){//联动
				LinkagePicker.DataProvider provider = new LinkagePicker.DataProvider() {
					@Override
					public List<String> provideFirstData() {
						ArrayList<String> firstList = new ArrayList<>();
						for(int i=0;i<templateItems.get(position).getItemOptions().size();i++){
							firstList.add(""+templateItems.get(position).getItemOptions().get(i).getContent());
						}
						return firstList;
					}

					@Override
					public List<String> provideSecondData(int firstIndex) {
						// Rebuilt on each first-column change, so the second column always belongs
						// to the chosen first option.
						ArrayList<String> secondList = new ArrayList<>();
						for(int i=0;i<templateItems.get(position).getItemOptions().get(firstIndex).getLinkageItemOptions().size();i++){
							secondList.add(templateItems.get(position).getItemOptions().get(firstIndex).getLinkageItemOptions().get(i).getContent());
						}
						return secondList;
					}

					@Override
					public List<String> provideThirdData(int firstIndex, int secondIndex) {
						return null;
					}

					@Override
					public boolean isOnlyTwo() {
						return true;
					}
				};
				LinkagePicker picker = new LinkagePicker(InfoReleaseEditDynamic.this, provider);
				picker.setCanLoop(true);//不设置即不循环
				picker.setSelectedIndex(0, 0);
				picker.setOnMoreItemPickListener(new OnMoreItemPickListener() {
					@Override
					public void onItemPicked(Object first, Object second, Object third) {
						handleLinkagePicked((Integer) first, (Integer) second, (Integer) third);
					}

					// Example: first option "A", second "B" gives submit text "A/B" with both
					// option ids. The new entry replaces any earlier one for this template item,
					// and matching views show the text.
					public void handleLinkagePicked(Integer firstIndex,Integer secondIndex,Integer thirdIndex){
						InfoReleaseSubTemplateVo item = new InfoReleaseSubTemplateVo();
						item.setOptionId(templateItems.get(position).getItemOptions().get(firstIndex).getId());
						item.setOptionId1(templateItems.get(position).getItemOptions().get(firstIndex).getLinkageItemOptions().get(secondIndex).getId());
						item.setTemplateItemId(templateItems.get(position).getId());
						item.setSubmitText(templateItems.get(position).getItemOptions().get(firstIndex).getContent()+"/"
						+templateItems.get(position).getItemOptions().get(firstIndex).getLinkageItemOptions().get(secondIndex).getContent());

						if(linkageSubmitItems.size()>0){
							for(int i=0;i<linkageSubmitItems.size();i++){
								if(TextUtils.equals(linkageSubmitItems.get(i).getTemplateItemId(), templateItems.get(position).getId())){
									linkageSubmitItems.remove(i);
									i--;
								}
							}
						}
						linkageSubmitItems.add(item);
						for(int i=0;i<inputViews.size();i++){
							int submitItemIndex = (int)(inputViews.get(i).getTag());
							if(templateItems.get(submitItemIndex).getId().equals(item.getTemplateItemId())){
								inputViews.get(i).setText(""+item.getSubmitText());
							}
						}
					}
				});
				picker.show();
			}
			// Non-linked two-column picker. The second column comes from getItemOptions1 and does
			// not depend on the first choice.
			if("2_2_1".equals(type)){//不联动
				LinkagePicker.DataProvider provider = new LinkagePicker.DataProvider() {
					@Override
					public List<String> provideFirstData() {
						ArrayList<String> firstList = new ArrayList<>();
						for(int i=0;i<templateItems.get(position).getItemOptions().size();i++){
							firstList.add(""+templateItems.get(position).getItemOptions().get(i).getContent());
						}
						return firstList;
					}

					@Override
					public List<String> provideSecondData(int firstIndex) {
						ArrayList<String> secondList = new ArrayList<>();
						for(int i=0;i<templateItems.get(position).getItemOptions1().size();i++){
							secondList.add(templateItems.get(position).getItemOptions1().get(i).getContent());
						}
						return secondList;
					}

					@Override
					public List<String> provideThirdData(int firstIndex, int secondIndex) {
						return null;
					}

					@Override
					public boolean isOnlyTwo() {
						return true;
					}
				};
				LinkagePicker picker = new LinkagePicker(InfoReleaseEditDynamic.this, provider);
				picker.setCanLoop(true);//不设置即不循环
				picker.setSelectedIndex(0, 0);
				picker.setOnMoreItemPickListener(new OnMoreItemPickListener() {
					@Override
					public void onItemPicked(Object first, Object second, Object third) {
						handleLinkagePicked((Integer) first, (Integer) second, (Integer) third);
					}

					public void handleLinkagePicked(Integer firstIndex,Integer secondIndex,Integer thirdIndex){
						InfoReleaseSubTemplateVo item = new InfoReleaseSubTemplateVo();
						item.setOptionId(templateItems.get(position).getItemOptions().get(firstIndex).getId());
						// The second id comes from getItemOptions1 at secondIndex, matching the
						// list shown in the second column.
						item.setOptionId1(templateItems.get(position).getItemOptions1().get(secondIndex).getId());

						item.setTemplateItemId(templateItems.get(position).getId());
						item.setSubmitText(templateItems.get(position).getItemOptions().get(firstIndex).getContent()+"/"
								+templateItems.get(position).getItemOptions1().get(secondIndex).getContent());

						if(simpleSubmitItems.size()>0){
							for(int i=0;i<simpleSubmitItems.size();i++){
								if(TextUtils.equals(simpleSubmitItems.get(i).getTemplateItemId(), templateItems.get(position).getId())){
									simpleSubmitItems.remove(i);
									i--;
								}
							}
						}
						simpleSubmitItems.add(item);
						for(int i=0;i<inputViews.size();i++){
							int submitItemIndex = (int)(inputViews.get(i).getTag());
							if(templateItems.get(submitItemIndex).getId().equals(item.getTemplateItemId())){
								inputViews.get(i).setText(""+item.getSubmitText());
							}
						}
					}
				});
				picker.show();
			}
			// Opens a date dialog on today. The chosen date is written into the value view at
			// position, which is an inputViews index here.
			if("2_5".equals(type)){//选择日期
				//获取当前时间
				Calendar now = Calendar.getInstance();
				pickerYear = now.get(Calendar.YEAR);
				pickerMonth = now.get(Calendar.MONTH);
				pickerDay = now.get(Calendar.DAY_OF_MONTH);

				new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
					@Override
					public void onDateSet(DatePicker datePicker, int year, int month, int day) {
						StringBuffer date = new StringBuffer();
						// DatePicker months are zero-based, hence the + 1. Example: month index 2
						// is shown as 3. The text is year/month/day followed by a space.
						date.append(year).append("/").append(month + 1)
								.append("/").append(day).append(" ");
						inputViews.get(position).setText(""+date);
						initToast(""+date);
					}
				}, pickerYear, pickerMonth, pickerDay).show();

			}
		}
	}

	/***
	 * 获取测量的文字宽度的方法
	 * @param ctx
	 * @param text
	 * @param textSize
	 * @return
	 */
	public float getTextWidth(Context ctx,String text,int textSize){
		// Returns the pixel width of text at FunctionPublic.scaleNumber(14). ctx and textSize are
		// not read, so every caller gets widths at that one size.
		TextPaint paint = new TextPaint();
		paint.setTextSize(FunctionPublic.scaleNumber(14));
		return paint.measureText(text);
	}

	/**
	 * 校验文件是否存在
	 * @param strFile
	 * @return boolean 存在true,不存在false
	 */
	public boolean fileIsExists(String strFile)
	{
		// Returns false when the file is missing or when building the File throws, for example on
		// a null path, which new File rejects with an exception.
		try
		{
			File f=new File(strFile);
			if(!f.exists())
			{
				return false;
			}

		}catch (Exception e)
		{
			return false;
		}
		return true;
	}

	/**
	 * Sets the private TextView field mCursorDrawableRes by reflection to apply a custom cursor.
	 * If the field is absent or inaccessible, the exception is ignored and the default cursor
	 * stays.
	 */
	public void fixTextCursor(EditText editText) {
		try {
			Field field = TextView.class.getDeclaredField("mCursorDrawableRes");
			field.setAccessible(true);
			field.set(editText, R.drawable.text_cursor);
		} catch (Exception ignored) {
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Denial of the first requested permission, or an empty result, closes the screen. A grant
		// does not clear the upload cache here, since onCreate does that only when the permission
		// was already held.
		if (grantResults == null || grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
			initToast("该功能需要存储权限,请授权");
			finish();
		}
	}
}
