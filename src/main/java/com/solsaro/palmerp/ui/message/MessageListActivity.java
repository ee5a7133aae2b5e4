/*
 * Lists the user's business messages fetched from BusinessMessageApi and opens each message's
 * target screen on tap, if the user holds the matching function permission. onCreate binds views,
 * then initUI creates both APIs and the adapter, getAuth requests the user's function list to set
 * four permission flags, and initData loads the messages. The two requests run independently, so a
 * tap before getAuth answers finds every flag false. As an Observer, a MessageEvent carrying a
 * TIMMessage makes it fetch the newest message of the sender's conversation and re-sort
 * conversationList.
 */
package com.solsaro.palmerp.ui.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.MessageListAdapter;
import com.solsaro.palmerp.model.MessageModel;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.chat.event.MessageEvent;
import com.solsaro.palmerp.ui.chat.event.RefreshEvent;
import com.solsaro.palmerp.ui.chat.model.Conversation;
import com.solsaro.palmerp.ui.chat.model.MessageFactory;
import com.solsaro.palmerp.ui.chat.model.NomalConversation;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.MainUserModelVO;
import com.solsaro.palmerp.vo.MessageListVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.tencent.imsdk.ext.message.TIMManagerExt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import app.api.BusinessMessageApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;
import app.config.AppConstants;

import app.permission.AppUtil;

import retrofit2.Callback;
import callback.OnItemClickListener;

import retrofit2.Call;
import retrofit2.Response;

public class MessageListActivity extends BaseActivity implements Observer {

  @BindView(R.id.statusBarView)
  View statusBarView;
  @BindView(R.id.backBtn)
  ImageView backBtn;
  @BindView(R.id.btnText)
  TextView btnText;
  @BindView(R.id.shdz_add)
  ImageView shdzAdd;
  @BindView(R.id.ll_right_btn)
  LinearLayout llRightBtn;
  @BindView(R.id.titleNameText)
  TextView titleNameText;
  @BindView(R.id.titleNameVtText)
  TextView titleNameVtText;
  @BindView(R.id.titleLayout)
  LinearLayout titleLayout;
  @BindView(R.id.recyclerview)
  XRecyclerView recyclerview;
  /**
   * Rows backing messageListAdapter; the adapter is built on this same list, so it is cleared and
   * refilled in place rather than replaced.
   */
  private List<MessageListVO.ContentBean> data = new ArrayList<>();
  private BusinessMessageApi messageApi;
  private MessageListAdapter messageListAdapter;
  /**
   * Function entries under top-level code "100", kept from the last getAuth response.
   */
  List<MainUserModelVO.ContentBean.FunctionListBeanX> functionList;
  private UserAuthApi loginApi;
  /**
   * Chat conversations that updateMessage keeps and refresh sorts.
   */
  private List<Conversation> conversationList = new ArrayList<>();

