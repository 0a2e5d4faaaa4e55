/*
 * Runs the help-and-feedback screen in two halves. initData loads the question categories,
 * initInfo fills classifyList and the category drop-down, and chooseClassify copies the chosen
 * category's questions into questionList for questionAdapter. Picked pictures collect in photos
 * through onActivityResult. showPhotos mirrors them into photoCells, adding a trailing add cell
 * for the grid. submit checks the text, the optional email and the login, turns each picture into
 * a JPEG data URL with encode, and posts everything with the chosen category name.
 */
package com.brilavan.lite.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.brilavan.lite.R;
import com.brilavan.lite.base.BaseActivity;
import com.brilavan.lite.databinding.ActivityPostFeedBackBinding;
import com.brilavan.lite.model.FeedBackAnswerListBean;
import com.brilavan.lite.model.FeedBackAnswerNameBean;
import com.brilavan.lite.net.HttpUtils;
import com.brilavan.lite.net.ReaderParams;
import com.brilavan.lite.ui.adapter.FaceBackQuestionAdapter;
import com.brilavan.lite.ui.adapter.FeedBackImaPhotoAdapter;
import com.brilavan.lite.ui.dialog.FaceBackPop;
import com.brilavan.lite.ui.dialog.WaitDialogUtils;
import com.brilavan.lite.ui.utils.ColorsUtil;
import com.brilavan.lite.ui.utils.LoginUtils;
import com.brilavan.lite.ui.utils.MyOpenCameraAlbum;
import com.brilavan.lite.ui.utils.MyShape;
import com.brilavan.lite.ui.utils.MyToast;
import com.brilavan.lite.ui.utils.StatusBarUtil;
import com.brilavan.lite.ui.view.screcyclerview.SCOnItemClickListener;
import com.brilavan.lite.utils.LanguageUtil;
import com.brilavan.lite.utils.RegularUtlis;
import com.brilavan.lite.utils.SystemUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Help and feedback: the common questions of a chosen category ("/answer/feedback-help"; a
 * question opens FeedBackActivity), and a form of text, up to three pictures and a contact email
 * sent to "/answer/post-feedback". The top bar's right text opens the user's earlier feedback.
 */
public class FeedBackPostActivity extends BaseActivity<ActivityPostFeedBackBinding> {
    /**
     * Used only in the character counter; for example, 37 typed characters read "37/200".
     */
    private static final int MAX_LENGTH = 200;
    /**
     * The picture limit is kept twice: showPhotos hides the add cell, and onActivityResult refuses
     * further album results.
     */
    private static final int MAX_PHOTO = 3;
    /** Longest side of an uploaded picture, in px. */
    private static final int PHOTO_SIZE = 1080;

    /**
     * The same list is given to questionAdapter and to the drop-down, so a position chosen in the
     * drop-down indexes it directly in chooseClassify.
     */
    private final List<FeedBackAnswerNameBean> classifyList = new ArrayList<>();
    private final List<FeedBackAnswerListBean> questionList = new ArrayList<>();
    /** The picked pictures (content uris). */
    private final List<String> photos = new ArrayList<>();
    /** What the grid shows: the pictures, then the add cell while fewer than MAX_PHOTO. */
    private final List<String> photoCells = new ArrayList<>();
    private FaceBackQuestionAdapter questionAdapter;
    private FeedBackImaPhotoAdapter photoAdapter;
    private FaceBackPop faceBackPop;
    /**
     * The last chosen category. Its name is sent as the feedback type; while it is null, the type
     * is sent empty.
     */
    private FeedBackAnswerNameBean classify;
    /**
     * A resource URI of the add icon, so the grid's list holds it as a string like the picture
     * URIs.
     */
    private String addCell;

    @Override
    protected ActivityPostFeedBackBinding createBinding() {
        return ActivityPostFeedBackBinding.inflate(getLayoutInflater());
    }

    @Override
    public int initContentView() {
        hasTopBar = true;
        fullScreen = true;
        titleResId = R.string.FeedBackActivity_title;
        return 0;
    }

