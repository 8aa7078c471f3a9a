/*
 * Checks util helpers on their own under Robolectric: an item animator letting an inserted row
 * finish, a watcher formatting typed numbers, a media path lookup with no matching row,
 * strike-through toggling, and the progress dialog flag. Each test builds its own views or
 * provider.
 */
package com.cyrabex.auction.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrabex.auction.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The util helpers that screens use (the upload cases stand in NetworkJobsTest). */
@RunWith(RobolectricTestRunner.class)
public class UtilJobsTest {
    @Test
    public void addedItemFinishesItsAnimation() {
        // setup takes the activity to resumed so the list can be attached and laid out.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> items = new ArrayList<>();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setItemAnimator(new CustomDefaultItemAnimator());
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) { };
            }

            @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(items.get(position));
            }

            @Override public int getItemCount() {
                return items.size();
            }
        });
        activity.setContentView(list);
        // The first layout runs with an empty list, so the later insert is animated instead of
        // being part of the initial layout.
        AppRun.run(100);
        items.add("2015 SM3");
        list.getAdapter().notifyItemInserted(0);
        // Gives the add animation time to end.
        AppRun.run(1000);
        // RecyclerView keeps a holder non-recyclable while it animates, so true means the animator
        // reported the add as finished.
        assertTrue(list.findViewHolderForAdapterPosition(0).isRecyclable());
    }

    @Test
    public void decimalWithZeroFractionDigit() {
        EditText price = new EditText(AppRun.context());
        price.addTextChangedListener(new NumberTextWatcher(price));
        // Keys arrive one at a time and the watcher reformats after each, so 1234 shows as 1,234;
        // the 0 right after the point must stay, giving 1,234.0 and then 1,234.05.
        for (String key : new String[] {"1", "2", "3", "4", ".", "0", "5"}) {
            price.append(key);
        }
        assertEquals("1,234.05", price.getText().toString());
    }

    /** Stands for a picked image that is no longer in the media store. */
    public static class NoRows extends ContentProvider {
        @Override public boolean onCreate() {
            return true;
        }

        /**
         * A cursor with the asked columns and no rows, so the lookup finds nothing.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return new MatrixCursor(projection);
        }

        @Override public String getType(Uri uri) {
            return null;
        }

        @Override public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void pathOfImageNoLongerStored() {
        // Registers the provider under the authority photos, the same as the URI below.
        Robolectric.buildContentProvider(NoRows.class).create("photos");
        assertNull(CommonUtils.getInstance().getRealPathFromMediaURI(Uri.parse("content://photos/images/42"), AppRun.context()));
    }

    @Test
    public void cancelLineOffKeepsTheOtherPaintFlags() {
        TextView price = new TextView(AppRun.context());
        // Setting and then clearing strike-through must return exactly these flags, so clearing
        // may remove only that bit.
        int flags = price.getPaintFlags();
        StringUtil.getInstance().setCancelLine(price, true);
        StringUtil.getInstance().setCancelLine(price, false);
        assertEquals(flags, price.getPaintFlags());
    }

    @Test
    public void progressStatusBeforeAnyDialog() {
        // No dialog has been created in this test.
        assertFalse(CommonUtils.getInstance().getProgressDialogStatus());
    }
}
