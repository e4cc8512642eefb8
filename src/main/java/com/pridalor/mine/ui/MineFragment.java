package com.pridalor.mine.ui;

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
 * 首页"我的"tab
 */
public class MineFragment extends Fragment {

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_plain_screen, container, false);
        ((TextView) view.findViewById(R.id.plain_title)).setText(R.string.main_tab_mine);
        view.findViewById(R.id.plain_detail).setVisibility(View.GONE);
        return view;
    }
}
