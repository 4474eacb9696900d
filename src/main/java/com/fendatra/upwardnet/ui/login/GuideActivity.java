/*
 * First-run guide that builds one full-bleed ImageView per remote image and pages through them in
 * a ViewPager. A dot indicator follows the scroll. When the last page is selected, an "immediate
 * experience" button fades in. Tapping it opens PswLoginActivity with NEXT_TO_WHERE 1, so login
 * goes on to the main screen, and closes the guide.
 */
package com.fendatra.upwardnet.ui.login;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.adapter.MyViewPagerAdapter;
import com.calriRio.base.activity.BaseActivity;
import com.calriRio.utils.glide.glideimageview.GlideImageLoader;
import com.calriRio.view.BannerIndicator;
import com.calriRio.widget.CustomerViewPager;
import com.fendatra.upwardnet.R;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.viewpager) CustomerViewPager viewpager;
    @BindView(R.id.tv_immediate_experience) TextView tvImmediateExperience;
    @BindView(R.id.BannerIndicator) BannerIndicator mBannerIndicator;

    /**
     * Index of the last page; with three images the pages run 0 to 2. It is fixed rather than
     * taken from imageS.length, so it has to track the image count.
     */
    private int end_position = 2;
    private int[] image;
    private String[] imageS;
    private List<View> views;
    private MyViewPagerAdapter viewPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        views = new ArrayList<>();
        //圖片資源
        String url1 = "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1547282196560&di=a7f1d574487b4cf07ebfdf7d9160f773&imgtype=0&src=http%3A%2F%2Fattachments.gfan.net.cn%2Fforum%2F201501%2F07%2F144036igqno4g0ejnh3n36.jpg";
        String url2 = "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1547282257472&di=91e103fea6327ac33ec6e218e39b1055&imgtype=0&src=http%3A%2F%2Fattachments.gfan.net.cn%2Fforum%2F201412%2F26%2F153856b0qq9y9z0s370rdr.jpg";
        String url3 = "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1547282257472&di=5be9f8be700ee2520beda97c190f1bb6&imgtype=0&src=http%3A%2F%2Fpcs4.clubstatic.lenovo.com.cn%2Fdata%2Fattachment%2Fforum%2F201504%2F07%2F150757g35n7n38l6ml8eom.jpg";
        image = new int[]{};
        imageS = new String[]{url1, url2, url3};
        // The page count comes from the URL array, so adding a URL adds a page and a dot.
        int len = imageS.length;

        viewpager.setScrollState(true);
        for (int i = 0; i < len; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // error_img is passed as the fallback picture for this page.
            GlideImageLoader.create(imageView).loadImage(imageS[i], R.drawable.error_img);
            views.add(imageView);
        }
        viewPagerAdapter = new MyViewPagerAdapter(views, mContext);
        viewpager.setAdapter(viewPagerAdapter);
        viewpager.addOnPageChangeListener(this);
        // The indicator gets the same count as the page list, so each dot matches one page.
        mBannerIndicator.setIndecatorCount(len);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Position plus the fraction scrolled lets the indicator move between dots during a swipe.
        // For example, position 1 with offset 0.5 is halfway from the second page to the third.
        mBannerIndicator.reDraw(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        // The button is hidden on every other page, so swiping back from the last page hides it
        // again.
        tvImmediateExperience.setVisibility(end_position == position ? View.VISIBLE : View.GONE);
        if (end_position == position) {
            // Fades the button from transparent to opaque over 1000 ms each time the last page is
            // selected.
            ObjectAnimator animator = ObjectAnimator.ofFloat(tvImmediateExperience, "alpha", 0f, 1f);
            animator.setDuration(1000);
            animator.start();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @OnClick(R.id.tv_immediate_experience)
    public void onViewClicked() {
        toLoginActivity();
    }

    private void toLoginActivity() {
        Bundle bundleLogin = new Bundle();
        // 1 is the value of CodeLoginActivity.NEXT_TO_MAIN_ACTIVITY, so after login the user lands
        // on the main screen.
        bundleLogin.putInt("NEXT_TO_WHERE", 1);
        startActivity(bundleLogin, PswLoginActivity.class);
        // Closing the guide keeps back from the login screen from returning to it.
        finish();
    }
}