  /**
   * Permission flags start false and getAuth only ever sets them true; item taps check them by
   * business name.
   */
  private boolean haslower = false;
  private boolean hason = false;
  private boolean hasstock = false;
  private boolean hasji = false;
  @BindView(R.id.iv_empty)
  ImageView ivEmpty;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_message_list);
    ButterKnife.bind(this);
    initUI();
    getAuth();
    initData();
  }

  private void initData() {
    Call api = messageApi.getUserBusinessMessage();
    requestEnqueue(true, api, new Callback<MessageListVO>() {
      @Override
      public void onResponse(Call<MessageListVO> call, Response<MessageListVO> response) {
        // Clearing first means a failed or non-"1" response leaves no rows, so the empty image is
        // shown below.
        data.clear();
        if (response.isSuccessful()) {
          if (response.body().getStatus().equals("1")) {
            List<MessageListVO.ContentBean> vo = response.body().getContent();
            data.addAll(vo);
            messageListAdapter.notifyDataSetChanged();
          }
        }
        if (data.size() == 0) {
          recyclerview.setVisibility(View.GONE);
          ivEmpty.setVisibility(View.VISIBLE);
        } else {
          recyclerview.setVisibility(View.VISIBLE);
          ivEmpty.setVisibility(View.GONE);
        }

        // The list's loading indicators are ended after every response, with or without rows.
        if (recyclerview != null) {
          recyclerview.loadMoreComplete();
          recyclerview.refreshComplete();
        }
      }
      @Override
      public void onFailure(Call<MessageListVO> call, Throwable t) {
        if (recyclerview != null) {
          recyclerview.loadMoreComplete();
          recyclerview.refreshComplete();
        }
      }
    });
  }

  //初始化
  private void initUI() {
    loginApi = initApi(UserAuthApi.class);
    titleNameText.setText("消息");
    messageApi = initApi(BusinessMessageApi.class);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    recyclerview.setLayoutManager(layoutManager);
    recyclerview.setLoadingMoreEnabled(false);
    // Pull-to-refresh and load-more are both off, so the rows come only from the initData call in
    // onCreate.
    recyclerview.setPullRefreshEnabled(false);
    recyclerview.setRefreshProgressStyle(12);
    recyclerview.setLoadingMoreProgressStyle(9);
    recyclerview.setArrowImageView(R.drawable.loading_drop_down);
    recyclerview.setLoadingMoreEnabled(false);
    // This listener's body is empty; tap handling is attached separately through setOnItemClick
    // below.
    messageListAdapter = new MessageListAdapter(
        AppConstants.stateCodeG,
        this, data, new OnItemClickListener() {
      @Override
      public void onitemclick(int position) {

      }
    });
    recyclerview.setAdapter(messageListAdapter);
    messageListAdapter.setOnItemClick(new MessageListAdapter.OnItemClick() {
      @Override
      public void onItemClick(MessageModel model, int position) {
        // Checks run in this order and the first failing one returns: a name containing the first
        // keyword needs hason, the second haslower, the third hasji, the fourth hasstock, and a
        // name with none of them opens without a check. E.g. if getAuth returned only 100101, a
        // name with the second keyword opens while one with the first shows a toast.
        if (model.getBusinessName().contains("上架") && !hason) {
          showToast("无上架权限", false);
          return;
        }
        if (model.getBusinessName().contains("下架") && !haslower) {
          showToast("无备货下架权限", false);
          return;
        }
        if (model.getBusinessName().contains("急件") && !hasji) {
          showToast("无急件权限", false);
          return;
        }
        if (model.getBusinessName().contains("盘点") && !hasstock) {
          showToast("无盘点权限", false);
          return;
        }
        // The target screen comes from the model, but the warehouse id and business type are read
        // from data at the same position, so model and data rows must stay aligned.
        Intent intent = new Intent(MessageListActivity.this, model.getSkipActivity());
        intent.putExtra("WareHouseId",
            String.valueOf(data.get(position).getWarehouseId()));

        Map<String, String> params = new HashMap<>();
        params.put("BusinessType", data.get(position).getBusinessType());
        // Posts the row's business type to updateUserBusinessMessageStatus without a loading
        // indicator; either outcome only redraws the list, and the new screen starts without
        // waiting.
        Call apiCall = messageApi.updateUserBusinessMessageStatus(RequestBodyBuilder.toRequestBody(params));
        requestEnqueue(false, apiCall, new Callback<BaseVO>() {
          @Override
          public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
            messageListAdapter.notifyDataSetChanged();
          }

          @Override
          public void onFailure(Call<BaseVO> call, Throwable t) {
            messageListAdapter.notifyDataSetChanged();
          }
        });
        startActivity(intent);
      }
    });
  }

  /**
   * Wraps every chat conversation except System and Group ones in a NomalConversation and also
   * requests each one's newest message. Those replies arrive later and go through updateMessage
   * into conversationList, not into the returned list.
   */
  private List<Conversation> loadConversationsWithRecentChatIm (){
    List<Conversation> result = new LinkedList<>();
    List<TIMConversation> conversations = TIMManagerExt.getInstance().getConversationList();
    List<TIMConversation> conversationResults = new ArrayList<TIMConversation>();
    for (TIMConversation lastc : conversations) {
      if (lastc.getType() == TIMConversationType.System || lastc.getType() ==
          TIMConversationType.Group) continue;
      conversationResults.add(lastc);
      (new TIMConversationExt(lastc)).getMessage(1, null, new
          TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(List<TIMMessage> msg) {
              if (msg.size() > 0) {
                updateMessage(msg.get(0));
              }
            }
          });
    }
    for (TIMConversation lastc : conversationResults) {
      Conversation cn = null;
      cn = new NomalConversation(lastc);
      result.add(cn);
    }
    return result;
  }

  public void getAuth() {
    // Without loginApi, which initUI creates, nothing is requested and the flags stay false.
    if (loginApi != null) {
      // Empties data, which initData then refills.
      data.clear();

      Map<String, String> params = new HashMap<>();
      params.put("Platform", "ANDROID");
      params.put("VersionName", AppUtil.getVersionName(this));
      Call apiCall = loginApi.getAppUserUseFunctionNew(RequestBodyBuilder.toRequestBody(params));
      requestEnqueue(true, apiCall, new Callback<MainUserModelVO>() {
        @Override
        public void onResponse(Call<MainUserModelVO> call, Response<MainUserModelVO> response) {
          if (response.isSuccessful() && response.body().getStatus().equals("1")) {
            List<MainUserModelVO.ContentBean> vo = response.body().getContent();
            if (vo.size()!=0) {
              for (int i = 0; i < vo.size(); i++) {
                MainUserModelVO.ContentBean contentBean = vo.get(i);
                // Only the entry with code "100" is scanned; its children map 100105 to hasstock,
                // 100100 to hason, 100107 to hasji and 100101 to haslower, and other codes change
                // nothing.
                if (contentBean.getFunctionCode().equals("100")){
                  functionList = contentBean.getFunctionList();
                  for (int j = 0; j < functionList.size(); j++) {
                    String strings = functionList.get(j).getFunctionCode();
                    if (strings.equals("100105")) hasstock = true;
                    else if (strings.equals("100100")) hason = true;
                    else if (strings.equals("100107")) hasji = true;
                    else if (strings.equals("100101")) haslower = true;
                  }
                }
              }
            }
          }
        }

        @Override
        public void onFailure(Call<MainUserModelVO> call, Throwable t) {
        }
      });
    }
  }

  /**
   * @param value 发送者id
   */
  public void refreshChat(String value) {
    // Every conversation whose peer equals value gets its newest message fetched and passed to
    // updateMessage.
    List<TIMConversation> conversations = TIMManagerExt.getInstance().getConversationList();
    for (int i=0;i<conversations.size();i++) {
      TIMConversation timConversation = conversations.get(i);
      if (timConversation.getPeer().equals(value)) {
        (new TIMConversationExt(timConversation)).getMessage(1, null, new
            TIMValueCallBack<List<TIMMessage>>() {
              @Override
              public void onError(int code, String desc) {
              }

              @Override
              public void onSuccess(List<TIMMessage> msg) {
                if (msg.size() > 0) {
                  updateMessage(msg.get(0));
                }
              }
            });
      }
    }
  }

  @Override
  public void update(Observable o, Object arg) {
    // Only MessageEvent is acted on; a RefreshEvent reaches the empty branch below and changes
    // nothing.
    if (o instanceof MessageEvent) {
      // The check is on arg; when arg is null the branch returns at once.
      if (arg instanceof TIMMessage || arg == null) {
        TIMMessage msg = (TIMMessage) arg;
        if (msg == null) return;
        refreshChat(msg.getSender());
      }
    } else if (o instanceof RefreshEvent) {
    }
  }

  /**
   * A null message only redraws the list.
   */
  public void updateMessage(TIMMessage msg) {
    if (msg == null) {
      messageListAdapter.notifyDataSetChanged();
      return;
    }
    NomalConversation conversation = new NomalConversation(msg.getConversation());
    // An equal conversation already in the list is taken out and reused, so it keeps its state and
    // gets the new last message; otherwise the fresh wrapper is added. Either way the entry is
    // appended and then sorted.
    Iterator<Conversation> iterator = conversationList.iterator();
    while (iterator.hasNext()){
      Conversation c = iterator.next();
      if (conversation.equals(c)){
        conversation = (NomalConversation)c;
        iterator.remove();
        break;
      }
    }
    conversation.setLastMessage(MessageFactory.getMessage(msg));
    conversationList.add(conversation);
    refresh();
  }

  @OnClick(R.id.backBtn)
  public void onViewClicked() {
    finish();
  }
  public void refresh(){
    // Sorting uses Conversation's natural ordering.
    Collections.sort(conversationList);
  }
}
