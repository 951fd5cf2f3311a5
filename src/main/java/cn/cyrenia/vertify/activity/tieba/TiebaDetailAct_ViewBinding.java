/*
 * Looks up twenty-two views inside a root view and stores each one in a field of the given
 * TiebaDetailAct, then nulls those fields again on request. All lookups run in the constructor, so
 * the layout behind source must already contain every id. unbind reverses the binding, and it may
 * be called only once because its last step clears the stored target.
 */
package cn.cyrenia.vertify.activity.tieba;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.mcd.widget.RightSlidMenu;

/**
 * The type parameter lets a subclass of TiebaDetailAct reuse this binder, since every field it
 * writes is reached through that class.
 */
public class TiebaDetailAct_ViewBinding<T extends TiebaDetailAct> implements Unbinder {
  /**
   * Kept so that unbind can reach the same object later; it is null after unbind, which is how a
   * repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public TiebaDetailAct_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup searches only the subtree of source. It throws an IllegalStateException quoting
    // the description string if the id is absent or the view is not of the named class. A layout
    // change that drops or retypes one of these views therefore fails at bind time rather than
    // later.
    target.rel_menu = Utils.findRequiredViewAsType(source, R.id.rel_menu, "field 'rel_menu'", RelativeLayout.class);
    target.iv_background = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'iv_background'", ImageView.class);
    target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", Button.class);
    target.btn_search = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btn_search'", Button.class);
    target.btn_edit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btn_edit'", Button.class);
    target.btn_menu = Utils.findRequiredViewAsType(source, R.id.btn_menu, "field 'btn_menu'", Button.class);
    target.ll_release = Utils.findRequiredViewAsType(source, R.id.ll_release, "field 'll_release'", LinearLayout.class);
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
    target.iv_picUrl = Utils.findRequiredViewAsType(source, R.id.iv_pic_url, "field 'iv_picUrl'", RemoteImageView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", RemoteImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    // The fields from here to ll_msg are bound to ids with a t_rightmenu prefix that their field
    // names lack, so renaming one side does not rename the other.
    target.ll_rightMenu = Utils.findRequiredViewAsType(source, R.id.t_rightmenu_ll_root, "field 'll_rightMenu'", LinearLayout.class);
    target.tv_myTopic = Utils.findRequiredViewAsType(source, R.id.t_rightmenu_tv_topic, "field 'tv_myTopic'", TextView.class);
    target.tv_myCollection = Utils.findRequiredViewAsType(source, R.id.t_rightmenu_tv_collection, "field 'tv_myCollection'", TextView.class);
    target.tv_myMsg = Utils.findRequiredViewAsType(source, R.id.t_rightmenu_tv_msgnumber, "field 'tv_myMsg'", TextView.class);
    target.tv_myHistory = Utils.findRequiredViewAsType(source, R.id.t_rightmenu_tv_history, "field 'tv_myHistory'", TextView.class);
    target.ll_msg = Utils.findRequiredViewAsType(source, R.id.t_rightmenu_ll_message, "field 'll_msg'", LinearLayout.class);
    target.loadData = Utils.findRequiredViewAsType(source, R.id.wid_loaddata, "field 'loadData'", LoadDataProgress.class);
    target.freshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'freshLayout'", SwipeRefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.rl_tie_list, "field 'listView'", RecyclerView.class);
    target.menu = Utils.findRequiredViewAsType(source, R.id.menu_viewgroup, "field 'menu'", RightSlidMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds the target already cleared and throws here with a clear message instead
    // of a NullPointerException at the first field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping every view reference means the activity no longer keeps these views reachable;
    // after this, any code in the activity that touches these fields sees null.
    target.rel_menu = null;
    target.iv_background = null;
    target.btn_back = null;
    target.btn_search = null;
    target.btn_edit = null;
    target.btn_menu = null;
    target.ll_release = null;
    target.rl_main = null;
    target.iv_picUrl = null;
    target.iv_icon = null;
    target.tv_title = null;
    target.tv_number = null;
    target.ll_rightMenu = null;
    target.tv_myTopic = null;
    target.tv_myCollection = null;
    target.tv_myMsg = null;
    target.tv_myHistory = null;
    target.ll_msg = null;
    target.loadData = null;
    target.freshLayout = null;
    target.listView = null;
    target.menu = null;

    // Cleared last so that the check above rejects any further unbind.
    this.target = null;
  }
}
