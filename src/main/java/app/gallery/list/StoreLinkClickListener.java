/*
 * Opens one BackRowAdapter row's store link when it is tapped, reading the link at the captured
 * position from the adapter's list at click time and starting an ACTION_VIEW intent with it.
 */
package app.gallery.list;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

public class StoreLinkClickListener implements View.OnClickListener {

    public final BackRowAdapter adapter;
    public final int position;

    public StoreLinkClickListener(BackRowAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Uri uri = Uri.parse(adapter.storeLinks.get(this.position));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // If no installed app handles the Uri, startActivity throws ActivityNotFoundException,
        // caught here so the tap shows a long toast instead of crashing.
        try {
            adapter.context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            Toast.makeText(adapter.context, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }
}
