/*
 * Builds a message page with four vertical lists stacked in one layout, each given its own layout
 * manager and adapter in init. Three lists are filled locally with two entries each. The first
 * list is filled by a network call made at the end of init. Header labels and their "more" links
 * open the matching full-screen list activities. A share icon in a first-list row opens a bottom
 * popup that is created on first use, reused after that and released in onDestroy.
 */
package com.fendatra.upwardnet.ui.message;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.fragment.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.AnnounceAdapter;
import com.fendatra.upwardnet.adapter.MessageAdapter;
import com.fendatra.upwardnet.adapter.ReWardAdapter;
import com.fendatra.upwardnet.adapter.RelatedMeAdapter;
import com.fendatra.upwardnet.popwindow.SharePop;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import java.util.ArrayList;
import java.util.List;

import fendatra.com.networklibrary.entity.RewardPoolBeam;
import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

/**
 * 消息
 */
public class MessageFragment extends BaseFragment {

    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Copied from the arguments in onCreate; they stay null if the fragment was built without
     * arguments.
     */
    private String mParam1;
    private String mParam2;

    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_center_title)
    TextView tvCenterTitle;
    @BindView(R.id.rv_reward)
    RecyclerView rvReward;
    @BindView(R.id.rv_announce)
    RecyclerView rvAnnounce;
    @BindView(R.id.rv_message)
    RecyclerView rvMessage;
    @BindView(R.id.rv_related_me)
    RecyclerView rvRelatedMe;

    private ReWardAdapter mReWardAdapter;
    private AnnounceAdapter mAnnounceAdapter;
    private MessageAdapter mMessageAdapter;
    private RelatedMeAdapter mRelatedMeAdapter;

    /**
     * Null until the first share click; later clicks reuse it, and onDestroy releases it.
     */
    private SharePop mSharePop;

    public MessageFragment() {
        // Required empty public constructor
    }

    /**
     * Factory that puts both strings into the arguments bundle so onCreate can read them back.
     */
    public static MessageFragment newInstance(String param1, String param2) {
        MessageFragment fragment = new MessageFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments returns null when the fragment was made with the bare constructor instead
        // of newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ivBack.setVisibility(View.GONE);
        tvCenterTitle.setText("消息");
        // With nested scrolling off, each list stops taking scroll gestures for itself, so the
        // lists move as part of the surrounding page.
        rvReward.setNestedScrollingEnabled(false);
        rvAnnounce.setNestedScrollingEnabled(false);
        rvMessage.setNestedScrollingEnabled(false);
        rvRelatedMe.setNestedScrollingEnabled(false);
        //悬赏池
        LinearLayoutManager manager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        rvReward.setLayoutManager(manager);
        mReWardAdapter = new ReWardAdapter();
        rvReward.setAdapter(mReWardAdapter);
        // Only the share icon is handled; clicks on any other child view in a row do nothing.
        mReWardAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                RewardPoolBeam.ListBean bean = (RewardPoolBeam.ListBean)adapter.getItem(position);
                int vid = view.getId();
                if(vid == R.id.iv_share){
                    if(mSharePop == null){
                        mSharePop = new SharePop();
                    }
                    // initPopWindow runs on every click, even when the popup is reused, before it
                    // is shown at the bottom anchored to llRoot.
                    mSharePop.initPopWindow(mContext);
                    mSharePop.showBottom(llRoot);
                    mSharePop.toggle(View.GONE,View.VISIBLE,"分享到");
                }
            }
        });
        //公告
        LinearLayoutManager manager2 = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        rvAnnounce.setLayoutManager(manager2);
        mAnnounceAdapter = new AnnounceAdapter();
        rvAnnounce.setAdapter(mAnnounceAdapter);
        // This list and the next two each get two entries here, so each shows two rows, and
        // nothing in this class loads them from the network.
        List<Object> announceList = new ArrayList<>();
        announceList.add("");
        announceList.add("");
        mAnnounceAdapter.setNewData(announceList);
        //私信
        LinearLayoutManager manager3 = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        rvMessage.setLayoutManager(manager3);
        mMessageAdapter = new MessageAdapter();
        rvMessage.setAdapter(mMessageAdapter);
        List<Object> messageList = new ArrayList<>();
        messageList.add("");
        messageList.add("");
        mMessageAdapter.setNewData(messageList);
        //与我相关
        LinearLayoutManager manager4 = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        rvRelatedMe.setLayoutManager(manager4);
        mRelatedMeAdapter = new RelatedMeAdapter();
        rvRelatedMe.setAdapter(mRelatedMeAdapter);
        List<String> relatedList = new ArrayList<>();
        relatedList.add("");
        relatedList.add("");
        mRelatedMeAdapter.setNewData(relatedList);

        // The request is started last, so mReWardAdapter already exists when the response arrives.
        GetRewardTaskList();
    }

    /**
     * A loading indicator is shown when the request starts and dismissed when it finishes. On
     * success the body is converted to a RewardPoolBeam and its list fills the first list. On
     * failure the server message is shown as a toast.
     */
    private void GetRewardTaskList(){
        AppApi.Api()
                .GetRewardTaskList(1,2)
                .compose(RxHelper.io_main())
                .subscribe(new MyHttpObserver<BaseEntity>() {
                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void onFinish() {
                        dismissLoading();
                    }

                    @Override
                    protected void onSuccessful(BaseEntity bean) {
                        RewardPoolBeam rewardPoolBeam = (RewardPoolBeam)bean.jsonToObject(RewardPoolBeam.class);
                        List<RewardPoolBeam.ListBean> data = rewardPoolBeam.getList();
                        if(mReWardAdapter != null){
                            // setNewData replaces the adapter's rows instead of appending to them,
                            // so reloading does not duplicate entries.
                            mReWardAdapter.setNewData(data);
                        }
                    }

                    @Override
                    protected void onFailed(String error_code, String msg) {
                        showToast(msg);
                    }
                });
    }

    @OnClick({R.id.tv_reward, R.id.tv_notice, R.id.tv_related_me, R.id.tv_private_msg,
        R.id.tv_reward_more ,R.id.tv_related_me_more, R.id.tv_announce_more, R.id.tv_message_more
    })
    public void onViewClicked(View view) {
        // Eight ids lead to four activities: each header label and its "more" link open the same
        // screen, and none of them passes extras.
        switch (view.getId()) {
            case R.id.tv_reward_more:
                startActivity(null, RewardActivity.class);
                break;
            case R.id.tv_announce_more:
                startActivity(null, AnnounceActivity.class);
                break;
            case R.id.tv_message_more:
                startActivity(null, DirectMsgActivity.class);
                break;
            case R.id.tv_related_me_more:
                startActivity(null, RelatedMeActivity.class);
                break;
            case R.id.tv_reward:      //悬赏池
                startActivity(null, RewardActivity.class);
                break;
            case R.id.tv_notice:    //公告
                startActivity(null, AnnounceActivity.class);
                break;
            case R.id.tv_related_me:    //与我相关
                startActivity(null, RelatedMeActivity.class);
                break;
            case R.id.tv_private_msg:   //私信
                startActivity(null, DirectMsgActivity.class);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The popup exists only if a share icon was tapped, so release is skipped otherwise.
        if(mSharePop != null){
            mSharePop.toNull();
        }
    }
}
