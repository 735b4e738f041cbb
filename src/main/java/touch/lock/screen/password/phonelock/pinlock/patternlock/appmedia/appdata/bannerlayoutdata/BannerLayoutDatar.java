/*
 * A FrameLayout that creates one horizontal, non-reversed RecyclerView filling the frame and hands
 * any adapter straight to it.
 */
package touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.bannerlayoutdata;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Banner carousel of the theme screens: a horizontal list of the theme previews.
 */
public class BannerLayoutDatar extends FrameLayout {
    public RecyclerView recyclerView;

    public BannerLayoutDatar(Context context) {
        // Every constructor chains to the three-argument one, so the list exists whichever
        // constructor is used, including the two-argument one used when inflating from XML.
        this(context, null);
    }

    public BannerLayoutDatar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerLayoutDatar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The new adapter replaces any earlier one; recyclerView stays public for callers that need
     * the list itself.
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }
}
