/*
 * Runs the recipe publishing screen. It restores a saved draft into text fields, three row lists
 * and three picker-backed labels, lets the user set a cover or step photo by camera or album, and
 * shares a rendered image to WeChat or QQ. Draft data comes in from App.getTemporaryPublishData in
 * initView and goes back out through publishData(true), which the exit dialog calls before
 * finishing. Image requests leave through CameraAndImageSelectUtils and return in
 * onActivityResult. There each successful camera or album result is sent to cropping, and the crop
 * result goes to the cover or to the step row recorded in stepImagePosition. Sharing starts from
 * the popup menu and runs through share, an AsyncTask that renders the image off the main thread,
 * and then sendShare, which routes by targetScene.
 */
package com.rallaria.jinricaipu.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.pickerviewlibrary.picker.TeaPickerView;
import com.example.pickerviewlibrary.picker.entity.PickerData;
import com.google.gson.Gson;
import com.rallaria.jinricaipu.App;
import com.rallaria.jinricaipu.MainActivity;
import com.rallaria.jinricaipu.R;
import com.rallaria.jinricaipu.adapter.PublishZhuLiaoListAdapter;
import com.rallaria.jinricaipu.base.BaseActivity;
import com.rallaria.jinricaipu.entity.CicreTitleEntity;
import com.rallaria.jinricaipu.entity.DialogListEntity;
import com.rallaria.jinricaipu.entity.PublishListEntity;
import com.rallaria.jinricaipu.util.AssetsUtils;
import com.rallaria.jinricaipu.util.CameraAndImageSelectUtils;
import com.rallaria.jinricaipu.util.DimenUtils;
import com.rallaria.jinricaipu.util.StatusBarUtil;
import com.rallaria.jinricaipu.util.WeChatShareUtil;
import com.rallaria.jinricaipu.widget.Dialog;
import com.rallaria.jinricaipu.widget.ProgressBarDialog;
import com.rallaria.jinricaipu.widget.ShareView;
import com.tencent.connect.common.Constants;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PublishContentActivity extends BaseActivity {
    @BindView(R.id.title)
    AppCompatTextView title;
    @BindView(R.id.menu)
    AppCompatImageView menu;
    @BindView(R.id.save)
    public AppCompatImageView save;
    @BindView(R.id.titleBar)
    RelativeLayout titleBar;

    @BindView(R.id.addPublishCompletionImage)
    LinearLayout addPublishCompletionImage;
    @BindView(R.id.publishCompletionImage)
    AppCompatImageView publishCompletionImage;

    @BindView(R.id.menuNameTitle)
    AppCompatTextView menuNameTitle;
    @BindView(R.id.menuNameText)
    AppCompatEditText menuNameText;

    @BindView(R.id.xinDeTitle)
    AppCompatTextView xinDeTitle;
    @BindView(R.id.xinDeText)
    AppCompatEditText xinDeText;

    @BindView(R.id.zhuLiaoTitle)
    AppCompatTextView zhuLiaoTitle;
    @BindView(R.id.zhuLiaoTopLine)
    View zhuLiaoTopLine;
    @BindView(R.id.zhuLiaoHLine)
    View zhuLiaoHLine;
    @BindView(R.id.zhuLiaoBtomLine)
    View zhuLiaoBtomLine;
    @BindView(R.id.publishZhuLiaoList)
    RecyclerView publishZhuLiaoList;

    @BindView(R.id.fuLiaoTitle)
    AppCompatTextView fuLiaoTitle;
    @BindView(R.id.fuLiaoTopLine)
    View fuLiaoTopLine;
    @BindView(R.id.fuLiaoHLine)
    View fuLiaoHLine;
    @BindView(R.id.fuLiaoBtomLine)
    View fuLiaoBtomLine;
    @BindView(R.id.publishFuLiaoList)
    RecyclerView publishFuLiaoList;

    @BindView(R.id.buZhouTitle)
    AppCompatTextView buZhouTitle;
    @BindView(R.id.buZhouTips)
    AppCompatTextView buZhouTips;
    @BindView(R.id.publishBuZhouList)
    RecyclerView publishBuZhouList;

    @BindView(R.id.skillTitle)
    AppCompatTextView skillTitle;
    @BindView(R.id.skillText)
    AppCompatEditText skillText;

    @BindView(R.id.technology)
    AppCompatTextView technology;
    @BindView(R.id.technologyLine)
    View technologyLine;
    @BindView(R.id.TechnologyAdd)
    AppCompatImageView TechnologyAdd;
    @BindView(R.id.TechnologyAddText)
    AppCompatTextView TechnologyAddText;

    @BindView(R.id.cookingTimeTile)
    AppCompatTextView cookingTimeTile;
    @BindView(R.id.cookingTimeTileAdd)
    AppCompatImageView cookingTimeTileAdd;
    @BindView(R.id.cookingTimeTileAddText)
    AppCompatTextView cookingTimeTileAddText;
    @BindView(R.id.cookingTimeTileAddLine)
    View cookingTimeTileAddLine;
    @BindView(R.id.classifyTile)
    AppCompatTextView classifyTile;
    @BindView(R.id.classifyTileAdd)
    AppCompatImageView classifyTileAdd;
    @BindView(R.id.classifyTileAddText)
    AppCompatTextView classifyTileAddText;
    @BindView(R.id.back)
    AppCompatImageView back;

    /**
     * Built fresh on each open in InitPopWindow; while it is showing, the next menu tap closes it
     * instead of rebuilding it.
     */
    private PopupWindow mPopupWindow;
    private View mPopView;
    private Tencent mTencent;
    /**
     * WeChat API handle registered in regToWx and re-registered by broadcastReceiver;
     * showShareWechat sends through it.
     */
    private IWXAPI api;
    /**
     * Scene picked in the popup, stored by share and read later by sendShare and showShareWechat
     * once the background render finishes; values below 4 are WeChat scenes, 4 is QQ and 5 is
     * QZone.
     */
    private int targetScene;
    /**
     * Keeps showDialog from stacking exit dialogs on repeated back presses; only the dialog's two
     * buttons reset it.
     */
    private boolean isShowDialog = false;
    /**
     * Created in InitPopWindow, shown by share and dismissed by sendShare, so share must only be
     * reached from the popup's handlers.
     */
    private ProgressBarDialog progressBarDialog = null;

    /**
     * Path string of the cover image, set from draft entry 0 or from a cover crop result, and
     * saved back as draft entry 0.
     */
    private String headImagePath;

    private int weChatSessionScene = SendMessageToWX.Req.WXSceneSession;//微信-好友
    private int weChatTimelineScene = SendMessageToWX.Req.WXSceneTimeline;//微信-朋友圈
    private int weChatFavoriteScene = SendMessageToWX.Req.WXSceneFavorite;//微信-收藏
    /**
     * QQ targets use 4 and 5 so that sendShare can tell them apart from the WeChat scene values,
     * which it recognises as anything below 4.
     */
    private int qqScene = 4;
    private int qZoneScene = 5;

    /**
     * These same list instances are handed to the adapters in initView, and publishData serialises
     * them as they stand at save time.
     */
    public List<PublishListEntity.listResultBean> zhuLiaoItems = new ArrayList<>();//原料
    private PublishZhuLiaoListAdapter publishZhuLiaoListAdapter = null;
    public List<PublishListEntity.listResultBean> fuLiaoItems = new ArrayList<>();//辅料
    private PublishZhuLiaoListAdapter publishFuLiaoListAdapter = null;
    public List<PublishListEntity.listResultBean> stepItems = new ArrayList<>();//制作步骤
    private PublishZhuLiaoListAdapter publishStepListAdapter = null;
    private CameraAndImageSelectUtils cameraAndImageSelectUtils = null;
    /**
     * Choices for the technology picker, shown as a single-level list by showFirstPicker; the
     * chosen entry becomes TechnologyAddText and draft entry 7.
     */
    private List<String> technologyList = Arrays.asList(
            "\u7092", "\u7206", "\u7172", "\u84b8", "\u70e9",
            "\u6dae", "\u7096", "\u712f", "\u71ac", "\u7168", "\u714e", "\u7116", "\u70e7", "\u6e9c", "\u718f",
            "\u814c", "\u70b8", "\u70e4", "\u62cc", "\u6c46", "\u716e", "\u70f9", "\u7178", "\u70eb", "\u917f",
            "\u9171", "\u5364", "\u6ce1", "\u51bb", "\u8d34", "\u5377", "\u6252", "\u7117", "\u70d9", "\u707c",
            "\u709d", "\u6eda", "\u6d78", "\u5e72\u7178", "\u5e72\u7092", "\u6e05\u7092", "\u6ed1\u7092",
            "\u7206\u7092", "\u9171\u7206", "\u8471\u7206", "\u5e72\u714e", "\u7ea2\u7116", "\u9ec4\u7116",
            "\u8471\u7116", "\u7ea2\u70e7", "\u9171\u70e7", "\u5e72\u70e7", "\u8471\u70e7", "\u918b\u6e9c",
            "\u6ed1\u6e9c", "\u94c1\u677f", "\u635e\u6c41", "\u62d4\u4e1d", "\u6302\u971c", "\u7cd6\u6e0d",
            "\u538b\u69a8", "\u5fae\u6ce2", "\u7119", "\u70d8", "\u6263", "\u62fc", "\u6dcb", "\u814a", "\u9189",
            "\u584c");
    /**
     * Choices for the cooking time picker; the chosen label is stored as its text, not converted
     * to a number of minutes.
     */
    private List<String> machiningTimeList = Arrays.asList(
            "小于3分钟", "5分钟", "10分钟", "15分钟",
            "20分钟", "25分钟", "30分钟", "40分钟",
            "50分钟", "1小时", "1.5小时", "2小时",
            "2.5小时", "3小时", "4小时", "5小时",
            "6小时", "大于6小时", "大于12小时");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before ButterKnife.bind, and bind before initView, because
        // initView writes to the bound views; regToWx registers a receiver that onDestroy removes.
        setContentView(R.layout.activity_publish_content);
        StatusBarUtil.setDarkMode(this);
        ButterKnife.bind(this);
        initView();
        // The cover, album and step-image actions all use this helper, so it must exist before any
        // click can arrive.
        cameraAndImageSelectUtils = new CameraAndImageSelectUtils(this);
        regToWx();
    }

    /**
     * Rebuilds the screen from the draft list by fixed index 0 to 9, in the same order
     * savaTemporaryPublishData receives them: cover, name, notes, three JSON row lists, skill,
     * technology, time and classification. An empty entry leaves that view at its layout default.
     */
    private void initView() {
        title.setText("发布菜谱");
        menu.setImageResource(R.drawable.ic_share);
        Gson gson = new Gson();
        List<String> temporaryPublishData = App.getTemporaryPublishData();
        // Requires the draft list to hold at least ten non-null strings, since every index up to 9
        // is read.
        if (!temporaryPublishData.get(0).isEmpty()) {
            headImagePath = temporaryPublishData.get(0);
            publishCompletionImage.setImageURI(Uri.parse(temporaryPublishData.get(0)));
        }
        if (!temporaryPublishData.get(1).isEmpty()) {
            menuNameText.setText(temporaryPublishData.get(1));
        }
        if (!temporaryPublishData.get(2).isEmpty()) {
            xinDeText.setText(temporaryPublishData.get(2));
        }
        if (!temporaryPublishData.get(3).isEmpty()) {
            String s = temporaryPublishData.get(3);
            // Entries 3 to 5 hold the wrapped JSON that publishData writes, of the form {
            // 'result':[...] }, and the result array becomes the rows.
            PublishListEntity publishListEntity = gson.fromJson(s, PublishListEntity.class);
            zhuLiaoItems.addAll(publishListEntity.getResult());
        } else {
            // With no saved rows the section starts with one blank row, so the user gets an input
            // line to fill.
            zhuLiaoItems.add(new PublishListEntity.listResultBean("", "", "1"));
        }
        publishZhuLiaoList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The third argument tells the shared adapter class which section it renders: 1 for
        // ingredients, 2 for auxiliary ingredients and 3 for steps, as in the two calls below.
        publishZhuLiaoListAdapter = new PublishZhuLiaoListAdapter(this, zhuLiaoItems, 1);
        publishZhuLiaoList.setAdapter(publishZhuLiaoListAdapter);

        if (!temporaryPublishData.get(4).isEmpty()) {
            String s = temporaryPublishData.get(4);
            PublishListEntity publishListEntity = gson.fromJson(s, PublishListEntity.class);
            fuLiaoItems.addAll(publishListEntity.getResult());
        } else {
            fuLiaoItems.add(new PublishListEntity.listResultBean("", "", "1"));
        }
        publishFuLiaoListAdapter = new PublishZhuLiaoListAdapter(this, fuLiaoItems, 2);
        publishFuLiaoList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        publishFuLiaoList.setAdapter(publishFuLiaoListAdapter);

        if (!temporaryPublishData.get(5).isEmpty()) {
            String s = temporaryPublishData.get(5);
            PublishListEntity publishListEntity = gson.fromJson(s, PublishListEntity.class);
            stepItems.addAll(publishListEntity.getResult());
        } else {
            stepItems.add(new PublishListEntity.listResultBean("", "", "1"));
        }
        publishStepListAdapter = new PublishZhuLiaoListAdapter(this, stepItems, 3);
        publishBuZhouList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        publishBuZhouList.setAdapter(publishStepListAdapter);

        if (!temporaryPublishData.get(6).isEmpty()) {
            skillText.setText(temporaryPublishData.get(6));
        }

        if (!temporaryPublishData.get(7).isEmpty()) {
            TechnologyAddText.setText(temporaryPublishData.get(7));
        }

        if (!temporaryPublishData.get(8).isEmpty()) {
            cookingTimeTileAddText.setText(temporaryPublishData.get(8));
        }

        if (!temporaryPublishData.get(9).isEmpty()) {
            classifyTileAddText.setText(temporaryPublishData.get(9));
        }
        // Each of the three edit texts adds its own layout listener, so every one of them toggles
        // the save button when the keyboard opens or closes.
        setEditFocusable(menuNameText);
        setEditFocusable(xinDeText);
        setEditFocusable(skillText);
    }

    @OnClick({R.id.back, R.id.save, R.id.menu, R.id.xinDeText, R.id.addPublishCompletionImage,
            R.id.skillText, R.id.menuNameText, R.id.publishCompletionImage, R.id.TechnologyAdd,
            R.id.cookingTimeTileAdd, R.id.classifyTileAdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                showDialog();
                break;
            case R.id.save:
                // Shrinks the save icon to 80% over 200 ms; the delayed post then restores full
                // size once the shrink has run its length.
                save.animate().scaleX(0.8F).scaleY(0.8F).setDuration(200).start();
                new Handler().postDelayed(() -> {
                    save.animate().scaleX(1F).scaleY(1F).setDuration(200).start();
                }, 200);
                // With false nothing is written to the draft; the values are only gathered and
                // logged.
                publishData(false);
                break;
            case R.id.menu:
                InitPopWindow(menu);
                break;
            case R.id.addPublishCompletionImage:
                // The empty cover placeholder opens the camera, while tapping an existing cover
                // opens the album; both paths end in the crop step in onActivityResult.
                cameraAndImageSelectUtils.startCamera();
                break;
            case R.id.publishCompletionImage:
                cameraAndImageSelectUtils.startPhotoAlbum();
                break;
            case R.id.menuNameText:
            case R.id.xinDeText:
            case R.id.skillText:
                input((AppCompatEditText) view);
                break;
            case R.id.TechnologyAdd:
                showFirstPicker(view, TechnologyAddText, technologyList);
                break;
            case R.id.cookingTimeTileAdd:
                showFirstPicker(view, cookingTimeTileAddText, machiningTimeList);
                break;
            case R.id.classifyTileAdd:
                // Classification uses the two-level picker and keeps only the second-level name.
                showSecondPicker(view, classifyTileAddText);
                break;
        }
    }

    /**
     * Detects the soft keyboard by comparing the root height with the visible window bottom. For
     * example, a 1920 px root with a visible bottom of 1100 gives 820, which is above 200, so the
     * keyboard counts as open and save is hidden. A gap of 200 or less counts as closed: focus is
     * cleared and save comes back 500 ms later.
     */
    private void setEditFocusable(AppCompatEditText editText) {
        editText.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            editText.getWindowVisibleDisplayFrame(r);
            int screenHeight = editText.getRootView().getHeight();
            int heightDiff = screenHeight - r.bottom;
            if (heightDiff > 200) {
                save.setVisibility(View.GONE);//键盘弹出
                editText.setFocusable(true);
            } else {
                editText.clearFocus();
                new Handler().postDelayed(() -> {
                    save.setVisibility(View.VISIBLE);//键盘收起
                }, 500);
            }
        });
    }

    /**
     * Shows a single-level picker over dataList, anchored at the tapped view; choosing an entry
     * writes its text into the target label and closes the picker.
     */
    private void showFirstPicker(View view, AppCompatTextView text, List<String> dataList) {
        PickerData pickerData = new PickerData();
        pickerData.setFirstDatas(dataList);
        pickerData.setInitSelectText("请选择");
        TeaPickerView teaPickerView = new TeaPickerView(this, pickerData);
        teaPickerView.setHeights(250).setDiscolourHook(true).setRadius(25).setContentLine(true)
                .setRadius(25)
                .build();
        teaPickerView.show(view);
        teaPickerView.setOnPickerClickListener(onPickerViewListener -> {
            text.setText(onPickerViewListener.getFirstText());
            teaPickerView.dismiss();
        });
    }

    /**
     * Builds a two-level picker from the circle2 asset: each result group adds its title to the
     * first column and its item names to the map under that title. For example, a group A with
     * items x and y gives the column [A] and the map {A: [x, y]}. Two groups sharing a title list
     * it twice, but both show the later group's names, since map.put replaces.
     */
    private void showSecondPicker(View view, AppCompatTextView text) {
        PickerData pickerData = new PickerData();
        Gson gson = new Gson();
        CicreTitleEntity data = gson.fromJson(AssetsUtils.getString("circle2", this),
                CicreTitleEntity.class);
        Map<String, List<String>> map = new HashMap<>();
        List<String> firstNode = new ArrayList<>();
        List<String> secondNode;
        for (int i = 0; i < data.getResult().size(); i++) {
            secondNode = new ArrayList<>();
            for (int i1 = 0; i1 < data.getResult().get(i).getList().size(); i1++) {
                secondNode.add(data.getResult().get(i).getList().get(i1).getName());
            }
            firstNode.add(data.getResult().get(i).getTitle());
            map.put(data.getResult().get(i).getTitle(), secondNode);
        }
        pickerData.setFirstDatas(firstNode);
        pickerData.setSecondDatas(map);
        pickerData.setInitSelectText("请选择");
        TeaPickerView teaPickerView = new TeaPickerView(this, pickerData);
        teaPickerView.setHeights(250).setDiscolourHook(true).setRadius(25).setContentLine(true)
                .setRadius(25)
                .build();
        teaPickerView.show(view);
        teaPickerView.setOnPickerClickListener(onPickerViewListener -> {
            // Only the second-level name is written; the group title is dropped.
            text.setText(onPickerViewListener.getSecondText());
            teaPickerView.dismiss();
        });
    }

    /**
     * Trims the six text values, wraps each row list as { 'result':<json array> } so initView can
     * parse it back into PublishListEntity, and logs everything. Only when isEdit is true are the
     * ten values stored as the draft, in the order initView reads them back.
     */
    private void publishData(boolean isEdit) {
        String menuNameTextV = menuNameText.getText().toString().trim();//菜品名称
        String xinDeTextV = xinDeText.getText().toString().trim();//菜品心得
        String skillTextV = skillText.getText().toString().trim();//菜品技巧
        String TechnologyAddTextV = TechnologyAddText.getText().toString().trim();//工艺
        String cookingTimeTileAddTextV = cookingTimeTileAddText.getText().toString().trim();//加工时间
        String classifyTileAddTextV = classifyTileAddText.getText().toString().trim();//分类
        Gson gson = new Gson();
        String zhuLiao = "{ 'result':" + gson.toJson(zhuLiaoItems) + "}";
        String fuLiao = "{ 'result':" + gson.toJson(fuLiaoItems) + "}";
        String step = "{ 'result':" + gson.toJson(stepItems) + "}";
        Log.e("result", "headImagePath" + headImagePath + ";menuNameTextV" + menuNameTextV + ";xinDeTextV" + xinDeTextV +
                ";skillTextV" + skillTextV + ";TechnologyAddTextV" + TechnologyAddTextV + ";cookingTimeTileAddTextV" +
                cookingTimeTileAddTextV + ";classifyTileAddTextV" + classifyTileAddTextV + ";zhuLiao" + zhuLiao +
                ";fuLiao" + fuLiao + ";step" + step);
        if (isEdit) {
            App.savaTemporaryPublishData(headImagePath, menuNameTextV, xinDeTextV, zhuLiao, fuLiao, step, skillTextV,
                    TechnologyAddTextV, cookingTimeTileAddTextV, classifyTileAddTextV);
        }
    }

    //输入框获取焦点弹出键盘
    public void input(AppCompatEditText editText) {
        // Focus is requested before showSoftInput because the input method shows only for the view
        // that holds focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.findFocus();
        InputMethodManager inputManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }

    @Override
    public void onBackPressed() {
        // The back key goes through the same exit dialog as the title bar back icon, so it never
        // closes the screen without asking about the draft.
        showDialog();
    }

    /**
     * Asks whether to keep the draft: keep saves it through publishData(true), discard clears the
     * stored draft, and both then finish the activity.
     */
    private void showDialog() {
        if (isShowDialog) return;
        List<DialogListEntity> listEntities = new ArrayList<>();
        listEntities.add(new DialogListEntity("注册协议", "https://www.baidu.com", "《注册协议》", MainActivity.class));
        listEntities.add(new DialogListEntity("注册协议2", "https://www.baidu.com", "《注册协议2》", MainActivity.class));
        final Dialog dialog = new Dialog(this, false);
        dialog.setTitle("提示！")
                .setMessage("　　保留此次编辑下次可继续编辑，是否保留？")
                .setOnClickBottomListener(new Dialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        dialog.dismiss();
                        isShowDialog = false;
                        publishData(true);
                        finish();
                    }

                    @Override
                    public void onNegtiveClick() {
                        dialog.dismiss();
                        isShowDialog = false;
                        App.clearTemporaryPublishData();
                        finish();
                    }
                }).setNegtiveText("不保留")
                .setPositiveText("保留");
        // The dialog is shown, and the guard set, only while the activity is not already
        // finishing, so no window is attached to a closing activity.
        if (!isFinishing()) {
            dialog.show();
            isShowDialog = true;
        }
    }

    /**
     * 将要分享的内容view变为图片
     *
     * @return 分享图片的地址
     */
    private String createShareImage() {
        // Runs on the AsyncTask background thread; the bitmap is recycled once saved because only
        // the file path is used afterwards.
        ShareView shareView = new ShareView(this);
        Bitmap bitmap = shareView.createImage();
        String imageLocalUrl = shareView.saveImage(bitmap);
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return imageLocalUrl;
    }

    /**
     * Edge in pixels of the square WeChat thumbnail; createScaledBitmap ignores aspect ratio, so a
     * 1080 x 1920 render becomes 150 x 150.
     */
    private static final int THUMB_SIZE = 150;
    /**
     * Kept in a field so onDestroy can unregister it.
     */
    private BroadcastReceiver broadcastReceiver = null;

    //注册到QQ、微信 分享
    private void regToWx() {
        // mTencent serves shareQQ and the result handling in onActivityResult.
        mTencent = Tencent.createInstance("QQ_APP_ID_PLACEHOLDER", this.getApplicationContext());
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, null);
        // 将应用的appId注册到微信
        api.registerApp("WECHAT_APP_ID_PLACEHOLDER");

        //监听微信启动广播，重新注册到微信
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // 将该app注册到微信
                api.registerApp("WECHAT_APP_ID_PLACEHOLDER");
            }
        };
        // The registration lasts until onDestroy, which unregisters it before calling super.
        registerReceiver(broadcastReceiver, new IntentFilter(ConstantsAPI.ACTION_REFRESH_WXAPP));
    }

    @SuppressLint("StaticFieldLeak")
    private void share(int targetScene) {
        // The scene is stored before the task starts because sendShare reads it from the field
        // after the render returns on the main thread; the progress dialog stays up while
        // doInBackground renders.
        this.targetScene = targetScene;
        AsyncTask<String, Integer, String> asyncTask = new AsyncTask<String, Integer, String>() {
            @Override
            protected String doInBackground(String... params) {
                return createShareImage();
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                // Only a non-empty path goes on to sendShare.
                if (!s.isEmpty()) {
                    sendShare(s);
                }
            }
        };
        progressBarDialog.show();
        asyncTask.execute("");
    }

    /**
     * 获取分享内容后分享
     *
     * @param imageUrl 获取的需要分享的内容 肯定是要一张图片来呢
     */
    private void sendShare(String imageUrl) {
        // For example, the QQ option stores 4 and calls shareQQ with flag 2, while QZone stores 5
        // and passes 1; any value of 4 or above other than these sends nothing.
        if (targetScene < 4) {//<4为微信分享
            if (!TextUtils.isEmpty(imageUrl)) {
                showShareWechat(imageUrl);
                progressBarDialog.dismiss();
            }
        } else if (targetScene == 4) {
            shareQQ(imageUrl, 2);
            progressBarDialog.dismiss();
        } else if (targetScene == 5) {
            shareQQ(imageUrl, 1);
            progressBarDialog.dismiss();
        }
    }

    /**
     * 分享qq
     *
     * @param imageUrl 要分享的图片（必须是本地）
     * @param cFlag    1为qq空间，2为qq好友
     */
    private void shareQQ(String imageUrl, int cFlag) {
        // Shares an image-only message from a local file; the listener reports success, failure or
        // cancellation as a toast, and an empty path shows a wait message instead.
        if (!TextUtils.isEmpty(imageUrl)) {
            Bundle params = new Bundle();
            params.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, imageUrl);
            params.putString(QQShare.SHARE_TO_QQ_APP_NAME, getString(R.string.app_name));
            params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_IMAGE);
            params.putInt(QQShare.SHARE_TO_QQ_EXT_INT, cFlag);
            mTencent.shareToQQ(this, params, new IUiListener() {
                @Override
                public void onComplete(Object o) {
                    showToast("分享成功");
                }

                @Override
                public void onError(UiError uiError) {
                    showToast("分享失败");
                }

                @Override
                public void onCancel() {
                    showToast("分享取消");
                }
            });
        } else {
            showToast("请稍后");
        }
    }

    /**
     * 分享图片到wx
     *
     * @param imgPath 要分享的图片本地地址
     */
    private void showShareWechat(String imgPath) {
        WXImageObject imgObj = new WXImageObject();
        imgObj.setImagePath(imgPath);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // The full image is decoded only to make the thumbnail and is recycled right after
        // scaling; the shared image itself goes by path.
        Bitmap bmp = BitmapFactory.decodeFile(imgPath);
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
        bmp.recycle();
        msg.thumbData = WeChatShareUtil.bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        // Holds one of the three WeChat scene values here, because sendShare calls this method
        // only when targetScene is below 4.
        req.scene = targetScene;
        api.sendReq(req);
    }

    /**
     * 微信分享 主要是保证唯一
     */
    private String buildTransaction(final String type) {
        // Appends the current millisecond count to the type, so requests made in different
        // milliseconds get distinct transaction ids; a null type gives the bare number.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Toggles the share menu: a tap while it is showing only dismisses it; otherwise a new
     * progress dialog, view and popup are built. Each option closes the menu before starting its
     * share.
     */
    private void InitPopWindow(View view) {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            return;
        } else {
            progressBarDialog = new ProgressBarDialog(this, "正在分享");
            mPopView = getLayoutInflater().inflate(R.layout.include_popup_window, null);

            mPopView.findViewById(R.id.weChat).setOnClickListener(v -> {//微信好友
                mPopupWindow.dismiss();
                share(weChatSessionScene);
            });

            mPopView.findViewById(R.id.weChatCircle).setOnClickListener(v -> {//微信朋友圈
                mPopupWindow.dismiss();
                share(weChatTimelineScene);
            });

            mPopView.findViewById(R.id.weChatFavorite).setOnClickListener(v -> {//微信收藏
                mPopupWindow.dismiss();
                share(weChatFavoriteScene);
            });

            mPopView.findViewById(R.id.qq).setOnClickListener(v -> {//qq
                mPopupWindow.dismiss();
                share(qqScene);
            });

            mPopView.findViewById(R.id.qqCircle).setOnClickListener(v -> {//qq空间
                mPopupWindow.dismiss();
                share(qZoneScene);
            });

            // The popup is 125 dp wide and is placed 16 dp up from the anchor's bottom edge; the
            // transparent background lets outside touches dismiss it.
            mPopupWindow = new PopupWindow(mPopView, DimenUtils.dip2px(this, 125),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setFocusable(true);
            mPopupWindow.setTouchable(true);
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            showAsDropDown(mPopupWindow, view, 0, -DimenUtils.dip2px(this, 16));
        }
    }

    /**
     * @param popupWindow 要出现的目标对象
     * @param anchor      参考view，以这个view为基准来进行偏移定位
     * @param xoff        在参考view的X轴方向上进行偏移
     * @param yoff        在参考view的Y轴方向上进行偏移
     */
    public static void showAsDropDown(PopupWindow popupWindow, View anchor, int xoff, int yoff) {
        // On Android N and later the popup height is set to the space below the anchor; for
        // example, a 1920 px display with the anchor's visible bottom at 200 gives 1720. Older
        // versions keep the wrap-content height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            popupWindow.setHeight(height);
            popupWindow.showAsDropDown(anchor, xoff, yoff);
        } else {
            popupWindow.showAsDropDown(anchor, xoff, yoff);
        }
    }

    /**
     * Index of the step row whose image is being picked, or -1 when the next crop belongs to the
     * cover.
     */
    private int stepImagePosition = -1;

    /**
     * Opens the album for step row id and keeps the index until the crop result arrives; id must
     * be a valid index into stepItems.
     */
    public void startImage(int id) {
        cameraAndImageSelectUtils.startPhotoAlbum();
        stepImagePosition = id;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each result goes to the QQ SDK first so it can finish its own share flow; these
        // listeners take no action.
        Tencent.onActivityResultData(requestCode, resultCode, data, new IUiListener() {
            @Override
            public void onComplete(Object o) {
            }

            @Override
            public void onError(UiError uiError) {
            }

            @Override
            public void onCancel() {
            }
        });
        // QQ share results return here, so they never reach the image handling below.
        if (requestCode == Constants.REQUEST_API) {
            if (resultCode == Constants.REQUEST_QQ_SHARE || resultCode == Constants.REQUEST_QZONE_SHARE || resultCode == Constants.REQUEST_OLD_SHARE) {
                Tencent.handleResultData(data, new IUiListener() {
                    @Override
                    public void onComplete(Object o) {
                    }

                    @Override
                    public void onError(UiError uiError) {
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
            return;
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Camera and album results both go to cropping, and only the crop result is
                // applied.
                case CameraAndImageSelectUtils.REQUEST_CAMERA://拍照完成回调
                    // The camera writes to takeUri, so that URI, not the Intent data, is what gets
                    // cropped.
                    cameraAndImageSelectUtils.photoClip(cameraAndImageSelectUtils.takeUri);
                    break;
                case CameraAndImageSelectUtils.REQUEST_ALBUM://访问相册完成回调
                    //获取到用户所选图片的Uri
                    cameraAndImageSelectUtils.photoClip(data.getData());
                    break;
                case CameraAndImageSelectUtils.REQUEST_CROP://裁剪完成
                    String path = cameraAndImageSelectUtils.getStringPath();
                    // stepImagePosition is -1 unless startImage set it, which means the cropped
                    // image is the cover. It is reset after use so the next crop goes to the cover
                    // again.
                    if (stepImagePosition != -1) {
                        // Stores the one-based step number as a string together with the image
                        // path; for example, row index 2 becomes step 3.
                        stepItems.get(stepImagePosition).setStep(stepImagePosition + 1 + "");
                        stepItems.get(stepImagePosition).setConsumption(path);
                        publishStepListAdapter.notifyDataSetChanged();
                        stepImagePosition = -1;
                    } else {
                        // A cover crop also updates headImagePath, which publishData saves as
                        // draft entry 0.
                        headImagePath = path;
                        publishCompletionImage.setImageURI(Uri.parse(path));
                    }
                    break;
            }
        } else {
            // A cancelled pick or crop ends the step row's request, so the next picture is the cover.
            stepImagePosition = -1;
        }
    }

    @Override
    public void onDestroy() {
        // The receiver is null only if onCreate never reached regToWx; otherwise this undoes the
        // registerReceiver call made there.
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
        }
        super.onDestroy();
    }
}
