// Small replacement for IdeaViewPager: the gallery pager that sits at the top of an IdeaScrollView;
// a plain ViewPager.
package idea.analyzesystem.scrollview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class IdeaViewPager extends ViewPager {

    public IdeaViewPager(Context context) {
        super(context);
    }

    public IdeaViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
