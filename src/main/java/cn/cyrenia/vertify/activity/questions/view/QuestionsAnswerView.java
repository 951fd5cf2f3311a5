/*
 * Renders one quiz question at a time: single or multiple choice options as rows, or
 * fill-in-the-blank text where each character inside braces becomes a clickable blank box.
 * setQuestionNum should come before setQuestionData, because the total is read when the index is
 * shown. refreshQuestion redraws everything from the vo's answer result. While the result is 0,
 * option taps and typing in the EditText update the vo and notify the OnChangeListener.
 * checkQuestionAnswerResult grades the answer, stores 1 (right) or 2 (wrong) in the vo and redraws
 * in result mode. fillContent, blankPositions and rightChars are shared between drawing the blanks
 * and grading.
 */
package cn.cyrenia.vertify.activity.questions.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.questions.QuestionsItemVo;
import cn.cyrenia.mcd.vo.questions.QuestionsOptionItemVo;
import cn.cyrenia.mcd.widget.MyWebView4Video;
import cn.cyrenia.mcd.widget.NoSpaceTextView;
import cn.cyrenia.vertify.activity.questions.view.style.ClickableMovementMethod;
import cn.cyrenia.vertify.activity.questions.view.style.IconTextClickableSpan;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 答题界面的问题组件
 */
public class QuestionsAnswerView extends LinearLayout {

	// 布局view
	View block1, block2;
	TextView typeText, resultText; // 题类型 结果
	NoSpaceTextView questionIndexText, questionNumText; // 题目序号 总题目数
	EditText fillEdit; // 填空内容输入框
	TextView contentText, sourceText, authorText; // 题目内容 来源作者
	LinearLayout optionsLayout, tipsLayout, parseLayout; // 选项 提示模块 解析模块
	MyWebView4Video parseWebView;

	// 题目变化监听
	OnChangeListener changeListener;
	// 当前题目vo
	private QuestionsItemVo question;
	// 总题数
	private int questionNum;

	/**
	 * Kept to inflate option rows and to open and close the soft keyboard.
	 */
	private Context context;

	// 选择题所有选项组件
	// 每个选项线性布局、内容、对勾icon
	private List<LinearLayout> optionLayouts;
	/**
	 * These lists run parallel to the vo's option list: entry i of each belongs to option i.
	 * setOptionList rebuilds them, and onOptionClick indexes them by the row's tag.
	 */
	private List<TextView> optionTexts;
	private List<ImageView> optionChecks;
	// 选中背景，答对背景，答错背景
	private Drawable checkedBg, rightBg, wrongBg;

	// 填空题内容文本
	private SpannableString fillSpannable;
	// 所有空格list和正确内容list
	private List<Integer> blankPositions;
	/**
	 * One entry per character found inside braces, in order. Every box in the rendered text comes
	 * from such a character, so rightChars and blankPositions always have the same size and index
	 * i of one matches index i of the other.
	 */
	private List<String> rightChars;
	// 填空题用户填写的文本
	private String fillContent;
	// 键盘是否显示
	private boolean keyBoardShown;

	public QuestionsAnswerView(Context context) {
		this(context, null);
	}

	public QuestionsAnswerView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public QuestionsAnswerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		LayoutInflater.from(context).inflate(R.layout.questions_answer_view, this);
		this.context = context;

