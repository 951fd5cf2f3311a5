/*
 * Feeds a RecyclerView of podcast home modules. Each DynPodcastItemVo in items picks a view type
 * from its module type and style type, and that view type picks a layout and holder. At bind time
 * the adapter looks in jsonItems for the JSON object whose "id" matches the item's id and hands it
 * to the holder. items sets the row count and order, while jsonItems only supplies the data each
 * row renders. Rows with an unknown module or style, or with no matching JSON, stay in the list
 * but are hidden.
 */
package cn.cyrenia.vertify.activity.podcast.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.vo.dyn.DynPodcastItemVo;
import cn.cyrenia.vertify.activity.podcast.holder.PodcastAlbumStyleOneHolder;
import cn.cyrenia.vertify.activity.podcast.holder.PodcastAlbumStyleThreeHolder;
import cn.cyrenia.vertify.activity.podcast.holder.PodcastAlbumStyleTwoHolder;
import cn.cyrenia.vertify.activity.podcast.holder.PodcastGalleryStyleHolder;
import cn.cyrenia.vertify.activity.podcast.holder.PodcastProgramStyleOneHolder;
import cn.cyrenia.vertify.activity.podcast.holder.PodcastProgramStyleThreeHolder;
import cn.cyrenia.vertify.activity.podcast.holder.PodcastProgramStyleTwoHolder;
import cn.cyrenia.vertify.activity.podcast.holder.PodcastSceneStyleOneHolder;
import cn.cyrenia.vertify.activity.podcast.holder.PodcastSceneStyleTwoHolder;
import cn.cyrenia.vertify.activity.podcast.holder.PodcastStyleHolder;
import cn.cyrenia.vertify.activity.podcast.holder.PodcastTopicStyleHolder;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;

