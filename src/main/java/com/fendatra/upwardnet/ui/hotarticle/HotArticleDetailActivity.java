/*
 * Shows one hot article fetched by its "id" extra: author header, article HTML in a WebView,
 * counts, follow/collect/like states, and a list that switches between comments and forwards. The
 * detail is reloaded in onResume and again after each successful collect or like and after a
 * RESULT_OK return from HotArticleCommentActivity; every reload re-binds the screen through
 * bindData. mDetailBean holds the last loaded detail and gates click handling. Sharing first
 * requests storage permissions, then offers a business-card page or a share sheet through pop-ups
 * that onDestroy releases.
 */
package com.fendatra.upwardnet.ui.hotarticle;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.calriRio.utils.StringUtil;
import com.calriRio.utils.glide.glideimageview.GlideImageLoader;
import com.calriRio.widget.CircleImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.HotArticleCommentAdapter;
import com.fendatra.upwardnet.adapter.HotArticleTransAdapter;
import com.fendatra.upwardnet.bean.UmShareBean;
import com.fendatra.upwardnet.popwindow.ArticleChosePop;
import com.fendatra.upwardnet.popwindow.SharePop;
import com.fendatra.upwardnet.ui.home.WebViewActivity;
import com.fendatra.upwardnet.ui.home.smallshop.SmallShopActivity;
import com.fendatra.upwardnet.ui.login.PswLoginActivity;
import com.fendatra.upwardnet.utils.HtmlFormatUtil;
import com.fendatra.upwardnet.utils.LoginUtil;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;
import com.umeng.socialize.UMShareAPI;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Locale;

import fendatra.com.networklibrary.entity.HotArticleDetailBean;
import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

/*
 *    热文详情
 *
 *
 */
