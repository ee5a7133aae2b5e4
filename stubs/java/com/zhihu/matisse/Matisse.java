// Stand-in for Matisse 0.5.x (com.zhihu.android:matisse, not on Maven Central):
// picks images (or other media) for an activity or fragment. This stand-in opens the
// system picker (ACTION_GET_CONTENT) instead of Matisse's own grid, and obtainResult reads the Uris
// the picker returns.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
    /** maxSelectable of the last picker started; the result is cut to this many Uris. */
    static int sMaxSelectable = Integer.MAX_VALUE;
    private final Activity mActivity;
    private final Fragment mFragment;

    private Matisse(Activity activity, Fragment fragment) {
        mActivity = activity;
        mFragment = fragment;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity, null);
    }

    public static Matisse from(Fragment fragment) {
        return new Matisse(fragment.getActivity(), fragment);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    /** The Uris the user picked, from the picker's result Intent. */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount() && uris.size() < sMaxSelectable; i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    void startForResult(Intent intent, int requestCode) {
        if (mFragment != null) {
            mFragment.startActivityForResult(intent, requestCode);
        } else if (mActivity != null) {
            mActivity.startActivityForResult(intent, requestCode);
        }
    }
}
