/*
 * Shows two or three linked wheels, and the provider fills each one from the positions chosen in
 * the wheels before it. The positions given through setSelectedIndex are read only while
 * makeWheels runs during show(), so they must be set before showing, and each is clamped to its
 * list. Turning a wheel refills every later wheel from its first item. Submit reports the wheel
 * indices, with null for the third when there is no third wheel.
 */
package cn.cyrenia.mcd.widget.picker.view;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.List;

import cn.cyrenia.mcd.widget.picker.listener.OnMoreItemPickListener;

/**
 * 二级或三级联动选择器：数据由DataProvider按上一级的选中位置提供，
 * 确定时回调各级选中位置(Integer，只有两级时第三个为null)
 */
public class LinkagePicker extends WheelPicker {
	private DataProvider provider;
	private int selectedFirst, selectedSecond, selectedThird;
	private NumberPicker firstWheel, secondWheel, thirdWheel;
	private OnMoreItemPickListener onMoreItemPickListener;

	public LinkagePicker(Activity activity, DataProvider provider) {
		super(activity);
		this.provider = provider;
	}

	public void setSelectedIndex(int firstIndex, int secondIndex) {
		setSelectedIndex(firstIndex, secondIndex, 0);
	}

	public void setSelectedIndex(int firstIndex, int secondIndex, int thirdIndex) {
		selectedFirst = firstIndex;
		selectedSecond = secondIndex;
		selectedThird = thirdIndex;
	}

	public void setOnMoreItemPickListener(OnMoreItemPickListener listener) {
		this.onMoreItemPickListener = listener;
	}

	@Override
	protected void makeWheels(LinearLayout container) {
		firstWheel = addWheel(container);
		secondWheel = addWheel(container);
		if (!provider.isOnlyTwo()) {
			thirdWheel = addWheel(container);
		}
		setWheelItems(firstWheel, provider.provideFirstData(), selectedFirst);
		// The second list is looked up with the first wheel's clamped value, not with
		// selectedFirst, so an index past the end still yields matching data: asking for 5 in a
		// 3-item first list gives index 2 for both lookups.
		setWheelItems(secondWheel, provider.provideSecondData(firstWheel.getValue()), selectedSecond);
		if (thirdWheel != null) {
			setWheelItems(thirdWheel, provider.provideThirdData(firstWheel.getValue(), secondWheel.getValue()), selectedThird);
		}

		firstWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				// The later wheels restart at index 0, and the third list is requested with second
				// index 0 so that it matches the reset second wheel.
				setWheelItems(secondWheel, provider.provideSecondData(newVal), 0);
				if (thirdWheel != null) {
					setWheelItems(thirdWheel, provider.provideThirdData(newVal, 0), 0);
				}
			}
		});
		secondWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				if (thirdWheel != null) {
					setWheelItems(thirdWheel, provider.provideThirdData(firstWheel.getValue(), newVal), 0);
				}
			}
		});
	}

	@Override
	protected void onSubmit() {
		if (onMoreItemPickListener != null) {
			onMoreItemPickListener.onItemPicked(firstWheel.getValue(), secondWheel.getValue(),
					thirdWheel == null ? null : thirdWheel.getValue());
		}
	}

	/**
	 * 联动数据
	 */
	public interface DataProvider {
		boolean isOnlyTwo();

		List<String> provideFirstData();

		List<String> provideSecondData(int firstIndex);

		List<String> provideThirdData(int firstIndex, int secondIndex);
	}
}
