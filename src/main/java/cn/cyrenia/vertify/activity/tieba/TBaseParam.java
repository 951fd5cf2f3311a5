/*
 * Shared state and text helpers for the tieba screens. TB_ID and TOPMENU_BGCOLOR are mutable
 * statics: screens write them (TMain sets TB_ID) and others read them (TBBaseAct reads the bar
 * color). getSpanStr colors a whole string and turns each [name] face code into a 20dp image span.
 * The start-pic and end-pic variants wrap that result with an icon span placed on placeholder
 * text. initFaceData builds one GridView page per eight faces; a click inserts the face code at
 * the cursor and re-renders the EditText through getSpanStr, while initPoint and changePoint keep
 * the page dots in step with the page shown.
 */
package cn.cyrenia.vertify.activity.tieba;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.vertify.activity.xmpp.adapter.TEmojiCellAdapter;

import java.util.ArrayList;

/**
 * 贴吧公用参数：当前贴吧、顶部菜单颜色，以及表情、带图标文字的处理
 */
public class TBaseParam {

	/**
	 * 当前进入的贴吧id
	 */
	public static String TB_ID = "";

	/**
	 * 贴吧界面顶部菜单的背景色
	 */
	public static String TOPMENU_BGCOLOR = "";

	/**
	 * 表情图片，和FACE_STRS一一对应
	 */
	public static final int[] FACE_IDS = {R.drawable.t_face_01, R.drawable.t_face_02, R.drawable.t_face_03,
			R.drawable.t_face_04, R.drawable.t_face_05, R.drawable.t_face_06, R.drawable.t_face_07,
			R.drawable.t_face_08, R.drawable.t_face_09, R.drawable.t_face_10, R.drawable.t_face_11,
			R.drawable.t_face_12, R.drawable.t_face_13, R.drawable.t_face_14, R.drawable.t_face_15,
			R.drawable.t_face_16};

	/**
	 * 表情在文字中的写法
	 */
	public static final String[] FACE_STRS = {"[微笑]", "[撇嘴]", "[色]", "[发呆]", "[得意]", "[流泪]", "[害羞]",
			"[闭嘴]", "[睡]", "[大哭]", "[尴尬]", "[发怒]", "[调皮]", "[呲牙]", "[惊讶]", "[难过]"};

	/**
	 * 每页表情数
	 */
	private static final int FACE_PAGE_SIZE = 8;

	/**
	 * 文字中的表情换成图片，整段用color着色
	 */
	public static SpannableString getSpanStr(Context context, String content, int color) {
		// Null content becomes an empty string, so the color span and the return value stay valid;
		// the face search below is skipped for null.
		SpannableString spannable = new SpannableString(content == null ? "" : content);
		// resolveColor lets color be either an ARGB value or a color resource id.
		spannable.setSpan(new ForegroundColorSpan(resolveColor(context, color)), 0, spannable.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		if (content == null) {
			return spannable;
		}
		// Every face image is drawn as a 20dp square, whatever its intrinsic size.
		int faceSize = PublicUtil.dip2px(20);
		for (int i = 0; i < FACE_STRS.length; i++) {
			// Codes are searched in the original content, so the offsets match the spannable. Each
			// search resumes after the previous match, so repeats are all found: "[睡][睡]" gets
			// spans at 0-3 and 3-6.
			int start = content.indexOf(FACE_STRS[i]);
			while (start >= 0) {
				// A Drawable is fetched for each occurrence, so every span gets its own instance
				// with its own bounds.
				Drawable drawable = context.getResources().getDrawable(FACE_IDS[i]);
				drawable.setBounds(0, 0, faceSize, faceSize);
				spannable.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), start,
						start + FACE_STRS[i].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				start = content.indexOf(FACE_STRS[i], start + FACE_STRS[i].length());
			}
		}
		return spannable;
	}

	/**
	 * 文字前加一个图标（新品、热门等），图标宽高为dp
	 */
	public static CharSequence getSpanStrStartPic(Context context, String content, int picId, int color, int picWidth, int picHeight) {
		SpannableStringBuilder builder = new SpannableStringBuilder();
		// Builds icon, space, then colored text. picWidth and picHeight are in dp and are
		// converted here, so 30 by 15 becomes dip2px(30) by dip2px(15) pixels.
		builder.append(getPicSpan(context, picId, PublicUtil.dip2px(picWidth), PublicUtil.dip2px(picHeight)));
		builder.append(" ");
		builder.append(getSpanStr(context, content, color));
		return builder;
	}

