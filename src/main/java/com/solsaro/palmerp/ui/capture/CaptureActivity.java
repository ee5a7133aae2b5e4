package com.solsaro.palmerp.ui.capture;

import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;

/**
 * Code scanning screen. The code text is entered in the field of fl_my_container (typed, or
 * filled by a keyboard-wedge scanner) and confirmed; the screen then finishes with RESULT_OK and
 * the extras the callers read: "result_type" 1 and "result_string" the code. lightBtn switches the
 * camera torch. Back leaves without a result.
 */
public class CaptureActivity extends BaseActivity {

    ImageView backBtn;
    ImageView lightBtn;
    FrameLayout flMyContainer;

    private EditText etScanCode;
    private boolean isLightOn = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        ButterKnife.bind(this);
        etScanCode = findViewById(R.id.et_scan_code);
        Button btnConfirm = findViewById(R.id.btn_scan_confirm);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = etScanCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    showToast("请输入或扫描条码", false);
                    return;
                }
                onScanResult(code);
            }
        });
    }

    /**
     * Hands a decoded code back to the caller and closes the screen.
     */
    private void onScanResult(String result) {
        Intent resultIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("result_type", 1);
        bundle.putString("result_string", result);
        resultIntent.putExtras(bundle);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    @Override
    protected void onDestroy() {
        if (isLightOn) {
            switchLight(false);
        }
        super.onDestroy();
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.backBtn) {
            finish();
        } else if (id == R.id.lightBtn) {
            switchLight(!isLightOn);
        }
    }

    private void switchLight(boolean on) {
        CameraManager cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        if (cameraManager == null) {
            return;
        }
        try {
            for (String cameraId : cameraManager.getCameraIdList()) {
                Boolean hasFlash = cameraManager.getCameraCharacteristics(cameraId).get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                if (hasFlash != null && hasFlash) {
                    cameraManager.setTorchMode(cameraId, on);
                    isLightOn = on;
                    return;
                }
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }
}