    @Override
    public void initView() {
        // The top bar's right text becomes the way into the user's earlier feedback, opened only
        // when goToLogin returns true.
        TextView myFeedBack = binding.getRoot().findViewById(R.id.public_sns_topbar_right_tv);
        myFeedBack.setText(LanguageUtil.getString(activity, R.string.activityMyFeedBack));
        binding.getRoot().findViewById(R.id.public_sns_topbar_right_other).setVisibility(View.VISIBLE);
        topBarRight.setOnClickListener(v -> {
            if (LoginUtils.goToLogin(activity)) {
                startActivity(new Intent(activity, FeedBackListActivity.class));
            }
        });

        binding.activityFeedbackList.setLayoutManager(new LinearLayoutManager(activity));
        // With nested scrolling off, drags inside the list are not handed on as nested scrolls to
        // a parent.
        binding.activityFeedbackList.setNestedScrollingEnabled(false);
        questionAdapter = new FaceBackQuestionAdapter(classifyList, questionList, activity);
        binding.activityFeedbackList.setAdapter(questionAdapter);
        binding.activityFeedbackSpinner.setOnClickListener(v -> {
            // The drop-down is only built in initInfo, so taps before the categories arrive do
            // nothing.
            if (faceBackPop != null) {
                faceBackPop.showAsDropDown(binding.activityFeedbackSpinner);
            }
        });

        binding.activityFeedbackPercentage.setText("0/" + MAX_LENGTH);
        binding.activityFeedbackContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.activityFeedbackPercentage.setText(s.length() + "/" + MAX_LENGTH);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Built before the first showPhotos call, which appends it while fewer than MAX_PHOTO
        // pictures are picked.
        addCell = "android.resource://" + getPackageName() + "/" + R.mipmap.icon_book_info_add;
        photoAdapter = new FeedBackImaPhotoAdapter(activity, photoCells);
        binding.activityFeedbackPhoto.setAdapter(photoAdapter);
        binding.activityFeedbackPhoto.setOnItemClickListener((parent, view, position, id) -> {
            // Positions below photos.size() are pictures and open the full-size viewer on a copy
            // of the list. The only other cell is the add cell, which opens the album.
            if (position < photos.size()) {
                startActivity(new Intent(activity, LookBigImageActivity.class)
                        .putExtra("click_position", position)
                        .putExtra("snsShowPictures", new ArrayList<>(photos)));
            } else {
                MyOpenCameraAlbum.openPhotoAlbum(activity, MyOpenCameraAlbum.REQUEST_ALBUM);
            }
        });
        showPhotos();
        binding.activityFeedBackSubmit.setOnClickListener(v -> submit());
    }

    @Override
    public void initData() {
        // A fresh ReaderParams replaces the inherited one before this request.
        readerParams = new ReaderParams(activity);
        httpUtils.sendRequestRequestParams(activity, "/answer/feedback-help", readerParams.generateParamsJson(), responseListener);
    }

    @Override
    public void initInfo(String info) {
        if (TextUtils.isEmpty(info)) {
            return;
        }
        // Only the "list" key is read. If it is missing, Gson yields null and the categories end
        // up empty.
        JsonObject jsonObject = JsonParser.parseString(info).getAsJsonObject();
        List<FeedBackAnswerNameBean> list = gson.fromJson(jsonObject.get("list"), new TypeToken<List<FeedBackAnswerNameBean>>() {
        }.getType());
        classifyList.clear();
        if (list != null) {
            classifyList.addAll(list);
        }
        // The drop-down is rebuilt on every answer over the same classifyList.
        faceBackPop = new FaceBackPop(classifyList, activity, new SCOnItemClickListener() {
            @Override
            public void OnItemClickListener(int flag, int position, Object o) {
                chooseClassify(position);
            }

            @Override
            public void OnItemLongClickListener(int flag, int position, Object o) {
            }
        });
        // The first category is shown at once; with no categories, this only clears the questions.
        chooseClassify(0);
    }

