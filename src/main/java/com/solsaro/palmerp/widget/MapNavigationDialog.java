/*
 * Shows which of three map apps are installed and, on a tap, sends an ACTION_VIEW intent with that
 * app's route URI to drive to the stored point, then closes. The constructor decides visibility
 * once from the installed state at creation and wires each row to build its own URI from the same
 * three fields. Coordinates stay as strings until a row is tapped. They are parsed then, so a
 * malformed value fails only at that moment.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.solsaro.palmerp.R;

import app.permission.CoordinateConverter;

/**
 * Bottom sheet that lists the installed map apps (Amap, Baidu, Tencent) and starts driving
 * navigation to the given point in the chosen one. The point is in GCJ-02 (the Amap and Tencent
 * system); Baidu gets it converted to BD-09.
 */
public class MapNavigationDialog extends Dialog {

    /**
     * Each package name serves twice: for the installed check and as the explicit target of the
     * intent.
     */
    private static final String PKG_AMAP = "com.autonavi.minimap";
    private static final String PKG_BAIDU = "com.baidu.BaiduMap";
    private static final String PKG_TENCENT = "com.tencent.map";

    private final Context mContext;
    private final String longitude;
    private final String latitude;
    private final String address;

    public MapNavigationDialog(Context context, String longitude, String latitude, String address) {
        super(context, R.style.MyDialog);
        this.mContext = context;
        this.longitude = longitude;
        this.latitude = latitude;
        // A null address becomes empty, so Uri.encode gives an empty destination name rather than
        // the text "null".
        this.address = address == null ? "" : address;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_map_navigation_dialog, null);
        TextView tvAmap = view.findViewById(R.id.tv_gaode_map);
        TextView tvBaidu = view.findViewById(R.id.tv_baidu_map);
        TextView tvTencent = view.findViewById(R.id.tv_tencent_map);
        TextView tvNone = view.findViewById(R.id.tv_no_map);
        // Checked once here; an app installed or removed while the dialog is open is not
        // reflected.
        boolean hasAmap = isInstalled(PKG_AMAP);
        boolean hasBaidu = isInstalled(PKG_BAIDU);
        boolean hasTencent = isInstalled(PKG_TENCENT);
        tvAmap.setVisibility(hasAmap ? View.VISIBLE : View.GONE);
        tvBaidu.setVisibility(hasBaidu ? View.VISIBLE : View.GONE);
        tvTencent.setVisibility(hasTencent ? View.VISIBLE : View.GONE);
        // The fallback text appears only when all three checks failed.
        tvNone.setVisibility(hasAmap || hasBaidu || hasTencent ? View.GONE : View.VISIBLE);
        tvAmap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The point goes to Amap unconverted, as latitude then longitude; the address is
                // percent-encoded so spaces, ampersands and non-ASCII text cannot break the query.
                open(PKG_AMAP, "amapuri://route/plan/?sourceApplication=" + mContext.getPackageName()
                        + "&dlat=" + latitude() + "&dlon=" + longitude() + "&dname=" + Uri.encode(MapNavigationDialog.this.address)
                        + "&dev=0&t=0");
            }
        });
        tvBaidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The converted pair is read as latitude in bd[0] and longitude in bd[1], matching
                // the latlng:lat,lng order of the URI.
                double[] bd = CoordinateConverter.toBaiduCoordinate(latitude(), longitude());
                open(PKG_BAIDU, "baidumap://map/direction?destination=latlng:" + bd[0] + "," + bd[1]
                        + "|name:" + Uri.encode(MapNavigationDialog.this.address) + "&mode=driving&src=" + mContext.getPackageName());
            }
        });
        tvTencent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tencent takes the unconverted point as lat,lng after tocoord.
                open(PKG_TENCENT, "qqmap://map/routeplan?type=drive&to=" + Uri.encode(MapNavigationDialog.this.address)
                        + "&tocoord=" + latitude() + "," + longitude() + "&referer=" + mContext.getPackageName());
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
        // Pins the window to the bottom edge at full screen width so it appears as a bottom sheet.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
    }

    /**
     * Parsed on every tap; a null string throws NullPointerException and non-numeric text throws
     * NumberFormatException.
     */
    private double latitude() {
        return Double.parseDouble(latitude);
    }

    private double longitude() {
        return Double.parseDouble(longitude);
    }

    /**
     * getPackageInfo throws NameNotFoundException for an absent package, which is the only case
     * that reads as not installed.
     */
    private boolean isInstalled(String packageName) {
        try {
            mContext.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * setPackage sends the URI only to the chosen app. NEW_TASK lets startActivity work when
     * mContext is not an Activity. The dialog closes only after the start succeeds.
     */
    private void open(String packageName, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(packageName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
        dismiss();
    }
}
