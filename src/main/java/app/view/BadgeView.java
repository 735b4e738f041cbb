/*
 * Plain View carrying a label, an icon and a layout id; its constructor only passes the context
 * along.
 */
package app.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

public class BadgeView extends View {
    public CharSequence label;
    public Drawable icon;
    public int layoutId;

    public BadgeView(Context context) {
        super(context);
    }
}
