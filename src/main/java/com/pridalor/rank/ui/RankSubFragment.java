package com.pridalor.rank.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pridalor.R;

/**
 * 行情页的一个榜单tab，code 为榜单代码（ranking、rise、fall...）。
 */
public class RankSubFragment extends Fragment {

    public static RankSubFragment newInstance(String code) {
        Bundle args = new Bundle();
        args.putString("code", code);
        RankSubFragment fragment = new RankSubFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_plain_screen, container, false);
        ((TextView) view.findViewById(R.id.plain_title)).setText(R.string.main_rank_list);
        ((TextView) view.findViewById(R.id.plain_detail)).setText(requireArguments().getString("code"));
        return view;
    }
}
