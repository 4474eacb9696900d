/*
 * Menu screen that turns a tap on one of its entries into the launch of another screen. The layout
 * comes from getViewId, and init only sets the title. onViewClicked maps the tapped view's id to a
 * target activity. Where the target serves two modes, it also puts a "type" string in a Bundle:
 * gather entries send "1" and local-repository entries send "2", so the same activity opens in
 * either mode.
 */
package com.fendatra.upwardnet.ui.mine.easyspread;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.ui.mine.easyspread.articlegather.ArticleGatherActivity;
import com.fendatra.upwardnet.ui.mine.easyspread.financegather.FinanceGatherActivity;
import com.fendatra.upwardnet.ui.mine.easyspread.groupsend.GroupSendingActivity;
import com.fendatra.upwardnet.ui.mine.easyspread.housegather.HouseGatherActivity;
import com.fendatra.upwardnet.ui.mine.easyspread.newhousegather.NewHouseGatherActivity;
import com.fendatra.upwardnet.ui.mine.easyspread.reward.RewardPlantActivity;

public class EasySpreadActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_easy_spread;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("易传播");
    }


    /**
     * The listener is attached to the eleven ids listed here, while the switch below compares
     * against named R.id constants; an id that matches no case reaches default, and nothing is
     * launched.
     */
    @OnClick({2131297469, 2131297470,
            2131297330, 2131297331,
            2131297536, 2131297539,
            2131297409, 2131297410, 2131297444,
            2131297517, 2131297500})
    public void onViewClicked(View view) {
        // A fresh Bundle is built on each click, so no "type" value carries over from an earlier
        // tap; the reward and group-sending cases leave it unused and pass null instead.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // This case and the local-repository case below open the same class; only the "type"
            // value, here ARTICLE_GATHER_TYPE ("1"), tells ArticleGatherActivity which mode to
            // show.
            case R.id.tv_article_gather:
                bundle.putString("type", ArticleGatherActivity.ARTICLE_GATHER_TYPE);
                startActivity(bundle, ArticleGatherActivity.class);
                break;
            case R.id.tv_article_local_repository:
                //本地文章库
                bundle.putString("type", ArticleGatherActivity.ARTICLE_LOCAL_TYPE);
                startActivity(bundle, ArticleGatherActivity.class);
                break;
            case R.id.tv_mine_reward:
                //我的悬赏
                startActivity(null, RewardPlantActivity.class);
                break;
            case R.id.tv_group_sending_manager:
                //群发管理
                startActivity(null, GroupSendingActivity.class);
                break;
            case R.id.tv_finance_gather:
                //金融采集
                bundle.putString("type", FinanceGatherActivity.FINANCE_GATHER_TYPE);
                startActivity(bundle, FinanceGatherActivity.class);
                break;
            case R.id.tv_finance_local_repository:
                //本地金融房源库
                bundle.putString("type", FinanceGatherActivity.FINANCE_LOCAL_TYPE);
                startActivity(bundle, FinanceGatherActivity.class);
                break;
            // House entries use the literal strings "1" for gather and "2" for local repository,
            // the same values that the article and finance constants hold.
            case R.id.tv_house_gather:
                //房源采集
                bundle.putString("type", "1");
                startActivity(bundle, HouseGatherActivity.class);
                break;
            case R.id.tv_new_house_gather:
                //新房房源采集
                bundle.putString("type", "1");
                startActivity(bundle, NewHouseGatherActivity.class);
                break;
            case R.id.tv_house_local_repository:
                //本地房源库
                bundle.putString("type", "2");
                startActivity(bundle, HouseGatherActivity.class);
                break;
            case R.id.tv_new_house_local_repository:
                //本地房源库
                bundle.putString("type", "2");
                startActivity(bundle, NewHouseGatherActivity.class);
                break;
            default:
                break;
        }
    }
}