	/**
	 * 文字后加一个图标（楼主等），图标和文字一样高
	 */
	public static CharSequence getSpanStrEndPic(Context context, String content, int picId, int color) {
		SpannableStringBuilder builder = new SpannableStringBuilder();
		builder.append(getSpanStr(context, content, color));
		builder.append(" ");
		int height = PublicUtil.dip2px(14);
		Drawable drawable = context.getResources().getDrawable(picId);
		// The trailing icon is scaled to a 14dp height and keeps its aspect ratio: an icon of
		// intrinsic size 60x30 gets width 60*h/30 = 2h. A drawable with no intrinsic height falls
		// back to a square.
		int width = drawable.getIntrinsicHeight() > 0
				? drawable.getIntrinsicWidth() * height / drawable.getIntrinsicHeight() : height;
		builder.append(getPicSpan(context, picId, width, height));
		return builder;
	}

	private static SpannableString getPicSpan(Context context, int picId, int width, int height) {
		// The three placeholder characters stay in the CharSequence, but the ImageSpan covers all
		// of them, so only the icon is drawn. Unlike the face spans, the icon is aligned to the
		// baseline.
		SpannableString picSpan = new SpannableString("pic");
		Drawable drawable = context.getResources().getDrawable(picId);
		drawable.setBounds(0, 0, width, height);
		picSpan.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), 0, picSpan.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return picSpan;
	}

	/**
	 * 调用处有的传颜色值，有的传颜色资源id，资源id在这里取出颜色
	 */
	private static int resolveColor(Context context, int color) {
		// App resource ids carry 0x7f in their top byte, so any such value goes through resource
		// lookup, including an ARGB color with that alpha. A failed lookup yields black; every
		// other value is used as ARGB unchanged.
		if ((color >>> 24) == 0x7f) {
			try {
				return context.getResources().getColor(color);
			} catch (Exception e) {
				return Color.BLACK;
			}
		}
		return color;
	}

	/**
	 * 表情面板：每页一个表情格子，点击把表情插入到输入框光标处
	 */
	public static ArrayList<View> initFaceData(final Context context, final EditText editText) {
		ArrayList<View> faceViews = new ArrayList<View>();
		// Each page holds FACE_PAGE_SIZE faces, and the last page may be shorter: 16 faces give
		// two full pages of 8, while 18 would add a third page of 2.
		for (int page = 0; page * FACE_PAGE_SIZE < FACE_IDS.length; page++) {
			int count = Math.min(FACE_PAGE_SIZE, FACE_IDS.length - page * FACE_PAGE_SIZE);
			int[] ids = new int[count];
			String[] strs = new String[count];
			// The page's slice is copied, so each adapter's position 0 maps to that page's first
			// face.
			System.arraycopy(FACE_IDS, page * FACE_PAGE_SIZE, ids, 0, count);
			System.arraycopy(FACE_STRS, page * FACE_PAGE_SIZE, strs, 0, count);

			GridView gridView = new GridView(context);
			// Four columns, so a full page of 8 shows as two rows.
			gridView.setNumColumns(FACE_PAGE_SIZE / 2);
			gridView.setGravity(Gravity.CENTER);
			gridView.setSelector(android.R.color.transparent);
			final TEmojiCellAdapter adapter = new TEmojiCellAdapter(context, ids, strs);
			gridView.setAdapter(adapter);
			gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					String faceStr = adapter.getFaceStr(position);
					Editable editable = editText.getText();
					// getSelectionStart is -1 when the field has no cursor; the face code is then
					// appended at the end.
					int start = editText.getSelectionStart();
					if (start < 0) {
						start = editable.length();
					}
					editable.insert(start, faceStr);
					// The whole text is re-rendered so the new code shows as an image, always in
					// black. setText moves the cursor, so it is placed again just after the
					// inserted code.
					editText.setText(getSpanStr(context, editable.toString(), Color.BLACK));
					editText.setSelection(start + faceStr.length());
				}
			});
			faceViews.add(gridView);
		}
		return faceViews;
	}

	/**
	 * 表情面板下的页码点，第一页选中
	 */
	public static ArrayList<ImageView> initPoint(Context context, LinearLayout pointLayout, ArrayList<View> faceViews) {
		ArrayList<ImageView> pointViews = new ArrayList<ImageView>();
		// Clearing first lets the indicator be rebuilt without doubling the dots.
		pointLayout.removeAllViews();
		for (int i = 0; i < faceViews.size(); i++) {
			ImageView imageView = new ImageView(context);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(PublicUtil.dip2px(6), PublicUtil.dip2px(6));
			params.leftMargin = PublicUtil.dip2px(4);
			params.rightMargin = PublicUtil.dip2px(4);
			// Only dot 0 starts red, matching the first face page shown.
			imageView.setBackgroundResource(i == 0 ? R.drawable.point_red : R.drawable.point_gray);
			pointLayout.addView(imageView, params);
			pointViews.add(imageView);
		}
		return pointViews;
	}

	/**
	 * 切换到第index页时更新页码点
	 */
	public static void changePoint(int index, ArrayList<ImageView> pointViews) {
		// An index outside the list leaves every dot gray.
		for (int i = 0; i < pointViews.size(); i++) {
			pointViews.get(i).setBackgroundResource(i == index ? R.drawable.point_red : R.drawable.point_gray);
		}
	}
}
