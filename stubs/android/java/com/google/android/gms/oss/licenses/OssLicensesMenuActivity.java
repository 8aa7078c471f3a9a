// Stand-in for the open-source licence screen (play-services-oss-licenses), written for this
// project's build: lists the licences the app ships in its raw resources, built in code.
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.util.Linkify;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the licences the app ships as two raw resources of the app's package:
 * <ul>
 *   <li>{@code res/raw/third_party_licenses}: all licence texts, UTF-8, one after another;</li>
 *   <li>{@code res/raw/third_party_license_metadata}: one line per library,
 *       {@code <start>:<length> <library name>}, start and length being the byte range of that
 *       library's text in third_party_licenses.</li>
 * </ul>
 * Started without extras it lists the library names; tapping one starts this activity again with
 * {@link #EXTRA_LIBRARY_NAME}, which shows that library's text.
 */
public class OssLicensesMenuActivity extends Activity {
    private static final String TAG = "OssLicensesMenu";

    /** Resource names (type raw) read from the app's package. */
    public static final String LICENSES_RESOURCE = "third_party_licenses";
    public static final String METADATA_RESOURCE = "third_party_license_metadata";
    /** Extra naming the library whose licence is shown. */
    public static final String EXTRA_LIBRARY_NAME = "oss_licenses.library_name";

    private static final class Entry {
        final String name;
        final String text;

        Entry(String name, String text) {
            this.name = name;
            this.text = text;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<Entry> entries = loadEntries();
        String selected = getIntent() != null ? getIntent().getStringExtra(EXTRA_LIBRARY_NAME) : null;
        if (selected != null) {
            showLicense(entries, selected);
        } else {
            showList(entries);
        }
    }

    private void showList(final List<Entry> entries) {
        if (getTitle() == null || getTitle().length() == 0) {
            setTitle("Open source licenses");
        }
        if (entries.isEmpty()) {
            setContentView(message("No licence information is available."));
            return;
        }
        List<String> names = new ArrayList<>();
        for (Entry entry : entries) {
            names.add(entry.name);
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(OssLicensesMenuActivity.this, OssLicensesMenuActivity.class)
                        .putExtra(EXTRA_LIBRARY_NAME, entries.get(position).name);
                startActivity(intent);
            }
        });
        setContentView(list);
    }

    private void showLicense(List<Entry> entries, String name) {
        setTitle(name);
        String text = null;
        for (Entry entry : entries) {
            if (entry.name.equals(name)) {
                text = entry.text;
                break;
            }
        }
        TextView view = message(text != null ? text : "No licence text found for " + name + ".");
        view.setTextIsSelectable(true);
        if (text != null) {
            view.setAutoLinkMask(Linkify.WEB_URLS);
            view.setText(text);
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(view);
        setContentView(scroll);
    }

    private TextView message(String text) {
        TextView view = new TextView(this);
        int padding = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        view.setText(text);
        return view;
    }

    /** The entries in the metadata's order; empty when the resources are missing. */
    private List<Entry> loadEntries() {
        byte[] texts = readRaw(LICENSES_RESOURCE);
        byte[] metadata = readRaw(METADATA_RESOURCE);
        List<Entry> entries = new ArrayList<>();
        if (texts == null || metadata == null) {
            return entries;
        }
        for (String line : new String(metadata, StandardCharsets.UTF_8).split("\n")) {
            int colon = line.indexOf(':');
            int space = line.indexOf(' ', colon);
            if (colon > 0 && space > colon) {
                int start = Integer.parseInt(line.substring(0, colon));
                int length = Integer.parseInt(line.substring(colon + 1, space));
                entries.add(new Entry(line.substring(space + 1),
                        new String(texts, start, length, StandardCharsets.UTF_8)));
            }
        }
        return entries;
    }

    private byte[] readRaw(String name) {
        Resources resources = getResources();
        int id = resources.getIdentifier(name, "raw", getPackageName());
        if (id == 0) {
            Log.w(TAG, "No raw resource " + name + " in " + getPackageName());
            return null;
        }
        try (InputStream in = resources.openRawResource(id)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException | Resources.NotFoundException e) {
            Log.w(TAG, "Could not read raw resource " + name, e);
            return null;
        }
    }
}
