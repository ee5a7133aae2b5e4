/*
 * Reads a serialized part list from the launching intent, shows each part's alias, number and
 * brand in a list, and, when the share button is tapped, builds a text message and hands it to the
 * WeChat SDK for a chat session. The list is filled once in onCreate and read by both the adapter
 * and share, so the rows shown and the lines sent come from the same items.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.PartSearchListVO;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Shares several parts to a WeChat chat at once. The parts come in the "bundle" extra under
 * "list"; they are listed here and sent as one text message, one part per line.
 */
public class SharePartBatchActivity extends BaseActivity {

    /**
     * Filled only in onCreate; it stays empty when the extra is missing, and share then reports
     * that no part was chosen.
     */
    private final List<PartSearchListVO.ContentBean> partList = new ArrayList<>();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_part_batch);
        initBackBtn();
        ((TextView) findViewById(R.id.titleNameText)).setText("批量分享");
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null && bundle.getSerializable("list") != null) {
            // The unchecked cast assumes the serialized value is a List of ContentBean; a wrong
            // element type only fails later, when the adapter or share reads an item.
            partList.addAll((List<PartSearchListVO.ContentBean>) bundle.getSerializable("list"));
        }
        ListView lvParts = findViewById(R.id.lv_share_part);
        lvParts.setAdapter(new CommonAdapter<PartSearchListVO.ContentBean>(this, partList, R.layout.item_share_part_batch) {
            @Override
            public void convert(Viewholder holder, PartSearchListVO.ContentBean item) {
                holder.setText(R.id.tv_part_name, item.getPartAliase());
                holder.setText(R.id.tv_part_number, item.getPartNumber());
                holder.setText(R.id.tv_part_brand, item.getBrandName());
            }
        });
        findViewById(R.id.tv_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
    }

    private void share() {
        if (partList.isEmpty()) {
            showToast("请选择配件", false);
            return;
        }
        // The empty-list check runs first, so a user with no parts gets that message even if
        // WeChat is not installed.
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        if (!api.isWXAppInstalled()) {
            showToast("您还没有安装微信", false);
            return;
        }
        // Each part adds one line: alias and number, then brand and spec only when non-empty, each
        // separated by two spaces; a part with no spec gives a line of alias, number and brand.
        StringBuilder text = new StringBuilder("配件分享");
        for (PartSearchListVO.ContentBean bean : partList) {
            text.append("\n").append(bean.getPartAliase()).append("  ").append(bean.getPartNumber());
            if (!TextUtils.isEmpty(bean.getBrandName())) {
                text.append("  ").append(bean.getBrandName());
            }
            if (!TextUtils.isEmpty(bean.getSpec())) {
                text.append("  ").append(bean.getSpec());
            }
        }
        WXTextObject textObject = new WXTextObject();
        textObject.text = text.toString();
        WXMediaMessage msg = new WXMediaMessage(textObject);
        msg.description = "配件分享";
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds is used as the request's transaction tag.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // WXSceneSession sends the message to a single chat rather than to moments or favorites.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
