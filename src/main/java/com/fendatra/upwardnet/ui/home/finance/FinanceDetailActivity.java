/*
 * Loads one finance item by the bundle's "id" and binds it to the page. The response's Extend is
 * parsed into FinanceDetailBean, and the parsed bean is kept in mFinanceDetailBean. Share, call
 * and chat all check that field, so they do nothing until a load succeeds. Sharing runs
 * requestPermission, then onRequestPermissionsResult, then a login check, then SharePop.
 * onActivityResult forwards results to the share SDK, and onDestroy releases the last pop.
 */
package com.fendatra.upwardnet.ui.home.finance;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.calriRio.utils.StringUtil;
import com.calriRio.utils.glide.glideimageview.GlideImageLoader;
import com.calriRio.widget.CircleImageView;
import com.google.gson.Gson;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.bean.UmShareBean;
import com.fendatra.upwardnet.popwindow.SharePop;
import com.fendatra.upwardnet.ui.login.PswLoginActivity;
import com.fendatra.upwardnet.utils.HtmlFormatUtil;
import com.fendatra.upwardnet.utils.IMManager;
import com.fendatra.upwardnet.utils.LoginUtil;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;
import com.umeng.socialize.UMShareAPI;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import fendatra.com.networklibrary.entity.FinanceDetailBean;
import fendatra.com.networklibrary.entity.FinanceListBean;
import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

/**
 * Function: 金融详情
 * <p>
 * 打开时带 "id"。详情(Extend 按 FinanceDetailBean 解析)：标签、名称、价格和价格类型、推荐理由(Adv)、
 * 销售说明(SaleRemark, 网页)、项目介绍(ProjcetContent, 网页)、发布人；底部可打电话、在线咨询，
 * 标题栏右边分享。
 */
