// Stand-in for Matisse 0.5.x (com.zhihu.android:matisse, not on Maven Central): the picker screen.
// It offers the images of the chosen media types that lie in the device's shared picture folders
// (DCIM and Pictures, newest first) in a grid, with each file's name under its thumbnail. A tap picks
// or unpicks an image (at most maxSelectable; the picked ones show their number), and 使用 returns the
// picked images, in the order picked, as file Uris to the caller's onActivityResult. Matisse's album
// list, preview and camera are not drawn.
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zhihu.matisse.Matisse;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Builds the grid by walking the DCIM and Pictures folders directly and matching each file's type
 * as guessed from its name, whereas Matisse queries MediaStore, so images elsewhere on the device,
 * or with an extension that yields no recognised type, never appear here.
 */
public class MatisseActivity extends Activity {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public static final String EXTRA_MIME_TYPES = "extra_mime_types";
    public static final String EXTRA_MAX_SELECTABLE = "extra_max_selectable";
    public static final String EXTRA_SPAN_COUNT = "extra_span_count";

    private final List<File> mImages = new ArrayList<>();
    private final List<File> mPicked = new ArrayList<>();
    private int mMaxSelectable;
    private int mCellSize;
    private BaseAdapter mAdapter;
    private TextView mApply;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The picks are held only in mPicked and are not saved with the instance state, so a
        // recreated screen starts with nothing picked; Matisse restores its selection.
        mMaxSelectable = getIntent().getIntExtra(EXTRA_MAX_SELECTABLE, 1);
        int span = getIntent().getIntExtra(EXTRA_SPAN_COUNT, 3);
        mCellSize = getResources().getDisplayMetrics().widthPixels / span;
        List<String> types = Arrays.asList(getIntent().getStringArrayExtra(EXTRA_MIME_TYPES));
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), types);
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), types);
        Collections.sort(mImages, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));

        GridView grid = new GridView(this);
        grid.setNumColumns(span);
        mAdapter = new ImageAdapter();
        grid.setAdapter(mAdapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                toggle(mImages.get(position));
            }
        });
        mApply = new TextView(this);
        mApply.setText("使用");
        mApply.setGravity(Gravity.CENTER);
        mApply.setPadding(0, 32, 0, 32);
        mApply.setEnabled(false);
        mApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                apply();
            }
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(mApply, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    /** The files of the given media types in dir and its folders (hidden ones left out). */
    private void collect(File dir, List<String> types) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.getName().startsWith(".")) {
                continue;
            }
            if (file.isDirectory()) {
                collect(file, types);
            } else if (types.contains(URLConnection.guessContentTypeFromName(file.getName()))) {
                mImages.add(file);
            }
        }
    }

    private void toggle(File image) {
        if (!mPicked.remove(image)) {
            if (mPicked.size() >= mMaxSelectable) {
                Toast.makeText(this, "最多只能选择" + mMaxSelectable + "张图片", Toast.LENGTH_SHORT).show();
                return;
            }
            mPicked.add(image);
        }
        mApply.setEnabled(!mPicked.isEmpty());
        mAdapter.notifyDataSetChanged();
    }

    private void apply() {
        if (mPicked.isEmpty()) {
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        for (File image : mPicked) {
            uris.add(Uri.fromFile(image));
        }
        // Only the Uri list is returned; Matisse also returns the picked files' paths as a second
        // extra.
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, uris));
        finish();
    }

    /** A cell: the thumbnail, the file's name and, when picked, its number. */
    private class ImageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mImages.size();
        }

        @Override
        public Object getItem(int position) {
            return mImages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            File image = mImages.get(position);
            LinearLayout cell = new LinearLayout(MatisseActivity.this);
            cell.setOrientation(LinearLayout.VERTICAL);
            ImageView thumbnail = new ImageView(MatisseActivity.this);
            thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(thumbnail, new LinearLayout.LayoutParams(mCellSize, mCellSize));
            Uri uri = Uri.fromFile(image);
            if (Matisse.sImageEngine == null) {
                thumbnail.setImageURI(uri);
            } else if ("image/gif".equals(URLConnection.guessContentTypeFromName(image.getName()))) {
                Matisse.sImageEngine.loadGifThumbnail(MatisseActivity.this, mCellSize, null, thumbnail, uri);
            } else {
                Matisse.sImageEngine.loadThumbnail(MatisseActivity.this, mCellSize, null, thumbnail, uri);
            }
            TextView name = new TextView(MatisseActivity.this);
            name.setText(image.getName());
            cell.addView(name);
            int picked = mPicked.indexOf(image);
            if (picked >= 0) {
                TextView number = new TextView(MatisseActivity.this);
                number.setText(String.valueOf(picked + 1));
                cell.addView(number);
            }
            return cell;
        }
    }
}