public class PodcastHomeItemAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * One entry per row, in display order; its module type, style type and id drive
     * getItemViewType and the JSON lookup in onBindViewHolder.
     */
    private ArrayList<DynPodcastItemVo> items;
    /**
     * Raw module data searched by id for each bound row; every element must be a JSON object,
     * since onBindViewHolder casts each one to JsonObject and a non-object throws
     * ClassCastException.
     */
    private JsonArray jsonItems;

    public static final int STYLE_TYPE_HOME = 1;
    public static final int STYLE_TYPE_CONTROL = 2;
    private int styleType = STYLE_TYPE_HOME;//布局方式，首页、控件

    public PodcastHomeItemAdapter(Context context, ArrayList<DynPodcastItemVo> items, JsonArray jsonItems) {
        this.context = context;
        // The inflater is fetched once here and reused by onCreateViewHolder for every new row.
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = items;
        this.jsonItems = jsonItems;
    }

    /**
     * Runs the three-argument constructor first, then replaces the default STYLE_TYPE_HOME with
     * the given value.
     */
    public PodcastHomeItemAdapter(Context context, ArrayList<DynPodcastItemVo> items, JsonArray jsonItems, int styleType) {
        this(context, items, jsonItems);
        this.styleType = styleType;
    }

    /**
     * Each case pairs a layout with its holder class, and the case numbers must stay in step with
     * the values getItemViewType returns; for example, view type 6 builds the style-one program
     * row from podcast_program_group_style1.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any viewType outside 1..10, which includes the 0 returned by getItemViewType for
        // unknown module or style types, gets an empty placeholder view. Returning null from
        // here makes RecyclerView throw, so every value getItemViewType can return needs a case below.
        RecyclerView.ViewHolder holder = null;
        View itemView;
        switch (viewType) {
            case 1:
                itemView = inflater.inflate(R.layout.podcast_album_group_style1, parent, false);
                holder = new PodcastAlbumStyleOneHolder(context, itemView);
                break;
            case 2:
                itemView = inflater.inflate(R.layout.podcast_album_group_style2, parent, false);
                holder = new PodcastAlbumStyleTwoHolder(context, itemView);
                break;
            case 3:
                itemView = inflater.inflate(R.layout.podcast_album_group_style3, parent, false);
                holder = new PodcastAlbumStyleThreeHolder(context, itemView);
                break;
            case 4:
                itemView = inflater.inflate(R.layout.podcast_scene_group_style1, parent, false);
                holder = new PodcastSceneStyleOneHolder(context, itemView);
                break;
            case 5:
                itemView = inflater.inflate(R.layout.podcast_scene_group_style2, parent, false);
                holder = new PodcastSceneStyleTwoHolder(context, itemView);
                break;
            case 6:
                itemView = inflater.inflate(R.layout.podcast_program_group_style1, parent, false);
                holder = new PodcastProgramStyleOneHolder(context, itemView);
                break;
            case 7:
                itemView = inflater.inflate(R.layout.podcast_program_group_style2, parent, false);
                holder = new PodcastProgramStyleTwoHolder(context, itemView);
                break;
            case 8:
                itemView = inflater.inflate(R.layout.podcast_program_group_style3, parent, false);
                holder = new PodcastProgramStyleThreeHolder(context, itemView);
                break;
            case 9:
                itemView = inflater.inflate(R.layout.podcast_topic_group, parent, false);
                holder = new PodcastTopicStyleHolder(context, itemView);
                break;
            case 10:
                itemView = inflater.inflate(R.layout.podcast_gallery_style, parent, false);
                holder = new PodcastGalleryStyleHolder(context, itemView);
                break;
            default:
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps a bare
                // View; onBindViewHolder recognises it because it is not a PodcastStyleHolder.
                holder = new RecyclerView.ViewHolder(new View(context)) {
                };
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The placeholder for unknown view types has nothing to bind and stays hidden.
        if (!(holder instanceof PodcastStyleHolder)) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        PodcastStyleHolder podcastHolder = (PodcastStyleHolder) holder;
        DynPodcastItemVo dynVo = items.get(position);
        JsonElement jsonData = null;
        // Linear scan on every bind, so if ids repeat the first matching element wins; elements
        // without an "id" member are skipped.
        for (JsonElement item : jsonItems) {
            JsonObject itemObj = (JsonObject) item;
            if (itemObj.has("id")) {
                // getAsString also turns a numeric id into text, so an id stored as 12 still
                // matches a vo id of "12".
                if (itemObj.get("id").getAsString().equals(dynVo.getId())) {
                    jsonData = item;
                    break;
                }
            }
        }
        if (jsonData == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        } else {
            // Recycled holders may have been hidden by an earlier bind, so a found match has to
            // make the row visible again.
            holder.itemView.setVisibility(View.VISIBLE);
        }
        podcastHolder.bindView(jsonData);
    }

    @Override
    public int getItemCount() {
        // The row count comes from items alone; a row with no matching entry in jsonItems is still
        // counted and simply hidden.
        return items.size();
    }

    /**
     * 通过moduleType和styleType判断style
     */
    @Override
    public int getItemViewType(int position) {
        DynPodcastItemVo vo = items.get(position);
        int viewType;
        // First maps the module type string to an internal category 0 to 4, with -1 for anything
        // else; a null module type makes the String switch throw NullPointerException.
        switch (vo.getModuleType()) {
            case "1":
                viewType = 0;
                break;
            case "2":
                viewType = 1;
                break;
            case "3":
                viewType = 2;
                break;
            case "4":
                viewType = 3;
                break;
            case "5":
                viewType = 4;
                break;
            default:
                viewType = -1;
                break;
        }
        // Then turns the category plus the style type into a view type. Category 0 always gives
        // the gallery (10) and category 4 always the topic row (9), while categories 1 to 3 also
        // depend on the style. For example, module type "3" with style type "2" becomes category 2
        // and returns 2, the style-two album layout.
        switch (viewType) {
            case 0:
                //轮播图
                return 10;
            case 1:
                //场景
                switch (vo.getStyleType()) {
                    case "2":
                        return 5;
                    case "1":
                        return 4;
                }
                // An unknown style falls back to 0, which onCreateViewHolder shows as a hidden placeholder.
                return 0;
            case 2:
                //专辑
                switch (vo.getStyleType()) {
                    case "2":
                        return 2;
                    case "3":
                        return 3;
                    case "1":
                        return 1;
                }
                return 0;
            case 3:
                //节目
                switch (vo.getStyleType()) {
                    case "2":
                        return 7;
                    case "3":
                        return 8;
                    case "1":
                        return 6;
                }
                return 0;
            case 4:
                //专题
                return 9;
            default:
                return 0;
        }
    }
}