		// 选项容器
		optionLayouts = new ArrayList<>();
		optionTexts = new ArrayList<>();
		optionChecks = new ArrayList<>();
		// 设置选项选中、答对、答错的背景
		checkedBg = PublicUtil.getShapeBg(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR), FunctionPublic.convertColor("26" + HQCHApplication.PERSIONCENTER_TOP_COLOR), PublicUtil.dip2px(8), PublicUtil.dip2px(1));
		rightBg = PublicUtil.getShapeBg(FunctionPublic.convertColor("3360B060"), FunctionPublic.convertColor("3360B060"), PublicUtil.dip2px(8), 0);
		wrongBg = PublicUtil.getShapeBg(FunctionPublic.convertColor("33FF3323"), FunctionPublic.convertColor("33FF3323"), PublicUtil.dip2px(8), 0);

		// 填空题相关容器
		blankPositions = new ArrayList<>();
		rightChars = new ArrayList<>();
		// Starts empty, so createBlankSpan's length checks work before anything is typed.
		fillContent = "";

		//组件
		block1 = findViewById(R.id.v_block1);
		block2 = findViewById(R.id.v_block2);
		typeText = (TextView) findViewById(R.id.tv_type);
		resultText = (TextView) findViewById(R.id.tv_result);
		questionIndexText = (NoSpaceTextView)findViewById(R.id.tv_question_index);
		questionNumText = (NoSpaceTextView)findViewById(R.id.tv_question_num);
		fillEdit = (EditText) findViewById(R.id.et_content);
		contentText = (TextView) findViewById(R.id.tv_content);
		sourceText = (TextView) findViewById(R.id.tv_source);
		optionsLayout = (LinearLayout) findViewById(R.id.ll_options);
		authorText = (TextView) findViewById(R.id.tv_author);
		tipsLayout = (LinearLayout) findViewById(R.id.ll_tips_info);
		parseLayout = (LinearLayout) findViewById(R.id.ll_parse_info);
		parseWebView = (MyWebView4Video) findViewById(R.id.webview);

		// 填空输入框内容变化监听，用于判断输入是否全部完成
		fillEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				// 获取最新填空内容，更新文本显示
				fillContent = editable.toString();
				question.setFillContent(fillContent);
				refreshFillContentText();
				// 避免初始化文本时触发listener
				if (changeListener != null && fillSpannable != null) {
					changeListener.onTextChange();
				}
			}
		});

		// 提示模块点击弹出答案提示
		tipsLayout.setOnClickListener(v -> showTips(v));
	}

	private void showTips(View view) {
		if (changeListener != null && question != null) {
			changeListener.onShowTips();
		}
	}

	/**
	 * 设置总题数
	 *
	 * @param num
	 */
	public void setQuestionNum(int num) {
		questionNum = num;
	}

	/**
	 * 设置题vo
	 *
	 * @param position 当前题index
	 * @param vo
	 */
	public void setQuestionData(int position, QuestionsItemVo vo) {
		question = vo;

		// position is zero-based and shown one-based, so 0 shows "1". The total is whatever
		// setQuestionNum stored, or 0 if it was never called.
		questionIndexText.setText(String.valueOf(position+1));//设置题号
		questionNumText.setText("/"+questionNum);//总题数
		refreshQuestion();
	}

	/**
	 * 刷新当前题目UI
	 */
	private void refreshQuestion() {
		// 是否答题
		if (question.getAnswerResult() > 0) {
			resultText.setVisibility(View.VISIBLE);
			resultText.setText(question.getAnswerResult() == 1 ? "回答正确" : "回答错误");
			resultText.setTextColor(FunctionPublic.convertColor(question.getAnswerResult() == 1 ? "60B060" : "FF3323"));
		} else {
			resultText.setVisibility(View.GONE);
		}
		// 选项
		String typeStr = "";
		switch (question.getType()) {
			case 1: // 单选
				typeStr = "单选题";
				setOptionList(question);
				break;
			case 2: // 多选
				typeStr = "多选题";
				setOptionList(question);
				break;
			case 3: // 填空
				typeStr = "填空题";
				setFillContentText(question);
				break;
			// For any other type, options and blank state are cleared, so refreshFillContentText
			// draws nothing and the plain content is shown.
			default:
				typeStr = "";
				optionsLayout.removeAllViews();
				fillSpannable = null;
				contentText.setText(question.getContent());
		}
		// For example, a single-choice question worth 5 shows "单选题(5分)". An unknown type with a
		// score shows only "(5分)".
		if(question.getScore()>0){//有分数
			typeStr = typeStr+"("+question.getScore()+"分)";
		}
		typeText.setText(typeStr);
		// 来源
		if (StringUtil.isNotNull(question.getAnswerSource())) {
			sourceText.setVisibility(View.VISIBLE);
			sourceText.setText("来源：" + question.getAnswerSource());
		} else {
			sourceText.setVisibility(View.GONE);
		}
		// 作者
		if (StringUtil.isNotNull(question.getAuthor())) {
			authorText.setVisibility(View.VISIBLE);
			authorText.setText("出题：" + question.getAuthor());
		} else {
			authorText.setVisibility(View.GONE);
		}
		// 显示提示模块：未答题且提示不为空
		tipsLayout.setVisibility(question.getAnswerResult() == 0 && StringUtil.isNotNull(question.getAnswerTips()) ? View.VISIBLE : View.GONE);
		// 显示解析模块：已答题且解析不为空
		if (question.getAnswerResult() > 0 && StringUtil.isNotNull(question.getAnswerParse())) {
			parseLayout.setVisibility(View.VISIBLE);
			parseWebView.setDecodeHtmlContent(question.getAnswerParse());
		} else {
			parseLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * 设置选项信息
	 * 
	 * @param vo
	 */
	private void setOptionList(QuestionsItemVo vo) {
		// Nulling fillSpannable stops later text-change events and refreshFillContentText from
		// touching a choice question.
		fillSpannable = null;
		optionsLayout.removeAllViews();
		optionLayouts.clear();
		optionTexts.clear();
		optionChecks.clear();
		contentText.setText(vo.getContent());
		List<String> rightIds = new ArrayList<>(); // 正确选项id
		LayoutInflater inflater = LayoutInflater.from(context);
		for (int i = 0; i < vo.getOptionList().size(); i++) {
			QuestionsOptionItemVo oioVo = vo.getOptionList().get(i);
			// 选项模板
			View optionView = inflater.inflate(R.layout.questions_answer_option, null);
			LinearLayout optionLayout = (LinearLayout) optionView.findViewById(R.id.ll_option_root);
			TextView optionText = (TextView) optionView.findViewById(R.id.tv_option_content);
			ImageView checkIcon = (ImageView) optionView.findViewById(R.id.iv_check);
			// 选项内容
			optionText.setText(oioVo.getContent());
			// 正常UI：选中、未选中
			// 答题展示UI：答对、答错、未做选择
			if (vo.getAnswerResult() > 0) { // 答题
				if (oioVo.getHasRight() == 1) { // 正确选项
					// 选项背景、对勾icon切换
					checkIcon.setVisibility(View.VISIBLE);
					optionLayout.setBackground(rightBg);
					checkIcon.setBackgroundResource(R.drawable.icon_success);
					optionText.setTextColor(FunctionPublic.convertColor("60B060"));
				} else { // 非正确选项
					if (oioVo.getIsChecked() == 1) { // 用户勾选，此时为错误
						// 选项背景、错误icon切换
						checkIcon.setVisibility(View.VISIBLE);
						optionLayout.setBackground(wrongBg);
						checkIcon.setBackgroundResource(R.drawable.icon_fail);
						optionText.setTextColor(FunctionPublic.convertColor("FF3323"));
					} else { // 不勾选
						// 无任何变化
						checkIcon.setVisibility(View.GONE);
						optionLayout.setBackgroundResource(R.drawable.shape_gray_cornor8_frame);
						optionText.setTextColor(FunctionPublic.convertColor("545454"));
					}
				}
			} else { // 未答题
				checkIcon.setVisibility(View.GONE);
				if (oioVo.getIsChecked() == 1) { // 此选项被勾中
					optionLayout.setBackground(checkedBg);
					optionText.setTextColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
				} else { // 未勾中
					optionLayout.setBackgroundResource(R.drawable.shape_gray_cornor8_frame);
					optionText.setTextColor(FunctionPublic.convertColor("545454"));
				}
			}
			// 记录正确选项id
			if (oioVo.getHasRight() == 1) {
				rightIds.add(oioVo.getId());
			}
			// 记录选项位置和组件
			optionLayout.setTag(i);
			optionLayouts.add(optionLayout);
			optionTexts.add(optionText);
			optionChecks.add(checkIcon);

			optionsLayout.addView(optionView);
		}
		// 赋值正确选项
		vo.setRightOptionIds(StringUtil.join(rightIds, ","));
		// Answered questions get no click listeners, so their options can no longer be changed.
		if (vo.getAnswerResult() > 0) {
			return;
		}
		// 添加点击事件
		for (LinearLayout layout : optionLayouts) {
			layout.setOnClickListener(v -> onOptionClick(layout, vo, v));
		}
	}

	// 选项点击事件：切换选中或未选中样式
	private void onOptionClick(LinearLayout layoutClick, final QuestionsItemVo vo, View view) {
		// For a single-choice question, every option except the tapped one is unchecked and
		// repainted. For a multiple-choice question, only the tapped option toggles.
		int position = (int) layoutClick.getTag();
		switch (vo.getType()) {
			case 1: // 单选
				// 同时只能选中一个
				for (int i = 0; i < vo.getOptionList().size(); i++) {
					if (i == position) {
						vo.getOptionList().get(i).setIsChecked(1);
						optionLayouts.get(i).setBackground(checkedBg);
						optionTexts.get(i).setTextColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
					} else {
						vo.getOptionList().get(i).setIsChecked(0);
						optionLayouts.get(i).setBackgroundResource(R.drawable.shape_gray_cornor8_frame);
						optionTexts.get(i).setTextColor(FunctionPublic.convertColor("545454"));
					}
				}
				break;
			case 2: // 多选
				if (vo.getOptionList().get(position).getIsChecked() == 1) { // 被选中的，取消选中
					vo.getOptionList().get(position).setIsChecked(0);
					layoutClick.setBackgroundResource(R.drawable.shape_gray_cornor8_frame);
					optionTexts.get(position).setTextColor(FunctionPublic.convertColor("545454"));
				} else { // 未选中的，选中
					vo.getOptionList().get(position).setIsChecked(1);
					layoutClick.setBackground(checkedBg);
					optionTexts.get(position).setTextColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
				}
				break;
		}
		if (changeListener != null) {
			changeListener.onOptionChange();
		}
	}

	/**
	 * 设置带括号的题目内容，括号间内容替换为空格，并上色
	 * 
	 * @param vo
	 */
	private void setFillContentText(QuestionsItemVo vo) {
		optionsLayout.removeAllViews();
		rightChars.clear();
		blankPositions.clear();
		fillSpannable = null;
		// The previous question's length filter is cleared before setText, so stored input is not
		// cut to the old maximum.
		fillEdit.setFilters(new InputFilter[0]);
		fillEdit.setText(vo.getFillContent()==null?"":vo.getFillContent());
		// 原文中的占位字符先替换为空格，避免与空格占位混淆
		String content = vo.getContent().replaceAll("□", " ");
		// 括号内的正确答案替换为等长的占位字符，并记录每个正确字符
		Pattern p = Pattern.compile("((\\{)[^\\{^\\}]*(\\}))");
		Matcher m = p.matcher(content);
		while (m.find()) {
			if (m.groupCount() > 1) {
				String str = m.group();
				// leftPad of an empty string yields one box per answer character. "{}" yields no
				// box and adds no character.
				content = content.replace(str, StringUtil.leftPad("", str.length() - 2, "□"));
				for (int i = 1; i < str.length() - 1; i++) {
					rightChars.add(String.valueOf(str.charAt(i)));
				}
			}
		}

		Pattern pBlank = Pattern.compile("□");
		Matcher mBlank = pBlank.matcher(content);
		while (mBlank.find()) {
			// Each index is where a box sits in the rewritten text, and is used as that blank's
			// span start.
			blankPositions.add(mBlank.start());
		}
		fillSpannable = new SpannableString(content);
		// Without this movement method, taps on the blank spans would not reach their click
		// listeners.
		contentText.setMovementMethod(ClickableMovementMethod.getInstance());
		// 输入框最大不能超过正确长度
		fillEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(rightChars.size()) });
		// 刷新填空文本
		refreshFillContentText();

		// 记录正确选项
		vo.setRightContent(StringUtil.join(rightChars, ""));
	}

	/**
	 * 依据填空内容刷新文本和图片
	 */
	public void refreshFillContentText() {
		// Blank i shows the i-th typed character, so the single EditText feeds every box in order.
		if (fillSpannable != null && question.getType() == 3) {
			int minMargin = PublicUtil.dip2px(4);
			for (int i = 0; i < blankPositions.size(); i++) {
				int leftMargin;
				// 与前一个空不相邻时左边距4，否则0
				if (i == 0 || blankPositions.get(i) > blankPositions.get(i - 1) + 1) {
					leftMargin = PublicUtil.dip2px(4);
				} else {
					leftMargin = 0;
				}
				IconTextClickableSpan span = createBlankSpan(i, leftMargin, minMargin);
				fillSpannable.setSpan(span, blankPositions.get(i), blankPositions.get(i) + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
			contentText.setText(fillSpannable);
		}
	}

	/**
	 * 创建填空span
	 * 
	 * @param index
	 * @return
	 */
	private IconTextClickableSpan createBlankSpan(int index, int leftMargin, int rightMargin) {
		String blankChar = "";
		// Blanks beyond the typed length show an empty string.
		if (fillContent.length() > index) { // 有输入内容的空格
			blankChar = String.valueOf(fillContent.charAt(index));
		}
		IconTextClickableSpan span = new IconTextClickableSpan(blankChar);
		span.setBgRect(new Rect(0, 0, PublicUtil.dip2px(24), PublicUtil.dip2px(24)));
		span.setMargin(leftMargin, rightMargin);
		span.setOnClickListener(v -> onSpanClick(v));
		if (question.getAnswerResult() > 0) { // 答题完成，显示结果
			// After grading, untyped blanks hold a padding space, which never matches an answer
			// character, so they are shown as wrong.
			if (blankChar.equals(rightChars.get(index))) { // 正确
				span.setBgStyle("3360B060", 4);
				span.setStrokeStyle(false, HQCHApplication.PERSIONCENTER_TOP_COLOR, 0f);
				span.setTextStyle("60B060", 14);
			} else {
				span.setBgStyle("33FF3323", 4);
				span.setStrokeStyle(false, HQCHApplication.PERSIONCENTER_TOP_COLOR, 0f);
				span.setTextStyle("FF3323", 14);
			}
		} else {
			// A box is highlighted if it has a character, or if the keyboard is shown and it is
			// the next box to fill. For example, with "春" typed and the keyboard open, box 0 shows
			// 春, box 1 is highlighted as the cursor, and box 2 stays plain.
			if (!StringUtil.isNotNull(blankChar) && (!keyBoardShown || index != fillContent.length())) {
				// 无内容且不是当前输入点
				span.setBgStyle("f9f9f9", 4);
				span.setStrokeStyle(true, "ececec", 0.5f);
			} else { // 当前输入点、有输入内容的空格，背景和边框均为高亮色
				span.setBgStyle("33" + HQCHApplication.PERSIONCENTER_TOP_COLOR, 4);
				span.setStrokeStyle(true, HQCHApplication.PERSIONCENTER_TOP_COLOR, 0.5f);
				span.setTextStyle(HQCHApplication.PERSIONCENTER_TOP_COLOR, 14);
			}
		}
		return span;
	}

	/**
	 * 空格span点击事件
	 * 
	 * @param view
	 */
	private void onSpanClick(View view) {
		openKeyBoard();
	}

	/**
	 * 键盘开关状态
	 * 
	 * @param shown
	 */
	public void setKeyBoardStatus(boolean shown) {
		// The caller reports keyboard visibility, and the redraw moves the cursor highlight to
		// match.
		keyBoardShown = shown;
		refreshFillContentText();
	}

	/**
	 * 打开键盘
	 */
	private void openKeyBoard() {
		// Tapping a blank does nothing once the question is answered or the keyboard is already
		// open.
		if (question.getAnswerResult() > 0 || keyBoardShown)
			return;
		fillEdit.requestFocus();
		PublicUtil.openKeyBoardView(context, fillEdit);
	}

	/**
	 * 确认答题结果，选择题需选中全部且仅选中正确选项，填空题需输入内容与正确内容一致
	 * 
	 * @return
	 */
	public int checkQuestionAnswerResult() {
		// The keyboard is closed first, even when the question is already answered.
		fillEdit.clearFocus();
		PublicUtil.closeKeyBoardView(context, fillEdit);

		if (question.getAnswerResult() > 0) { // 已答题，直接返回
			return question.getAnswerResult();
		}
		int result = 0;
		switch (question.getType()) {
			case 1: // 单选
			case 2: // 多选
				result = 1;
				for (QuestionsOptionItemVo oioVo : question.getOptionList()) {
					// The answer is wrong if any correct option is unchecked or any wrong option
					// is checked. For example, with A and C correct and only A checked, the result
					// is 2. An empty option list counts as right.
					if (oioVo.getHasRight() == 1 && oioVo.getIsChecked() != 1 || oioVo.getHasRight() != 1 && oioVo.getIsChecked() == 1) {
						result = 2;
					}
					if (result == 2) {
						break;
					}
				}
				break;
			case 3: // 填空
				// The input must match the answer exactly, so "眠" against "眠晓" gives 2. Padding
				// then turns it into "眠 ", so every box has a character to show.
				if (StringUtil.join(rightChars, "").equals(fillContent)) {
					result = 1;
				} else {
					result = 2;
				}
				// 未填的位置用空格补齐
				fillContent = StringUtil.rightPad(fillContent, rightChars.size()," ");
				question.setFillContent(fillContent);
				break;
			// Other types keep result 0, so the view stays in unanswered mode and 0 is returned.
			default:
				break;
		}
		// The result is stored before the redraw, so refreshQuestion renders answered mode and the
		// rebuilt option rows get no listeners.
		question.setAnswerResult(result);
		refreshQuestion();
		return result;
	}

	public void setOnChangeListener(OnChangeListener listener) {
		this.changeListener = listener;
	}

	/**
	 * The host is told after each option tap, after each edit once the blanks are built, and on
	 * each tip tap.
	 */
	public interface OnChangeListener {

		public void onOptionChange();

		public void onTextChange();

		public void onShowTips();
	}

}
