/*
 * Shows a question's options as one-line text rows and hands the tapped option to clickListener.
 * The owning fragment swaps in a new options list and calls notifyDataSetChanged for each
 * question. Each Holder keeps the option it was last bound to, so a tap reports what the row shows
 * now even after the view is recycled.
 */
package com.torneza.hziq.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torneza.hziq.bean.AIQuestionBean;
import com.zhishangceshi.gaojingjian.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Options of the current question, one text row each (item_answer). A tap reports the option.
 */
public class TextAnswerAdapter extends RecyclerView.Adapter<TextAnswerAdapter.Holder> {
    /**
     * Replaced wholesale per question rather than edited in place; getItemCount treats null as an
     * empty list.
     */
    public List<AIQuestionBean.QuestionsDTO.OptionsDTO> options = new ArrayList<>();
    public TextAnswerClickListener clickListener;

    public interface TextAnswerClickListener {
        void onAnswer(AIQuestionBean.QuestionsDTO.OptionsDTO option);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_answer, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Stored on the holder because its click listener is fixed at creation and must read
        // whatever option the row now shows; the cast below requires item_answer's root view to be
        // a TextView.
        holder.option = options.get(position);
        ((TextView) holder.itemView).setText(holder.option.getText());
    }

    @Override
    public int getItemCount() {
        return options == null ? 0 : options.size();
    }

    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public AIQuestionBean.QuestionsDTO.OptionsDTO option;

        public Holder(View view) {
            super(view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                clickListener.onAnswer(option);
            }
        }
    }
}
