/*
 * Hosts the app's main screen: five fragments in a pager, switched by a bottom bar of five
 * TextViews whose taps restyle the bar, jump to the page without animation and rebuild the status
 * bar. It also reads ACTION_VIEW links, taking the "type" and "Id" query parameters on first
 * launch and through onNewIntent, and opens the matching detail activity. While alive it is
 * registered on the default EventBus, where a NoLoginBean event either sends the user to password
 * login or logs in again with credentials stored in Hawk. init starts MainService and schedules an
 * update check five seconds later; onDestroy stops the service and unregisters. Back uses a
 * two-second double press to leave the app.
 */
package com.fendatra.upwardnet;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.calriRio.mvp.base.NoLoginBean;
import com.calriRio.utils.FinishActivityManager;
import com.calriRio.utils.ToastUtil;
import com.calriRio.utils.statusBar.StatusBarManager;
import com.calriRio.widget.CustomerViewPager;
import com.fendatra.upwardnet.manager.UpgradeManager;
import com.fendatra.upwardnet.service.MainService;
import com.fendatra.upwardnet.ui.home.HomeFragment;
import com.fendatra.upwardnet.ui.home.asktobuy.AskToBuyCommonDetailActivity;
import com.fendatra.upwardnet.ui.home.asktobuy.AskToRentCommonDetailActivity;
import com.fendatra.upwardnet.ui.home.decorate.DecorateDetailActivity;
import com.fendatra.upwardnet.ui.home.finance.FinanceDetailActivity;
import com.fendatra.upwardnet.ui.home.newhouse.NewHouseDetailActivity;
import com.fendatra.upwardnet.ui.home.nicegoods.NiceGoodsDetailActivity;
import com.fendatra.upwardnet.ui.home.secondhouse.SecondHandHouseDetailActivity;
import com.fendatra.upwardnet.ui.home.service.ServiceDetailActivity;
import com.fendatra.upwardnet.ui.home.smallshop.SmallShopActivity;
import com.fendatra.upwardnet.ui.hotarticle.HotArticleFragment;
import com.fendatra.upwardnet.ui.login.PswLoginActivity;
import com.fendatra.upwardnet.ui.message.MessageFragment;
import com.fendatra.upwardnet.ui.mine.MineFragment;
import com.fendatra.upwardnet.ui.shopcar.ShopCarFragment;
import com.fendatra.upwardnet.utils.LoginUtil;
import com.fendatra.upwardnet.utils.thread.MainThreadExcute;
import com.orhanobut.hawk.Hawk;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import java.util.ArrayList;

