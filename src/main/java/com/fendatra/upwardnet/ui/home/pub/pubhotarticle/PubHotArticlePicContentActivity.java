/*
 * Edits an ordered list of typed content blocks shown in a vertical RecyclerView and returns that
 * list to the screen that opened it. The list is seeded from a serialized ContentsBean list under
 * "entity", and commit sends the edited list back under the same key. Toolbar buttons append empty
 * blocks of types "1", "2" or "3". The image button asks for storage permission, opens the picture
 * picker with request code 99, uploads the picked files in onActivityResult and appends a type "4"
 * block holding the upload result. Blocks are removed by a row's delete icon or by an EventBus
 * event, so registration in onCreate is paired with unregistration in onDestroy.
 */
package com.fendatra.upwardnet.ui.home.pub.pubhotarticle;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.calriRio.utils.SoftHideKeyBoardUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.PubArticleAdapter;
import com.fendatra.upwardnet.bean.EventBean;
import com.fendatra.upwardnet.bean.PubArticleBean;
import com.fendatra.upwardnet.utils.UpFileUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.luck.picture.lib.tools.PictureFileUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import fendatra.com.networklibrary.entity.MineHotArticleDtBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 添加热点文章图片+文字描述的页面
 */
public class PubHotArticlePicContentActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Blocks handed in by the caller; null when the bundle has no "entity", in which case editing
     * starts from an empty list.
     */
    private ArrayList<MineHotArticleDtBean.ContentsBean> mContents;
    /**
     * Holds the working list: addData and removeData change it, and next() reads it to build the
     * result.
     */
    private PubArticleAdapter mPubArticleAdapter;
    @BindView(R.id.rv_item)
    RecyclerView rvItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SoftHideKeyBoardUtil.assistActivity(this);
        // Without this registration remove(EventBean) never receives events; onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // Unchecked cast: whatever Serializable is stored under "entity" is assumed to be this
        // list type.
        mContents = (ArrayList<MineHotArticleDtBean.ContentsBean>) bundle.getSerializable("entity");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_pub_hot_article_pic_content;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("添加图文描述");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, OrientationHelper.VERTICAL, false);
        rvItem.setLayoutManager(linearLayoutManager);
        // Starts empty so the seeding loop below and later additions all append in order.
        mPubArticleAdapter = new PubArticleAdapter(new ArrayList<>());
        rvItem.setAdapter(mPubArticleAdapter);
        mPubArticleAdapter.setOnItemChildClickListener(this);

        // Only type and text are copied across, and next() rebuilds ContentsBeans from just those
        // two fields, so other ContentsBean data is not carried through.
        if (mContents != null && mContents.size() > 0) {
            for (int i = 0; i < mContents.size(); i++) {
                PubArticleBean pubArticleBean = new PubArticleBean();
                pubArticleBean.setType(mContents.get(i).getType());
                pubArticleBean.setText(mContents.get(i).getText());
                mPubArticleAdapter.addData(pubArticleBean);
            }
        }

    }

    @OnClick({R.id.iv_image, R.id.iv_fb, R.id.iv_zb, R.id.iv_zw, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_image:
                getPhoto();
                break;
            case R.id.iv_fb:
                // Each button appends one empty block of its type at the end of the list.
                addData("2");
                break;
            case R.id.iv_zb:
                addData("1");
                break;
            case R.id.iv_zw:
                addData("3");
                break;
            case R.id.tv_commit:
                next();
                break;
        }
    }

    private void getPhoto() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // onNext clears the picker's cache when permission is granted and shows a toast when it is
        // denied.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            //删除本地缓存图片
                            PictureFileUtils.deleteCacheDirFile(mContext);
                        } else {
                            Toast.makeText(mContext, getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // Runs when the permission stream completes, not inside the granted
                        // branch. The picker allows one to three images with cropping and
                        // compression, and its result returns to onActivityResult under request
                        // code 99.
                        PictureSelector.create(PubHotArticlePicContentActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(3)// 最大图片选择数量
                                .minSelectNum(1)// 最小选择数量
                                .selectionMode(PictureConfig.MULTIPLE)// 多选
                                .previewImage(true)// 是否可预览图片
                                .enableCrop(true)
                                .compress(true)
                                .setOutputCameraPath(mContext.getCacheDir() + "/picture_cache")// 自定义拍照保存路径
                                .forResult(99);
                    }
                });
    }


    /**
     * 下一步，提交信息
     */
    private void next() {
        // Guards calls made before init has created the adapter.
        if (mPubArticleAdapter == null) {
            return;
        }
        List<PubArticleBean> data = mPubArticleAdapter.getData();
        // An empty list cannot be committed; the toast asks the user to add a block first.
        if (data == null || data.size() == 0) {
            showToast("请添加图文描述");
            return;
        }

        // A fresh list is built in adapter order rather than editing the caller's list. For
        // example, blocks of types 3, 4 and 1 yield three ContentsBeans in that same order.
        ArrayList<MineHotArticleDtBean.ContentsBean> contentsBeans = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            PubArticleBean pubArticleBean = data.get(i);
            String type = pubArticleBean.getType();
            String text = pubArticleBean.getText();

            MineHotArticleDtBean.ContentsBean contentsBean = new MineHotArticleDtBean.ContentsBean();
            contentsBean.setType(type);
            contentsBean.setText(text);

            contentsBeans.add(contentsBean);
        }

        Intent intent = new Intent();
        // Uses the same "entity" key as onGetBundle, so the caller can pass the result back in to
        // reopen editing.
        intent.putExtra("entity", contentsBeans);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            // Any of the three delete icons removes the row at the clicked position.
            case R.id.iv_cut_type1:
            case R.id.iv_cut_type2:
            case R.id.iv_cut_type3:
                removeData(position);
                break;
        }
    }

    /**
     * 添加数据
     *
     * @param type 内容类型，4为图片
     * @return 新添加的数据
     */
    private PubArticleBean addData(String type) {

        // Returns the bean so the caller can fill it after insertion, as the upload callback does.
        PubArticleBean pubArticleBean = new PubArticleBean();
        pubArticleBean.setType(type);
        if (mPubArticleAdapter != null) {
            mPubArticleAdapter.addData(pubArticleBean);
        }
        return pubArticleBean;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void remove(EventBean eventBean) {
        // Only events of this type are handled; all others are ignored.
        if ("pub_article_pic_content".equals(eventBean.getType())) {
            PubArticleBean pubArticleBean = eventBean.getPubArticleBean();
            // The row is found with indexOf, so the match depends on PubArticleBean's equality.
            int position = mPubArticleAdapter.getData().indexOf(pubArticleBean);
            removeData(position);
        }
    }

    private void removeData(int position) {
        if (mPubArticleAdapter != null) {
            mPubArticleAdapter.remove(position);
        }
    }


    /**
     * 处理图片
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only successful results whose request code matches the 99 passed to forResult in
        // getPhoto.
        if (resultCode == RESULT_OK) {// 图片选择结果回调
            if (requestCode == 99) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

                // The loading indicator stays up until the listener reports success or failure.
                showLoading();
                UpFileUtils upFileUtils = new UpFileUtils(mContext, selectList, new UpFileUtils.UpFileDataListener() {
                    @Override
                    public void onSuccess(String data, String uploadFileUrlJson, String businessId) {
                        PictureFileUtils.deleteCacheDirFile(mContext);
                        // Each success callback appends one type "4" block, and its text is the
                        // uploadFileUrlJson string exactly as the listener supplies it.
                        PubArticleBean pubArticleBean = addData("4");
                        pubArticleBean.setText(uploadFileUrlJson);
                        if (mPubArticleAdapter != null) {
                            // A full refresh is needed because the text is set after addData has
                            // already shown the new row.
                            mPubArticleAdapter.notifyDataSetChanged();
                        }
                        dismissLoading();

                    }

                    @Override
                    public void onFail(String data, String message) {
                        // On failure no block is added; only the loading indicator is hidden.
                        dismissLoading();
                    }
                });
                upFileUtils.startUpFile();

            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 清空图片缓存，包括裁剪、压缩后的图片
        PictureFileUtils.deleteCacheDirFile(mContext);

        EventBus.getDefault().unregister(this);
    }
}
