/*
 * Holds two pieces of state across the round trips to other screens: the file path the camera will
 * write to, and whether the recognition screen reported a vehicle through the event bus. Results
 * arrive in onActivityResult. It routes camera and album pictures through onPicture and, after
 * recognition, decides whether to close. The screen registers with the bus in onCreate and
 * unregisters in onDestroy, so the flag can be set at any point while the screen exists.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.squareup.otto.Subscribe;

import app.permission.CameraHelper;
import app.permission.CodecUtil;
import event.BusProvider;
import event.UpdateViewEvent;

/**
 * Takes a picture of a VIN with the camera or picks one from the album. With the "type" extra 1
 * the picture is returned at once as "path" with "from" = "camera" or "xiangce". Otherwise the
 * picture goes to CameraVinShowImgActivity for recognition; when that screen has delivered a
 * vehicle (it posts UpdateViewEvent) this screen returns "result" = "1".
 */
public class CameraVinActivity extends BaseActivity {

    /**
     * Request codes that tell onActivityResult which started screen is answering.
     */
    private static final int REQUEST_CAMERA = 1000;
    private static final int REQUEST_ALBUM = 1001;
    private static final int REQUEST_RECOGNIZE = 1002;

    private int type;
    /**
     * Set when the camera is launched and read only when its result comes back.
     */
    private String cameraPath;
    /**
     * Set only by the bus event; read when the recognition screen returns.
     */
    private boolean recognized = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_vin);
        initBackBtn();
        BusProvider.getInstance().register(this);
        // Any value other than 1, including the default 0, sends pictures to recognition.
        type = getIntent().getIntExtra("type", 0);
        findViewById(R.id.tv_take_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cameraPath = CameraHelper.captureImage(CameraVinActivity.this);
            }
        });
        findViewById(R.id.tv_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_ALBUM);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera shot or album pick falls through every branch and is ignored.
        if (requestCode == REQUEST_CAMERA && resultCode == Activity.RESULT_OK) {
            onPicture(cameraPath, "camera");
        } else if (requestCode == REQUEST_ALBUM && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            // An album result without a Uri is skipped; a Uri that yields no path reaches
            // onPicture and ends in the failure toast.
            onPicture(CodecUtil.getImagePathFromUri(this, data.getData()), "xiangce");
        } else if (requestCode == REQUEST_RECOGNIZE) {
            if (recognized) {
                Intent intent = new Intent();
                intent.putExtra("result", "1");
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    private void onPicture(String path, String from) {
        // Covers a null path as well as an empty one.
        if (TextUtils.isEmpty(path)) {
            showToast("获取图片失败", false);
            return;
        }
        if (type == 1) {
            Intent intent = new Intent();
            intent.putExtra("path", path);
            intent.putExtra("from", from);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            Intent intent = new Intent(this, CameraVinShowImgActivity.class);
            intent.putExtra("path", path);
            intent.putExtra("from", from);
            // Started for a result so that closing the recognition screen brings control back to
            // the REQUEST_RECOGNIZE branch.
            startActivityForResult(intent, REQUEST_RECOGNIZE);
        }
    }

    @Subscribe
    public void onVehicleRecognized(UpdateViewEvent event) {
        // Only records the event; the screen closes later, when the recognition screen returns.
        recognized = true;
    }

    @Override
    protected void onDestroy() {
        BusProvider.getInstance().unregister(this);
        super.onDestroy();
    }
}
