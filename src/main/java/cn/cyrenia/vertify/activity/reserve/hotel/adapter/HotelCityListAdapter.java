/*
 * Binds a list of HotelCityVo to rows that show a city name, with a letter heading shown only on
 * entries flagged as letters. Rows are recycled through a CityItemHolder stored as the view's tag,
 * so each row is inflated once and later binds only reset its texts and visibility.
 */
package cn.cyrenia.vertify.activity.reserve.hotel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.vo.reserve.hotel.HotelCityVo;
import cn.cyrenia.vertify.adapter.TempBaseAdapter;

import java.util.ArrayList;

/**
 * 城市列表adapter Adapter实现类
 *
 */
public class HotelCityListAdapter extends TempBaseAdapter {

    private ArrayList<HotelCityVo> cities;
    private Context context;
    private LayoutInflater inflater;

    public HotelCityListAdapter(Context context, ArrayList<HotelCityVo> cities) {
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.cities = cities;
        this.context = context;
    }

    @Override
    public int getCount() {
        return cities.size();
    }

    @Override
    public Object getItem(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids can't tell cities apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CityItemHolder cityItemHolder;

        // On first use a row inflates its layout and caches its two TextViews in the tag; recycled
        // rows reuse the cached views.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.dyn_location3013_item, null);
            cityItemHolder = new CityItemHolder();
            cityItemHolder.letterText = (TextView) convertView.findViewById(R.id.dyn_location3013_letter);
            cityItemHolder.cityNameText = (TextView) convertView.findViewById(R.id.dyn_location3013_cityname);
            convertView.setTag(cityItemHolder);
        } else {
            cityItemHolder = (CityItemHolder) convertView.getTag();
        }
        HotelCityVo city = cities.get(position);

        if (city != null) {

            // Both branches set visibility, because a recycled row may still carry the previous
            // entry's heading state. The letter text is set even when the heading is hidden.
            if (city.isLetter()) {
                cityItemHolder.letterText.setVisibility(View.VISIBLE);
                cityItemHolder.cityNameText.setVisibility(View.VISIBLE);
            } else {
                cityItemHolder.letterText.setVisibility(View.GONE);
                cityItemHolder.cityNameText.setVisibility(View.VISIBLE);
            }

            cityItemHolder.letterText.setText(city.getLetter());
            cityItemHolder.cityNameText.setText(city.getCityName());

        }

        return convertView;
    }

    class CityItemHolder {
        TextView letterText;
        TextView cityNameText;

        private CityItemHolder() {
        }
    }

}
