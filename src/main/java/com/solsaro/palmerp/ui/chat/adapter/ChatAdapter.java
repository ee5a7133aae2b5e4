/*
 * Renders chat messages in a list. Each Message fills a shared row layout through a ViewHolder,
 * and the adapter then loads the avatar for the side the message belongs to. Rows are inflated
 * from the resource id given to the constructor and reused through the tag on recycled views. The
 * two avatar addresses are set separately from the messages. Each avatar setter triggers a redraw,
 * so rows already on screen pick up the new image. getView stores the current row and holder in
 * the fields view and viewHolder, so those fields describe only the row most recently bound.
 */
package com.solsaro.palmerp.ui.chat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.chat.model.Message;
import com.solsaro.palmerp.ui.chat.viewfeatures.CircleImageView;

import java.util.List;

import image.ImageCache;

import app.permission.ImageLoader;

public class ChatAdapter extends ArrayAdapter<Message> {
    private final String TAG = "ChatAdapter";
    /**
     * 资源文件 id
     */
    private int resourceId;
    private ViewHolder viewHolder;
    private View view;
    private ImageCache imageLoader;
    private String leftAvatar;
    private String rightAvatar;

    /**
     * Sets the avatar for messages from the other side; while it is null or empty, no image is
     * loaded for those messages.
     */
    public void addleftAvatar(String leftAvatar){
        this.leftAvatar=leftAvatar;
        notifyDataSetChanged();
    }

    /**
     * Same as addleftAvatar, but for messages the user sent.
     */
    public void addrightAvatar(String rightAvatar){
        this.rightAvatar=rightAvatar;
        notifyDataSetChanged();
    }

    public ChatAdapter(Context context, int textViewResourceId, List<Message> objects) {
        super(context, textViewResourceId, objects);
        imageLoader = ImageCache.getInstance();
        resourceId = textViewResourceId;
    }

    /**
     * 把每个子项绘制出来
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        /**
         * getView()在每个子项被滚到屏幕内的时候会被调用，如果当前该子项为空就创建一个view
         * 而我们希望convertView可以复用，所以当convertView为空的时候，我们才创建它
         * 这样当一个子项被放入或离开屏幕时，ListView会在缓存中使用该项
         * 避免了频繁创建和释放convertView
         */
        if (convertView != null) {
            view = convertView;
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            // 创建一个view 填充
            view = LayoutInflater.from(getContext()).inflate(resourceId, null);
            // Each view the Message drawing may touch is looked up once here, so reused rows skip
            // findViewById.
            viewHolder = new ViewHolder();
            viewHolder.leftMessage = view.findViewById(R.id.leftMessage);
            viewHolder.rightMessage = view.findViewById(R.id.rightMessage);
            viewHolder.leftPanel = view.findViewById(R.id.leftPanel);
            viewHolder.rightPanel = view.findViewById(R.id.rightPanel);
            viewHolder.sending = view.findViewById(R.id.sending);
            viewHolder.error = view.findViewById(R.id.sendError);
            viewHolder.sender = view.findViewById(R.id.sender);
            viewHolder.rightDesc = view.findViewById(R.id.rightDesc);
            viewHolder.systemMessage = view.findViewById(R.id.systemMessage);
            viewHolder.messageUnRead = view.findViewById(R.id.messageUnRead);
            viewHolder.messageRead = view.findViewById(R.id.messageRead);
            viewHolder.leftAvatar = view.findViewById(R.id.leftAvatar);
            viewHolder.rightAvatar = view.findViewById(R.id.rightAvatar);

            view.setTag(viewHolder);
        }
        // Guards against a position past the end of the backing list. In that case the row is
        // returned without being filled.
        if (position < getCount()) {
            Message msg = getItem(position);
            // The Message fills the row through the holder before the avatar is set below.
            msg.showMessage(viewHolder, getContext());

            // isSelf picks the side: the user's own messages get rightAvatar in the right image
            // view, and other messages get leftAvatar in the left one.
            if (msg.isSelf()) {
                if (!TextUtils.isEmpty(rightAvatar)) {
                    ImageLoader.loadPartImage(viewHolder.rightAvatar.getContext(), rightAvatar, viewHolder.rightAvatar, false);
                }
            } else {
                if (!TextUtils.isEmpty(leftAvatar)) {
                    ImageLoader.loadPartImage(viewHolder.leftAvatar.getContext(), leftAvatar, viewHolder.leftAvatar, false);
                }
            }
        }
        return view;
    }

    /**
     * An inner class with public fields, so the Message code that is handed a holder can reach
     * every view directly.
     */
    public class ViewHolder {
        public RelativeLayout leftPanel;
        public RelativeLayout rightPanel;
        public CircleImageView leftAvatar;
        public RelativeLayout leftMessage;
        public CircleImageView rightAvatar;
        public RelativeLayout rightMessage;
        public TextView rightDesc;
        public ImageView error;
        public ProgressBar sending;
        public TextView sender;
        public TextView systemMessage;

        public TextView messageUnRead;
        public TextView messageRead;
    }
}