import fendatra.com.networklibrary.entity.LoginBean;
import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseActivity {
    private static final String BUNDLE_TAB_ACTION = "index";
    private ArrayList<Fragment> fragmentsList;
    private FragmentPagerAdapter adapter;

    @BindView(R.id.rb_five)
    TextView rbFive;
    @BindView(R.id.rb_four)
    TextView rbFour;
    @BindView(R.id.rb_three)
    TextView rbThree;
    @BindView(R.id.rb_two)
    TextView rbTwo;
    @BindView(R.id.rb_one)
    TextView rbOne;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.viewpager)
    CustomerViewPager viewpager;
    private long exitTime;
    /**
     * Index of the selected tab; -1 until onCreate's first selectTab, so no tap is ignored before
     * any tab has been chosen.
     */
    private int mCurrentTap = -1;
    /**
     * These indices are both pager positions and the cases in selectTab, so they must match the
     * order in which init adds the fragments.
     */
    private int HOME_FRAGMENT = 0;
    private int MESSAGE_FRAGMENT = 1;
    private int HOT_ARTICLE_FRAGMENT = 2;
    private int SHOP_CAR_FRAGMENT = 3;
    private int MY_FRAGMENT = 4;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarManager.newBuilder(this).immersive().build();
        // The message page stays in the pager, but its bar button is hidden, so the bar offers no
        // way to select it.
        rbTwo.setVisibility(View.GONE);
        // selectTab needs the bound views and the pager adapter in place, so it runs after
        // super.onCreate; it runs before link parsing, so a linked detail screen opens over the
        // home page.
        selectTab(HOME_FRAGMENT);

        // 解析第三方跳转进来的 Uri
        getIntentData(null);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newer intent, while getIntentData
        // receives it directly.
        setIntent(intent);

        // 解析第三方跳转进来的 Uri
        getIntentData(intent);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean setNormalTitleHeight() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passing each fragment's own current hint back in changes no page's visibility, but it
        // fires setUserVisibleHint again on every resume; the null check covers the case where
        // init has not yet built the list.
        if (fragmentsList != null) {
            for (Fragment fragment : fragmentsList) {
                fragment.setUserVisibleHint(fragment.getUserVisibleHint());
            }
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The position in this list is the page index: home 0, message 1, hot article 2, shop car
        // 3, mine 4.
        fragmentsList = new ArrayList<>();
        fragmentsList.add(HomeFragment.newInstance("0", ""));
        fragmentsList.add(MessageFragment.newInstance("1", ""));
        fragmentsList.add(HotArticleFragment.newInstance("", ""));
        fragmentsList.add(ShopCarFragment.newInstance("", ""));
        fragmentsList.add(MineFragment.newInstance("", ""));

        FragmentManager mFragments = getSupportFragmentManager();
        // getItem hands out the instances already built above instead of creating new ones, so
        // each page keeps the fragment created here.
        adapter = new FragmentPagerAdapter(mFragments) {
            @Override
            public int getCount() {
                return fragmentsList.size();
            }

            @Override
            public Fragment getItem(int i) {
                return fragmentsList.get(i);
            }
        };

        viewpager.setAdapter(adapter);
        // With five pages the limit is 4, so every page stays alive once created and switching
        // tabs never rebuilds a fragment.
        viewpager.setOffscreenPageLimit(fragmentsList.size() - 1);

        //注册eventbus订阅者
        EventBus.getDefault().register(this);
        startService();
        checkUpdate();
    }

    /**
     * A tap on the tab already selected does nothing; otherwise the tab is selected and the status
     * bar is rebuilt, with the plain immersive style for home and mine and the white darkRes style
     * for the other three.
     */
    @OnClick({R.id.rb_one, R.id.rb_two, R.id.rb_three, R.id.rb_four, R.id.rb_five})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_one:
                //如果当前选中的tap和选择的一样，不做处理
                if (mCurrentTap != HOME_FRAGMENT) {
                    selectTab(HOME_FRAGMENT);

                    StatusBarManager.newBuilder(this)
                            .immersive()
                            .build();
                }
                break;
            case R.id.rb_two:
                if (mCurrentTap != MESSAGE_FRAGMENT) {
                    selectTab(MESSAGE_FRAGMENT);

                    StatusBarManager.newBuilder(this)
                            .darkRes(R.color.white)
                            .immersive()
                            .build();
                }
                break;
            case R.id.rb_three:
                if (mCurrentTap != HOT_ARTICLE_FRAGMENT) {
                    selectTab(HOT_ARTICLE_FRAGMENT);

                    StatusBarManager.newBuilder(this)
                            .darkRes(R.color.white)
                            .immersive()
                            .build();
                }
                break;
            case R.id.rb_four:
                if (mCurrentTap != SHOP_CAR_FRAGMENT) {
                    selectTab(SHOP_CAR_FRAGMENT);

                    StatusBarManager.newBuilder(this)
                            .darkRes(R.color.white)
                            .immersive()
                            .build();
                }
                break;
            case R.id.rb_five:
                if (mCurrentTap != MY_FRAGMENT) {
                    selectTab(MY_FRAGMENT);

                    StatusBarManager.newBuilder(this)
                            .immersive()
                            .build();
                }
                break;
            default:
                break;
        }

    }

    //未登录的处理
    @Subscribe
    public void NoLogin(NoLoginBean NoLoginBean) {
        // When LoginUtil reports no login, the user is told the login expired and sent to
        // PswLoginActivity with NEXT_TO_WHERE set to 0; otherwise autoLogin logs in again with the
        // stored phone and password.
        if (!LoginUtil.isLogin()) {
            showToast("登录信息已过期，请重新登录！");
            Bundle b = new Bundle();
            b.putInt("NEXT_TO_WHERE", 0);
            startActivity(b, PswLoginActivity.class);
        } else {
            autoLogin();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, final KeyEvent event) {
        // Back never reaches super, so the default finish does not happen; exit alone decides
        // whether the app closes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        // The service stops before the superclass teardown, and EventBus unregisters after it.
        stopService();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Every button is first reset to its unselected colour and icon, then only the one at tap is
     * restyled, and the pager jumps to the same index without smooth scrolling; a value outside 0
     * to 4 leaves all buttons unselected but is still passed to setCurrentItem.
     */
    private void selectTab(int tap) {
        mCurrentTap = tap;

        initDefaultTab();

        switch (tap) {
            case 0:
                rbOne.setTextColor(getResources().getColor(R.color.home_bar_select_text_color));
                rbOne.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.sy1), null, null);
                break;
            case 1:
                rbTwo.setTextColor(getResources().getColor(R.color.home_bar_select_text_color));
                rbTwo.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.xiaoxixuanzhong), null, null);
                break;
            case 2:
                rbThree.setTextColor(getResources().getColor(R.color.home_bar_select_text_color));
                rbThree.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.rewen), null, null);
                break;
            case 3:
                rbFour.setTextColor(getResources().getColor(R.color.home_bar_select_text_color));
                rbFour.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.gouwuche_on), null, null);
                break;
            case 4:
                rbFive.setTextColor(getResources().getColor(R.color.home_bar_select_text_color));
                rbFive.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.woxz), null, null);
                break;
        }
        viewpager.setCurrentItem(tap, false);

    }

    private void initDefaultTab() {
        rbOne.setTextColor(getResources().getColor(R.color.home_bar_unselect_text_color));
        rbOne.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.sywx), null, null);
        rbTwo.setTextColor(getResources().getColor(R.color.home_bar_unselect_text_color));
        rbTwo.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.xx), null, null);
        rbThree.setTextColor(getResources().getColor(R.color.home_bar_unselect_text_color));
        rbThree.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.rw), null, null);
        rbFour.setTextColor(getResources().getColor(R.color.home_bar_unselect_text_color));
        rbFour.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.xgc), null, null);
        rbFive.setTextColor(getResources().getColor(R.color.home_bar_unselect_text_color));
        rbFive.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.wd), null, null);
    }

    public void exit() {
        // exitTime starts at 0, so the first press always shows the toast. For example, a press at
        // 10000 ms stores 10000; a second press at 11500 ms is 1500 ms later, which is not over
        // 2000, so the app exits; a press at 12500 ms would instead show the toast again and
        // restart the window.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            ToastUtil.showShort(this, "再按一次退出标模网");
            exitTime = System.currentTimeMillis();
        } else {

            FinishActivityManager.getManager().exitApp();

        }
    }


    //自动登录
    private void autoLogin() {
        // Reads the phone and password back from Hawk as Strings, showing the loading view from
        // onStart until onFinish. On success, the parsed LoginBean and its session id, account id,
        // mobile and password overwrite the stored values; if parsing yields null, nothing stored
        // changes.
        AppApi.Api()
                .login((String) Hawk.get("hawk_phone"), (String) Hawk.get("hawk_password"), true, true)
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
                        LoginBean loginBean = (LoginBean) bean.jsonToObject(LoginBean.class);
                        if (loginBean == null) return;

                        Hawk.put("LOGINBEAN", loginBean);
                        Hawk.put("hawk_session_sid", loginBean.getSessionId());
                        Hawk.put("hawk_user_id", loginBean.getAccountId());
                        Hawk.put("hawk_phone", loginBean.getMobile());
                        Hawk.put("hawk_password", loginBean.getPassword());
                    }

                    @Override
                    protected void onFailed(String errorCode, String errorMsg) {


                    }
                });
    }


    private void getIntentData(Intent intent) {
        // A null argument comes from onCreate and means the launching intent; intents without
        // ACTION_VIEW are not parsed, and the current page stays as it is.
        if (intent == null) intent = getIntent();
        String action = intent.getAction();
        if (Intent.ACTION_VIEW.equals(action)) {
            // 获取 URI
            Uri uri = intent.getData();
            intentUri(uri);

            /*
            * 解析：
            * type:
            * 1.二手房
            * 2.新房
            * 3.服务
            * 4.装修
            * 5.求租
            * 6.求购
            * 7.金融
            * 8.好货
            * 9.小铺
            * */

        }

    }

    private void intentUri(Uri uri) {

        // Missing parameters become empty strings, and an empty type matches no branch in
        // intentJump. Uri.getQueryParameter matches keys case-sensitively, so the key must be
        // exactly "Id"; for example ?type=2&Id=88 opens NewHouseDetailActivity with id "88".
        if (uri != null) {
            String type = "";
            if (uri.getQueryParameter("type") != null) {
                type = uri.getQueryParameter("type");
            }
            String id = "";
            if (uri.getQueryParameter("Id") != null) {
                id = uri.getQueryParameter("Id");
            }
            intentJump(type, id);
        }
    }

    private void intentJump(String type, String id) {
        // The id is put into the bundle even when it is empty; only the types "1" to "9" start an
        // activity, and any other type opens nothing.
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        if ("1".equals(type)) {
            startActivity(bundle, SecondHandHouseDetailActivity.class);
        } else if ("2".equals(type)) {
            startActivity(bundle, NewHouseDetailActivity.class);
        } else if ("3".equals(type)) {
            startActivity(bundle, ServiceDetailActivity.class);
        } else if ("4".equals(type)) {
            startActivity(bundle, DecorateDetailActivity.class);
        } else if ("5".equals(type)) {
            startActivity(bundle, AskToRentCommonDetailActivity.class);
        } else if ("6".equals(type)) {
            startActivity(bundle, AskToBuyCommonDetailActivity.class);
        } else if ("7".equals(type)) {
            startActivity(bundle, FinanceDetailActivity.class);
        } else if ("8".equals(type)) {
            startActivity(bundle, NiceGoodsDetailActivity.class);
        } else if ("9".equals(type)) {
            startActivity(bundle, SmallShopActivity.class);
        }


    }

    //检查 apk 更新
    private void checkUpdate() {
        // The check is posted through MainThreadExcute 5000 ms after init, and passes this
        // activity's class name to UpgradeManager.
        MainThreadExcute.postDelayed(new Runnable() {
            public void run() {
                UpgradeManager.checkUpdate(MainActivity.this, true, MainActivity.class.getName());
            }
        }, 5000);
    }

    /**
     * Called only from init and undone only in onDestroy, so MainService runs for the lifetime of
     * this activity.
     */
    private void startService() {
        MainService.start(this);
    }

    private void stopService() {
        MainService.stop(this);
    }

}
