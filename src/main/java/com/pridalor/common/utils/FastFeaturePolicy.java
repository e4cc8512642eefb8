package com.pridalor.common.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * 本版本不提供的功能入口，按 id 名称在整个 View 树中隐藏。
 */
public class FastFeaturePolicy {

    /**
     * Hides (GONE) every view under root, root included, whose id entry name is one of idNames.
     * A name that is not an id, or that no view under root carries, is skipped.
     */
    public static void hide(View root, String... idNames) {
        if (root == null || idNames == null) {
            return;
        }
        for (String name : idNames) {
            int id = root.getResources().getIdentifier(name, "id", root.getContext().getPackageName());
            if (id != 0) {
                hideById(root, id);
            }
        }
    }

    private static void hideById(View view, int id) {
        if (view.getId() == id) {
            view.setVisibility(View.GONE);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                hideById(group.getChildAt(i), id);
            }
        }
    }
}