public class HotArticleDetailActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_source)
    TextView tvSource;
    @BindView(R.id.tv_focus)
    TextView tvFocus;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.view_comment)
    View viewComment;
    @BindView(R.id.tv_trans)
    TextView tvTrans;
    @BindView(R.id.view_trans)
    View viewTrans;
    @BindView(R.id.tv_zan)
    TextView tvZan;
    @BindView(R.id.tv_go_zan)
    TextView tvGoZan;
    @BindView(R.id.tv_go_collect)
    TextView tvGoCollect;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_go_share)
    TextView mTvShare;
    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    /**
     * Shared by every launch of HotArticleCommentActivity (article comment, article forward,
     * comment reply, comment forward), so one check in onActivityResult covers them all.
     */
    private static final int REQ_CODE_COMMENT = 99;
    /**
     * The comment and forward adapters share one RecyclerView; the tab clicks swap which one is
     * attached.
     */
    private HotArticleCommentAdapter mHotArticleCommentAdapter;
    private HotArticleTransAdapter mHotArticleTransAdapter;
    private String mId;
    private HotArticleDetailBean mDetailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        mId = bundle.getString("id");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_hot_article_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("热文详情");
        mTvShare.setVisibility(View.VISIBLE);
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        mHotArticleCommentAdapter = new HotArticleCommentAdapter();
        mHotArticleCommentAdapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(mHotArticleCommentAdapter);
        // Created here but attached only when the forward tab is tapped; it gets no child-click
        // listener, so only comment rows reach onItemChildClick.
        mHotArticleTransAdapter = new HotArticleTransAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading on every resume refreshes counts and states on first display and after returning
        // from any other screen.
        loadData();
    }

    private void loadData() {
        AppApi.Api().hotArticleDetail(mId).
                compose(RxHelper.io_main())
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
                        // The response payload is parsed into the detail bean; a null result is
                        // ignored by bindData.
                        HotArticleDetailBean detailBean = (HotArticleDetailBean) bean.jsonToObject(HotArticleDetailBean.class);
                        bindData(detailBean);
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        showToast(error);
                    }
                });
    }

    private void bindData(HotArticleDetailBean detailBean) {
        // mDetailBean stays null until the first successful load, and the click handlers
        // that need it do nothing until then.
        if (detailBean == null) return;
        mDetailBean = detailBean;
        HotArticleDetailBean.CreateUserBean createUser = detailBean.getCreateUser();
        if (createUser != null) {
            GlideImageLoader.create(ivHeader).loadImage(createUser.getPicSrc(), R.drawable.default_image);
            tvName.setText(createUser.getName());
            // String concatenation prints "null" for a missing part, e.g. agency "A" with no phone
            // shows "A null".
            tvSource.setText(createUser.getAgencyName() + " " + createUser.getTel());
        }

        String content = StringUtil.ifNullReplace(detailBean.getContent(),"");
        // With empty content the WebView keeps whatever it last displayed.
        if (!TextUtils.isEmpty(content)) {
            String resultUrl="";
            try {
                // Any '%' not followed by two hex digits becomes "%25" so URLDecoder does not
                // reject it; e.g. "50% off %41" turns into "50%25 off %41" and decodes to "50% off
                // A". URLDecoder also turns '+' into a space.
                resultUrl = URLDecoder.decode(content.replaceAll("%(?![0-9a-fA-F]{2})", "%25"), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            mWebView.loadDataWithBaseURL(null, HtmlFormatUtil.getNewContent(resultUrl), "text/html", "utf-8", null);
        }

        // %s prints each count through its toString, so the label reads, for example, "评论 12".
        tvComment.setText(String.format(Locale.CHINESE, "评论 %s", detailBean.getCommentCount()));
        tvTrans.setText(String.format(Locale.CHINESE, "转发 %s", detailBean.getTransCount()));
        tvZan.setText(String.format(Locale.CHINESE, "赞 %s", detailBean.getUserLikeCount()));

        // The follow label reads the author's collect flag, while the collect icon below reads the
        // article's own flag.
        if (createUser != null && createUser.isIsCollect()) {
            tvFocus.setText("已关注");
        } else {
            tvFocus.setText("关注");
        }

        if (detailBean.isIsCollect()) {
            // The icon is placed above the button text; the selected and unselected drawables
            // differ only by state.
            tvGoCollect.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(R.mipmap.shoucangxz), null, null);
        } else {
            tvGoCollect.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(R.mipmap.shoucangwx), null, null);
        }

        if (detailBean.isIsUserLike()) {
            tvGoZan.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(R.mipmap.dianzan22), null, null);
        } else {
            tvGoZan.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(R.mipmap.dianzan11), null, null);
        }
        // A reload refreshes only the comment list; the forward list is filled when its tab is
        // tapped.
        mHotArticleCommentAdapter.setNewData(detailBean.getCommentList());
    }

    @OnClick({R.id.iv_header, R.id.tv_go_share, R.id.tv_comment, R.id.tv_trans, R.id.tv_focus, R.id.tv_go_collect, R.id.tv_go_comment, R.id.tv_go_trans, R.id.tv_go_zan})
    public void onViewClicked(View view) {
        // Created before the null check because the forward pop-up callback captures this same
        // bundle and fills it only when its option is chosen.
        Bundle bundle = new Bundle();
        if (mDetailBean == null) return;
        switch (view.getId()) {
            case R.id.iv_header:{
                HotArticleDetailBean.CreateUserBean createUser = mDetailBean.getCreateUser();
                if (createUser == null) break;
                // Tapping the avatar opens SmallShopActivity for the author's id.
                bundle.putString("id",createUser.getId());
                startActivity(bundle,SmallShopActivity.class);
    }
                break;
            case R.id.tv_go_share: {
                // The share pop-up is not shown here but from onRequestPermissionsResult once the
                // request completes.
                requestPermission();
            }
            break;
            case R.id.tv_comment: {
                // Tab switch: the active tab turns black and shows its indicator, the other turns
                // gray and hides its own, then the matching adapter is attached and reset from
                // mDetailBean.
                tvComment.setTextColor(mContext.getResources().getColor(R.color.black2));
                viewComment.setVisibility(View.VISIBLE);
                tvTrans.setTextColor(mContext.getResources().getColor(R.color.gray_color88));
                viewTrans.setVisibility(View.GONE);
                if (mHotArticleCommentAdapter != null) {
                    recyclerView.setAdapter(mHotArticleCommentAdapter);
                    mHotArticleCommentAdapter.setNewData(mDetailBean.getCommentList());
                }
            }
            break;
            //转发
            case R.id.tv_trans: {
                tvTrans.setTextColor(mContext.getResources().getColor(R.color.black2));
                viewTrans.setVisibility(View.VISIBLE);
                tvComment.setTextColor(mContext.getResources().getColor(R.color.gray_color88));
                viewComment.setVisibility(View.GONE);
                if (mHotArticleTransAdapter != null) {
                    recyclerView.setAdapter(mHotArticleTransAdapter);
                    mHotArticleTransAdapter.setNewData(mDetailBean.getTransList());
                }
            }
            break;
            // Following the author and collecting the article both go through addCollect,
            // differing in the id and type code sent; success reloads the detail so the labels
            // match the server.
            case R.id.tv_focus:
                if (mDetailBean.getCreateUser() == null) break;
                collect(mDetailBean.getCreateUser().getId(),"14");
                break;
            case R.id.tv_go_collect:
                collect(mDetailBean.getId(),"7");
                break;
            case R.id.tv_go_comment:
                bundle.putString("type", HotArticleCommentActivity.COMMENT_TYPE);
                bundle.putString("id", mDetailBean.getId());
                startForResult(bundle, REQ_CODE_COMMENT, HotArticleCommentActivity.class);
                break;
            case R.id.tv_go_trans: {
                // A new pop-up is built on each tap and stored in mArticleTransPop so onDestroy
                // can release it.
                mArticleTransPop = new ArticleChosePop();
                mArticleTransPop.initPopWindow(mContext);
                mArticleTransPop.showBottom(llRoot);
                mArticleTransPop.setTypeText("转发",
                        "转储到个人资源库");
                mArticleTransPop.setOnArticleChosePopCallback(new ArticleChosePop.OnArticleChosePopCallback() {
                    @Override
                    public void choseTypeOne() {
                        bundle.putString("type", HotArticleCommentActivity.TRANS_TYPE);
                        bundle.putString("id", mDetailBean.getId());
                        startForResult(bundle, REQ_CODE_COMMENT, HotArticleCommentActivity.class);
                    }

                    @Override
                    public void choseTypeTwo() {

                    }
                });
            }
            break;
            //点赞
            case R.id.tv_go_zan:
                // Liking the article goes through zan with the article id.
                zan(mDetailBean.getId());
                break;
        }
    }

    /**
     * On success shows the server's message and reloads the whole detail rather than updating the
     * views locally.
     */
    private void collect(String id,String type){
        AppApi.Api().addCollect(id,type).
                compose(RxHelper.io_main())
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
                        showToast(bean.getMsg());
                        loadData();
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        showToast(error);
                    }
                });
    }

    //点赞
    private void zan(String RelateId) {
        // Article likes and comment likes both post the "News" target kind; only the id differs.
        AppApi.Api().addZan(RelateId,"News").
                compose(RxHelper.io_main())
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
                        showToast(bean.getMsg());
                        loadData();
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        showToast(error);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK gets every result first, whatever the request code, so its callbacks can
        // complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Only a successful return from HotArticleCommentActivity triggers a reload; a cancelled
        // one leaves the screen unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQ_CODE_COMMENT) {
                loadData();
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only comment rows are handled, and their items are cast to CommentBean.
        if (adapter == mHotArticleCommentAdapter) {
            HotArticleDetailBean.CommentBean item = (HotArticleDetailBean.CommentBean) adapter.getItem(position);

            Bundle bundle = new Bundle();
            switch (view.getId()) {
                case R.id.tv_go_comment:
                    bundle.putString("type", HotArticleCommentActivity.COMMENT_TYPE);
                    // A reply targets the comment's own id, not the article id.
                    bundle.putString("id", item.getId());
                    startForResult(bundle, REQ_CODE_COMMENT, HotArticleCommentActivity.class);
                    break;
                case R.id.tv_go_trans:
                    bundle.putString("type", HotArticleCommentActivity.TRANS_TYPE);
                    bundle.putString("id", item.getId());
                    startForResult(bundle, REQ_CODE_COMMENT, HotArticleCommentActivity.class);
                    break;
                case R.id.tv_go_zan:
                    // Liking a comment reloads the whole detail through zan's success path.
                    zan(item.getId());
                    break;
            }
        }
    }

    /**
     * Pop-ups kept in fields so onDestroy can release whichever ones were created.
     */
    private ArticleChosePop mArticleChosePop;
    private ArticleChosePop mArticleTransPop;
    private SharePop mSharePop;

    private void requestPermission() {
        // Below API 23 no request is made, so onRequestPermissionsResult is called directly.
        if (Build.VERSION.SDK_INT >= 23) {
            String[] mPermissionList = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE};
            ActivityCompat.requestPermissions(this, mPermissionList, 123);
        } else {
            onRequestPermissionsResult(123, new String[0], new int[0]);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // requestCode and grantResults are not read, so the share choice appears whether or not
        // the permissions were granted.
        mArticleChosePop = new ArticleChosePop();
        mArticleChosePop.initPopWindow(mContext);
        mArticleChosePop.showBottom(llRoot);
        mArticleChosePop.setTypeText("名片分享", "直接分享");
        mArticleChosePop.setOnArticleChosePopCallback(new ArticleChosePop.OnArticleChosePopCallback() {
            @Override
            public void choseTypeOne() {
                // mDetailBean is non-null here because sharing is reachable only after the null
                // check in onViewClicked.
                HotArticleDetailBean.CreateUserBean createUser = mDetailBean.getCreateUser();
                if (createUser == null) return;
                // Values are inserted as they are, without URL encoding; e.g. article "5" and
                // author "9" give ".../visitingCard/index/5?userId=9&name=...".
                String url = String.format("%s/X3H5/#/visitingCard/index/%s?userId=%s&name=%s&phone=%s&image=%s", "https://share.example", mId,
                        createUser.getId(), createUser.getName(), createUser.getTel(), createUser.getPicSrc());

                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                startActivity(bundle, WebViewActivity.class);
            }

            @Override
            public void choseTypeTwo() {
                // Direct sharing requires a login; otherwise the login screen opens and the share
                // is not performed.
                if (!LoginUtil.isLogin()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("NEXT_TO_WHERE", 0);
                    startActivity(bundle, PswLoginActivity.class);
                } else {
                    UmShareBean umShareBean = new UmShareBean();
                    String url = String.format("%s/X3H5/#/newsDetails/%s", "https://share.example", mId);
                    umShareBean.setUrl(url);
                    // The share text is the raw content with its HTML tags stripped, not the
                    // decoded text shown in the WebView.
                    umShareBean.setContent(Html.fromHtml(mDetailBean.getContent()).toString());
                    umShareBean.setTitle(mDetailBean.getTitle());
                    umShareBean.setId(mId);
                    umShareBean.setType("2");

                    mSharePop = new SharePop();
                    mSharePop.initPopWindow(mContext);
                    mSharePop.showBottom(llRoot);
                    mSharePop.setData(umShareBean);
                    mSharePop.toggle(8, 0, "分享到");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Each pop-up that was created has toNull called on it when the activity is destroyed.
        super.onDestroy();
        if (mSharePop != null) mSharePop.toNull();
        if (mArticleChosePop != null) mArticleChosePop.toNull();
        if (mArticleTransPop != null) mArticleTransPop.toNull();
    }
}