    /**
     * Shows the questions of the category at this position.
     */
    private void chooseClassify(int position) {
        // An out-of-range position clears the questions but leaves classify and the spinner text
        // as they were.
        questionList.clear();
        if (position < classifyList.size()) {
            classify = classifyList.get(position);
            binding.activityFeedbackSpinnerText.setText(classify.name);
            if (classify.list != null) {
                questionList.addAll(classify.list);
            }
        }
        // The adapter also gets the chosen category, which is still null before any category has
        // existed.
        questionAdapter.feedBackAnswerNameBean = classify;
        questionAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilt from scratch each time. For example, two pictures give three cells, while three
     * pictures give three cells and no add cell.
     */
    private void showPhotos() {
        photoCells.clear();
        photoCells.addAll(photos);
        if (photos.size() < MAX_PHOTO) {
            photoCells.add(addCell);
        }
        photoAdapter.notifyDataSetChanged();
    }

    private void submit() {
        // The content is trimmed and the email loses every space. An empty email is allowed; a
        // non-empty one must pass checkEmail.
        String content = binding.activityFeedbackContent.getText().toString().trim();
        String email = binding.activityEditPhotoNumber.getText().toString().replace(" ", "");
        if (TextUtils.isEmpty(content)) {
            MyToast.ToashError(activity, LanguageUtil.getString(activity, R.string.FeedBackActivity_des));
            return;
        }
        if (!TextUtils.isEmpty(email) && !RegularUtlis.checkEmail(email)) {
            MyToast.ToashError(activity, LanguageUtil.getString(activity, R.string.feed_email_error));
            return;
        }
        // Login is asked for only after both fields pass. When goToLogin returns false, nothing is
        // sent.
        if (!LoginUtils.goToLogin(activity)) {
            return;
        }
        // Pictures that can't be read are skipped, so the array can hold fewer entries than
        // photos.
        JsonArray images = new JsonArray();
        for (String photo : photos) {
            String image = encode(Uri.parse(photo));
            if (image != null) {
                images.add(image);
            }
        }
        ReaderParams params = new ReaderParams(activity);
        params.putExtraParams("content", content);
        params.putExtraParams("email", email);
        params.putExtraParams("type", classify == null ? "" : classify.name);
        // images is sent as the JSON text of the array, not as a nested array.
        params.putExtraParams("images", images.toString());
        // The button stays disabled while the request runs. Only the error path enables it again.
        binding.activityFeedBackSubmit.setEnabled(false);
        WaitDialogUtils.showDialog(activity);
        HttpUtils.getInstance().sendRequestRequestParams(activity, "/answer/post-feedback", params.generateParamsJson(), new HttpUtils.ResponseListener() {
            @Override
            public void onResponse(String response) {
                WaitDialogUtils.dismissDialog();
                MyToast.setDelayedFinash(activity, R.string.FeedBackActivity_fankui_success);
            }

            @Override
            public void onErrorResponse(String error) {
                WaitDialogUtils.dismissDialog();
                binding.activityFeedBackSubmit.setEnabled(true);
            }
        });
    }

    /**
     * A picture as a data URL of a JPEG no longer than PHOTO_SIZE on its longest side, or null when
     * it can't be read.
     */
    private String encode(Uri uri) {
        try {
            // The first pass reads only the size. With inJustDecodeBounds set, no bitmap is built,
            // and outWidth/outHeight are filled in (or set to -1 when decoding fails).
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // Each pass opens its own stream, because the first one has been read through and
            // can't be rewound.
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            // The sample size doubles while one more halving still leaves the longest side at
            // least PHOTO_SIZE. For a 4000×3000 picture, 4000/2 = 2000 ≥ 1080 gives 2; then 4000/4
            // = 1000 < 1080 stops the loop, so it decodes at about 2000×1500. A 1000-px picture
            // keeps 1.
            options.inSampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= PHOTO_SIZE) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            Bitmap bitmap;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // JPEG at quality 80, Base64-encoded with NO_WRAP so the data URL has no line breaks.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            return "data:image/jpeg;base64," + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picked picture is added only while fewer than MAX_PHOTO are held. A cancelled pick or
        // a result with no URI changes nothing.
        if (requestCode == MyOpenCameraAlbum.REQUEST_ALBUM && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            if (photos.size() < MAX_PHOTO) {
                photos.add(data.getData().toString());
                showPhotos();
            }
        } else if (requestCode == 111) {
            // Back from the answers: the question opened there is closed again here.
            for (FeedBackAnswerNameBean bean : classifyList) {
                // Every category's and every question's flag is cleared, not just the one that was
                // opened.
                bean.isClick = false;
                if (bean.list != null) {
                    for (FeedBackAnswerListBean question : bean.list) {
                        question.isClick = false;
                    }
                }
            }
        }
    }

    @Override
    public void onThemeChanged() {
        // Theme and status bar are set first; then each surface and text color is taken again from
        // the current mode.
        activity.setTheme(SystemUtil.getTheme(activity));
        StatusBarUtil.setFitsSystemWindows(activity, !SystemUtil.isAppDarkMode(activity));
        binding.activityPostFeedBackLayout.setBackgroundColor(ColorsUtil.getAppBackGroundColor(activity));
        topBarLayout.setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(activity));
        titleView.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        ColorsUtil.setTintColor(binding.getRoot().findViewById(R.id.public_sns_topbar_back_img), ColorsUtil.getFontWhiteOrBlackColor(activity));
        binding.activityFeedbackContentLayout.setBackground(MyShape.setMyShape(activity, 8, ColorsUtil.getAppBgWhiteOrBlackColor(activity)));
        binding.activityFeedbackSpinner.setBackground(MyShape.setMyShape(activity, 8, ColorsUtil.getAppBgWhiteOrBlackColor(activity)));
        binding.activityEditPhotoNumberLayout.setBackground(MyShape.setMyShape(activity, 8, ColorsUtil.getAppBgWhiteOrBlackColor(activity)));
        binding.activityFeedbackContent.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        binding.activityEditPhotoNumber.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        binding.activityFeedbackSpinnerText.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
    }
}