public class FinanceDetailActivity extends BaseActivity {
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.img_first)
    ImageView imgFirst;
    @BindView(R.id.img_second)
    ImageView imgSecond;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_price_type)
    TextView tvPriceType;
    @BindView(R.id.rv_tag)
    RecyclerView rvTag;
    @BindView(R.id.tv_describe_reason)
    TextView tvDescribeReason;
    @BindView(R.id.tv_house_source_describe)
    TextView tvHouseSourceDescribe;
    @BindView(R.id.tv_consult)
    TextView tvConsult;
    @BindView(R.id.tv_project_introduce_text)
    TextView tvProjectIntroduceText;
    @BindView(R.id.tv_project_introduce)
    TextView tvProjectIntroduce;
    @BindView(R.id.iv_house_bottom_consulting_header)
    CircleImageView ivHouseBottomConsultingHeader;
    @BindView(R.id.tv_house_bottom_consulting_name)
    TextView tvHouseBottomConsultingName;
    @BindView(R.id.tv_house_bottom_consulting_company)
    TextView tvHouseBottomConsultingCompany;
    @BindView(R.id.web_view)
    WebView mWebview;
    @BindView(R.id.web_view2)
    WebView mWebview2;
    @BindView(R.id.tv_house_bottom_consulting_message)
    TextView tvSiXin;

    private String mId;
    private FinanceDetailBean mFinanceDetailBean;
    private SharePop mSharePop;

    @Override
    protected void onGetBundle(Bundle bundle) {
        mId = bundle.getString("id");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_finance_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("金融详情");
        // The first title icon is hidden and the second shows the share icon. Both ids lead to the
        // share branch in onViewClicked.
        imgFirst.setVisibility(View.GONE);
        imgSecond.setVisibility(View.VISIBLE);
        imgSecond.setImageResource(R.mipmap.fenxiang);
        // 和装修、服务详情一样，私信按钮不显示，咨询走在线咨询
        tvSiXin.setVisibility(View.GONE);
        // Tapping the consult text opens the same chat with the creator as the bottom
        // online-service button.
        tvConsult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openIm();
            }
        });
        // The detail is requested once, during init.
        loadData();
    }

    private void loadData() {
        AppApi.Api().financeDetail(mId)
                .compose(RxHelper.<BaseEntity<FinanceListBean>>io_main())
                .subscribe(new MyHttpObserver<BaseEntity<FinanceListBean>>() {
                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void onFinish() {
                        dismissLoading();
                    }

                    @Override
                    protected void onSuccessful(BaseEntity<FinanceListBean> bean) {
                        // 接口声明的泛型是列表的，详情的字段在 Extend 里，按 FinanceDetailBean 解析
                        FinanceDetailBean detailBean = new Gson().fromJson(bean.getExtend(), FinanceDetailBean.class);
                        // bindData returns early on null, so if parsing yields no bean the page
                        // stays unbound and every action stays disabled.
                        bindData(detailBean);
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        showToast(error);
                    }
                });
    }

    private void bindData(FinanceDetailBean detailBean) {
        if (detailBean == null) {
            return;
        }
        // The bean is stored before the views are filled, because the click handlers read it
        // later.
        mFinanceDetailBean = detailBean;
        FinanceDetailBean.TagsBean tags = detailBean.getTags();
        // The tag label is shown only when a tag object exists and its name is non-empty.
        // Otherwise it is hidden, so an empty label never takes up space.
        if (tags != null && !TextUtils.isEmpty(tags.getName())) {
            tvTag.setVisibility(View.VISIBLE);
            tvTag.setText(tags.getName());
        } else {
            tvTag.setVisibility(View.GONE);
        }
        tvName.setText(detailBean.getProjectName());
        tvPrice.setText(detailBean.getPriceDisplay());
        tvPriceType.setText(detailBean.getPriceTypeDisplay());
        tvHouseSourceDescribe.setText(StringUtil.ifNullReplace(detailBean.getAdv(), ""));
        loadHtml(mWebview, detailBean.getSaleRemark());
        loadHtml(mWebview2, detailBean.getProjcetContent());

        FinanceDetailBean.CreateUserBean createUser = detailBean.getCreateUser();
        // Without a creator the header, name and company keep their layout defaults, and the phone
        // and chat actions also do nothing.
        if (createUser != null) {
            GlideImageLoader.create(ivHouseBottomConsultingHeader).loadImage(createUser.getPicSrc(), R.drawable.default_image);
            tvHouseBottomConsultingName.setText(createUser.getName());
            tvHouseBottomConsultingCompany.setText(createUser.getAgencyName());
        }
    }

    /**
     * 内容是 URL 编码的 html，解码后套上统一样式显示；空内容不加载
     */
    private void loadHtml(WebView webView, String content) {
        content = StringUtil.ifNullReplace(content, "");
        // Empty content returns before any load call, so the WebView shows nothing for it.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        String strUTF8 = "";
        try {
            // 不是 %XX 的 % 先转成 %25，解码才不会出错
            strUTF8 = URLDecoder.decode(content.replaceAll("%(?![0-9a-fA-F]{2})", "%25"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // If decoding threw, strUTF8 is still empty at this point. The content is loaded with a
        // null base URL as text/html in utf-8.
        webView.loadDataWithBaseURL(null, HtmlFormatUtil.getNewContent(strUTF8), "text/html", "utf-8", null);
    }

    @OnClick({R.id.img_first, R.id.img_second, R.id.tv_house_bottom_consulting_message,
            R.id.tv_house_bottom_consulting_phone, R.id.tv_house_bottom_consulting_online_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_first:
            case R.id.img_second:
                // A share tap before the detail has loaded is ignored.
                if (mFinanceDetailBean != null) {
                    requestPermission();
                }
                break;
            case R.id.tv_house_bottom_consulting_message:
            // The message button and the online-service button both open chat, although the
            // message button is hidden in init.
            case R.id.tv_house_bottom_consulting_online_service:
                openIm();
                break;
            case R.id.tv_house_bottom_consulting_phone:
                if (mFinanceDetailBean != null && mFinanceDetailBean.getCreateUser() != null) {
                    // ACTION_DIAL only opens the dialer with the creator's number filled in. The
                    // user still places the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + mFinanceDetailBean.getCreateUser().getTel());
                    intent.setData(data);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 和发布人聊天
     */
    private void openIm() {
        // Chat opens with the creator's IM user id, name and avatar. Without a loaded creator the
        // tap does nothing.
        if (mFinanceDetailBean != null && mFinanceDetailBean.getCreateUser() != null) {
            FinanceDetailBean.CreateUserBean createUser = mFinanceDetailBean.getCreateUser();
            IMManager imManager = new IMManager();
            imManager.openIm(mContext, createUser.getRongYunIMUserId(), createUser.getName(), createUser.getPicSrc());
        }
    }

    // 以下是和友盟分享部分的代码
    /******************************************************************************/
    private void requestPermission() {
        // On API 23 and above, the system prompt answers through onRequestPermissionsResult. Below
        // that level, the callback is called directly with empty arrays, so both paths end in the
        // same code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] mPermissionList = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE};
            ActivityCompat.requestPermissions(this, mPermissionList, 123);
        } else {
            onRequestPermissionsResult(123, new String[0], new int[0]);
        }
    }

    //Android6.0申请权限的回调方法
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The grant results are not read here: only the login state decides what happens. A
        // logged-out user is sent to password login with NEXT_TO_WHERE 0, and a logged-in user
        // gets the share pop.
        if (!LoginUtil.isLogin()) {
            Bundle bundle = new Bundle();
            bundle.putInt("NEXT_TO_WHERE", 0);
            startActivity(bundle, PswLoginActivity.class);
        } else if (mFinanceDetailBean != null) {
            UmShareBean umShareBean = new UmShareBean();
            // The share link is built from mId, while the title and content come from the loaded
            // project name.
            String url = String.format("%s/X3H5/#/financeDetails/%s", "https://share.example", mId);
            umShareBean.setUrl(url);
            umShareBean.setContent(mFinanceDetailBean.getProjectName());
            umShareBean.setTitle(mFinanceDetailBean.getProjectName());
            umShareBean.setId(mId);
            umShareBean.setType("2");

            // A new SharePop is created on each share, and mSharePop keeps only the latest one for
            // onDestroy.
            mSharePop = new SharePop();
            mSharePop.initPopWindow(mContext);
            mSharePop.showBottom(llRoot);
            mSharePop.setData(umShareBean);
            mSharePop.toggle(8, 0, "分享到");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results are passed on so the share SDK receives the results of the screens it
        // launched.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSharePop != null) {
            mSharePop.toNull();
        }
    }
}
