/*
 * Wraps an IM SDK message whose content is a custom element, either read from a received
 * TIMMessage or built from data, desc and ext strings for sending. When the message is shown in
 * the chat list, its ext text is read as JSON into CustomExtVO. For the tag ierp_tremble, a
 * dedicated layout is added to the message bubble. getSummary applies the same check to produce a
 * short label. Drawing relies on the Message base class to clear the row, handle revoked messages,
 * supply the bubble and show sending status.
 */
package com.solsaro.palmerp.ui.chat.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.chat.adapter.ChatAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;

import java.io.IOException;

import image.ImageCache;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomMessage extends Message {
    /**
     * 消息类型
     */
    public enum Type {
        TYPING,//正在输入
        INVALID,
    }

    private final int TYPE_TYPING = 14;

    private String TAG = this.getClass().getSimpleName();
    private String data;
    private String ext;
    private String desc;
    private Type type;
    private ImageCache imageLoader = ImageCache.getInstance();

    public CustomMessage(TIMMessage message) {
        super();
        this.message = message;
        // The first element is taken to be a custom one; any other element type makes this cast
        // throw, outside the try below.
        TIMCustomElem elem = (TIMCustomElem) message.getElement(0);
        try {
            // The ext and data bytes are read as UTF-8. If a step fails, the fields it and the
            // later steps would have set stay null.
            ext = new String(elem.getExt(), "UTF-8");
            this.data = new String(elem.getData(), "UTF-8");
            desc = elem.getDesc();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 从消息data字段中解析输入状态
     */
    private void parse(byte[] data) {
        type = Type.INVALID;
        try {
            String str = new String(data, "UTF-8");//消息data字段为json字段
            JSONObject jsonObject = new JSONObject(str);
            int action = jsonObject.getInt("userAction");
            if (action == TYPE_TYPING) {
                type = Type.TYPING;
                this.data = jsonObject.getString("actionParam");
                if (this.data.equals("EIMAMSG_InputStatus_End")) {
                    type = Type.INVALID;
                }
            }
        } catch (IOException e) {
            Log.e(TAG, "parse json error");
        } catch (JSONException e) {
            Log.e(TAG, "parse json error");
        }
    }

    /**
     * Custom messages are not saved; this override does nothing.
     */
    @Override
    public void save(Context activity) {

    }

    @Override
    public void showMessage(ChatAdapter.ViewHolder viewHolder, final Context context) {
        // Clearing first matters because rows are reused. A revoked message stops after
        // checkRevoke and gets no bubble content or status.
        clearView(viewHolder);
        if (checkRevoke(viewHolder)) {
            return;
        }

        if (!TextUtils.isEmpty(getExt())) {
            String ext = getExt();
            // Text with neither outer brace is wrapped, so "custMsgTag":"ierp_tremble" becomes
            // {"custMsgTag":"ierp_tremble"}. Text with only one of the braces is left as it is.
            if (!ext.startsWith("{") && !ext.endsWith("}")) {
                ext = "{" + ext.trim() + "}";
            }
            Gson gson = new Gson();
            // Stays null when Gson rejects the text; the null check below then skips the custom
            // view.
            CustomExtVO customExtVO = null;
            try {
                customExtVO = gson.fromJson(ext, CustomExtVO.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            if (customExtVO != null && TextUtils.equals(customExtVO.getCustMsgTag(), "ierp_tremble")) {
                View customView = View.inflate(context, R.layout.item_message_custom_douyidou, null);
                getBubbleView(viewHolder).addView(customView);
            }
        }
        // Runs for every message that was not revoked, whether or not a custom view was added.
        showStatus(viewHolder);
    }

    @Override
    public String getSummary() {
        try {
            if (!TextUtils.isEmpty(getExt())) {
                String ext = getExt();
                if (!ext.startsWith("{") && !ext.endsWith("}")) {
                    ext = "{" + ext.trim() + "}";
                }
                Gson gson = new Gson();
                // There is no null check here. A failed or null parse lands in the catch, and the
                // method returns null as it does for any other tag.
                CustomExtVO customExtVO = gson.fromJson(ext, CustomExtVO.class);
                if (TextUtils.equals(customExtVO.getCustMsgTag(), "ierp_tremble")) {
                    return "[抖一抖]";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null for every message whose ext is empty or carries another tag.
        return null;
    }

    /**
     * 构造自定义消息
     *
     * @param data 消息实体
     * @param desc 消息描述
     * @param ext  扩展消息
     */
    public CustomMessage(String data, String desc, String ext) {
        // data and ext must not be null, since their bytes are taken directly.
        super();
        message = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();   // 自定义消息
        elem.setData(data.getBytes());
        elem.setDesc(desc);
        elem.setExt(ext.getBytes());
        message.addElement(elem);
        // Setting the fields directly lets the getters work on a locally built message without
        // decoding the element again.
        setData(data);
        setDesc(desc);
        setExt(ext);
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    @Override
    public void setDesc(String desc) {
        this.desc = desc;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }
}
