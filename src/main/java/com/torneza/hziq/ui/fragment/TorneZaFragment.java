/*
 * Runs a test. It loads the questions from the test's asset off the main thread, then shows them
 * one at a time with their options and optional image. TestObserver receives the question list and
 * TestAnswerAdapterListener receives each tapped option, and both work on the public fields
 * questions, currentIndex and score. showQuestions renders whichever index is current. Once the
 * index passes the end, the finish fragment replaces this one in R.id.content and is also stored
 * on TorneZaActivity.
 */
package com.torneza.hziq.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.torneza.hziq.bean.AIQuestionBean;
import com.torneza.hziq.databinding.FragmentTorneZaBinding;
import com.torneza.hziq.ui.activity.LargeImageActivity;
import com.torneza.hziq.ui.activity.TorneZaActivity;
import com.torneza.hziq.ui.adapter.TextAnswerAdapter;
import com.torneza.hziq.util.AIDesEnum;
import com.zhishangceshi.gaojingjian.R;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.schedulers.Schedulers;

import dialog.FragmentDialogListener;

import app.ui.listener.TestAnswerAdapterListener;
import app.ui.listener.TestObserver;

/**
 * Question screen: one question at a time. Each picked option's value is appended to score; after
 * the last question IQFinishTestFragment takes the container.
 */
public class TorneZaFragment extends BaseFragment<FragmentTorneZaBinding> implements View.OnClickListener {
    /**
     * Must be set from the arguments before the kind-3 load runs, since that load opens this
     * test's asset through it; it is also passed on to the finish screen.
     */
    public AIDesEnum desEnum;
    /**
     * Null until the load delivers; showQuestions reads its size, so it must not run before then.
     */
    public List<AIQuestionBean.QuestionsDTO> questions;
    /**
     * Index of the question on screen; showQuestions treats any value at or past the list size as
     * finished.
     */
    public int currentIndex;
    /**
     * Answer string handed to the finish screen under the key score.
     */
    public String score = "";
    private TextAnswerAdapter adapter;
    /**
     * Kept so the image tap opens the same resolved path in the large viewer; after a question
     * without an image it holds that question's null or empty value.
     */
    private String imagePath;

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_iq_test;
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            desEnum = (AIDesEnum) getArguments().getSerializable("desEnum");
        }
        adapter = new TextAnswerAdapter();
        adapter.clickListener = new TestAnswerAdapterListener(this);
        binding.answerList.setLayoutManager(new LinearLayoutManager(activity));
        binding.answerList.setAdapter(adapter);
        binding.ivQuestion.setOnClickListener(this);
        showProgressDialog();
        new ObservableCreate<>(new FragmentDialogListener(this, 3))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new TestObserver(this));
    }

    /**
     * Shows the question at currentIndex, or the finish screen once every question is answered.
     */
    public void showQuestions() {
        if (currentIndex >= questions.size()) {
            showFinish();
            return;
        }
        AIQuestionBean.QuestionsDTO question = questions.get(currentIndex);
        // Progress is one-based: at currentIndex 0 of 10 questions it reads 1/10.
        binding.tvProgress.setText((currentIndex + 1) + "/" + questions.size());
        binding.tvQuestion.setText(question.getQuestion());
        // A plain name in titleImg is an asset path; anything else (URL, file) goes to Glide as is.
        imagePath = question.getTitleImg();
        if (!TextUtils.isEmpty(imagePath) && !imagePath.contains("://") && !imagePath.startsWith("/")) {
            imagePath = "file:///android_asset/" + imagePath;
        }
        // The view is hidden for a question without an image, so a picture from an earlier
        // question is never left showing.
        binding.ivQuestion.setVisibility(TextUtils.isEmpty(imagePath) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(imagePath)) {
            Glide.with(this).load(imagePath).into(binding.ivQuestion);
        }
        // The question's own option list object is used as is, and the whole list is redrawn.
        adapter.options = question.getOptions();
        adapter.notifyDataSetChanged();
    }

    private void showFinish() {
        Bundle bundle = new Bundle();
        bundle.putString("score", score);
        bundle.putSerializable("desEnum", desEnum);
        IQFinishTestFragment fragment = new IQFinishTestFragment();
        fragment.setArguments(bundle);
        ((TorneZaActivity) requireActivity()).finishFragment = fragment;
        // commitAllowingStateLoss lets the switch go through even after state is saved, for
        // example when the last answer lands while the app is in the background; nothing is added
        // to the back stack.
        getParentFragmentManager().beginTransaction().replace(R.id.content, fragment).commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        // Only the question image listens: it opens the large image viewer.
        startActivity(new Intent(activity, LargeImageActivity.class).putExtra("imagePath", imagePath));
    }
}
